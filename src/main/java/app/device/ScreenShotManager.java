package app.device;

/**
 * 截图助手的管理者，任务页面的脚本接口持有其引用；截图助手本身由 ScreenShotHelperService 运行。
 */
public class ScreenShotManager {
}
