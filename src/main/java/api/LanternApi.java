package api;

import com.belnelin.common_dear.bean.BaseEntity;
import com.lorvoza.flqk.base.BaseResponse;
import com.lorvoza.flqk.lantern.entity.LanternEntity;
import com.lorvoza.flqk.lantern.entity.LanternNextDialogEntity;
import com.lorvoza.flqk.lantern.entity.LanternPollEntity;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;

/**
 * The lantern (88灯笼) activity's requests.
 */
public interface LanternApi {
    @GET("lantern/getLantern")
    Observable<BaseResponse<LanternEntity>> getLantern();

    @GET("lantern/userList")
    Observable<BaseResponse<List<LanternPollEntity>>> getUserList();

    @GET("lantern/nextDialog")
    Observable<BaseResponse<LanternNextDialogEntity>> getNextDialog();

    @GET("lantern/getReward")
    Observable<BaseResponse<BaseEntity>> getReward();
}
