/*
 * Applies the same active-network classification as NetworkOperatorUtils, with codes 0 to 3, and
 * maps each code to a display label. getNetworkTypeName calls getNetworkType and switches on the
 * raw numbers.
 */
package com.belnelin.common_dear.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    public static final int networkType_un = 0;
    public static final int networkType_wifi = 1;
    public static final int networkType_gy = 2;
    public static final int networkType_3g = 3;

    public static int getNetworkType(Context mContext) {
        int activeNetworkType = networkType_un;

        ConnectivityManager conn = null;
        try {
            conn = (ConnectivityManager) mContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo info = conn.getActiveNetworkInfo();
            // No active network leaves the code at 0. A mobile network with extra info "3gnet"
            // (case ignored) gives 3, any other mobile network gives 2, and every other type gives
            // 1.
            if (info != null) {
                if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                    if (info.getExtraInfo() != null
                            && "3gnet".equalsIgnoreCase(info.getExtraInfo())) {
                        activeNetworkType = networkType_3g;
                    } else {
                        activeNetworkType = networkType_gy;
                    }
                } else {
                    activeNetworkType = networkType_wifi;
                }
            }
        } catch (Exception e) {
            // Exceptions, for example from a null manager, are swallowed and report no network.
            e.printStackTrace();
        }
        return activeNetworkType;

    }

    public static boolean isNetworkConnected(Context mContext) {
        return getNetworkType(mContext) != networkType_un;
    }

    public static String getNetworkTypeName(Context mContext) {
        String name = "无网络";
        try {
            int networkType = getNetworkType(mContext);
            // The cases use literals matching networkType_wifi, networkType_gy and networkType_3g;
            // code 0, or any other value, falls through and keeps the "无网络" label.
            switch (networkType) {
                case 1:
                    name = "WIFI";
                    break;

                case 2:
                    name = "移动网络";
                    break;

                case 3:
                    name = "3G网络";
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return name;
    }
}
