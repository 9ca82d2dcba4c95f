/*
 * Queries SIM and mobile-data state, partly through reflection on TelephonyManager,
 * SubscriptionManager and ConnectivityManager methods looked up by name. In getSimOperatorName,
 * isSimReady checks the slot, getSubId maps the slot to a subscription id, and
 * invokeTelephonyMethod requests the operator name with that id. Reflective helpers return null,
 * -1 or false on failure instead of throwing.
 */
package com.belnelin.common_dear.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

/**
 * 网络管理
 */

public class TelephonyUtils {
    public static final String TAG = "s";

    public static ConnectivityManager getConnectivityManager(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager;
    }

    /**
     * 检测能否访问手机卡的Telephony属性
     *
     * @param context
     * @param methodName
     * @param slotID
     * @return
     */
    public static Object invokeTelephonyMethod(Context context, String methodName, int slotID) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // The method is looked up by name on the manager's runtime class with a single int
            // parameter. A missing method, a null manager or an exception thrown inside the call
            // all end in the null return.
            Class<?> tmClass = Class.forName(tm.getClass().getName());
            Method getId = tmClass.getMethod(methodName, Integer.TYPE);
            Object value = getId.invoke(tm, slotID);
            if (value != null) {
                return value;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    public static String getSimOperatorName(Context context, int slotID) {
        if (isSimReady(context, slotID)) {
            // The slot index is used for the readiness check, but the name is requested with the
            // subscription id, which is -1 when that lookup fails; a non-String result throws
            // ClassCastException.
            return (String) invokeTelephonyMethod(context, "getNetworkOperatorName", getSubId(context, slotID));
        }
        return null;
    }

    public static boolean isSimReady(Context context, int slotID) {
        Object value = invokeTelephonyMethod(context, "getSimState", slotID);
        if (value != null) {
            int simState = Integer.parseInt(value.toString());
            // Every state other than absent or unknown counts as ready, so a SIM in
            // SIM_STATE_PIN_REQUIRED passes here but not in isAnySimReady, which requires
            // SIM_STATE_READY.
            if (simState != TelephonyManager.SIM_STATE_ABSENT && simState != TelephonyManager.SIM_STATE_UNKNOWN) {//有卡
                return true;
            }
        }
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
    public static int getSubId(Context context, int slotID) {
        SubscriptionManager tm = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        try {
            Class<?> tmClass = Class.forName(tm.getClass().getName());
            Method getId = tmClass.getMethod("getSubId", Integer.TYPE);
            Object value = getId.invoke(tm, slotID);
            if (value != null) {
                // The result is cast to int[] and only its first element is used; an empty array
                // or another result type throws inside the try and yields -1.
                Log.d(TAG, "slotId:" + slotID + ";" + ((int[]) value)[0]);
                return ((int[]) value)[0];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static boolean isAnySimReady(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) return false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O, each slot up to getPhoneCount is checked; earlier versions see only
            // the default SIM's state.
            for (int i = 0; i < telephonyManager.getPhoneCount(); ++i) {
                if (telephonyManager.getSimState(i) == TelephonyManager.SIM_STATE_READY) {
                    return true;
                }
            }
            return false;
        }


        return telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /**
     * 判断当前网络是否是移动网络
     *
     * @param context
     * @return boolean 是否移动网络
     */
    public static boolean isMobileNetworkAvailable(Context context){
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // From Android M, the active network's transports decide; before M, the mobile network's
        // isAvailable is used, which does not require it to be the active network.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = connectivityManager.getActiveNetwork();
            if (network == null) {
                return false;
            }

            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            if (capabilities == null) {
                return false;
            }
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
        } else {
            NetworkInfo info = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            if (info == null) {
                return false;
            }

            return info.isAvailable();
        }
    }

    public static boolean isMobileDataEnabled(Context context) {
        if (!isAnySimReady(context)) {
            return false;
        }

        try {
            // getMobileDataEnabled is looked up with getDeclaredMethod and made accessible; if it
            // is absent or the call fails, the catch returns false.
            Method method = ConnectivityManager.class.getDeclaredMethod("getMobileDataEnabled");
            method.setAccessible(true);
            ConnectivityManager cm = getConnectivityManager(context);

            if (cm == null) return false;
            Boolean isEnable = (Boolean) method.invoke(cm);
            // A null Boolean maps to false instead of being unboxed.
            return isEnable == null ? false : isEnable;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
