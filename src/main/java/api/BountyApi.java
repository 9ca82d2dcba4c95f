package api;

import com.belnelin.common_dear.bean.GameBountyShowEntity;
import com.lorvoza.flqk.base.BaseResponse;
import com.lorvoza.flqk.bounty.entity.GameBountyBangEntity;
import com.lorvoza.flqk.bounty.entity.GameBountyCashEntity;
import com.lorvoza.flqk.bounty.entity.GameBountyDetailEntity;
import com.lorvoza.flqk.bounty.entity.GameBountyDialogEntity;
import com.lorvoza.flqk.bounty.entity.GameBountyEntity;
import com.lorvoza.flqk.bounty.entity.GameBountyTopEntity;
import com.lorvoza.flqk.bounty.entity.ParticipateSuccessEntity;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The game bounty (游戏赏金) requests. type is the period: 0 the current week, -1 the one before.
 */
public interface BountyApi {
    @GET("bounty/show")
    Observable<BaseResponse<GameBountyShowEntity>> getBountyShow();

    @GET("bounty/dialog")
    Observable<BaseResponse<GameBountyDialogEntity>> getBountyDialog();

    @GET("bounty/participate")
    Observable<BaseResponse<ParticipateSuccessEntity>> participate();

    @GET("bounty/info")
    Observable<BaseResponse<GameBountyEntity>> getBountyInfo();

    @FormUrlEncoded
    @POST("bounty/additionDetail")
    Observable<BaseResponse<GameBountyDetailEntity>> getAdditionDetail(@Field("type") int type, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("bounty/bangList")
    Observable<BaseResponse<List<GameBountyBangEntity>>> getBangList(@Field("type") int type, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);

    @GET("bounty/topList")
    Observable<BaseResponse<List<GameBountyTopEntity>>> getTopList();

    @GET("bounty/cash")
    Observable<BaseResponse<GameBountyCashEntity>> requestCash();
}
