package app.device;

/**
 * SDK 的执行器集合，TaskExecutors 实现。
 */
public interface Marker {
}
