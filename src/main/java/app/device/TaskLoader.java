package app.device;

/**
 * 任务数据加载器，UserInitializer 实现。
 */
public interface TaskLoader {
}
