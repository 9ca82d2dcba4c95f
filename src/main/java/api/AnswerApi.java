package api;

import com.lorvoza.flqk.answer.entity.AnswerDataDetailEntity;
import com.lorvoza.flqk.answer.entity.AnswerSubmitDataEntity;
import com.lorvoza.flqk.base.BaseResponse;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The quiz (答题) requests.
 */
public interface AnswerApi {
    @GET("answer/getDetail")
    Observable<BaseResponse<AnswerDataDetailEntity>> getDetail();

    @FormUrlEncoded
    @POST("answer/submit")
    Observable<BaseResponse<AnswerSubmitDataEntity>> submit(@Field("id") int id, @Field("answer") int answer);

    @FormUrlEncoded
    @POST("answer/addReward")
    Observable<BaseResponse<Float>> addReward(@Field("questionId") int questionId);
}
