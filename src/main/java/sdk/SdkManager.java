package sdk;

import com.belnelin.common_dear.BaseApplication;
import com.bumptech.glide.Glide;

/**
 * The image library's stored files: the settings page clears them with the cache (off the main
 * thread, as Glide requires).
 */
public class SdkManager {

    private static SdkManager instance;

    public static SdkManager getInstance() {
        if (instance == null) {
            synchronized (SdkManager.class) {
                if (instance == null) {
                    instance = new SdkManager();
                }
            }
        }
        return instance;
    }

    public Storage getStorage() {
        return new Storage();
    }

    public static class Storage {
        public void clear() {
            Glide.get(BaseApplication.getInstance()).clearDiskCache();
        }
    }
}
