/*
 * Callback taking MVLGS_TRIGGER_INFO, registered through MV_LGS_RegisterTriggerInfoCB, returning
 * an int.
 */
package BriteRo;

import BriteRo.MvLogisticsSDKDefine.MVLGS_TRIGGER_INFO;

public interface  TriggerInfoCallBack{
    int OnTriggerInfoCallBack(MVLGS_TRIGGER_INFO pstTriggerInfo);
}
