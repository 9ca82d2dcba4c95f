/*
 * Declares the single GET aid/thirdWall/get endpoint, which returns an Observable of a
 * TaskWallEntity list.
 */
package api;

import com.lorvoza.flqk.base.BaseResponse;
import com.lorvoza.flqk.entity.TaskWallEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface WallApi {
    @GET("aid/thirdWall/get")
    Observable<BaseResponse<List<TaskWallEntity>>> getThirdWall();
}
