package app.device;

/**
 * 一条断点续传记录：startTime 为已下载字节数，offset 为总字节数，updateTime 为最后写入时间，tag 为文件路径。
 */
public class CacheFileEntry {

    public int taskId;
    public String url;
    public String etag;
    public String method;
    public String tag;
    public long startTime;
    public long offset;
    public long updateTime;
}
