package com.yj.zbsdk.module.cpa;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.yj.zbsdk.R;
import com.yj.zbsdk.SDKManager;
import com.yj.zbsdk.adapter.CPA_TaskChooseAnswerAdapter;
import com.yj.zbsdk.adapter.CPA_TaskDetailsDayAdapter;
import com.yj.zbsdk.adapter.CPA_TaskStepAdapter;
import com.yj.zbsdk.adapter.CPA_TaskValidateStepAdapter;
import com.yj.zbsdk.core.utils.sp.SPUtils;
import com.yj.zbsdk.data.cpa_taskdetails.CpaAnswerOption;
import com.yj.zbsdk.data.cpa_taskdetails.CpaTaskDetails;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import sdk.core.base.BannerAd;

/**
 * A wall task's details (key "id"): its reward days, steps and question, fetched from the SDK's
 * server. The user joins the task, finishes its steps, then answers its question for the reward.
 */
public class CPA_TaskDetailsActivity extends Activity {

    /** The task on screen; the answer list reads its id. */
    public static CpaTaskDetails mData = new CpaTaskDetails();

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private int taskId;
    private TextView tvTitle;
    private TextView tvPrice;
    private TextView tvQuestion;
    private Button btnSubmit;
    private CPA_TaskDetailsDayAdapter dayAdapter;
    private CPA_TaskStepAdapter stepAdapter;
    private CPA_TaskChooseAnswerAdapter answerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zb_activity_cpa_task_details);
        taskId = getIntent().getIntExtra("id", 0);
        tvTitle = findViewById(R.id.tv_title);
        tvPrice = findViewById(R.id.tv_price);
        tvQuestion = findViewById(R.id.tv_question);
        btnSubmit = findViewById(R.id.tv_submit);
        dayAdapter = new CPA_TaskDetailsDayAdapter(this, new ArrayList<>());
        stepAdapter = new CPA_TaskStepAdapter(this, new ArrayList<>());
        answerAdapter = new CPA_TaskChooseAnswerAdapter(this, new ArrayList<>());
        answerAdapter.setListenr1(new CPA_TaskChooseAnswerAdapter.OnAnswerSelectedListener() {
            @Override
            public <T> void onAnswerSelected(T data, int position) {
                answer(position);
            }
        });
        setUp(R.id.rv_days, dayAdapter);
        setUp(R.id.rv_steps, stepAdapter);
        setUp(R.id.rv_answers, answerAdapter);
        btnSubmit.setOnClickListener(v -> {
            // Not joined: join the task; joined: report its steps done.
            request(mData.status == 0 ? "zbsdk/cpa/apply" : "zbsdk/cpa/finish", params(), this, data -> load());
        });
        load();
    }

    private void setUp(int id, RecyclerView.Adapter<?> adapter) {
        RecyclerView rv = findViewById(id);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
    }

    private Map<String, String> params() {
        Map<String, String> params = new java.util.HashMap<>();
        params.put("id", String.valueOf(taskId));
        return params;
    }

    private void answer(int position) {
        Map<String, String> params = params();
        params.put("answer", String.valueOf(position));
        request("zbsdk/cpa/answer", params, this, data -> {
            Toast.makeText(this, data.has("msg") ? data.get("msg").getAsString() : "", Toast.LENGTH_SHORT).show();
            load();
        });
    }

    private void load() {
        request("zbsdk/cpa/taskDetails", params(), this, data -> show(new Gson().fromJson(data, CpaTaskDetails.class)));
    }

    private void show(CpaTaskDetails details) {
        mData = details;
        CPA_TaskValidateStepAdapter.status = String.valueOf(details.status);
        SPUtils.getInstance().put("cpa_key_task_is_end" + details.id, details.is_end);
        tvTitle.setText(details.title);
        tvPrice.setText(details.total_price + (details.is_coin == 1 ? "币" : "元"));
        tvQuestion.setText(details.question);
        if (details.days != null) {
            dayAdapter.setList(new ArrayList<>(details.days));
        }
        if (details.steps != null) {
            stepAdapter.setList(new ArrayList<>(details.steps));
        }
        List<CpaAnswerOption> answers = details.answers != null ? details.answers : new ArrayList<>();
        answerAdapter.setList(new ArrayList<>(answers));
        btnSubmit.setVisibility(details.status == 12 || details.is_end ? View.GONE : View.VISIBLE);
        btnSubmit.setText(details.status == 0 ? "报名任务" : "完成任务");
    }

    /**
     * POSTs to the SDK's server as the installed app and the current user; the data of a
     * successful answer goes to onData on the main thread, and a refusal's message is toasted.
     */
    static void request(String path, Map<String, String> params, Activity activity, Consumer<JsonObject> onData) {
        SDKManager sdk = SDKManager.get();
        FormBody.Builder body = new FormBody.Builder()
                .add("appId", String.valueOf(sdk.appId))
                .add("userId", String.valueOf(SDKManager.userId));
        for (Map.Entry<String, String> e : params.entrySet()) {
            body.add(e.getKey(), e.getValue());
        }
        Request request = new Request.Builder().url(BannerAd.getBaseUrl() + path).post(body.build()).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> Toast.makeText(activity, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body() != null ? response.body().string() : "";
                MAIN.post(() -> {
                    if (activity.isFinishing()) {
                        return;
                    }
                    try {
                        JsonObject json = new Gson().fromJson(text, JsonObject.class);
                        if (json.get("code").getAsInt() == 200) {
                            JsonObject data = json.get("data").isJsonObject() ? json.getAsJsonObject("data") : new JsonObject();
                            onData.accept(data);
                        } else {
                            Toast.makeText(activity, json.get("msg").getAsString(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (RuntimeException e) {
                        Toast.makeText(activity, "数据异常", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
