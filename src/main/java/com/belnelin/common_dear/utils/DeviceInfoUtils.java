/*
 * Collects device, network, channel, locale and display facts as static helpers; most catch
 * failures and fall back to an empty string, zero or false. Identifiers read from the system
 * (device ID, Android ID, MAC address, utdid) are cached in PreferenceHelper under fixed keys, so
 * the first non-blank value is kept and later calls return it without querying again. The device
 * ID, Android ID, MAC and utdid lookups only query the system once the stored "sp_splash_agree"
 * flag is true, and the phone-state lookups also check READ_PHONE_STATE through
 * PermissionsManager. The channel starts from manifest meta-data and, for listed channel names, is
 * replaced by a value from TurboHelper or ChannelUtils.
 */
package com.belnelin.common_dear.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.WindowManager;
import android.webkit.WebSettings;

import channel.ChannelUtils;
import analytics.BuildVersion;

import com.kwai.monitor.payload.TurboHelper;
import com.ut.device.UTDevice;
import com.belnelin.common_dear.BaseApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.DecimalFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.TimeZone;

@SuppressWarnings("unused")
public class DeviceInfoUtils {

    private static final String TAG = "PhoneInfoUtils===";

    /**
     * 华为系统判断
     */
    public static boolean isHarmonyOs() {
        try {
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            // This works only if getOsBrand is static, since the Class object is passed as
            // receiver; otherwise invoke throws and the method returns false, as it also does for
            // a null or non-matching brand.
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            return "harmony".equals(osBrand);
        } catch (ClassNotFoundException e) {
            LogUtil.error("鸿蒙系统===", "occured ClassNotFoundException");
        } catch (Exception e) {
            LogUtil.error("鸿蒙系统===", "occur other problem");
        }
        return false;
    }

    /**
     * getDeviceId
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId2() {
        // The cached value comes first; a system lookup only happens when nothing is cached and
        // the SDK is below Android 10 (Q), so on newer versions the result is the cached value or
        // empty.
        String deviceId = PreferenceHelper.getInstance().getStringWithDefault("com.belnelin.ttqwsp_key_deviceid", "");
        if (TextUtils.isEmpty(deviceId) && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            try {
                boolean isAgree = PreferenceHelper.getInstance().getBoolean("sp_splash_agree", false);
                // Both the consent flag and READ_PHONE_STATE are required; otherwise deviceId
                // stays empty and nothing is stored.
                if (isAgree && PermissionsManager.getInstance().isAllGranted(BaseApplication.getInstance(), Manifest.permission.READ_PHONE_STATE)) {
                    deviceId = ((TelephonyManager) BaseApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
                }
                // Only a non-blank ID is cached, so a failed lookup is tried again on the next
                // call.
                if (StringUtil.isNotBlank(deviceId)) {
                    PreferenceHelper.getInstance().putString2("com.belnelin.ttqwsp_key_deviceid", deviceId);
                } else {
                    deviceId = "";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        LogUtil.error("device+++", deviceId + "");
        return deviceId;
    }

    /**
     * getSubscriberId
     * <p>
     * 需要权限：READ_PHONE_STATE
     */

    @SuppressLint("HardwareIds")
    public static String getSubscriberId2() {
        // Starting from "" means a missing permission and a thrown exception both give an empty
        // result.
        String subId = "";
        try {
            boolean hasPermission = PermissionsManager.getInstance().isAllGranted(BaseApplication.getInstance(), Manifest.permission.READ_PHONE_STATE);
            if (hasPermission) {
                TelephonyManager telephonyManager = (TelephonyManager) BaseApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
                // getSubscriberId may return null; that or any value rejected by
                // StringUtil.isNotBlank is turned into "".
                subId = telephonyManager.getSubscriberId();
                if (!StringUtil.isNotBlank(subId))
                    return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return subId;
    }

    /**
     * 获取安卓id
     */
    @SuppressLint("MissingPermission")
    public static String getAndroidId(Context context) {
        // Without the stored consent flag the method returns "" and neither reads nor writes the
        // cache.
        boolean isAgree = PreferenceHelper.getInstance().getBoolean("sp_splash_agree", false);
        String androidID = "";
        if (isAgree) {
            androidID = PreferenceHelper.getInstance().getStringWithDefault("com.belnelin.ttqwsp_key_android_id", "");
            if (TextUtils.isEmpty(androidID)) {
                try {
                    androidID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                    // Only a non-blank ID is cached; otherwise "" is returned and the next call
                    // queries the system again.
                    if (StringUtil.isNotBlank(androidID))
                        PreferenceHelper.getInstance().putString2("com.belnelin.ttqwsp_key_android_id", androidID);
                    else
                        androidID = "";
                } catch (Exception e) {
                    LogUtil.error("手机信息获取异常getAndroidId", e.getMessage());
                }
            }
        }
        return androidID;
    }

    /**
     * 获取手机mac地址
     */
    public static String getMacAddress(Context c) {
        // Without consent nothing is read or cached and "" is returned.
        boolean isAgree = PreferenceHelper.getInstance().getBoolean("sp_splash_agree", false);
        String macAddress = "";
        if (isAgree) {
            String macAddress2 = PreferenceHelper.getInstance().getStringWithDefault("com.belnelin.ttqwsp_key_mac_address", "");
            // A cached address returns at once; because the fallback literal is cached too, later
            // consented calls normally return here.
            if (StringUtil.isNotBlank(macAddress2))
                return macAddress2;
            String macSerial;
            macSerial = getMacFromInterfaces();
            // Network interfaces are tried first; the ifconfig command runs only when they give
            // nothing, e.g. when no interface reports a hardware address.
            if (TextUtils.isEmpty(macSerial)) {
                macSerial = getMacFromIfconfig();
            }
            if (StringUtil.isBlank(macSerial)) {
                // Fallback used when both sources are blank; it is stored in the cache like a real
                // address.
                macSerial = "02:00:00:00:00:00";
            }
            macAddress = macSerial;
            PreferenceHelper.getInstance().putString2("com.belnelin.ttqwsp_key_mac_address", macAddress);
        }
        return macAddress;
    }


    /**
     * Walks the network interfaces and returns the first non-empty hardware address formatted by
     * bytesToMac, or null if none has one or the list cannot be read.
     */
    public static String getMacFromInterfaces() {
        String macSerial = null;
        Enumeration<NetworkInterface> interfaces = null;
        try {
            //获得本机所有的网络接口
            interfaces = NetworkInterface.getNetworkInterfaces();
        } catch (SocketException e) {
            e.printStackTrace();
        }
        if (interfaces == null)
            return null;
        while (interfaces.hasMoreElements()) {
            NetworkInterface nif = interfaces.nextElement();
            try {
                byte[] bytes = nif.getHardwareAddress();
                macSerial = bytesToMac(bytes);
                // Interfaces without a hardware address make bytesToMac return null and are
                // skipped; the loop stops at the first real one, so the result depends on
                // enumeration order.
                if (macSerial != null)
                    break;
            } catch (SocketException e) {
                // A failure on one interface only skips that interface.
                e.printStackTrace();
            }
        }
        return macSerial;
    }

    public static String getMacFromIfconfig() {
        String macSerial;
        // Runs busybox ifconfig and keeps only the first output line that contains "HWaddr".
        macSerial = execCommandLine("busybox ifconfig", "HWaddr");
        // execCommandLine returns null when the output ends without a matching line; if the
        // command cannot start it returns the collected text, usually empty, which passes through
        // unchanged.
        if (macSerial == null) {
            return "网络异常";
        }
        if (macSerial.length() > 0 && macSerial.contains("HWaddr")) {
            // Keeps the text from just after the keyword up to but not including the line's last
            // character, leading space included; e.g. a line ending "HWaddr 00:11:22:33:44:55 "
            // gives " 00:11:22:33:44:55".
            macSerial = macSerial.substring(macSerial.indexOf("HWaddr") + "HWaddr".length(), macSerial.length() - 1);
        }
        return macSerial;
    }

    /**
     * Writes each byte as two uppercase hex digits and a colon, then drops the trailing colon;
     * e.g. {0x1A, 0x2B, (byte) 0xFF} becomes "1A:2B:FF" because %X formats a negative byte as
     * unsigned. Null or empty input gives null.
     */
    public static String bytesToMac(byte[] bytes) {
        if (bytes == null || bytes.length == 0)
            return null;
        StringBuilder mac = new StringBuilder();
        for (byte b : bytes) {
            mac.append(String.format("%02X:", b));
        }
        if (mac.length() > 0)
            mac.deleteCharAt(mac.length() - 1);
        return mac.toString();
    }

    /**
     * Returns the first output line containing keyWord, or null when the stream ends without one;
     * earlier lines are collected in builder and returned only if an exception is thrown, joined
     * without separators.
     */
    public static String execCommandLine(String cmd, String keyWord) {
        StringBuilder builder = new StringBuilder();
        String line;
        try {
            //执行命令cmd，只取结果中含有keyWord的这一行
            Process process = Runtime.getRuntime().exec(cmd);
            InputStreamReader isr = new InputStreamReader(process.getInputStream());
            BufferedReader lnr = new BufferedReader(isr);
            while (true) {
                line = lnr.readLine();
                if (line == null || line.contains(keyWord))
                    return line;
                builder.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return builder.toString();
        }
    }

    /**
     * Runs cat on /proc/cpuinfo and returns every output line joined without separators and
     * lowercased; an IOException at any point leaves the result "".
     */
    public static String readCpuInfo() {
        String result = "";

        try {
            String[] args = {"/system/bin/cat", "/proc/cpuinfo"};
            ProcessBuilder cmd = new ProcessBuilder(args);
            Process process = cmd.start();
            StringBuffer sb = new StringBuffer();
            String readLine = "";
            BufferedReader responseReader = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), "utf-8"));
            while ((readLine = responseReader.readLine()) != null) {
                sb.append(readLine);
            }
            responseReader.close();
            result = sb.toString().toLowerCase();
        } catch (IOException ex) {
        }
        return result;
    }

    /**
     * 检测cpu是否是intel或者amd
     */
    public static boolean isIntelOrAmdCpu() {
        String cpuInfo = readCpuInfo();
        // Matches anywhere in the joined lowercase text, so any occurrence of either word counts.
        return cpuInfo.contains("intel") || cpuInfo.contains("amd");
    }

    /**
     * 获取channelName
     */
    public static String getChannelName(Context ctx) {
        // Defaults to "official" and is replaced only by a non-blank channel string from the
        // manifest meta-data.
        String channel = "official";
        String appChannel = null;
        try {
            PackageManager pm = ctx.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            appChannel = appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (StringUtil.isNotBlank(appChannel)) {
            channel = appChannel;
        }
        return channel;
    }

    /**
     * The passed channel is kept only if TurboHelper throws; a blank outcome from either source
     * falls back to getChannelName.
     */
    public static String resolveTurboChannel(Context context, String channel) {
        String realChannel = channel;
        try {
            realChannel = TurboHelper.getChannel(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return !StringUtil.isNotBlank(realChannel) ? getChannelName(context) : realChannel;
    }

    /**
     * Same fallback shape as resolveTurboChannel, with ChannelUtils as the source.
     */
    public static  String resolveFallbackChannel(Context context, String channel) {
        String realChannel = channel;
        try {
            realChannel = ChannelUtils.getChannel(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return !StringUtil.isNotBlank(realChannel) ? getChannelName(context) : realChannel;
    }

    /**
     * 渠道
     */
    public static String getChannel(Context context) {
        // Both checks test the manifest channel rather than curChannel, and their name sets do not
        // overlap, so at most one replacement runs; e.g. "cpc39" takes the TurboHelper value,
        // "cpc33" the ChannelUtils value and any other name is kept.
        String curChannel = getChannelName(context);
        if (isChannelTypeTwo(context)) {
            curChannel = resolveTurboChannel(context, curChannel);
        }
        if (isChannelTypeOne(context)) {
            curChannel = resolveFallbackChannel(context, curChannel);
        }
        // Final guard so a blank value from either source never reaches the caller.
        if (!StringUtil.isNotBlank(curChannel)) {
            curChannel = "official";
        }
        return curChannel;
    }


    /**
     * utdid
     */
    public static String getUtdid() {
        // A cached utdid is returned even without consent; only a fresh lookup needs the flag.
        String utdid = PreferenceHelper.getInstance().getStringOrEmpty("com.belnelin.ttqwsp_utdid");
        if (StringUtil.isNotBlank(utdid))
            return utdid;
        boolean isAgree = PreferenceHelper.getInstance().getBoolean("sp_splash_agree", false);
        if (isAgree) {
            utdid = UTDevice.getUtdid(BaseApplication.getContext());
            // Only a non-blank value is cached and returned; otherwise "" comes back and the next
            // call tries again.
            if (StringUtil.isNotBlank(utdid)) {
                LogUtil.error("utdid===",utdid);
                PreferenceHelper.getInstance().putString2("com.belnelin.ttqwsp_utdid", utdid);
                return utdid;
            }
        }
        return "";
    }


    /**
     * 微信appId
     */
    public static String getWxAppId() {
        // A non-blank stored app ID is returned; otherwise the fixed literal below is used.
        String wxAppId = PreferenceHelper.getInstance().getStringOrEmpty("com.belnelin.ttqwsp_wx_appid");
        if (StringUtil.isNotBlank(wxAppId))
            return wxAppId;
        else
            return "YOUR_WX_APP_ID";
    }

    public static boolean hasSimOrMobileNetwork(Context context) {
        // Short-circuit order: the SIM state check runs first, and the slower checks only run when
        // the earlier ones are false.
        return hasSimCard(context) || isDualSim(context) ||
                TelephonyUtils.isMobileNetworkAvailable(context);
    }

    public static boolean hasSimCard(Context context) {
        boolean result = false;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            int simState = tm.getSimState();
            // Only ABSENT and UNKNOWN count as no SIM; any other state, such as PIN required or
            // ready, gives true, and an exception leaves false.
            switch (simState) {
                case TelephonyManager.SIM_STATE_ABSENT:
                    result = false; // 没有SIM卡
                    break;
                case TelephonyManager.SIM_STATE_UNKNOWN:
                    result = false;
                    break;
                default:
                    result = true;
                    break;
            }
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * 是否是双卡
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    public static boolean isDualSim(Context context) {
        boolean dual = false;
        try {
            String operator0 = TelephonyUtils.getSimOperatorName(context, 0);
            // True when slot 0 or slot 1 reports a non-blank operator name, so one card in either
            // slot is enough.
            dual = StringUtil.isNotBlank(operator0) || StringUtil.isNotBlank(TelephonyUtils.getSimOperatorName(context, 1));
        } catch (Exception e) {

            e.printStackTrace();
        }
        return dual;
    }

    /**
     * 获取运营商信息
     */
    public static String getCarrierName(Context context) {
        String carrierName = NetworkOperatorUtils.getOperatorName(context);
        LogUtil.error(TAG, "手机运营商=" + carrierName);
        return carrierName;
    }

    /**
     * 获取手机品牌
     */
    public static String getBrand() {
        String brand = Build.BRAND;
        LogUtil.error(TAG, "设备品牌名称=" + brand);
        return brand;
    }

    /**
     * 获取手机model+os版本
     */
    public static String getModelAndVersion() {
        // Joins model, release string and SDK level with commas, e.g. "ModelX,13,33".
        String modelVersion = Build.MODEL + "," + Build.VERSION.RELEASE + "," + Build.VERSION.SDK;
        return modelVersion;
    }

    /**
     * 设备启动时间
     */
    public static long getDeviceUptime() {
        //从系统启动到现在的毫秒数
        try {
            // elapsedRealtime counts milliseconds since boot including deep sleep; integer
            // division gives whole seconds, e.g. 3725400 ms becomes 3725.
            long time = SystemClock.elapsedRealtime() / 1000;
            LogUtil.error(TAG, "设备启动时间=" + time);
            return time;
        } catch (Exception e) {
            LogUtil.error(TAG, "设备启动时间=异常，返回0");
            return 0;
        }
    }

    /**
     * 获取基带版本
     */
    public static String getBasebandVersion() {
        String basebandVersion = "";
        try {
            // SystemProperties is reached by reflection; its static get(key, default) gives
            // "unknown" when the baseband property is unset, while a reflection failure leaves "".
            Class<?> cl = Class.forName("android.os.SystemProperties");
            Method method = cl.getMethod("get", String.class, String.class);
            Object invoker = cl;
            Object[] args = {"gsm.version.baseband", "unknown"};
            basebandVersion = (String) method.invoke(invoker, args);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return basebandVersion;
    }

    /**
     * 获取手机国家（地区）简写
     */
    public static String getCountryCode() {
        String countryCode = "";
        try {
            // A locale without a country part gives "".
            countryCode = Locale.getDefault().getCountry();
            LogUtil.error(TAG, "国家简称=" + countryCode);
        } catch (Exception e) {
            LogUtil.error(TAG, e.getMessage());
        }
        return countryCode;
    }

    /**
     * 语言
     */
    public static String getLanguage2() {
        String language = "";
        try {
            language = Locale.getDefault().getLanguage();
            LogUtil.error(TAG, "语言=" + language);
        } catch (Exception e) {
            LogUtil.error(TAG, e.getMessage());
        }
        return language;
    }

    /**
     * 获取时区偏移量
     */
    public static String getTimeZoneOffset() {
        String timeZoneOffset = "";
        try {
            java.util.TimeZone timeZone = TimeZone.getDefault();
            // getRawOffset is in milliseconds and ignores daylight saving, so UTC+8 gives 28800000
            // / 1000 = "28800" and a zone in summer time still reports its standard offset.
            timeZoneOffset = timeZone.getRawOffset() / 1000 + "";
            LogUtil.error(TAG, "当前时区ID=" + timeZone.getID() + "=时区偏移量=" + timeZoneOffset);
        } catch (Exception e) {
            LogUtil.error(TAG, e.getMessage());
        }

        return timeZoneOffset;
    }

    /**
     * 获取系统更新时间
     */
    public static long getSystemUpdateTime() {
        // Build.TIME is the system build's timestamp in epoch milliseconds.
        long time = Build.TIME;
        LogUtil.error(TAG, "系统更新时间=" + time);
        return time;
    }

    /**
     * 获取物理内存
     */
    public static long getTotalMemory(Context context) {
        long AVAILABLE_MEM_SIZE;
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(info);
            // totalMem is in bytes; 0 is returned when the service call throws.
            AVAILABLE_MEM_SIZE = info.totalMem;
        } catch (Exception e) {
            LogUtil.error(TAG, "物理内存异常");
            AVAILABLE_MEM_SIZE = 0;
        }
        LogUtil.error(TAG, "物理内存=" + AVAILABLE_MEM_SIZE);

        return AVAILABLE_MEM_SIZE;
    }

    public static boolean isChannelTypeOne(Context context) {
        // Channel names here make getChannel take the ChannelUtils value.
        String channelName = getChannelName(context);
        if ("cpc33".equals(channelName) || "cpc38".equals(channelName)) {
            return true;
        }
        return false;
    }

    public static boolean isChannelTypeTwo(Context context) {
        // Channel names here make getChannel take the TurboHelper value.
        String channelName = getChannelName(context);
        if ("cpc23".equals(channelName) || "cpc51".equals(channelName) ||
                "cpc52".equals(channelName) || "cpc39".equals(channelName) ||
                "cpc41".equals(channelName) || "cpc42".equals(channelName)) {
            return true;
        }
        return false;
    }

    /**
     * oaid
     */
    public static String getOaid() {
        // Only reads the stored value; nothing in this class writes it.
        String aid = PreferenceHelper.getInstance().getStringOrEmpty("com.belnelin.ttqwsp_oaid");
        return aid;
    }

    /**
     * oaid是否有效（非空且不是全零）
     */
    public static boolean isOaidValid() {
        String oaid = getOaid();
        // Rejects blank values and any value containing a run of eight zeros or the "0000-0000"
        // pattern.
        return !StringUtil.isBlank(oaid) && !oaid.contains("00000000") && !oaid.contains("0000-0000");
    }

    /**
     * userAgent
     *
     */
    @SuppressLint("ObsoleteSdkInt")
    public static String getUserAgent(Context context) {
        String userAgent = null;
        try {
            // The WebView default agent is preferred; the http.agent system property is the
            // fallback when that is blank.
            if (Build.VERSION.SDK_INT >= 17) {
                userAgent = WebSettings.getDefaultUserAgent(context);
            }
            if (StringUtil.isBlank(userAgent)) {
                userAgent = System.getProperty("http.agent");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringBuilder stringBuilder = new StringBuilder();
        // A null or blank agent yields "".
        if (StringUtil.isNotBlank(userAgent) && userAgent.length() > 0) {
            char c;
            for (int i = 0, length = userAgent.length(); i < length; i++) {
                c = userAgent.charAt(i);
                if (c <= '\u001f' || c >= '\u007f') {
                    stringBuilder.append(String.format("\\u%04x", (int) c));
                } else {
                    stringBuilder.append(c);
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 获取手机屏幕大小
     */
    public static String getScreenSize(Context c) {
        String screenSize = "";
        // Real size follows the current rotation, and the landscape swap restores portrait order;
        // e.g. a 1080x2400 panel reports "1080_2400" upright (1080, 2400) and sideways (2400,
        // 1080).
        int width = getScreenWidth();
        int height = getScreenHeight();
        if (isLandscape(c))
            screenSize = height + "_" + width;
        else
            screenSize = width + "_" + height;

        return screenSize;
    }

    /**
     * 是否是平板
     */
    public static boolean isTablet(Context context) {
        boolean isTablet = false;
        try {
            // The size bits of screenLayout are masked out and compared with LARGE, so large and
            // xlarge layouts both count as tablets.
            isTablet = ((context.getResources().getConfiguration().screenLayout
                    & Configuration.SCREENLAYOUT_SIZE_MASK)
                    >= Configuration.SCREENLAYOUT_SIZE_LARGE);
            return isTablet;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 是否是模拟器
     */
    public static boolean isEmulator() {
        // True as soon as any one build-property marker matches, such as a "generic" fingerprint
        // or a test-keys build.
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.toLowerCase().contains("vbox") || Build.FINGERPRINT.toLowerCase().contains("test-keys")
                || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for x86") || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT);
    }

    public static boolean isNonPhone(Context context) {
        // Without READ_PHONE_STATE it returns false and so treats the device as a phone.
        if (PermissionsManager.getInstance().isAllGranted(BaseApplication.getInstance(),Manifest.permission.READ_PHONE_STATE)){
            TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            int phoneType = tm.getPhoneType();
            return phoneType == TelephonyManager.PHONE_TYPE_NONE;
        }
        return false;
    }

    /**
     * 读取清单中配置的INVITER，默认10000
     */
    public static int getInviter(Context context) {
        int inviter = 10000;
        try {
            // getInt returns 10000 when the INVITER key is absent; the catch only covers a missing
            // package.
            inviter = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData
                    .getInt("INVITER", 10000);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return inviter;
    }


    /**
     * 获取隐私链接
     */
    public static String getPrivacyPolicyUrl(Context context) {
        final String defaulyUrl = "https://static.example/html/privacy_policy.html";
        // The stored link is used unless it is blank; an empty stored string also falls back to
        // the default.
        String url = PreferenceHelper.getInstance().getStringWithDefault("com.belnelin.ttqwsp_key_privacy",
                defaulyUrl);
        if (StringUtil.isNotBlank(url))
            return url;
        return defaulyUrl;
    }

    /**
     * 用户协议
     */
    public static String getUserProtocolUrl(Context context) {
        final String defaulyUrl = "https://static.example/html/user_protocol.html";
        // Same rule as the privacy link: a blank stored value falls back to the default.
        String url = PreferenceHelper.getInstance().getStringWithDefault("com.belnelin.ttqwsp_key_protocol",
                defaulyUrl);
        if (StringUtil.isNotBlank(url))
            return url;
        return defaulyUrl;
    }

    public static String getSerialNumber() {
        String serial;
        try {
            // Before Oreo the serial comes from the ro.serialno property by reflection ("unknown"
            // if unset); from Oreo on Build.getSerial is used, which throws without phone-state
            // permission, and that is caught and returned as "".
            if (BuildVersion.isBeforeOreo()) {
                Class<?> c = Class.forName("android.os.SystemProperties");
                Method get = c.getMethod("get", String.class, String.class);
                serial = (String) (get.invoke(c, "ro.serialno", "unknown"));
            } else {
                serial = Build.getSerial();
            }
        } catch (Exception e) {
            LogUtil.error("手机信息获取异常getSerialId", e.getMessage());
            serial = "";
            e.printStackTrace();
        }
        return serial;

    }

    /**
     * 获取内部存储容量
     */
    public static String getInternalTotalSpaceText(Context context) {
        String internalSpace;
        try {
            File path = Environment.getDataDirectory();
            StatFs stat = new StatFs(path.getPath());

            long blockSize = stat.getBlockSizeLong();
            // getBlockCountLong counts all blocks, so the product below is total capacity, not
            // free space.
            long availableBlocks = stat.getBlockCountLong();
            long internalSize = blockSize * availableBlocks;
            // Bytes are divided by 1024³ as a double and formatted to at most two decimals; e.g.
            // 4096 × 30000000 = 122880000000 bytes gives "114.44GB".
            internalSpace = new DecimalFormat("#.##").format(internalSize / (1024 * 1024 * 1024.0)) + "GB";
        } catch (Exception e) {
            LogUtil.error("手机信息获取异常getInternalTotalSpace", e.getMessage());
            internalSpace = "";
        }
        LogUtil.error(TAG, "磁盘容量=" + internalSpace);
        return internalSpace;
    }

    /**
     * 获取内部存储容量
     */
    public static long getInternalTotalSpace(Context context) {
        long internalSpace;
        try {
            File path = Environment.getDataDirectory();
            StatFs stat = new StatFs(path.getPath());

            long blockSize = stat.getBlockSizeLong();
            long availableBlocks = stat.getBlockCountLong();
            // Same product as getInternalTotalSpaceText, returned as raw bytes, with 0 on failure.
            internalSpace = blockSize * availableBlocks;
        } catch (Exception e) {
            LogUtil.error("手机信息获取异常getInternalTotalSpace", e.getMessage());
            internalSpace = 0;
        }
        LogUtil.error(TAG, "磁盘容量=" + internalSpace);
        return internalSpace;
    }

    /**
     * 获取手机屏幕高度
     */
    public static int getScreenHeight() {
        int realHeight;
        WindowManager wm = (WindowManager) BaseApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null)
            return 0;
        Point point = new Point();
        // getRealSize includes system bars, so this is the full display height in the current
        // rotation.
        wm.getDefaultDisplay().getRealSize(point);
        realHeight = point.y;
        LogUtil.error(TAG, "屏幕真实高度=" + realHeight);
        return realHeight;
    }

    /**
     * 获取手机屏幕宽度
     */
    public static int getScreenWidth() {
        int realWidth;
        WindowManager wm = (WindowManager) BaseApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null)
            return 0;
        Point point = new Point();
        // Full display width including system bars, in the current rotation.
        wm.getDefaultDisplay().getRealSize(point);
        realWidth = point.x;
        LogUtil.error(TAG, "屏幕真实宽度=" + realWidth);
        return realWidth;
    }

    /**
     * 判断是横屏还是竖屏
     */
    public static boolean isLandscape(Context c) {
        // Only ORIENTATION_LANDSCAPE gives true; portrait and undefined both give false.
        return c.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * 判断手机里是否有光传感器（传光设备）
     */
    public static boolean hasLightSensor(Context context) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // A null default light sensor means the device has none.
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        //光传感器
        return sensor != null;
    }

    public static String getUptime() {
        String uptime;
        try {
            // Wall-clock now minus nanoseconds since boot converted to milliseconds is the boot
            // moment; e.g. 1000000000 ms now and 3600000000000 ns elapsed gives 996400000, which
            // DateUtil formats.
            uptime = DateUtil.formatDateTime(System.currentTimeMillis() - SystemClock.elapsedRealtimeNanos() / 1000000);
        } catch (Exception e) {
            e.printStackTrace();
            uptime = "";
        }
        return uptime;
    }

}
