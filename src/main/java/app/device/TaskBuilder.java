package app.device;

/**
 * 下载请求的参数：地址、请求方法与标记（保存文件的路径）。
 */
public class TaskBuilder {

    public String url;
    public String method = "GET";
    public String tag;

    public TaskBuilder(String url, String tag) {
        this.url = url;
        this.tag = tag;
    }

    /** 同一地址存到同一文件时编号相同，断点记录据此找回。 */
    public NetworkTask build() {
        NetworkTask task = new NetworkTask(this);
        task.taskId = (url + "|" + tag).hashCode();
        return task;
    }
}
