package videoapi;

import com.lorvoza.flqk.ksvideo.entity.VideoEntity;

import api.VideoApi;
import app.http.RetrofitClient;
import app.http.RxHelper;
import app.net.observer.ResultObserver;

/**
 * The short-video red packet requests, each subscribed through RxHelper.
 */
public class VideoRepository {
    public final VideoApi api;
    public static VideoRepository instance;

    public static VideoRepository getInstance() {
        synchronized (VideoRepository.class) {
            if (instance == null) {
                instance = new VideoRepository();
            }
        }
        return instance;
    }

    public VideoRepository() {
        this.api = RetrofitClient.getInstance().createService(VideoApi.class);
    }

    public void getVideoInfo(ResultObserver<VideoEntity> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getVideoInfo(), observer);
    }

    public void getCount(ResultObserver<Integer> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getCount(), observer);
    }

    public void getSignCount(ResultObserver<Integer> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getSignCount(), observer);
    }
}
