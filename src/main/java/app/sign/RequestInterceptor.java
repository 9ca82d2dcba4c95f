package app.sign;

import com.belnelin.common_dear.utils.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each Retrofit call and its answer (as ApiResponseHandler does for the other requests). It
 * runs before SignInterceptor, so the logged answer belongs to the signed request.
 */
public class RequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        String body = response.peekBody(1024 * 1024).string();
        LogUtils.error("response返回数据--", "url-->" + response.request().url() + "\n" + body);
        return response;
    }
}
