package app.device;

/**
 * 试玩监控的控制方，MonitorRecorder 实现，由 AppMonitorService 持有。
 */
public interface MonitorContract {

    void stop();
}
