package app.task;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.BatteryManager;

import com.belnelin.common_dear.utils.DeviceInfoUtils;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.TelephonyUtils;
import com.google.gson.Gson;
import com.lorvoza.flqk.http.request.AnRequestBase;
import com.lorvoza.flqk.http.request.BindPhoneRequest;
import com.lorvoza.flqk.http.request.RSetDeviceCenterRequest;
import com.lorvoza.flqk.http.request.RSetDeviceRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.BindPhoneResult;

import java.util.LinkedHashMap;
import java.util.Map;

import api.ApiResponseHandler;
import app.http.HttpRequestHelper;
import callback.BindPhoneCallback;
import callback.DeviceInsertCallback;

/**
 * 设备信息记录
 * Collects the device's ids, SIM state, battery and accelerometer readings, and reports them to
 * the server's device record (user/device/record). The battery receiver and the sensor listener
 * live until release().
 */
public class DeviceRecordManager {

    public String deviceId = "";
    public String serialNo = "";
    public String subId = "";
    public String androidId = "";
    public String simState = "";

    public int batteryLevel;
    public String batteryStatusText = "";
    public float accelX, accelY, accelZ;

    public Context receiverContext;
    public SensorManager sensorManager;

    public final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                return;
            }
            batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            switch (intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)) {
                case BatteryManager.BATTERY_STATUS_CHARGING:
                    batteryStatusText = "充电状态";
                    break;
                case BatteryManager.BATTERY_STATUS_DISCHARGING:
                    batteryStatusText = "放电中";
                    break;
                case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                    batteryStatusText = "未充电";
                    break;
                case BatteryManager.BATTERY_STATUS_FULL:
                    batteryStatusText = "电池满";
                    break;
                default:
                    batteryStatusText = "";
                    break;
            }
        }
    };

    public final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            accelX = event.values[0];
            accelY = event.values[1];
            accelZ = event.values[2];
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    public void registerReceiver(Context context) {
        if (receiverContext == null) {
            receiverContext = context;
            context.registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        }
    }

    public void registerSensorListener(Context context) {
        if (sensorManager == null) {
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            Sensor accelerometer = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (accelerometer != null) {
                sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    public void release() {
        if (receiverContext != null) {
            try {
                receiverContext.unregisterReceiver(batteryReceiver);
            } catch (Exception e) {
                LogUtils.error("设备信息", "注销电量监听失败");
            }
            receiverContext = null;
        }
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener);
            sensorManager = null;
        }
    }

    /**
     * Reads the ids and the SIM state; simState is "1" with a ready SIM card and "0" without.
     */
    public void loadDeviceInfo(Context context) {
        deviceId = valueOf(DeviceInfoUtils.getDeviceId2());
        serialNo = valueOf(DeviceInfoUtils.getSerialNumber());
        subId = valueOf(DeviceInfoUtils.getSubscriberId2());
        androidId = valueOf(DeviceInfoUtils.getAndroidId(context));
        simState = TelephonyUtils.isAnySimReady(context) ? "1" : "0";
    }

    public String valueOf(String value) {
        return value == null ? "" : value;
    }

    /**
     * The readings sent as the record's comment, as JSON.
     */
    public String buildDeviceInfoParams(Context context) {
        loadDeviceInfo(context);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("batteryLevel", batteryLevel);
        info.put("batteryStatus", batteryStatusText);
        info.put("accelX", accelX);
        info.put("accelY", accelY);
        info.put("accelZ", accelZ);
        info.put("emulator", DeviceInfoUtils.isEmulator());
        return new Gson().toJson(info);
    }

    public void insertDeviceInfoIfNeeded(Context context, boolean needInsert, DeviceInsertCallback callback) {
        String comment = buildDeviceInfoParams(context);
        send(context, new RSetDeviceRequest(deviceId, serialNo, subId, androidId, simState, comment, needInsert), callback);
    }

    public void recordDevice(Context context, boolean needInsert, DeviceInsertCallback callback) {
        insertDeviceInfoIfNeeded(context, needInsert, callback);
    }

    /**
     * The same record for the user centre's login (RSetDeviceCenterRequest).
     */
    public void setDeviceCenterInfo(Context context, boolean needInsert, DeviceInsertCallback callback) {
        String comment = buildDeviceInfoParams(context);
        send(context, new RSetDeviceCenterRequest(deviceId, serialNo, subId, androidId, simState, comment, needInsert), callback);
    }

    public void send(Context context, AnRequestBase request, DeviceInsertCallback callback) {
        HttpRequestHelper.sendPlatformRequest(request, new ApiResponseHandler(context, BaseResult.class) {
            @Override
            public void onResultParsed(BaseResult result) {
                if (callback != null) {
                    if (result != null && result.isSuccess()) {
                        callback.onSuccess();
                    } else {
                        callback.onFailure();
                    }
                }
            }

            @Override
            public void onErrorFinished() {
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }

    /**
     * Sends the device to the phone-bind check, which answers whether the account must bind a
     * phone: the answer goes to onResult; without one (request failed or refused) the check is
     * skipped.
     */
    public void bindDeviceInfo(Context context, BindPhoneCallback callback) {
        String comment = buildDeviceInfoParams(context);
        BindPhoneRequest request = new BindPhoneRequest(deviceId, serialNo, subId, androidId, simState, comment);
        HttpRequestHelper.sendPlatformRequest(request, new ApiResponseHandler(context, BindPhoneResult.class) {
            @Override
            public void onResultParsed(BaseResult result) {
                BindPhoneResult bindResult = (BindPhoneResult) result;
                if (bindResult != null && bindResult.isSuccess() && bindResult.data != null) {
                    callback.onResult(bindResult.data);
                } else {
                    callback.onSkip();
                }
            }

            @Override
            public void onErrorFinished() {
                callback.onSkip();
            }
        });
    }
}
