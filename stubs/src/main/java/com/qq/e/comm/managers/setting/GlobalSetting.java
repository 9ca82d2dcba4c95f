// Stand-in for the Tencent GDT (YLH) ad SDK's global settings (not served): keeps the privacy map.
package com.qq.e.comm.managers.setting;

import java.util.HashMap;
import java.util.Map;

public final class GlobalSetting {

    private static final Map<String, Boolean> AGREE_READ_PRIVACY_INFO = new HashMap<>();

    private GlobalSetting() {
    }

    public static void setAgreeReadPrivacyInfo(Map<String, Boolean> map) {
        AGREE_READ_PRIVACY_INFO.clear();
        if (map != null) {
            AGREE_READ_PRIVACY_INFO.putAll(map);
        }
    }
}
