/*
 * Java entry points into the native BriteRo library. MV_LGS_CreateHandle yields the Handle that
 * nine of the other methods take. All methods but the first two return an int status that can be
 * checked against the codes in MvLogisticsSDKDefine, and the four Register methods pass Java
 * callback objects to native code.
 */
package BriteRo;

import BriteRo.MvLogisticsSDKDefine.Handle;
import BriteRo.MvLogisticsSDKDefine.MVLGS_XML_CFG_CAM_INFO_LIST;

public class MvLogisticsSDK {
    private static final String strFileName = "[LIB_INFO]FileName: MvLogisticsSDK.class";
    private static final String strVersion = "[LIB_INFO]Version: 1.3.0.3";
    private static final String strDescription = "[LIB_INFO]Description: Custom Build20230630";
    static {
        // System.loadLibrary maps BriteRo to the platform file name, such as libBriteRo.so. If no
        // such library is found, class initialization fails with UnsatisfiedLinkError before any
        // native method can run.
        System.loadLibrary("BriteRo");}


    public static native String MV_LGS_GetVersion();
    public static native Handle MV_LGS_CreateHandle();
    public static native int MV_LGS_LoadDevCfg(Handle hHandle, String strDevCfg);
    public static native int MV_LGS_Start(Handle hHandle);
    public static native int MV_LGS_Stop(Handle hHandle);
    public static native int MV_LGS_DestroyHandle(Handle hHandle);
    public static native int MV_LGS_SetTrigger(Handle hHandle, int nTriggerEnable);
    public static native int MV_LGS_GetXmlCfgCamInfo(MVLGS_XML_CFG_CAM_INFO_LIST stXmlCfgCamInfoList, String strCfgPath);
    public static native int MV_LGS_RegisterExceptionCB(Handle hHandle, ExceptionCallBack ExcepionCallback);
    public static native int MV_LGS_RegisterPackageCB(Handle hHandle, PackageCallBack PackageCallback);
    public static native int MV_LGS_RegisterTriggerInfoCB(Handle hHandle, TriggerInfoCallBack TriggerInfoCallback);
    public static native int MV_LGS_RegisterNoReadImageCB(Handle hHandle, NoReadImgCallBack NoReadImgCallback);


}
