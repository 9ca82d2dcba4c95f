package com.yj.zbsdk.module.cpa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.yj.zbsdk.R;
import com.yj.zbsdk.SDKManager;
import com.yj.zbsdk.data.cpa_taskdetails.CpaTaskDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The wall's home: the tasks of the SDK's server with the user's status; a tap opens a task's
 * details. The list is fetched again when the page comes back.
 */
public class CPA_TaskListActivity extends Activity {

    private final List<CpaTaskDetails> tasks = new ArrayList<>();
    private TaskAdapter adapter;
    private TextView tvEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zb_activity_cpa_task_list);
        SDKManager sdk = SDKManager.get();
        if (sdk != null && sdk.appTitle != null) {
            setTitle(sdk.appTitle);
        }
        tvEmpty = findViewById(R.id.tv_empty);
        RecyclerView rv = findViewById(R.id.rv_tasks);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TaskAdapter();
        rv.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        CPA_TaskDetailsActivity.request("zbsdk/cpa/taskList", new HashMap<>(), this, data -> {
            tasks.clear();
            for (JsonElement e : data.getAsJsonArray("list")) {
                tasks.add(new Gson().fromJson(e, CpaTaskDetails.class));
            }
            tvEmpty.setVisibility(tasks.isEmpty() ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        });
    }

    static String statusText(int status) {
        return status == 12 ? "已完成" : status == 2 ? "进行中" : "去赚钱";
    }

    class TaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zb_item_cpa_task, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CpaTaskDetails task = tasks.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(task.title);
            ((TextView) holder.itemView.findViewById(R.id.tv_price)).setText("+" + task.total_price + (task.is_coin == 1 ? "币" : "元"));
            ((TextView) holder.itemView.findViewById(R.id.tv_status)).setText(statusText(task.status));
            holder.itemView.setOnClickListener(v -> startActivity(
                    new Intent(CPA_TaskListActivity.this, CPA_TaskDetailsActivity.class).putExtra("id", task.id)));
        }

        @Override
        public int getItemCount() {
            return tasks.size();
        }
    }
}
