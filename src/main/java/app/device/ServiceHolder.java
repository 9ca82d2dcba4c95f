package app.device;

/**
 * 监控服务一侧：把倒计时与完成状态显示到悬浮窗上。AppMonitorService 实现。
 */
public interface ServiceHolder {

    void showCountdown(int tick);

    void showReturnButton();
}
