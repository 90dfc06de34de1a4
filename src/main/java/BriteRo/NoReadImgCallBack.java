/*
 * Callback taking MVLGS_IMAGE_OUTPUT_INFO, registered through MV_LGS_RegisterNoReadImageCB,
 * returning an int.
 */
package BriteRo;

import BriteRo.MvLogisticsSDKDefine.MVLGS_IMAGE_OUTPUT_INFO;

public interface NoReadImgCallBack {
    int OnNoReadImgCallBack(MVLGS_IMAGE_OUTPUT_INFO pstImageOutputInfo);
}
