/*
 * Classifies the active connection into one of four int codes and reads the network operator name.
 * getNetworkType asks ConnectivityManager for the active network and maps it, and
 * isNetworkConnected treats any non-zero code as connected. getOperatorName first checks a stored
 * privacy-consent flag in SpUtils and only then queries TelephonyManager.
 */
package com.belnelin.common_dear.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * 网络工具类
 */
public class NetworkOperatorUtils {
    public static String tag = "NetworkUtil===";

    // 未知网络
    public static final int networkType_un = 0;

    // wifi网络
    public static final int networkType_wifi = 1;

    // 移动
    public static final int networkType_gy = 2;

    // 3g
    public static final int networkType_3g = 3;

    @SuppressLint("MissingPermission")
    public static int getNetworkType(Context mContext) {
        int activeNetworkType = networkType_un;
        ConnectivityManager conn = null;
        try {
            conn = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = conn.getActiveNetworkInfo();
            if (info != null) {
                // Every non-mobile type, not just Wi-Fi, falls into the else branch and reports
                // networkType_wifi.
                if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                    // A mobile connection is coded as 3 only when its extra info equals "3gnet",
                    // ignoring case; any other or missing extra info gives 2.
                    if (info.getExtraInfo() != null && "3gnet".equalsIgnoreCase(info.getExtraInfo())) {
                        activeNetworkType = networkType_3g;
                    } else {
                        activeNetworkType = networkType_gy;
                    }
                } else {
                    activeNetworkType = networkType_wifi;
                }
            }
        } catch (Exception e) {
            // Any failure, such as a null ConnectivityManager, leaves the result at
            // networkType_un.
            e.printStackTrace();
        }
        return activeNetworkType;

    }

    /**
     * 检查网络是否连接正常
     *
     * @param mContext
     * @return
     */
    public static boolean isNetworkConnected(Context mContext) {
        return (getNetworkType(mContext) != networkType_un);
    }


    /**
     * 获取sim card网络运营商名字
     * <p>
     * 中国移动：China Mobile
     * 中国联通：China Unicom
     * 中国电信：China Telecom
     *
     * @return 运营商名字
     */
    public static String getOperatorName(Context context) {
        // Reads "sp_splash_agree" with a false default, so an install that never stored consent
        // gets an empty name.
        boolean agreePrivacy = SpUtils.getInstance().getBoolean("sp_splash_agree", false);
        if (!agreePrivacy) {//同意隐私政策才允许获取信息
            return "";
        }
        String operatorName = "";
        try {
            TelephonyManager tManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tManager != null) {
                String operator = tManager.getNetworkOperatorName();
                operatorName = operator;
            }
        } catch (Exception e) {
            LogUtils.error(tag, e.getMessage());
        }
        return operatorName;
    }


}
