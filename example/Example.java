/*
 * Runs the SDK end to end from the command line, with the configuration path from the first
 * argument read twice: once by the handle-free device listing and once by LoadDevCfg on the new
 * handle. Every int result goes through print and nothing checks it, so the run moves on to the
 * next step even after a failure. The lambdas passed to the four Register calls only print what
 * the SDK hands them.
 */
import BriteRo.MvLogisticsSDK;
import BriteRo.MvLogisticsSDKDefine;
import BriteRo.MvLogisticsSDKDefine.*;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Lists the devices of a configuration, then takes a handle through its life, printing each
 * return code in hex and what the four callbacks get; after Start it fires a begin and a stop
 * trigger per line read from standard input, until the input ends.
 * Run: java -Djava.library.path=target/native -cp target/classes example/Example.java example/DevCfg.xml
 */
public class Example {
    public static void main(String[] args) throws IOException {
        // With no argument this throws ArrayIndexOutOfBoundsException before any SDK call.
        String cfg = args[0];
        System.out.println("Version: " + MvLogisticsSDK.MV_LGS_GetVersion());
        MVLGS_XML_CFG_CAM_INFO_LIST list = new MVLGS_XML_CFG_CAM_INFO_LIST();
        print("GetXmlCfgCamInfo", MvLogisticsSDK.MV_LGS_GetXmlCfgCamInfo(list, cfg));
        for (MVLGS_XML_CFG_CAM_INFO cam : list.pstXmlCamInfo) {
            // The MAC prints as 4 hex digits of the high part then 8 of the low part, so high
            // 0x0011 and low 0x22334455 show as 001122334455; the IP's four octets come out as 8
            // digits, first octet leftmost.
            System.out.printf("  type %d %s \"%s\" %s %s %s MAC %04X%08X IP %08X online %b main %b%n",
                    cam.enXmlCamType.getnValue(), cam.strSerialNumber, cam.strUserDefinedName, cam.strModelName,
                    cam.strManufacturerName, cam.strDeviceVersion, cam.nMacAddrHigh, cam.nMacAddrLow,
                    cam.nCurrentIp, cam.bDeviceOnline, cam.bMainCamera);
        }
        Handle h = MvLogisticsSDK.MV_LGS_CreateHandle();
        print("LoadDevCfg", MvLogisticsSDK.MV_LGS_LoadDevCfg(h, cfg));
        print("RegisterExceptionCB", MvLogisticsSDK.MV_LGS_RegisterExceptionCB(h, e -> {
            System.out.printf("Exception %08X: type %d %s, %s%n", e.nExceptionID, e.enCamType.getnValue(),
                    e.strCamSerialNum, e.strExceptionDes);
            return 0;
        }));
        print("RegisterTriggerInfoCB", MvLogisticsSDK.MV_LGS_RegisterTriggerInfoCB(h, t -> {
            System.out.printf("Trigger %d flag %d%n", t.nTriggerIndex, t.nTriggerFlag);
            return 0;
        }));
        print("RegisterPackageCB", MvLogisticsSDK.MV_LGS_RegisterPackageCB(h, p -> {
            System.out.printf("Package: %d code lists%n", p.nCodeListNum);
            for (MVLGS_CODE_LIST codes : p.stCodeList) {
                for (MVLGS_CODE_INFO code : codes.stCodeInfo) {
                    System.out.printf("  code %s (type %d, %d bytes) from %s%n", code.strCode,
                            code.enBarType.getnValue(), code.nLen, code.strSerialNumber);
                }
            }
            // The volume and weight fields are read only when their enable flag is set; the tests
            // show both flags false for a cycle in which those devices had no reading.
            if (p.bVolumeEnable) {
                MVLGS_VOLUME_INFO v = p.stVolumeInfo;
                System.out.printf("  volume %.1f x %.1f x %.1f = %.1f%n", v.fLength, v.fWidth, v.fHeight, v.fVolume);
            }
            if (p.bWeightEnable) {
                System.out.printf("  weight %.2f%n", p.fWeight);
            }
            return 0;
        }));
        print("RegisterNoReadImageCB", MvLogisticsSDK.MV_LGS_RegisterNoReadImageCB(h, i -> {
            System.out.printf("No-read from %s: %dx%d image, %d bytes, type %d%n", i.strSerialNumber,
                    i.stImage.nWidth, i.stImage.nHeight, i.stImage.nImageLen, i.stImage.enImageType.getnValue());
            return 0;
        }));
        print("Start", MvLogisticsSDK.MV_LGS_Start(h));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // Each line read, even an empty one, makes one begin-stop cycle and its text is ignored;
        // the loop ends only at end of input.
        while (in.readLine() != null) {
            // Begin must come before stop: the tests get the call-order error for a stop with no
            // open begin.
            print("SetTrigger begin", MvLogisticsSDK.MV_LGS_SetTrigger(h, MvLogisticsSDKDefine.MV_LGS_BEGIN_TRIGGER));
            print("SetTrigger stop", MvLogisticsSDK.MV_LGS_SetTrigger(h, MvLogisticsSDKDefine.MV_LGS_STOP_TRIGGER));
        }
        print("Stop", MvLogisticsSDK.MV_LGS_Stop(h));
        print("DestroyHandle", MvLogisticsSDK.MV_LGS_DestroyHandle(h));
    }

    /**
     * Prints the code as 8 hex digits, so a negative value shows its two's-complement bits, e.g.
     * -1 prints FFFFFFFF.
     */
    static void print(String call, int ret) {
        System.out.println(call + ": " + String.format("%08X", ret));
    }
}
