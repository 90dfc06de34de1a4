package BriteRo;

import static BriteRo.MvLogisticsSDKDefine.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MvLogisticsSDKTest {
    @TempDir
    Path dir;

    /** Writes a configuration of the given Camera elements and returns its path. */
    private String config(String... cameras) throws IOException {
        return Files.writeString(dir.resolve("DevCfg.xml"), "<DevCfg>" + String.join("", cameras) + "</DevCfg>").toString();
    }

    private static String camera(int type, String serial, String source) {
        return "<Camera Type=\"" + type + "\" SerialNumber=\"" + serial + "\" Source=\"" + source + "\"/>";
    }

    @Test
    void listsConfiguredDevices() throws IOException {
        Files.writeString(dir.resolve("top.txt"), "");
        String cfg = config("<Camera Type=\"1\" SerialNumber=\"CR0001\" MacAddr=\"00:11:22:33:44:55\""
                + " CurrentIp=\"127.0.0.1\" MainCamera=\"1\" Source=\"top.txt\"/>", camera(5, "WT0001", "gone.txt"));
        MVLGS_XML_CFG_CAM_INFO_LIST list = new MVLGS_XML_CFG_CAM_INFO_LIST();
        list.pstXmlCamInfo.add(new MVLGS_XML_CFG_CAM_INFO());

        assertFalse(MvLogisticsSDK.MV_LGS_GetVersion().isEmpty());
        assertEquals(MV_LGS_OK, MvLogisticsSDK.MV_LGS_GetXmlCfgCamInfo(list, cfg));
        assertEquals(2, list.nXmlCfgCamNum);
        assertEquals(2, list.pstXmlCamInfo.size());
        MVLGS_XML_CFG_CAM_INFO code = list.pstXmlCamInfo.get(0), scale = list.pstXmlCamInfo.get(1);
        assertEquals(1, code.enXmlCamType.getnValue());
        assertEquals("CR0001", code.strSerialNumber);
        assertEquals(0x0011, code.nMacAddrHigh);
        assertEquals(0x22334455, code.nMacAddrLow);
        assertEquals(0x7F000001, code.nCurrentIp);
        assertTrue(code.bDeviceOnline);
        assertTrue(code.bMainCamera);
        assertEquals(5, scale.enXmlCamType.getnValue());
        assertFalse(scale.bDeviceOnline);
        assertFalse(scale.bMainCamera);
    }

    @Test
    void rejectsMissingArgumentsAndBadConfigurations() throws IOException {
        MVLGS_XML_CFG_CAM_INFO_LIST list = new MVLGS_XML_CFG_CAM_INFO_LIST();
        assertEquals(MV_LGS_E_PARAMETER, MvLogisticsSDK.MV_LGS_GetXmlCfgCamInfo(null, config(camera(1, "A", "a.txt"))));
        assertEquals(MV_LGS_E_PARAMETER, MvLogisticsSDK.MV_LGS_GetXmlCfgCamInfo(list, null));
        assertEquals(MV_LGS_E_CONFIG, MvLogisticsSDK.MV_LGS_GetXmlCfgCamInfo(list, dir.resolve("missing.xml").toString()));
        assertEquals(MV_LGS_E_CONFIG, MvLogisticsSDK.MV_LGS_GetXmlCfgCamInfo(list, Files.writeString(dir.resolve("x.xml"), "not xml").toString()));
        assertEquals(MV_LGS_E_CONFIG, MvLogisticsSDK.MV_LGS_GetXmlCfgCamInfo(list, config()));
    }

    @Test
    void handleLifeKeepsCallOrder() throws IOException {
        Handle h = MvLogisticsSDK.MV_LGS_CreateHandle();
        assertNotEquals(0, h.hHandle);
        assertEquals(MV_LGS_E_CALLORDER, MvLogisticsSDK.MV_LGS_Start(h));
        assertEquals(MV_LGS_E_PARAMETER, MvLogisticsSDK.MV_LGS_LoadDevCfg(h, null));
        assertEquals(MV_LGS_E_CONFIG, MvLogisticsSDK.MV_LGS_LoadDevCfg(h, config()));
        assertEquals(MV_LGS_E_CALLORDER, MvLogisticsSDK.MV_LGS_Start(h));
        String cfg = config(camera(1, "A", "a.txt"));
        assertEquals(MV_LGS_OK, MvLogisticsSDK.MV_LGS_LoadDevCfg(h, cfg));
        assertEquals(MV_LGS_E_CALLORDER, MvLogisticsSDK.MV_LGS_Stop(h));
        assertEquals(MV_LGS_OK, MvLogisticsSDK.MV_LGS_Start(h));
        assertEquals(MV_LGS_E_CALLORDER, MvLogisticsSDK.MV_LGS_Start(h));
        assertEquals(MV_LGS_E_CALLORDER, MvLogisticsSDK.MV_LGS_LoadDevCfg(h, cfg));
        assertEquals(MV_LGS_OK, MvLogisticsSDK.MV_LGS_Stop(h));
        assertEquals(MV_LGS_OK, MvLogisticsSDK.MV_LGS_DestroyHandle(h));
        assertEquals(0, h.hHandle);
        assertEquals(MV_LGS_E_HANDLE, MvLogisticsSDK.MV_LGS_DestroyHandle(h));
        assertEquals(MV_LGS_E_HANDLE, MvLogisticsSDK.MV_LGS_LoadDevCfg(h, cfg));
        assertEquals(MV_LGS_E_HANDLE, MvLogisticsSDK.MV_LGS_Start(h));
        assertEquals(MV_LGS_E_HANDLE, MvLogisticsSDK.MV_LGS_Stop(null));
    }
}
