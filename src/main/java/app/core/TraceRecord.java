package app.core;

/**
 * 一条轨迹记录：行号、时间与内容。
 */
public class TraceRecord {

    public final long id;
    public final String time;
    public final String content;

    public TraceRecord(long id, String time, String content) {
        this.id = id;
        this.time = time;
        this.content = content;
    }

    public long getId() {
        return id;
    }
}
