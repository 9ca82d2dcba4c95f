package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.utils.SpUtils;
import com.google.gson.Gson;
import com.lorvoza.flqk.TestServer;
import com.lorvoza.flqk.activity.LoginActivity;
import com.lorvoza.flqk.activity.account.IDAuthActivity;
import com.lorvoza.flqk.fenronia.activity.FenroNiaCenterActivity;
import com.lorvoza.flqk.http.request.RGetAccountRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.TaskDoingForgetResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.http.HttpRequestHelper;

/** The shared layer's application: MyApplication's start is not what these rules need. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ApiResponseHandlerTest {

    private Application app;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        SpUtils.getInstance().putString2("sp_user_info", "");
        app = RuntimeEnvironment.getApplication();
    }

    private ApiResponseHandler handler() {
        return new ApiResponseHandler(app, BaseResult.class) {
            @Override
            public void onResultParsed(BaseResult result) {
                calls.add("parsed " + (result == null ? null : result.code));
            }

            @Override
            public void onErrorFinished() {
                calls.add("error");
            }

            @Override
            public void onFinished() {
                calls.add("finished");
            }
        };
    }

    @After
    public void logOut() {
        SpUtils.getInstance().putString2("sp_user_info", "");
    }

    /** The server's answer as the client hands it over, without a round trip. */
    private void answer(String body) {
        ApiResponseHandler handler = handler();
        handler.setRequestURI(URI.create(ApiUrls.getSecondaryBaseUrl() + "any"));
        handler.onSuccess(200, null, body.getBytes(StandardCharsets.UTF_8));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String nextStarted() {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** A request without a valid session: the server answers 8003, the app drops the account and opens the login. */
    @Test
    public void staleSessionAnswer8003OpensTheLogin() throws Exception {
        HttpRequestHelper.sendRequest(new RGetAccountRequest(0, 1, 10), handler());
        assertTrue(TestServer.await(() -> calls.contains("finished")));

        assertEquals("[finished]", calls.toString());
        assertEquals("连接已断开，请重新登录", ShadowToast.getTextOfLatestToast());
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        assertEquals("com.belnelin.ttqw.action_lose_account", broadcasts.get(broadcasts.size() - 1).getAction());
        assertEquals(LoginActivity.class.getName(), nextStarted());
    }

    /** 10020 asks for the ID check: the logged-in user gets the ID page, a guest the login. */
    @Test
    public void answer10020OpensTheIdCheckBehindTheLogin() {
        answer("{\"code\":10020}");
        assertEquals(LoginActivity.class.getName(), nextStarted());

        UserEntity user = new UserEntity();
        user.userId = 7;
        SpUtils.getInstance().putString2("sp_user_info", new Gson().toJson(user));
        answer("{\"code\":10020}");
        assertEquals(IDAuthActivity.class.getName(), nextStarted());
        assertEquals("[finished, finished]", calls.toString());
    }

    /** 230002 starts the one-key phone binding; with no SIM here its failure page opens. */
    @Test
    public void answer230002StartsTheOneKeyBinding() {
        answer("{\"code\":230002}");
        assertTrue(SpUtils.getInstance().getBoolean("sp_is_fenronia", false));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(FenroNiaCenterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("绑定师傅闪验页面", next.getStringExtra("typeName"));
        assertEquals("[finished]", calls.toString());
    }

    /** A message code answering the task give-up shows the server's message, read through BaseResult. */
    @Test
    public void giveUpAnswerWithAMessageCodeShowsItsMessage() {
        ApiResponseHandler handler = new ApiResponseHandler(app, TaskDoingForgetResult.class);
        handler.setRequestURI(URI.create(ApiUrls.getSecondaryBaseUrl() + "adUser/flash/giveUpAd"));
        handler.onSuccess(200, null, "{\"code\":20005,\"msg\":\"任务未在进行中\"}".getBytes(StandardCharsets.UTF_8));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("任务未在进行中", ShadowToast.getTextOfLatestToast());
    }

    /** Other codes, and answers that do not parse, reach the caller; a failed connection ends in both hooks. */
    @Test
    public void otherAnswersReachTheCallerAndFailuresEndInBothHooks() throws Exception {
        answer("{\"code\":500,\"msg\":\"x\"}");
        answer("not json");
        assertEquals("[parsed 500, finished, parsed null, finished]", calls.toString());

        calls.clear();
        HttpRequestHelper.sendUrlRequest("http://127.0.0.1:1/account/get", handler());
        assertTrue(TestServer.await(() -> calls.contains("finished")));
        assertEquals("[error, finished]", calls.toString());
    }
}
