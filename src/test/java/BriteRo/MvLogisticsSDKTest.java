/*
 * Exercises the SDK against devices simulated by text files: each Camera element's Source names a
 * file in the test's temporary directory, and tests write, empty, move or restore those files to
 * control what each trigger reads. config and camera build configurations, started brings a handle
 * to the started state, and all four callbacks feed the events list through record, so assertions
 * check both return codes and the order in which callbacks fired.
 */
package BriteRo;

import static BriteRo.MvLogisticsSDKDefine.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MvLogisticsSDKTest {
    @TempDir
    Path dir;

    /** Writes a configuration of the given Camera elements and returns its path. */
    private String config(String... cameras) throws IOException {
        // Always writes the same DevCfg.xml, so each call overwrites the previous configuration;
        // with no cameras it yields an empty DevCfg element, which the SDK rejects as a
        // configuration error.
        return Files.writeString(dir.resolve("DevCfg.xml"), "<DevCfg>" + String.join("", cameras) + "</DevCfg>").toString();
    }

    private static String camera(int type, String serial, String source) {
        return "<Camera Type=\"" + type + "\" SerialNumber=\"" + serial + "\" Source=\"" + source + "\"/>";
    }

    @Test
    void listsConfiguredDevices() throws IOException {
        // An existing source file, even an empty one, makes the first device online, while the
        // absent gone.txt leaves the scale offline.
        Files.writeString(dir.resolve("top.txt"), "");
        String cfg = config("<Camera Type=\"1\" SerialNumber=\"CR0001\" MacAddr=\"00:11:22:33:44:55\""
                + " CurrentIp=\"127.0.0.1\" MainCamera=\"1\" Source=\"top.txt\"/>", camera(5, "WT0001", "gone.txt"));
        MVLGS_XML_CFG_CAM_INFO_LIST list = new MVLGS_XML_CFG_CAM_INFO_LIST();
        // A stale entry goes in first; the size of 2 afterwards shows the call replaces the list's
        // contents instead of appending.
        list.pstXmlCamInfo.add(new MVLGS_XML_CFG_CAM_INFO());

        assertFalse(MvLogisticsSDK.MV_LGS_GetVersion().isEmpty());
        assertEquals(MV_LGS_OK, MvLogisticsSDK.MV_LGS_GetXmlCfgCamInfo(list, cfg));
        assertEquals(2, list.nXmlCfgCamNum);
        assertEquals(2, list.pstXmlCamInfo.size());
        MVLGS_XML_CFG_CAM_INFO code = list.pstXmlCamInfo.get(0), scale = list.pstXmlCamInfo.get(1);
        assertEquals(code.enXmlCamType.MVLGS_CODEREADER, code.enXmlCamType.getnValue());
        assertEquals("CR0001", code.strSerialNumber);
        // The six MAC bytes split as the first two into nMacAddrHigh (0x0011) and the last four
        // into nMacAddrLow (0x22334455); the dotted IP packs into one int with its first octet in
        // the top byte, giving 0x7F000001.
        assertEquals(0x0011, code.nMacAddrHigh);
        assertEquals(0x22334455, code.nMacAddrLow);
        assertEquals(0x7F000001, code.nCurrentIp);
        assertTrue(code.bDeviceOnline);
        assertTrue(code.bMainCamera);
        assertEquals(scale.enXmlCamType.MVLGS_WEIGHT, scale.enXmlCamType.getnValue());
        assertFalse(scale.bDeviceOnline);
        assertFalse(scale.bMainCamera);
    }

    @Test
    void rejectsMissingArgumentsAndBadConfigurations() throws IOException {
        MVLGS_XML_CFG_CAM_INFO_LIST list = new MVLGS_XML_CFG_CAM_INFO_LIST();
        // A null list or path is a parameter error; a path that is missing, not XML, or XML with
        // no Camera element is a configuration error.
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
        // Start needs a loaded configuration: a fresh handle and one whose load just failed both
        // get the call-order error.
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
        // Destroying zeroes hHandle; afterwards the calls checked here, like Stop with a null
        // handle, return the handle error rather than a parameter error.
        assertEquals(MV_LGS_OK, MvLogisticsSDK.MV_LGS_DestroyHandle(h));
        assertEquals(0, h.hHandle);
        assertEquals(MV_LGS_E_HANDLE, MvLogisticsSDK.MV_LGS_DestroyHandle(h));
        assertEquals(MV_LGS_E_HANDLE, MvLogisticsSDK.MV_LGS_LoadDevCfg(h, cfg));
        assertEquals(MV_LGS_E_HANDLE, MvLogisticsSDK.MV_LGS_Start(h));
        assertEquals(MV_LGS_E_HANDLE, MvLogisticsSDK.MV_LGS_Stop(null));
    }

    /** Collects what the four callbacks get, in order. */
    private final List<Object> events = new ArrayList<>();

    /** A started handle on two code cameras, a volume device and a scale, with all four callbacks registered. */
    private Handle started(String top, String side) throws IOException {
        Files.writeString(dir.resolve("top.txt"), top);
        Files.writeString(dir.resolve("side.txt"), side);
        // The volume source gives length, width and height, and fVolume is their product, 300 x
        // 200 x 150 = 9,000,000; with one line in each of these two sources, only the first cycle
        // after Start has volume and weight.
        Files.writeString(dir.resolve("volume.txt"), "300 200 150\n");
        Files.writeString(dir.resolve("scale.txt"), "1.25\n");
        Handle h = MvLogisticsSDK.MV_LGS_CreateHandle();
        assertEquals(MV_LGS_OK, MvLogisticsSDK.MV_LGS_LoadDevCfg(h, config(camera(1, "CR0001", "top.txt"),
                camera(2, "CR0002", "side.txt"), camera(4, "VL0001", "volume.txt"), camera(5, "WT0001", "scale.txt"))));
        // Because record takes Object and returns int, one method reference serves as all four
        // callback types.
        MvLogisticsSDK.MV_LGS_RegisterExceptionCB(h, this::record);
        MvLogisticsSDK.MV_LGS_RegisterPackageCB(h, this::record);
        MvLogisticsSDK.MV_LGS_RegisterTriggerInfoCB(h, this::record);
        MvLogisticsSDK.MV_LGS_RegisterNoReadImageCB(h, this::record);
        assertEquals(MV_LGS_OK, MvLogisticsSDK.MV_LGS_Start(h));
        return h;
    }

    private int record(Object event) {
        events.add(event);
        return 0;
    }

    /**
     * One cycle gives a trigger event with flag 1, then one with flag 0, then the package, then
     * any no-read images.
     */
    private void trigger(Handle h) {
        assertEquals(MV_LGS_OK, MvLogisticsSDK.MV_LGS_SetTrigger(h, MV_LGS_BEGIN_TRIGGER));
        assertEquals(MV_LGS_OK, MvLogisticsSDK.MV_LGS_SetTrigger(h, MV_LGS_STOP_TRIGGER));
    }

    private static void assertTrigger(Object event, int index, int flag) {
        MVLGS_TRIGGER_INFO info = assertInstanceOf(MVLGS_TRIGGER_INFO.class, event);
        assertEquals(index, info.nTriggerIndex);
        assertEquals(flag, info.nTriggerFlag);
    }

    @Test
    void triggerCycleGivesCodesVolumeAndWeight() throws IOException {
        Handle h = started("128:PKG0001 2:https://example.org/p/\u00e9\n", "128:PKG0001\n");
        trigger(h);

        assertEquals(3, events.size());
        assertTrigger(events.get(0), 1, 1);
        assertTrigger(events.get(1), 1, 0);
        MVLGS_PACKAGE_INFO pkg = assertInstanceOf(MVLGS_PACKAGE_INFO.class, events.get(2));
        assertTrue(pkg.bCodeEnable);
        assertEquals(2, pkg.nCodeListNum);
        // Code lists come one per camera that read something: index 0 is CR0001 with both codes of
        // its line, index 1 is CR0002.
        MVLGS_CODE_LIST top = pkg.stCodeList.get(0);
        assertEquals(2, top.nCodeNum);
        assertEquals(1, top.stImage.nTriggerIndex);
        // nLen counts UTF-8 bytes: the code has 22 ASCII characters plus an é of two bytes, giving
        // 24 while strCode.length() is 23.
        MVLGS_CODE_INFO url = top.stCodeInfo.get(1);
        assertEquals("https://example.org/p/\u00e9", url.strCode);
        assertEquals(24, url.nLen);
        assertEquals(url.enBarType.MVLGS_CODE_TDCR_QR, url.enBarType.getnValue());
        assertEquals("CR0001", url.strSerialNumber);
        assertEquals("CR0002", pkg.stCodeList.get(1).stCodeInfo.get(0).strSerialNumber);
        assertTrue(pkg.bVolumeEnable);
        assertEquals(1, pkg.stVolumeInfo.nPkgID);
        assertEquals(300f, pkg.stVolumeInfo.fLength);
        assertEquals(150f, pkg.stVolumeInfo.fHeight);
        assertEquals(300f * 200f * 150f, pkg.stVolumeInfo.fVolume);
        assertTrue(pkg.bWeightEnable);
        assertEquals(1.25f, pkg.fWeight);
    }

    @Test
    void cameraThatReadsNothingGivesNoReadImage() throws IOException {
        // Top has two lines and the other sources one, so on the second cycle only CR0001 reads a
        // code, CR0002 gets a no-read, and volume and weight are absent.
        Handle h = started("128:PKG0001\n128:PKG0002\n", "128:PKG0001\n");
        trigger(h);
        events.clear();
        trigger(h);

        MVLGS_PACKAGE_INFO pkg = assertInstanceOf(MVLGS_PACKAGE_INFO.class, events.get(2));
        assertEquals(1, pkg.stCodeList.size());
        assertFalse(pkg.bVolumeEnable);
        assertFalse(pkg.bWeightEnable);
        // The no-read image is the fourth event, after the package; as an 8-bit mono frame its
        // length is width times height and matches the buffer.
        MVLGS_IMAGE_OUTPUT_INFO noRead = assertInstanceOf(MVLGS_IMAGE_OUTPUT_INFO.class, events.get(3));
        assertEquals(4, events.size());
        assertEquals("CR0002", noRead.strSerialNumber);
        assertEquals(2, noRead.stImage.nTriggerIndex);
        assertEquals(noRead.stImage.enImageType.MVLGS_IMAGE_MONO8, noRead.stImage.enImageType.getnValue());
        assertEquals(noRead.stImage.nWidth * noRead.stImage.nHeight, noRead.stImage.nImageLen);
        assertEquals(noRead.stImage.nImageLen, noRead.stImage.pImageBuf.length);
    }

    @Test
    void sourceThatGoesAndComesBackDisconnectsAndReconnects() throws IOException {
        // Top is empty, so only the side camera can read; its source is moved away before the
        // first cycle.
        Handle h = started("", "128:A\n128:B\n");
        Path side = dir.resolve("side.txt"), away = dir.resolve("away.txt");
        Files.move(side, away);
        trigger(h);
        MVLGS_EXCEPTION_INFO lost = assertInstanceOf(MVLGS_EXCEPTION_INFO.class, events.get(0));
        // A missing source file is reported as a disconnect of that camera before the trigger
        // events, and that cycle's package carries no codes.
        assertEquals(MV_LGS_EXCEPTION_DEV_DISCONNECT, lost.nExceptionID);
        assertEquals(lost.enCamType.MVLGS_LINESCAN, lost.enCamType.getnValue());
        assertEquals("CR0002", lost.strCamSerialNum);
        assertFalse(assertInstanceOf(MVLGS_PACKAGE_INFO.class, events.get(3)).bCodeEnable);

        // After the file returns, the next cycle reports a reconnect and reads the second line, B,
        // so the line for the disconnected cycle is skipped rather than read late.
        Files.move(away, side);
        events.clear();
        trigger(h);
        MVLGS_EXCEPTION_INFO back = assertInstanceOf(MVLGS_EXCEPTION_INFO.class, events.get(0));
        assertEquals(MV_LGS_EXCEPTION_RECONNECT_DEV_SUCCESS, back.nExceptionID);
        assertEquals("B", assertInstanceOf(MVLGS_PACKAGE_INFO.class, events.get(3)).stCodeList.get(0).stCodeInfo.get(0).strCode);
    }

    @Test
    void setTriggerKeepsParameterAndOrder() throws IOException {
        Handle h = started("128:A\n", "128:B\n");
        // Only the begin and stop constants are accepted; stop needs an open begin, begin cannot
        // repeat before its stop, and after Stop triggering needs a new Start.
        assertEquals(MV_LGS_E_PARAMETER, MvLogisticsSDK.MV_LGS_SetTrigger(h, 2));
        assertEquals(MV_LGS_E_CALLORDER, MvLogisticsSDK.MV_LGS_SetTrigger(h, MV_LGS_STOP_TRIGGER));
        assertEquals(MV_LGS_OK, MvLogisticsSDK.MV_LGS_SetTrigger(h, MV_LGS_BEGIN_TRIGGER));
        assertEquals(MV_LGS_E_CALLORDER, MvLogisticsSDK.MV_LGS_SetTrigger(h, MV_LGS_BEGIN_TRIGGER));
        assertEquals(MV_LGS_OK, MvLogisticsSDK.MV_LGS_Stop(h));
        assertEquals(MV_LGS_E_CALLORDER, MvLogisticsSDK.MV_LGS_SetTrigger(h, MV_LGS_BEGIN_TRIGGER));
        assertEquals(MV_LGS_OK, MvLogisticsSDK.MV_LGS_Start(h));
        // Registering null removes the package callback, leaving just the two trigger events, with
        // the index back at 1 after the restart.
        MvLogisticsSDK.MV_LGS_RegisterPackageCB(h, null);
        events.clear();
        trigger(h);
        assertEquals(2, events.size());
        assertTrigger(events.get(0), 1, 1);
        assertEquals(MV_LGS_OK, MvLogisticsSDK.MV_LGS_DestroyHandle(h));
        assertEquals(MV_LGS_E_HANDLE, MvLogisticsSDK.MV_LGS_SetTrigger(h, MV_LGS_BEGIN_TRIGGER));
    }
}
