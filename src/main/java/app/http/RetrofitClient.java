/*
 * Holds one lazily created Retrofit instance, configured once with the secondary base URL, two
 * interceptors, Gson parsing and RxJava 3 call adaptation. Service implementations are handed out
 * from it.
 */
package app.http;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import api.ApiUrls;
import app.sign.RequestInterceptor;
import app.sign.SignInterceptor;

public class RetrofitClient {

    public static RetrofitClient instance;
    public Retrofit retrofit;

    /**
     * Interceptors run in the order added, so SignInterceptor sees the request after
     * RequestInterceptor has handled it. NO_PROXY makes connections ignore any system proxy, and
     * connect, write and read may each take up to 60 seconds.
     */
    public RetrofitClient() {
        //创建Retrofit对象
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrls.getSecondaryBaseUrl())
                .client(
                        new OkHttpClient.Builder()
                                .addInterceptor(new RequestInterceptor())
                                .addInterceptor(new SignInterceptor())
                                .connectTimeout(60, TimeUnit.SECONDS)
                                .writeTimeout(60, TimeUnit.SECONDS)
                                .readTimeout(60, TimeUnit.SECONDS)
                                .proxy(Proxy.NO_PROXY)
                                .build()
                )
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    /**
     * Holding the class lock makes concurrent first calls build only one client.
     */
    public static RetrofitClient getInstance() {
        synchronized (RetrofitClient.class) {
            if (instance == null) {
                instance = new RetrofitClient();
            }
            return instance;
        }
    }

    /**
     * Each call returns a new proxy whose methods use the shared OkHttp client and converters.
     */
    public <T> T createService(Class<T> service) {
        return retrofit.create(service);
    }
}
