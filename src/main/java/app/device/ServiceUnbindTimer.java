package app.device;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.telsaria.jtrw.mzqjtrw.service.AppMonitorService;

public class ServiceUnbindTimer extends CountDownTimer {
    public final MonitorRecorder recorder;

    public ServiceUnbindTimer(MonitorRecorder recorder, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.recorder = recorder;
    }

    @Override
    public void onTick(long p1) {
        MonitorRecorder.setUploading(this.recorder, false);
    }

    @Override
    public void onFinish() {
        if (recorder.callback != null) {
            Service service = (AppMonitorService) recorder.callback;
            Intent intent = new Intent("com.telsaria.jtrw.mzqjtrw.activity.MzqMsgReceiver");
            intent.putExtra("unBindService", true);
            LocalBroadcastManager.getInstance(service.getApplicationContext()).sendBroadcast(intent);
            MonitorRecorder.setUploading(this.recorder, true);
        }
    }

}
