package app.sign;

import static org.junit.Assert.assertEquals;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.utils.SpUtils;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

import api.ApiUrls;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The shared layer's application: MyApplication's start is not what this rule needs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SignInterceptorTest {

    @After
    public void logOut() {
        SpUtils.getInstance().putString2("sp_user_info", "");
    }

    /** The URL as it leaves the app: no network, the server's part answers an empty object. */
    private static HttpUrl sent(String path) throws IOException {
        HttpUrl[] seen = new HttpUrl[1];
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new SignInterceptor()).addInterceptor(chain -> {
            seen[0] = chain.request().url();
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create("{}", MediaType.get("application/json"))).build();
        }).build();
        client.newCall(new Request.Builder().url(ApiUrls.getSecondaryBaseUrl() + path + "?page=1").build()).execute().close();
        return seen[0];
    }

    /** Login and config paths go with the built-in key; the others with the logged-in user's id and sign. */
    @Test
    public void requestsCarryThePathAndTheSignOfTheirCaller() throws Exception {
        SpUtils.getInstance().putString2("sp_user_info", "");
        HttpUrl guest = sent("user/loginByWx");
        assertEquals("user/loginByWx", guest.queryParameter("req"));
        assertEquals("YOUR_DEFAULT_KEY", guest.queryParameter("acc_sign"));
        assertEquals("", guest.queryParameter("userId"));

        UserEntity user = new UserEntity();
        user.userId = 42;
        user.sign = "s42";
        SpUtils.getInstance().putString2("sp_user_info", new Gson().toJson(user));
        HttpUrl signed = sent("account/get");
        assertEquals("account/get", signed.queryParameter("req"));
        assertEquals("s42", signed.queryParameter("acc_sign"));
        assertEquals("42", signed.queryParameter("userId"));
        assertEquals("YOUR_DEFAULT_KEY", sent("config/get").queryParameter("acc_sign"));
    }
}
