package callback;

/**
 * Whether the device record was saved.
 */
public interface DeviceInsertCallback {
    void onSuccess();

    void onFailure();
}
