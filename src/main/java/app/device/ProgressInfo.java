package app.device;

/**
 * 一个应用的使用记录：key 为包名，currentSize 为最后使用时间，totalSize 为前台总时长（毫秒）。
 */
public class ProgressInfo {

    public String key;
    public long currentSize;
    public long totalSize;

    public ProgressInfo(String key, long currentSize, long totalSize) {
        this.key = key;
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }
}
