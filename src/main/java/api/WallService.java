/*
 * Wraps WallApi's one endpoint on a lazily created shared instance, passing the Retrofit
 * Observable and the caller's ResultObserver to RxHelper.subscribeWithRetry; fetchWallTasks is a
 * second name for the same request.
 */
package api;

import com.lorvoza.flqk.entity.TaskWallEntity;

import app.http.RetrofitClient;
import app.http.RxHelper;
import app.net.observer.ResultObserver;

import java.util.List;

public class WallService {
    public final WallApi api;
    public static WallService instance;

    public static WallService getInstance() {
        // Creation on the first call runs under the class lock.
        synchronized (WallService.class) {
            if (instance == null) {
                instance = new WallService();
            }
        }
        return instance;
    }

    public WallService() {
        this.api = RetrofitClient.getInstance().createService(WallApi.class);
    }

    public void getThirdWall(ResultObserver<List<TaskWallEntity>> observer) {
        RxHelper.getInstance().subscribeWithRetry(this.api.getThirdWall(), observer);
    }

    public void fetchWallTasks(ResultObserver<List<TaskWallEntity>> observer) {
        getThirdWall(observer);
    }
}
