package app.device;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaDrm;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Proxy;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.util.Base64;

import com.telsaria.jtrw.impl.MzqPrivacyConfig;
import com.telsaria.jtrw.user.UserInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONObject;

public class DeviceInfo {
    /**
     * Cache convention for the identifier fields: null means not looked up yet, and "" means
     * looked up and unavailable. A cached "" is returned as is and not retried.
     */
    public static String imei1 = null;
    public static String imei2 = null;
    /**
     * IMEI(国际移动设备身份码)
     */
    public static String imei = null;
    /**
     * Mac地址
     */
    public static String macAddress;

    /**
     * android_id
     */
    public static String androidId = null;
    /**
     * MediaDrm 的设备唯一标识
     */
    public static String drmId = null;

    /**
     * 设备的IMSI
     */
    public static String imsi = null;
    /**
     * 0 means not checked yet, -1 means isEmulator() returned true, and 1 means it returned false.
     */
    public static int emulatorState = 0;
    /**
     * 0 means not checked yet, -1 means no su binary was found, and 1 means one was found.
     */
    public static int rootState = 0;

    public static String cachedValue;

    /**
     * When set and it forbids an identifier, the getters take that identifier from this config
     * instead of the system, on every call.
     */
    public static MzqPrivacyConfig privacyConfig = null;


    /**
     * 拷贝内容到剪切板
     */
    public static boolean copyToClipboard(Context context, String content) {
        boolean flag = true;
        try {
            if (!TextUtils.isEmpty(content)) {
                ClipboardManager ib = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ib.setText(content.trim());
                // The clip set next holds the untrimmed text and replaces the trimmed value set
                // just above.
                ClipData clip = ClipData.newPlainText(null, content);
                ib.setPrimaryClip(clip);
                return true;
            } else {
                // Empty or null content returns false without touching the clipboard.
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // Fallback after any failure is a plain setText. It returns true if this succeeds
                // and false if it also throws.
                ClipboardManager ib = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ib.setText(content + "");
            } catch (Exception ex) {
                flag = false;
            }
            return flag;
        }
    }

    public static TelephonyManager getTelephonyManager(Context context, TelephonyManager telephonyManager){
        // A caller-supplied manager wins. Otherwise a new one is fetched from the application
        // context on every call.
        if (telephonyManager!=null){
            return telephonyManager;
        }else {
            return (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        }
    }

    /**
     * 获取IMEI
     */
    public static String getImei(Context context, TelephonyManager telephonyManager) {
        //检测imei
        if (privacyConfig != null && !privacyConfig.isCanUseImei()) {
            // Reached only when privacyConfig forbids IMEI. The configured value overwrites the
            // cache on every call, but only while READ_PHONE_STATE is granted; without it "" is
            // returned and the cache is left alone.
            PermissionManager.getInstance();
            if (ApiUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                imei = (privacyConfig.getImei());
                if (!isValidImei(imei)) {
                    imei = "";
                }
            } else {
                return "";
            }
        }
        if (imei != null) {
            return imei;
        }

        PermissionManager.getInstance();
        if (!ApiUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            return "";
        }

        // telephonyManager is used exactly as passed. A null manager or a SecurityException is
        // swallowed here, leaving imei null, so the check below caches "".
        try {
            // API 27 and up use getImei(), lower levels getDeviceId().
            if (Build.VERSION.SDK_INT > 26) {
                imei = telephonyManager.getImei();
            } else {
                imei = telephonyManager.getDeviceId();
            }
        } catch (Exception ex) {
        }

        // Placeholder values rejected by isValidImei are also stored as "", so a bad read is not
        // retried.
        if (!isValidImei(imei)) {
            imei = "";
        }
        return imei;
    }


    /**
     * 获取IMSI
     */
    public static String getImsi(Context context, TelephonyManager telephonyManager) {
        // When privacyConfig forbids IMSI, the value comes from privacyConfig on every call
        // instead of from the SIM, provided READ_PHONE_STATE is held.
        if (privacyConfig != null && !privacyConfig.isCanUseImsi()) {
            PermissionManager.getInstance();
            if (ApiUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                imsi = privacyConfig.getImei();
                if (imsi == null) {
                    imsi = "";
                }
            } else {
                return "";
            }
        }
        if (imsi != null) {
            return imsi;
        }

        PermissionManager.getInstance();
        if (ApiUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            try {
                TelephonyManager mTelephonyManager = getTelephonyManager(context, telephonyManager);
                imsi = mTelephonyManager.getSubscriberId();
                if (imsi == null) {
                    imsi = "";
                }
            } catch (Exception e) {
                // An exception returns "" without caching, so the next call tries again. A null
                // subscriber id, by contrast, is cached as "".
                return "";
            }

        } else {
            return "";
        }
        return imsi;
    }

    /**
     * 获取IMEI
     */
    public static String getImeiFromPhone(Context context) {

        // Same rules as getImei, but it always uses the TelephonyManager from the given context.
        if (privacyConfig != null && !privacyConfig.isCanUseImei()) {
            PermissionManager.getInstance();
            if (ApiUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                imei = (privacyConfig.getImei());
                if (!isValidImei(imei)) {
                    imei = "";
                }
            } else {
                return "";
            }
        }
        if (imei != null) {
            return imei;
        }

        TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        PermissionManager.getInstance();
        if (!ApiUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            return "";
        }

        try {
            if (Build.VERSION.SDK_INT > 26) {
                imei = mTelephonyManager.getImei();
            } else {
                imei = mTelephonyManager.getDeviceId();
            }
        } catch (Exception ex) {
        }

        if (!isValidImei(imei)) {
            imei = "";
        }
        return imei;
    }


    /**
     * 收集设备信息
     */
    public static String collectDeviceInfo(Context context) {
        // A null context and any exception escaping the unguarded puts both give "{}", so a
        // partial object is never returned.
        if (context == null) {
            return "{}";
        }
        try {
            Context applicationContext = context.getApplicationContext();
            TelephonyManager telephonyManager = (TelephonyManager) applicationContext.getSystemService(Context.TELEPHONY_SERVICE);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("appSecret", UserInfo.getInstance().getAppSecret(applicationContext));
            jsonObject.put("appId", UserInfo.getInstance().getAppId(applicationContext));
            jsonObject.put("thirdUserId", UserInfo.getInstance().getThirdUserId(applicationContext));
            jsonObject.put("oaId", UserInfo.getInstance().getOaId(applicationContext));
            jsonObject.put("versionCode", ApiUtils.getVersionCode(applicationContext));
            jsonObject.put("versionName", ApiUtils.getVersionName(applicationContext));
            jsonObject.put("hostVersionCode", AppUtils.getVersionCode(applicationContext));
            jsonObject.put("hostVersionName", AppUtils.getVersionName(applicationContext));
            jsonObject.put("cacheOaid", UserInfo.getInstance().getCacheOaid(applicationContext));
            jsonObject.put("imei1", DeviceInfo.getImei1(applicationContext));
            jsonObject.put("imei2", DeviceInfo.getImei2(applicationContext));
            jsonObject.put("imei", AppUtils.getDeviceId(applicationContext));
            jsonObject.put("androidId", DeviceInfo.getAndroidId(applicationContext));
            jsonObject.put("sysApiVersion", Build.VERSION.SDK_INT + "");
            jsonObject.put("deviceBrand", Build.BRAND);
            jsonObject.put("deviceModel", Build.MODEL);
            // Each telephony read has its own try so one failing call keeps its default instead of
            // dropping the whole payload.
            String networkCountryIso = "";
            try {
                networkCountryIso = getTelephonyManager(applicationContext, telephonyManager).getNetworkCountryIso();
            } catch (Exception ex) {
            }
            jsonObject.put("networkCountryIso", networkCountryIso);
            jsonObject.put("netType", ApiUtils.getNetType(applicationContext) + "");
            jsonObject.put("display", Build.DISPLAY+"");
            jsonObject.put("developModeFlag", DeviceInfo.isDeveloperModeEnabled(applicationContext) ? 1 : 0);
            jsonObject.put("fingerPrint", Build.FINGERPRINT);

            String mDeviceSoftwareVersion = "";
            try {
                //判断权限
                PermissionManager.getInstance();
                if (ApiUtils.hasPermission(applicationContext, Manifest.permission.READ_PHONE_STATE)) {
                    mDeviceSoftwareVersion = getTelephonyManager(applicationContext, telephonyManager).getDeviceSoftwareVersion();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            jsonObject.put("mDeviceSoftwareVersion", mDeviceSoftwareVersion);
            int networkRoaming = 0;
            try {
                  networkRoaming = getTelephonyManager(applicationContext, telephonyManager).isNetworkRoaming() ? 1 : 0;
            } catch (Exception ex) {
            }
            jsonObject.put("networkRoaming", networkRoaming);
            int phoneType = 0;
            try {
                phoneType = getTelephonyManager(applicationContext, telephonyManager).getPhoneType();
            } catch (Exception ex) {
            }
            jsonObject.put("phoneType", phoneType);
            jsonObject.put("simOperatorName", DeviceInfo.getSimOperatorName2(applicationContext, telephonyManager));
            jsonObject.put("simState", ApiUtils.getSimState(applicationContext, telephonyManager));
            jsonObject.put("simCard", DeviceInfo.getImsi(applicationContext, telephonyManager));
            jsonObject.put("deviceHost", Build.HOST+"");
            jsonObject.put("width", ApiUtils.getScreenSize(applicationContext)[0]);
            jsonObject.put("height", ApiUtils.getScreenSize(applicationContext)[1]);
            // getLocation leaves its elements null without permission or a fix. Putting null
            // removes a key, so both location keys are omitted then.
            jsonObject.put("latitude", DeviceInfo.getLocation(applicationContext)[0]);
            jsonObject.put("longitude", DeviceInfo.getLocation(applicationContext)[1]);

            String mnc = "";
            try {
                mnc = getTelephonyManager(applicationContext, telephonyManager).getSimOperator();
            } catch (Exception ex) {
            }
            jsonObject.put("mnc", mnc);
            jsonObject.put("mobileBaseStationCode", DeviceInfo.getMobileBaseStationCode(applicationContext, telephonyManager));

            String wifiName = "";
            try {
                WifiManager wifiManager = (WifiManager) applicationContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                wifiName = wifiInfo.getSSID();
            } catch (Exception ex) {
            }
            jsonObject.put("wifiName", wifiName);

            String simSerialNumber = "";
            //判断权限
            PermissionManager.getInstance();
            if (ApiUtils.hasPermission(applicationContext, Manifest.permission.READ_PHONE_STATE)) {
                try {
                    simSerialNumber = getTelephonyManager(applicationContext, telephonyManager).getSimSerialNumber();
                } catch (Exception ex) {

                }
            }
            jsonObject.put("simSerialNumber", simSerialNumber);


            jsonObject.put("rootFlag", DeviceInfo.isRooted() ? 1 : 0);
            // getDrmId() may return null, which + "" turns into the string "null"; the same
            // applies to mac below.
            jsonObject.put("drmId", DeviceInfo.getDrmId() + "");
            String cpuName = "";
            try {
                FileReader fr = new FileReader("/proc/cpuinfo");
                BufferedReader br = new BufferedReader(fr);
                String text = br.readLine();
                // Only the first line of /proc/cpuinfo is used. "Processor\t: AArch64 Processor
                // rev 4" splits at the first colon plus whitespace and loses its spaces, giving
                // "AArch64Processorrev4". A first line without such a colon throws and leaves
                // cpuName "".
                String[] array = text.split(":\\s+", 2);
                if (array.length >= 1) {
                    cpuName = array[1].replace(" ", "").trim();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            jsonObject.put("cpuName", cpuName);
            //获取mac
            jsonObject.put("mac", DeviceInfo.getMacAddress() + "");
            jsonObject.put("simulatorFlag", DeviceInfo.isEmulator() ? 0 : 1);
            jsonObject.put("mzqId", ApiUtils.getSdkId(context));
            String appPackageName = applicationContext.getPackageName();
            jsonObject.put("appPackageName", appPackageName + "");
            jsonObject.put("os", "Android");
            jsonObject.put("appMd5Sign", AppUtils.getAppSignatureMd5(applicationContext, appPackageName));
            jsonObject.put("noticeBarAuthFlag", PermissionManager.getInstance().checkPermission(applicationContext, new NotificationPermissionChecker()) ? 1 : 0);
            jsonObject.put("vpn", DeviceInfo.getVpnState(context));
            jsonObject.put("proxy", getProxyState(context));
            // The setting is read with a default of 0, so an unset or unreadable value reports 0.
            int specificName =0;
            try {
                specificName  = Settings.System.getInt(context.getContentResolver(),
                        Settings.Global.AIRPLANE_MODE_ON, 0);
            }catch (Exception ex){}
            jsonObject.put("flightMode", specificName);
            jsonObject.put("batteryStatus", getBatteryStatus(context));
            jsonObject.put("batterLevel", getBatteryTemperature(context));
            jsonObject.put("batteryTechnology", getBatteryTechnology(context));
            jsonObject.put("batteryVoltage", getBatteryVoltage(context));
            jsonObject.put("batteryTemperature", getBatteryLevel(context));
            jsonObject.put("dnsServiceAddress", getDnsServer(context));
            jsonObject.put("netLinkAddress", getNetLinkAddress(context));
            jsonObject.put("netInterfaceName", getNetInterfaceName(context));

            return jsonObject.toString();
        } catch (Exception e) {

        }
        return "{}";
    }

    @TargetApi(23)
    public static String getNetLinkAddress(Context context) {
        // Below API 23, or without an active network or link properties, "" is returned.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network network = connectivityManager.getActiveNetwork();
            if (network != null) {
                LinkProperties linkProperties = connectivityManager.getLinkProperties(network);
                if (linkProperties != null) {
                    List<LinkAddress> linkAddresses = linkProperties.getLinkAddresses();
                    StringBuilder s = new StringBuilder();
                    for (int i = 0; i < linkAddresses.size(); i++) {
                        s.append(linkAddresses.get(i).toString());
                        if (i < linkAddresses.size() - 1) {
                            s.append(",");
                        }
                    }
                    return s.toString();
                }
            }
        }
        return "";
    }

    public static int getVpnState(Context context){
       try {
           ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
           // API 23 and up check only the active network. API 21 and 22 scan every network and
           // report 1 if any has a VPN transport, and lower levels report 0. Any exception, such
           // as no active network, gives 0.
           if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
               Network activeNetwork = connectivityManager.getActiveNetwork();
               NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
               return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ? 1 : 0;
           } else if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
               Network[] allNetworks = connectivityManager.getAllNetworks();
               for (Network network : allNetworks) {
                   NetworkCapabilities networkCapabilities = null;
                   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                       networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                   }
                   if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                       return 1;
                   }
               }
           }
       }catch (Exception e){
           e.printStackTrace();
       }
       return 0;
    }

    public static int getProxyState(Context context) {
        try {
            String host;
            int port;
            boolean icsOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
            // On ICS and later the proxy comes from JVM system properties. A missing port becomes
            // -1 and counts as no proxy, and a non-numeric port throws and gives 0.
            if (icsOrLater) {
                host = System.getProperty("http.proxyHost");
                String portStr = System.getProperty("http.proxyPort");
                port = Integer.parseInt(portStr != null ? portStr : "-1");
            } else {
                host = Proxy.getHost(context);
                port = Proxy.getPort(context);
            }
            // A proxy needs both a non-empty host and a port other than -1.
            boolean is_proxy = (!TextUtils.isEmpty(host)) && (port != -1);
            return is_proxy ? 1 : 0;
        } catch (Exception ex) {
            return 0;
        }
    }

    public static int getBatteryTechnology(Context context) {
        try {
            // A null receiver returns the current sticky battery intent without registering
            // anything. If that intent is null, the read throws and the method falls back to 0.
            Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            return intent.getIntExtra(BatteryManager.EXTRA_TECHNOLOGY, 0);
        } catch (Exception ex) {
        }
        return 0;
    }

    public static int getBatteryVoltage(Context context) {
        try {
            Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            // 99999 comes back when the intent lacks the extra, 0 when reading fails; the
            // temperature getter follows the same rule.
            return intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 99999);
        } catch (Exception ex) {
        }
        return 0;
    }

    public static int getBatteryTemperature(Context context) {
        try {
            Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            return intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 99999);
        } catch (Exception ex) {
        }
        return 0;
    }

    /**
     * 获取手机电池当前电量
     */
    public static int getBatteryLevel(Context context) {
        try {
            Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            return intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        } catch (Exception ex) {
        }
        return 0;
    }

    /**
     * 获取手机电池当前状态
     */
    public static int getBatteryStatus(Context context) {
        try {
            Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            return intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
        } catch (Exception ex) {
        }
        return 0;
    }

    /**
     * 位置：[0] 为经度，[1] 为纬度
     */
    public static String[] getLocation(Context context) {
        // Elements stay null unless ACCESS_FINE_LOCATION is held and a fix exists. [0] is
        // longitude, [1] latitude.
        String[] locations=new String[2];
        try {
            if (ApiUtils.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                LocationManager locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
                Criteria criteria = new Criteria();
                //设置查询条件
                criteria.setAccuracy(Criteria.ACCURACY_FINE);
                //设置是否需要海拔信息
                criteria.setAltitudeRequired(false);
                //设置是否需要方位信息
                criteria.setBearingRequired(false);
                //设置是否允许产生资费
                criteria.setCostAllowed(false);
                //设置对电源的需求
                criteria.setPowerRequirement(Criteria.POWER_LOW);
//取网络定位的最后已知位置
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                System.out.println("akjsdajksd--"+location);
                // Only the network provider's last known fix is used and no new fix is requested,
                // so the fix can be old or missing.
                if (location!=null) {
                    System.out.println("askdja--"+location.getLongitude());
                    System.out.println("askdja--"+location.getLatitude());
                    locations[0]= location.getLongitude()+"";
                    locations[1] = location.getLatitude()+"";
                }
            }
        }catch (Exception ex){}
        return locations;
    }


    /**
     * 基站编号：GSM 为 CID-LAC，CDMA 为 BID-NID
     */
    public static String getMobileBaseStationCode(Context context, TelephonyManager telephonyManager) {
        // Requires ACCESS_FINE_LOCATION; without it, or without a TelephonyManager, "" is
        // returned.
        if (ApiUtils.hasPermission(context.getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (null == telephonyManager)
                telephonyManager = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            if (null == telephonyManager) {
                return "";
            }
            try {
                // The result is "cell-area", e.g. "12345-6789"; unknown GSM values are -1, giving
                // "-1--1". A null cell location, or one of the other type, throws and yields "".
                CellLocation cellLocation = telephonyManager.getCellLocation();
                if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                    int cell1 = ((CdmaCellLocation) cellLocation).getBaseStationId();
                    int lac1 = ((CdmaCellLocation) cellLocation).getNetworkId();
                    return cell1 + "-" + lac1;
                } else {
                    int cell = ((GsmCellLocation) cellLocation).getCid();
                    int lac = ((GsmCellLocation) cellLocation).getLac();
                    return cell + "-" + lac;
                }
            } catch (Exception e) {
                return "";
            }
        }
        return "";
    }

    /**
     * 运营商信息
     */
    public static String getSimOperatorName2(Context context, TelephonyManager telephonyManager) {
        try {
            return getTelephonyManager(context, telephonyManager).getSimOperatorName();
        }catch (Exception ex){}
        return "";
    }

    /**
     * DRM_ID
     */
    public static String getDrmId() {
        // Only a successful read is cached. Failures return null and are retried on every call.
        if (drmId != null) {
            return drmId;
        } else if (Build.VERSION.SDK_INT > 17) {
            // Throwable is caught so any failure opening MediaDrm or reading the property yields
            // null rather than reaching the caller. NO_WRAP keeps the Base64 text on one line.
            try {
                final UUID WIDEVINE_UUID = new UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L);
                final MediaDrm mediaDrm = new MediaDrm(WIDEVINE_UUID);
                final byte[] id = mediaDrm.getPropertyByteArray("deviceUniqueId");
                drmId = Base64.encodeToString(id, Base64.NO_WRAP);
                return drmId;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 根据系统属性检测设备，结果会被缓存
     */
    public static final boolean isEmulator() {
        // The first answer is kept in emulatorState for the life of the process.
        if (emulatorState != 0) {
            return emulatorState == -1;
        }
        // Each getSystemProperty call starts a getprop process, so these three run only on the
        // first call.
        String arch = getSystemProperty("ro.product.cpu.abi");
        String radioUsePpp = getSystemProperty("ro.radio.use-ppp");
        String console = getSystemProperty("init.svc.console");
        boolean isX86 = "x86".equals(arch);
        // True only when the ABI is not "x86", ro.radio.use-ppp is not "yes", and either use-ppp
        // or the console service property is empty.
        boolean emulator = !isX86 &&
                !"yes".equals(radioUsePpp) &&
                (TextUtils.isEmpty(radioUsePpp) || TextUtils.isEmpty(console));
        if (emulator) {
            emulatorState = -1;
        } else {
            emulatorState = 1;
        }
        return emulator;
    }

    /**
     * 获取对应属性
     */
    public static final String getSystemProperty(String propertyName) {
        try {
            // Output lines are joined without separators. An IOException gives "".
            Process process = Runtime.getRuntime().exec("getprop " + propertyName);
            InputStream inputStream = process.getInputStream();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            StringBuffer stringBuffer = new StringBuffer();
            while ((line = bufferedReader.readLine()) != null) {
                stringBuffer.append(line);
            }
            return stringBuffer.toString();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * 是否root
     */
    public static boolean isRooted() {
        // rootState keeps the first answer, so an su binary added later is not noticed.
        if (rootState != 0) {
            return rootState != -1;
        }
        // Rooted means su exists under /system/bin or /system/xbin. Any exception while checking
        // counts as not rooted.
        try {
            //检测是否存在 su 文件
            if (!new File("/system/bin/su").exists() && !new File("/system/xbin/su").exists()) {
                rootState = -1;
                return false;
            }
        } catch (final Exception e) {
            rootState = -1;
            return false;
        }
        rootState = 1;
        return true;
    }

    public static String getImei1(Context context){
        // A cached value is returned even when context is null.
        if (imei1 != null) {
            return imei1;
        }
        if (context == null) {
            return "";
        }
        try {
            // An exception, including an array too short for this index, returns "" without
            // caching. A null entry is cached as "".
            imei1 =  ApiUtils.getImeis(context.getApplicationContext())[0];
            if (imei1 == null) {
                imei1 = "";
            }
            return imei1;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getImei2(Context context){
        if (imei2 != null) {
            return imei2;
        }
        if (context == null) {
            return "";
        }
        try {
            // Same rules as getImei1, using index 1 of the same array.
            imei2 =  ApiUtils.getImeis(context.getApplicationContext())[1];
            if (imei2 == null) {
                imei2 = "";
            }
            return imei2;
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * 设备标识，即 android_id（遵守隐私配置）。
     */
    public static String getDeviceId(Context context) {
        return getAndroidId(context);
    }

    /**
     * 获取android_id
     */
    public static String getAndroidId(Context context) {
        // When privacyConfig forbids android_id, its value replaces the cache on every call, with
        // null stored as "".
        if (privacyConfig != null && !privacyConfig.isCanUseAndroId()) {
            androidId = privacyConfig.getAndroidId();
            if (androidId == null) {
                androidId = "";
            }
        }
        if (androidId != null) {
            return androidId;
        }
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (androidId==null){
                androidId ="";
            }
            return androidId;
        } catch (Exception ex) {
            ex.printStackTrace();
            // Null is returned here and not cached, so the next call retries.
            return null;
        }
    }

    /**
     * 获取Mac地址
     */
    public static String getMacAddress() {
        if (privacyConfig != null && !privacyConfig.isCanUseMacAddress()) {
            macAddress = privacyConfig.getMacAddress();
            if (macAddress == null) {
                macAddress = "";
            }
        }
        if (macAddress != null) {
            return macAddress;

        }
        byte[] macBytes = null;
        try {
            Enumeration<NetworkInterface> enumerations = NetworkInterface.getNetworkInterfaces();
            while (enumerations.hasMoreElements()) {
                NetworkInterface networkInterface = enumerations.nextElement();
                //循环遍历获取
                if ("wlan0".equals(networkInterface.getName()) || "eth0".equals(networkInterface.getName())) {
                    macBytes = networkInterface.getHardwareAddress();
                    if (macBytes != null && macBytes.length != 0) {
                        StringBuilder builder = new StringBuilder();
                        for (byte byId : macBytes) {
                            // String.format prints a negative byte as its unsigned value, so 0xAB
                            // becomes "AB". Each byte adds "XX:" and the trailing colon is removed
                            // below, so {0x02,0,0,0,0,0} becomes "02:00:00:00:00:00" after
                            // lowercasing.
                            builder.append(String.format("%02X:", byId));
                        }
                        if (builder.length() > 0) {
                            builder.deleteCharAt(builder.length() - 1);
                        }
                        //转化
                        macAddress = builder.toString().toLowerCase(Locale.getDefault());
                        if (macAddress == null) {
                            macAddress = "";
                        }
                        return macAddress;
                    } else {
                        return "";
                    }
                }
            }
        } catch (Throwable th) {
            return "";
        }
        // Reached when neither interface exists. Null is returned without being cached, so the
        // next call scans again.
        return null;
    }



    /**
     * 判断imei是否有效
     */
    public static boolean isValidImei(String imei) {
        // Rejects empty input, the literal "null", "unknown" and a fixed set of placeholder
        // strings.
        return !TextUtils.isEmpty(imei) && !"null".equals(imei) && !"000000000000000".equals(imei) && !"00000000".equals(imei) && !"80F28490".equals(imei) && !"111111111111111".equals(imei) && !"unknown".equals(imei);
    }

    public static String getDnsServer(Context context){
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network network = connectivityManager.getActiveNetwork();
            if (network != null) {
                LinkProperties linkProperties = connectivityManager.getLinkProperties(network);
                if (linkProperties != null) {
                    return linkProperties.getDnsServers().toString();
                }
            }
        }
        return "";
    }

    public static String getNetInterfaceName(Context context){
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network network = connectivityManager.getActiveNetwork();
            if (network != null) {
                LinkProperties linkProperties = connectivityManager.getLinkProperties(network);
                if (linkProperties != null) {
                    // The interface name can be null, in which case collectDeviceInfo drops the
                    // key.
                    return linkProperties.getInterfaceName();
                }
            }
        }
        return "";
    }

    /**
     * 收集设备信息
     */
    public static String collectBasicDeviceInfo(Context context) {
        // A smaller payload with the same rules: "{}" on a null context or any exception.
        if (context == null) {
            return "{}";
        }
        try {
            Context applicationContext = context.getApplicationContext();

            TelephonyManager telephonyManager = (TelephonyManager) applicationContext.getSystemService(Context.TELEPHONY_SERVICE);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("oaId", UserInfo.getInstance().getOaId(applicationContext));
            jsonObject.put("versionCode", ApiUtils.getVersionCode(applicationContext));
            jsonObject.put("versionName", ApiUtils.getVersionName(applicationContext));
            jsonObject.put("hostVersionCode", AppUtils.getVersionCode(applicationContext));
            jsonObject.put("hostVersionName", AppUtils.getVersionName(applicationContext));
            jsonObject.put("cacheOaid", UserInfo.getInstance().getCacheOaid(applicationContext));
            jsonObject.put("imei1", DeviceInfo.getImei1(applicationContext));
            jsonObject.put("imei2", DeviceInfo.getImei2(applicationContext));
            jsonObject.put("imei", AppUtils.getDeviceId(applicationContext));
            jsonObject.put("androidId", DeviceInfo.getAndroidId(applicationContext));
            jsonObject.put("sysApiVersion", Build.VERSION.SDK_INT + "");
            jsonObject.put("deviceBrand", Build.BRAND);
            jsonObject.put("deviceModel", Build.MODEL);

            jsonObject.put("netType", ApiUtils.getNetType(applicationContext) + "");
            jsonObject.put("developModeFlag", DeviceInfo.isDeveloperModeEnabled(applicationContext) ? 1 : 0);
            jsonObject.put("simOperatorName", DeviceInfo.getSimOperatorName2(applicationContext, telephonyManager));
            jsonObject.put("simState", ApiUtils.getSimState(applicationContext, telephonyManager));
            jsonObject.put("deviceHost", Build.HOST+"");
            jsonObject.put("width", ApiUtils.getScreenSize(applicationContext)[0]);
            jsonObject.put("height", ApiUtils.getScreenSize(applicationContext)[1]);
            jsonObject.put("rootFlag", DeviceInfo.isRooted() ? 1 : 0);
            jsonObject.put("drmId", DeviceInfo.getDrmId() + "");
            jsonObject.put("simulatorFlag", DeviceInfo.isEmulator() ? 0 : 1);
            jsonObject.put("mzqId", ApiUtils.getSdkId(context));
            String appPackageName = applicationContext.getPackageName();
            jsonObject.put("appPackageName", appPackageName + "");
            return jsonObject.toString();
        } catch (Exception e) {

        }
        return "{}";
    }

    /**
     * 是否开启开发者模式
     */
    public static boolean isDeveloperModeEnabled(Context context) {
        try {
        // Reads the ADB-enabled setting. Any value above 0 means enabled, and a read failure means
        // false.
        int  adb_enabled = Settings.Secure.getInt(context.getApplicationContext().getContentResolver(), Settings.Global.ADB_ENABLED, 0);
        return adb_enabled > 0;
        }catch (Exception ex){}
        return false;
    }

}
