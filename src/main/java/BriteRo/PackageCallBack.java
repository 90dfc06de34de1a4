/*
 * Callback taking MVLGS_PACKAGE_INFO, registered through MV_LGS_RegisterPackageCB, returning an
 * int.
 */
package BriteRo;

import BriteRo.MvLogisticsSDKDefine.MVLGS_PACKAGE_INFO;

public interface PackageCallBack{
    int OnPackageCallBack(MVLGS_PACKAGE_INFO pstPackageInfo);
}
