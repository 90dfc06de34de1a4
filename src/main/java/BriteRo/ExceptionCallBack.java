/*
 * Callback taking MVLGS_EXCEPTION_INFO, registered through MV_LGS_RegisterExceptionCB, returning
 * an int.
 */
package BriteRo;

import BriteRo.MvLogisticsSDKDefine.MVLGS_EXCEPTION_INFO;

public interface ExceptionCallBack{
    int OnExceptionCallBack(MVLGS_EXCEPTION_INFO pstExceptionInfo);
}
