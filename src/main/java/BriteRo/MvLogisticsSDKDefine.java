/*
 * Holds the Java-side data model shared with the native BriteRo library: int status and event
 * constants, size limits, and plain mutable classes whose public fields carry handles, images,
 * codes, waybills, OCR rows, volume, weight and camera configuration. Enum-like classes keep their
 * constant values as instance fields beside a private nValue, which is read through getnValue.
 * Result classes nest: MVLGS_PACKAGE_INFO holds MVLGS_CODE_LIST entries, and each of those holds
 * lists of MVLGS_CODE_INFO, MVLGS_WAYBILL_INFO and MVLGS_OCR_ROW_INFO plus an image. Counts sit in
 * int fields apart from their ArrayLists, and nothing here keeps them in step.
 */
package BriteRo;

import java.util.ArrayList;

public class MvLogisticsSDKDefine {
    /**
     * Token returned by MV_LGS_CreateHandle and passed back to the nine Handle-taking methods of
     * MvLogisticsSDK. The constructor is private, so user code cannot create one with new. JNI can
     * allocate objects regardless of Java access rules, so native code can still produce
     * instances.
     */
    public static class Handle {
        /**
         * All five long fields start at 0, and no shown Java code writes them. They are protected,
         * so only code in package BriteRo can read or change them.
         */
        protected long hHandle = 0;
        protected long lExceptionCallParam = 0;
        protected long lPackageCallParam = 0;
        protected long lNoReadCallParam = 0;
        protected long lTriggerCallParam = 0;
        /**
         * The assignment repeats the field initializer, so a newly built Handle always holds 0 in
         * hHandle.
         */
        private Handle(){hHandle=0;}
    }
    /**
     * MV_LGS_OK is 0, and every error constant below has bit 31 set, so each error is a negative
     * int; for example, (int)0x80110000 equals -2146369536. Integer.toHexString turns such a value
     * back into the 80110000 form for logs.
     */
    public static final int  MV_LGS_OK                                  =  0; 
	/**
	 * Bits 8 to 15 of each code name its group. For example, (code >>> 8) & 0xFF gives 0x00 for
	 * these general codes, 0x01 for the GC block, 0x02 for the device and network block, 0x03 for
	 * USB, and 0x21 to 0x28 for the module blocks.
	 */
	public static final int  MV_LGS_E_HANDLE                            =  (int)0x80110000 ;// 错误或无效的句柄
	public static final int  MV_LGS_E_SUPPORT                           =  (int)0x80110001 ;// 不支持的功能
	public static final int  MV_LGS_E_BUFOVER                           =  (int)0x80110002 ;// 缓存已满
	public static final int  MV_LGS_E_CALLORDER                         =  (int)0x80110003 ;// 函数调用顺序错误
	public static final int  MV_LGS_E_PARAMETER                         =  (int)0x80110004 ;// 错误的参数
	public static final int  MV_LGS_E_RESOURCE                          =  (int)0x80110005 ;// 资源申请失败
	public static final int  MV_LGS_E_NODATA                            =  (int)0x80110006 ;// 无数据
	public static final int  MV_LGS_E_PRECONDITION                      =  (int)0x80110007 ;// 前置条件有误，或运行环境已发生变化
	public static final int  MV_LGS_E_ENCRYPT                           =  (int)0x80110008 ;// 加密错误
	public static final int  MV_LGS_E_RULE					  		    =  (int)0x8011000A ;// 规则错误
    public static final int  MV_LGS_E_JPGENC                            =  (int)0x80110012 ;// jpg编码错误
    public static final int  MV_LGS_E_IMAGE                             =  (int)0x80110013 ;// 图像错误
    public static final int  MV_LGS_E_CONFIG              	            =  (int)0x80110014 ;// 错误或无效的配置
     
    /**
     * Low byte 0xFF is the catch-all slot of its group, as 0x801101FF and 0x801103FF are for the
     * GC and USB groups.
     */
    public static final int  MV_LGS_E_UNKNOW                            =  (int)0x801100FF ;// 未知的错误
    
    /**
     * These five module codes each use low byte 0x00 of their own group, from 0x21 through 0x25.
     */
    public static final int  MV_LGS_E_CAMERA                            =  (int)0x80112100 ;// 相机模块通用错误
    public static final int  MV_LGS_E_BCR                               =  (int)0x80112200 ;// 一维码模块通用错误
    public static final int  MV_LGS_E_TDCR								=  (int)0x80112300 ;// 二维码模块通用错误
    public static final int  MV_LGS_E_WAYBILL						    =  (int)0x80112400 ;// 面单模块通用错误
    public static final int  MV_LGS_E_SCRIPT						    =  (int)0x80112500 ;// 脚本模块通用错误
     
	public static final int  MV_LGS_E_GC_GENERIC                        =  (int)0x80110100 ;// 通用类型错误 
	public static final int  MV_LGS_E_GC_ARGUMENT 			 		    =  (int)0x80110101 ;// 非法参数 
	public static final int  MV_LGS_E_GC_RANGE                          =  (int)0x80110102 ;// 值超出范围 
	public static final int  MV_LGS_E_GC_PROPERTY                       =  (int)0x80110103 ;// 该节点不可设置
	public static final int  MV_LGS_E_GC_RUNTIME                        =  (int)0x80110104 ;// 操作运行时出错 
	public static final int  MV_LGS_E_GC_LOGICAL                        =  (int)0x80110105 ;// 逻辑错误
	public static final int  MV_LGS_E_GC_ACCESS                         =  (int)0x80110106 ;// 节点访问条件有误
	public static final int  MV_LGS_E_GC_TIMEOUT                        =  (int)0x80110107 ;// 超时
	public static final int  MV_LGS_E_GC_DYNAMICCAST                    =  (int)0x80110108 ;// 转换异常 
	public static final int  MV_LGS_E_GC_UNKNOW                         =  (int)0x801101FF ;// GC未知错误
		 
	/**
	 * Group 0x02 is not contiguous: it runs from 0x00 to 0x06 and then jumps to 0x21 for the IP
	 * conflict code.
	 */
	public static final int  MV_LGS_E_NOT_IMPLEMENTED                   =  (int)0x80110200 ;// 命令不被设备支持
	public static final int  MV_LGS_E_INVALID_ADDRESS                   =  (int)0x80110201 ;// 访问的目标地址不存在
	public static final int  MV_LGS_E_WRITE_PROTECT                     =  (int)0x80110202 ;// 目标地址不可写
	public static final int  MV_LGS_E_ACCESS_DENIED             	    =  (int)0x80110203 ;// 设备无访问权限
	public static final int  MV_LGS_E_BUSY                              =  (int)0x80110204 ;// 设备忙,或网络断开
	public static final int  MV_LGS_E_PACKET                            =  (int)0x80110205 ;// 图像不完整
	public static final int  MV_LGS_E_NETER								=  (int)0x80110206 ;// 网络错误
	public static final int  MV_LGS_E_IP_CONFLICT                       =  (int)0x80110221 ;// GEV设备IP冲突
	  
	public static final int  MV_LGS_E_USB_READ                          =  (int)0x80110300 ;// 读USB出错
	public static final int  MV_LGS_E_USB_WRITE                         =  (int)0x80110301 ;// 写USB出错
	public static final int  MV_LGS_E_USB_DEVICE             	        =  (int)0x80110302 ;// 设备异常
	public static final int  MV_LGS_E_USB_GENICAM                       =  (int)0x80110303 ;// GenICam相关错误
	public static final int  MV_LGS_E_USB_BANDWIDTH                     =  (int)0x80110304 ;// 带宽不足
	public static final int  MV_LGS_E_USB_DRIVER                        =  (int)0x80110305 ;// 驱动不匹配或者未安装
	public static final int  MV_LGS_E_USB_UNKNOW                        =  (int)0x801103FF ;// USB未知的错误       
		    
	/**
	 * In the fusion, volume and weight groups (0x26 to 0x28), specific errors are numbered from
	 * 0x00 upward. Their unknown-error codes sit at 0x04, 0x06 and 0x07 instead of 0xFF, so a test
	 * for low byte 0xFF will not find them.
	 */
	public static final int  MV_LGS_E_FUSION_PARAM						=  (int)0x80112600 ;// 融合参数错误
	public static final int  MV_LGS_E_FUSION_MALLOC						=  (int)0x80112601 ;// 融合申请缓存失败
	public static final int  MV_LGS_E_FUSION_CALLORDER					=  (int)0x80112602 ;// 融合调用顺序错误
	public static final int  MV_LGS_E_FUSION_CFGFILE 					=  (int)0x80112603 ;// 融合标定文件错误
	public static final int  MV_LGS_E_FUSION_UNKNOWN					=  (int)0x80112604 ;// 融合未知错误
    public static final int  MV_LGS_E_FUSION_LACKBUF					=  (int)0x80112605 ;// 融合缓存不足错误
    public static final int  MV_LGS_E_FUSION_SUPPORT					=  (int)0x80112606 ;// 融合能力不支持

    public static final int  MV_LGS_E_VOLMEASURE_PARAM					=  (int)0x80112700 ;// 体积测量参数错误
    public static final int  MV_LGS_E_VOLMEASURE_MALLOC					=  (int)0x80112701 ;// 分配内存失败
    public static final int  MV_LGS_E_VOLMEASURE_CALLORDER				=  (int)0x80112702 ;// 函数调用顺序错误
    public static final int  MV_LGS_E_VOLMEASURE_NODATA					=  (int)0x80112703 ;// 无数据
    public static final int  MV_LGS_E_VOLMEASURE_CFGFILE				=  (int)0x80112704 ;// 体积测量模块标定文件错误
    public static final int  MV_LGS_E_VOLMEASURE_NOPKG					=  (int)0x80112705 ;// 体积测量无包裹错误
    public static final int  MV_LGS_E_VOLMEASURE_UNKNOWN				=  (int)0x80112706 ;// 体积测量未知错误
    public static final int  MV_LGS_E_VOLMEASURE_LACKBUF				=  (int)0x80112707 ;// 体积测量缓存不足错误
    public static final int  MV_LGS_E_VOLMEASURE_SUPPORT				=  (int)0x80112708 ;// 体积测量能力不支持	
    
    public static final int  MV_LGS_E_WGHT_OPEN						    =  (int)0x80112800 ;// 电子秤通通信串口打开失败
    public static final int  MV_LGS_E_WGHT_ENC						    =  (int)0x80112801 ;// 电子秤串口加密失败
    public static final int  MV_LGS_E_WGHT_RESOURCE						=  (int)0x80112802 ;// 电子秤资源申请失败
    public static final int  MV_LGS_E_WGHT_CALLORDER				    =  (int)0x80112803 ;// 电子秤调用顺序错误
    public static final int  MV_LGS_E_WGHT_NULL				            =  (int)0x80112804 ;// 电子秤无数据
    public static final int  MV_LGS_E_WGHT_RANGE				        =  (int)0x80112805 ;// 电子秤数据超量程
    public static final int  MV_LGS_E_WGHT_ENABLE				        =  (int)0x80112806 ;// 电子秤称重使能错误
    public static final int  MV_LGS_E_WGHT_UNKNOW					    =  (int)0x80112807 ;// 电子秤称重未知错误 


    /**
     * Expected maxima for counts and string lengths in the classes below; for example,
     * MVLGS_MAX_CODENUM allows 256 entries. Nothing in this file checks any ArrayList or String
     * against these limits.
     */
    public static final int  MVLGS_MAX_CODECHARATERLEN             =    4096;                       // 二维码能解析出的最大字节串数
    public static final  int  MVLGS_MAX_CODENUM                     =    256;                        // 一维码流信息中的最大一维码信息个数
    public static final int  MVLGS_MAX_CODELISTNUM                 =    24;                         // 全部码信息列表中的最大码信息数
    public static final int  MVLGS_MAX_WAYBILLNUM                  =    10;                         // 面单信息中可处理面单区域个数
    public static final int  MVLGS_MAX_OCRNUM                      =    10;                         // 面单的O C R行数
    /**
     * These exception IDs are positive ints (0x00008000 is 32768), so they can never equal any of
     * the negative error codes above.
     */
    public static final int  MV_LGS_EXCEPTION_RECONNECT_DEV_SUCCESS   =  (int)0x00008000 ;// 重新连接设备成功
    public static final int  MV_LGS_EXCEPTION_DEV_DISCONNECT          =  (int)0x00008001 ;// 设备连接已断开
    public static final int  MV_LGS_EXCEPTION_SOFTDOG_DISCONNECT      =  (int)0x00008002 ;// 加密狗已断开
    /**
     * The values 1 and 0 fit the int nTriggerEnable argument of MV_LGS_SetTrigger. No Java code
     * here rejects other values.
     */
    public static final int  MV_LGS_BEGIN_TRIGGER                     =  0x00000001 ;// 开始触发
    public static final int  MV_LGS_STOP_TRIGGER                      =  0x00000000 ;// 停止触发



    /**
     * Enum-like holder: the public fields are per-instance, non-final copies of the type numbers,
     * and the current type is stored in nValue. Test it as t.getnValue() == t.MVLGS_IMAGE_JPEG. A
     * fresh instance reports 0, which is MVLGS_IMAGE_Undefined. Assigning one of the public fields
     * changes what that instance compares against.
     */
    public static class MVLGS_IMAGE_TYPE
    {
        public int  MVLGS_IMAGE_Undefined         =   0;                        // 未定义类型
        public int  MVLGS_IMAGE_MONO8             =   1;                        // 8位图
        public int  MVLGS_IMAGE_JPEG              =   2;                        // JPEG压缩图
        public int  MVLGS_IMAGE_BMP               =   3;                        // BMP图
        public int  MVLGS_IMAGE_RGB24             =   4;                        // RGB图
        public int  MVLGS_IMAGE_BGR24             =   5;                        // BGR图

        private int nValue = 0;
        public int getnValue(){return nValue;}
        /**
         * setnValue stores any int without a range check and always returns 0, so its result
         * carries no error information. For example, setnValue(9) succeeds even though no field
         * here holds 9.
         */
        public int setnValue(int val) {nValue=val; return 0;}
    }

    /**
     * Same holder pattern as MVLGS_IMAGE_TYPE. Here, however, the default nValue of 0 equals
     * MVLGS_IDCAM, so an untouched instance reads as that device type rather than as unset.
     */
    public static class MVLGS_DEVICE_TYPE {
        public  int MVLGS_IDCAM               =   0;            // 体积相机
        public  int MVLGS_CODEREADER          =   1;            // 识读器
        public  int MVLGS_LINESCAN            =   2;            // 线阵相机
        public  int MVLGS_PANORAMIC           =   3;            // 全景相机
        public  int MVLGS_VOLUME              =   4;            // 体积
        public  int MVLGS_WEIGHT              =   5;            // 重量
        private int nValue;
        public int getnValue() {
            return nValue;
        }
        public int setnValue(int val) {
            nValue = val;
            return 0;
        }
    }

    /**
     * Same holder pattern. The values are sparse, running from 0 up to 133 with gaps, so they
     * cannot index a name array directly. The default nValue of 0 equals MVLGS_CODE_NONE.
     */
    public static class MVLGS_CODE_TYPE
    {
        public int MVLGS_CODE_NONE                =                       0 ;  // 无码
        public int MVLGS_CODE_TDCR_DM             =                       1 ;  // DataMatrix
        public int MVLGS_CODE_TDCR_QR             =                       2 ;  // QRCode
        public int MVLGS_CODE_TDCR_PDF417         =                     131 ;  // PDF417
        public int MVLGS_CODE_TDCR_ECC140         =                     133 ;  // ECC 140

        public int MVLGS_CODE_BCR_EAN8            =                       8 ;  // EAN 8
        public int MVLGS_CODE_BCR_UPCE            =                       9 ;  // UPC-E
        public int MVLGS_CODE_BCR_UPCA            =                      12 ;  // UPC-A
        public int MVLGS_CODE_BCR_EAN13           =                      13 ;  // EAN 13
        public int MVLGS_CODE_BCR_ISBN13          =                      14 ;  // ISBN 13

        public int MVLGS_CODE_BCR_CODABAR         =                      20 ;  // Codabar
        public int MVLGS_CODE_BCR_ITF25           =                      25 ;  // ITF 2-5
        public int MVLGS_CODE_BCR_MATRIX25        =                      26 ;  // Matrix 25
        public int MVLGS_CODE_BCR_ITF14           =                      27 ;  // ITF-14
 
        public int MVLGS_CODE_BCR_MSI             =                      30 ;   // MSI Plessey
        public int MVLGS_CODE_BCR_CODE11          =                      31 ;   // Code 11
        public int MVLGS_CODE_BCR_INDUSTRIAL25    =                      32 ;   // Industrial 2-5
        public int MVLGS_CODE_BCR_CHINAPOST       =                      33 ;   // China Post
        public int MVLGS_CODE_BCR_CODE39          =                      39 ;   // Code 39
 
        public int MVLGS_CODE_BCR_CODE93          =                      93 ;   // Code 93
        public int MVLGS_CODE_BCR_CODE128         =                     128 ;   // Code 128
 
        private int nValue;
        public int getnValue(){return nValue;}
        public int setnValue(int val) {nValue=val; return 0;}

    }

    /**
     * Integer pixel coordinate. Both parts start at 0, so an unfilled corner reads as the origin.
     */
    public static class MVLGS_POINT_I
    {
        public int                      nX                            =          0;       // X坐标
        public int                      nY                            =          0;      // Y坐标
    }

    /**
     * Image buffer plus metadata. pImageBuf starts as null, and nImageLen is a separate int.
     * Nothing here ties the two together, so check for null and read at most nImageLen bytes.
     */
    public static class MVLGS_IMAGE_INFO
    {
        public byte[]                   pImageBuf;                                   // 图像缓存
        public int                      nImageLen                     =          0;      // 图像数据大小
        /**
         * Because enImageType is final, the image type is changed through setnValue, not by
         * assigning a new MVLGS_IMAGE_TYPE.
         */
        public final  MVLGS_IMAGE_TYPE               enImageType                   =          new MVLGS_IMAGE_TYPE();     // 图像类型
        /**
         * Width and height are shorts, so any value above 32767 reads as negative. If the full
         * unsigned range is used, Short.toUnsignedInt(nWidth) gives 0 to 65535.
         */
        public short                      nWidth                        =          0;      // 图像宽度
        public short                      nHeight                       =          0;      // 图像高度
        public int                      nTriggerIndex                 =          0;      // 触发序号
        public int                      nFrameNum                     =          0;      // 帧号
        /**
         * To combine the two halves into one 64-bit stamp, use ((long) nDevTimeStampHigh << 32) |
         * (nDevTimeStampLow & 0xFFFFFFFFL). Without the mask, a negative low half sets all the
         * high bits. For example, high 1 and low -1 should give 0x1FFFFFFFF.
         */
        public int                      nDevTimeStampHigh             =          0;      // 时间戳高字段
        public int                      nDevTimeStampLow              =          0;      // 时间戳低字段
    }

    
    /**
     * Plain pair handed to TriggerInfoCallBack; both ints default to 0.
     */
    public static class MVLGS_TRIGGER_INFO
    {
        public int                      nTriggerIndex                 =          0;      // 触发信号点
        public int                      nTriggerFlag                  =          0;      // 触发信号标志
    }

    /**
     * One OCR text row with its box geometry, two confidences and algorithm time. Instances belong
     * in MVLGS_CODE_LIST.stOcrInfo.
     */
    public static class MVLGS_OCR_ROW_INFO
    {
        public int                      nID                           =          0;      // ID序号
        /**
         * nOcrLen is a byte count held apart from strOcr. It need not equal strOcr.length(), which
         * counts UTF-16 chars, once the text contains non-ASCII characters.
         */
        public int                      nOcrLen                       =          0;      // 字节数长度
        public String                    strOcr                        =          "";      // OCR内容
        public float                    fCharConfidence               =          0;                      // OCR识别结果的置信度
        public int                      nOcrRowCenterX                =          0;      // 该行文字矩形中心点的X坐标
        public int                      nOcrRowCenterY                =          0;      // 该行文字矩形中心点的Y坐标
        public int                      nOcrRowWidth                  =          0;      // 该行文字矩形宽度
        public int                      nOcrRowHeight                 =          0;      // 该行文字矩形高度
        public float                    fOcrRowAngle                  =          0;                      // 该行文字矩形角度
        public float                    fDeteConfidence               =          0;                      // OCR文字定位的置信度
        public int                      nOcrAlgoCost                  =          0;      // OCR识别算法耗时
 
    }

    /**
     * A located waybill region. This class has no OCR list of its own; the only list of
     * MVLGS_OCR_ROW_INFO in this file is MVLGS_CODE_LIST.stOcrInfo.
     */
    public static class MVLGS_WAYBILL_INFO
    {
        public float                    fCenterX                      =          0;                      // 面单矩形中心点的X坐标
        public float                    fCenterY                      =          0;                      // 面单矩形中心点的Y坐标
        public float                    fWidth                        =          0;                      // 面单宽度
        public float                    fHeight                       =          0;                      // 面单高度
        public float                    fAngle                        =          0;                      // 面单角度
        public float                    fConfidence                   =          0;                      // 定位的置信度
        /**
         * pImageWaybill starts as null, with its valid length in nImageLen. This class has no
         * image-type field; the only waybill image type here is
         * MVLGS_CODE_LIST.enWaybillImageType.
         */
        public byte[]                   pImageWaybill;                                     // 面单图像
        public int                      nImageLen                     =          0;       // 图像缓存长度
        public int                      nOcrRowNum                    =          0;       // 面单OCR信息行数
    }

    /**
     * One decoded code with its type, four corners, quality data and camera serial. enBarType and
     * stCodeQuality are not final, so they can be replaced with other instances. The four corner
     * points are final and must be changed field by field.
     */
    public static class MVLGS_CODE_INFO
    {
        public String                    strCode                       =          "";       // 码信息
        /**
         * nLen is kept apart from strCode, which defaults to "" rather than null. As with OCR
         * rows, nLen may differ from strCode.length() when the content is not plain ASCII.
         */
        public int                      nLen                          =          0;       // 码数据长度
        public MVLGS_CODE_TYPE                enBarType                  =          new MVLGS_CODE_TYPE(); // 码类型
        public final MVLGS_POINT_I                stCornerLeftTop            =          new MVLGS_POINT_I();            // 解码成功码左上点坐标
        public final MVLGS_POINT_I                stCornerLeftBottom         =          new MVLGS_POINT_I();            // 解码成功码左下点坐标
        public final MVLGS_POINT_I                stCornerRightTop           =          new MVLGS_POINT_I();            // 解码成功码右上点坐标
        public final MVLGS_POINT_I                stCornerRightBottom        =          new MVLGS_POINT_I();            // 解码成功码右下点坐标
        /**
         * stCodeQuality is always allocated, so it is never null by default, and its fields are 0
         * on a fresh object. Check bCodeQualityEnable before reading it rather than testing for
         * null or zero.
         */
        public boolean                  bCodeQualityEnable            =          false;       // 是否开启码质量 true-开启 false-未开启
        public MV_LGS_CODE_QUALITY          stCodeQuality                 =          new MV_LGS_CODE_QUALITY();        // 码质量数据
        public int                      nAngle                        =          0;       // 码角度
        public int                      nFilterFlag                   =          0;       // 过滤字段
        /**
         * Each code carries its own camera serial, so one MVLGS_CODE_LIST can hold codes whose
         * serials differ.
         */
        public String                    strSerialNumber               =          "";       // 相机序列号
    }

    /**
     * Package dimensions and volume. No code here computes fVolume from the three sides, so the
     * four floats are independent values.
     */
    public static class MVLGS_VOLUME_INFO
    {
        public int                      nPkgID                        =                  0;// 序号
        public float                    fVolume                       =                  0;// 体积
        public float                    fLength                       =                  0;// 长度
        public float                    fWidth                        =                  0;// 宽度
        public float                    fHeight                       =                  0;// 高度    
        /**
         * Enter and leave times are longs. nObjLeaveSysTime - nObjEnterSysTime gives the stay in
         * the stamps' unit, for example 5400 - 5000 = 400.
         */
        public long              nObjEnterSysTime              =                  0;// 物体进入系统的时间
        public long              nObjLeaveSysTime              =                  0;// 物体离开系统的时间
    }

    /**
     * Two sets of grade and score pairs: one set named after DM metrics and one prefixed 1D. Each
     * int grade pairs with a float score of the same stem, such as nSCGrade with fSCScore, and
     * every field starts at 0.
     */
    public static class MV_LGS_CODE_QUALITY
    {
        public int  nOverQuality  =   0;    // 好码等级
        public int  nDeCode       =   0;    // 解码结果
        public int  nSCGrade      =   0;    // DMSC评分等级
        public int  nModGrade     =   0;    // DMMod评分等级
        public int  nFPDGrade         =   0;    // DMFPD评分等级
        public int  nANGrade          =   0;    // DMAn评分等级
        public int  nGNGrade          =   0;    // DMGN评分等级
        public int  nUECGrade         =   0;    // DMUEC评分等级
        public int  nPGHGrade         =   0;    // DMPGH评分等级
        public int  nPGVGrade         =   0;    // DMPGV评分等级
        public float  fSCScore            =   0;    // DMSC评分
        public float  fModScore           =   0;    // DMMod评分
        public float  fFPDScore           =   0;    // DMFPD评分
        public float  fAnScore        =   0;    // DMAn评分
        public float  fGNScore        =   0;    // DMGN评分
        public float  fUECScore           =   0;    // DMUEC评分
        public float  fPGHScore           =   0;    // DMPGH评分
        public float  fPGVScore           =   0;    // DMPGV评分
        public int  nRMGrade          =   0;    // DMRM评分等级
        public float  fRMScore            =   0;    // DMRM评分    
        /**
         * The 1D fields follow the same pairing, n1DEdgeGrade with f1DEdgeScore and so on through
         * n1DQZGrade with f1DQZScore.
         */
        public int    n1DEdgeGrade                    =   0;
        public int    n1DMinRGrade                    =   0;
        public int    n1DMinEGrade                    =   0;
        public int    n1DDcdGrade                 =   0;
        public int    n1DDefGrade                 =   0;
        public int    n1DQZGrade                 =   0;
        public float  f1DEdgeScore                =   0;
        public float  f1DMinRScore                =   0;
        public float  f1DMinEScore                =   0;
        public float  f1DDcdScore                 =   0;
        public float  f1DDefScore                 =   0;
        public float  f1DQZScore                  =   0;
    }

    /**
     * One result set with its image: codes, waybills and OCR rows each have an int count plus a
     * final ArrayList. Nothing ties nCodeNum to stCodeInfo.size(), nor the other two counts to
     * their lists. Loop over the list size, or check both values, to avoid
     * IndexOutOfBoundsException when they disagree.
     */
    public static class MVLGS_CODE_LIST
    {
        public int                          nCodeNum                      =          0;       // 码的数量
        /**
         * The three lists are final, so they can be cleared or appended to but never replaced or
         * set to null.
         */
        public final ArrayList<MVLGS_CODE_INFO>                    stCodeInfo                    =          new ArrayList<>(); // 码信息
        public final    MVLGS_IMAGE_INFO                       stImage                       =          new MVLGS_IMAGE_INFO();       // 图像信息
        public int                       nWaybillNum                   =          0;       // 面单的数量
        /**
         * To change the waybill image type, call setnValue on this final holder; it starts at 0,
         * which is MVLGS_IMAGE_Undefined.
         */
        public final MVLGS_IMAGE_TYPE                       enWaybillImageType            =          new MVLGS_IMAGE_TYPE();       // 面单图像输出的图像类型
        public final ArrayList<MVLGS_WAYBILL_INFO>                 stWaybillInfo                 =          new ArrayList<>();   // 面单信息   
        public int                       nOcrRowNum                    =          0;       // OCR信息的行数   
        public final ArrayList<MVLGS_OCR_ROW_INFO>                 stOcrInfo                     =          new ArrayList<>();       // OCR信息 
    }

    /**
     * Top-level result handed to PackageCallBack. Each b...Enable flag marks whether its section
     * holds data. The sections are always allocated, never null, so check the flag before reading
     * a section.
     */
    public static class MVLGS_PACKAGE_INFO
    {
        public boolean                      bCodeEnable                   =       false;        // 该包裹是否解析出一维码、二维码、OCR、面单相关信息 
        /**
         * nCodeListNum is kept apart from stCodeList.size(), like the counts in MVLGS_CODE_LIST.
         */
        public int                          nCodeListNum                  =       0;        // 码列表信息的数量
        public final ArrayList<MVLGS_CODE_LIST>                    stCodeList                    =       new ArrayList<>();                                  // 码列表信息 
        public boolean                      bVolumeEnable                 =       false;        // 该包裹是否解析出体积框信息
        public final MVLGS_VOLUME_INFO                        stVolumeInfo                  =       new MVLGS_VOLUME_INFO();       // 体积框信息
        public boolean                      bWeightEnable                 =       false;         // 该包裹是否解析出称重信息
        /**
         * fWeight starts at 0, the same as a real zero reading, so bWeightEnable is the only field
         * here that tells "no weight" apart from 0.
         */
        public float                        fWeight                       =       0;         // 重量
        public boolean                      bPRMEnable                    =       false;         // 是否开启透视图 true-开启 false-未开启
        public final MVLGS_IMAGE_INFO                         stPRMImage                    =       new MVLGS_IMAGE_INFO();         // 透视图
        public boolean                      bIsFirstCodeOut               =       false;         // 该包裹是否第一次解析出码信息
        /**
         * The trigger stamps are longs. llTriggerEndTimeStamp - llTriggerStartTimeStamp gives the
         * trigger span in the stamps' unit, for example 1500 - 1200 = 300.
         */
        public long                      llTriggerStartTimeStamp       =       0;         // 触发开始时间戳
        public long                      llTriggerEndTimeStamp         =       0;         // 触发结束时间戳
    }

    /**
     * Image paired with its device serial; this is the type NoReadImgCallBack receives.
     */
    public static class MVLGS_IMAGE_OUTPUT_INFO {
        /**
         * stImage is not final here, unlike in MVLGS_CODE_LIST, so it can be replaced as well as
         * filled.
         */
        public MVLGS_IMAGE_INFO    stImage             =       new MVLGS_IMAGE_INFO();    //图像信息

        public String               strSerialNumber     =       "";        // 设备序列号
    }

    /**
     * Event record handed to ExceptionCallBack. nExceptionID is a plain int, so compare it with
     * constants such as MV_LGS_EXCEPTION_DEV_DISCONNECT. Because enCamType is final, change its
     * value through setnValue.
     */
    public static class MVLGS_EXCEPTION_INFO {
        public int                  nExceptionID        =       0;         // 异常类型
        public final MVLGS_DEVICE_TYPE    enCamType           =       new MVLGS_DEVICE_TYPE();                 // 设备类型
        public String                strCamSerialNum     =       "";         // 相机序列号
        public String                strExceptionDes     =       "";         // 异常描述
    }

    /**
     * One configured camera entry, collected in MVLGS_XML_CFG_CAM_INFO_LIST.
     */
    public static class MVLGS_XML_CFG_CAM_INFO
    {
        public  final MVLGS_DEVICE_TYPE                 enXmlCamType              =   new MVLGS_DEVICE_TYPE();                       // 相机类型
        /**
         * The MAC is split across two ints. If rebuilding it as one value, mask each half with
         * 0xFFFFFFFFL before shifting so a negative half does not spread sign bits.
         */
        public  int                              nMacAddrHigh              =   0;                      // MAC地址高地址
        public  int                              nMacAddrLow               =   0;       // MAC地址低地址
        /**
         * nCurrentIp is a signed int, so a value with bit 31 set prints as negative;
         * Integer.toUnsignedString(nCurrentIp) avoids that.
         */
        public  int                              nCurrentIp                =   0;                      // 当前IP
        public  String                            strManufacturerName       =   "";                 // 厂商名称
        public  String                            strModelName              =   "";                 // 型号名称
        public  String                            strDeviceVersion          =   "";                 // 设备版本号
        public  String                            strSerialNumber           =   "";                 // 设备序列号
        public  String                            strUserDefinedName        =   "";                 // 用户自定名字
        public  boolean                           bDeviceOnline             =   false;           // 设备连接状态
        public  boolean                           bMainCamera               =   false;           // 是否为主设备
    }

    /**
     * Output object for MV_LGS_GetXmlCfgCamInfo. That method returns only an int status, so camera
     * entries can come back only through these fields. The caller creates the object.
     * pstXmlCamInfo is final, so it can be cleared but not replaced, and nXmlCfgCamNum is not tied
     * to its size.
     */
    public static class MVLGS_XML_CFG_CAM_INFO_LIST {

        public int nXmlCfgCamNum                            = 0;                     // 配置相机数量
        public final ArrayList<MVLGS_XML_CFG_CAM_INFO> pstXmlCamInfo                      = new ArrayList<>();   // 配置相机信息数组
    }
}
