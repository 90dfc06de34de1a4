import BriteRo.MvLogisticsSDK;
import BriteRo.MvLogisticsSDKDefine.*;

/**
 * Lists the devices of a configuration, then takes a handle through its life, printing each
 * return code in hex. Run: java -Djava.library.path=target/native -cp target/classes example/Example.java example/DevCfg.xml
 */
public class Example {
    public static void main(String[] args) {
        String cfg = args[0];
        System.out.println("Version: " + MvLogisticsSDK.MV_LGS_GetVersion());
        MVLGS_XML_CFG_CAM_INFO_LIST list = new MVLGS_XML_CFG_CAM_INFO_LIST();
        print("GetXmlCfgCamInfo", MvLogisticsSDK.MV_LGS_GetXmlCfgCamInfo(list, cfg));
        for (MVLGS_XML_CFG_CAM_INFO cam : list.pstXmlCamInfo) {
            System.out.printf("  type %d %s \"%s\" %s %s %s MAC %04X%08X IP %08X online %b main %b%n",
                    cam.enXmlCamType.getnValue(), cam.strSerialNumber, cam.strUserDefinedName, cam.strModelName,
                    cam.strManufacturerName, cam.strDeviceVersion, cam.nMacAddrHigh, cam.nMacAddrLow,
                    cam.nCurrentIp, cam.bDeviceOnline, cam.bMainCamera);
        }
        Handle h = MvLogisticsSDK.MV_LGS_CreateHandle();
        print("LoadDevCfg", MvLogisticsSDK.MV_LGS_LoadDevCfg(h, cfg));
        print("Start", MvLogisticsSDK.MV_LGS_Start(h));
        print("Stop", MvLogisticsSDK.MV_LGS_Stop(h));
        print("DestroyHandle", MvLogisticsSDK.MV_LGS_DestroyHandle(h));
    }

    static void print(String call, int ret) {
        System.out.println(call + ": " + String.format("%08X", ret));
    }
}
