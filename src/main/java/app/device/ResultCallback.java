package app.device;

public interface ResultCallback {
    void onError(int stageCode, String message, String detailOrCode, Exception e);

    void onMessage(int stageCode, String message);

    void onMessageDetail(int stageCode, String message, String detail);
}
