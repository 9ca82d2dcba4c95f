package app.device;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 正在进行的下载请求，按编号登记。
 */
public class TaskRegistry {

    public static TaskRegistry instance;
    public final Map<Integer, NetworkTask> tasks = new ConcurrentHashMap<>();

    public static synchronized TaskRegistry getInstance() {
        if (instance == null) {
            instance = new TaskRegistry();
        }
        return instance;
    }
}
