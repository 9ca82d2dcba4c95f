package app.device;

public class EmptyResultCallback implements ResultCallback {
    @Override
    public void onMessage(int stageCode, String message) {

    }

    @Override
    public void onMessageDetail(int stageCode, String detail, String message) {

    }

    @Override
    public void onError(int stageCode, String message, String detailOrCode, Exception e) {

    }
}
