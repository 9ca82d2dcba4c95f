/*
 * Shows the required items of one task step in a vertical list and submits the user's answers for
 * review. setStepEntity triggers getData, which fetches the step's items, gives each one a view
 * type for TaskUploadItemAdapter and builds reqEntity with one ReqShenheItemEntity per item in the
 * same order. Picked photos are written both into the adapter item and into the reqEntity entry at
 * the clicked index. submitItems then copies the text answers, uploads each screenshot with
 * uploadPhoto and finally calls postShenhe. loadingListener reports the item load and flowListener
 * the submission, so setFlowListener must run before setStepEntity and submitItems, and the
 * Context must be an Activity.
 */
package com.lorvoza.flqk.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiResponseHandler;

import com.alibaba.fastjson.JSON;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.adapter.TaskUploadItemAdapter;
import com.lorvoza.flqk.entity.ReqShenheEntity;
import com.lorvoza.flqk.entity.ReqShenheItemEntity;
import com.lorvoza.flqk.http.request.RGetTaskUploadItemRequest;
import com.lorvoza.flqk.http.request.RPostTaskShenheRequest;
import com.lorvoza.flqk.http.request.UploadPhotoRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.FileUploadResult;
import com.lorvoza.flqk.http.result.TaskUploadItemResult;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.bean.TaskUploadItemEntity;
import com.belnelin.common_dear.bean.TaskUploadStepEntity;
import com.belnelin.common_dear.entity.PicInfoEntity;
import com.belnelin.common_dear.utils.DeviceInfoUtils;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.StringUtil;
import com.belnelin.common_dear.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import app.http.HttpRequestHelper;
import callback.FlowListener;
import listener.PhotoSelectListener;
import manager.AppManager;
import analytics.PicSelector;

/**
 * 领取任务-任务详细步骤
 */
public class TaskUploadItemsView extends LinearLayout {

    public Context context;
    public Activity activity;
    public RecyclerView recyclerView;
    public TaskUploadItemAdapter adapter;
    /**
     * Built anew by each successful getData, so text and photo choices stored in an earlier
     * instance are dropped; it stays null until the first load succeeds, and submitItems rejects
     * that case.
     */
    public ReqShenheEntity reqEntity;
    public FlowListener flowListener, loadingListener;
    public PhotoSelectListener photoSelectFinishListener;
    public TaskUploadStepEntity stepEntity = new TaskUploadStepEntity();
    public TaskEntity task;
    /**
     * Position of the item whose photo is being picked; it is -1 until the first photo click and
     * is read back later, when the picker's callback runs.
     */
    public int selectedIndex = -1;
    public int defaultCounter = 0;
    /**
     * Number of screenshot items (requrieType 2), counted through setTotal during getData; it is
     * never reset, so a second load adds to the earlier count.
     */
    public int totalCount = 0;
    /**
     * Uploads started by submitItems that have not yet succeeded; each successful upload lowers
     * it, and the upload whose finish sees zero or less posts the review.
     */
    public int pendingUploadCount;

    /**
     * Told about the loaded items once the adapter has them; getData calls it without a null
     * check.
     */
    public ItemsLoadListener itemsListener;

    public void setTotal() {
        totalCount = totalCount + 1;
    }

    /**
     * Prefers the adapter's count string, but falls back to the screenshot total when there is no
     * adapter or it reports "(0/0)"; for example, with 3 screenshot items the fallback is "(0/3)".
     */
    public String getImgStr() {
        if (adapter != null && !"(0/0)".equals(adapter.getImgCountStr())) {
            return adapter.getImgCountStr();
        } else {
            return getOriginImgStr();
        }
    }

    public String getOriginImgStr() {
        return "(0/" + totalCount + ")";
    }

    /**
     * The cast below throws ClassCastException for any Context that is not an Activity.
     */
    public TaskUploadItemsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        activity = (Activity) context;
        LayoutInflater.from(context).inflate(R.layout.widget_task_upload_items, this);

        // photoPickListener is already set at this point, because instance field initializers run
        // before the constructor body even when the field is declared further down.
        adapter = new TaskUploadItemAdapter(activity, photoPickListener);
        recyclerView = findViewById(R.id.rvStep);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    public void setFlowListener(FlowListener listener, FlowListener loadingListener) {
        this.flowListener = listener;
        this.loadingListener = loadingListener;
    }

    public void setPhotoSelectFinishListener(PhotoSelectListener listener) {
        this.photoSelectFinishListener = listener;
    }

    /**
     * Stores the task used for the install check on photo clicks and the listener told when items
     * arrive, then starts loading the items at once.
     */
    public void setStepEntity(TaskEntity task, TaskUploadStepEntity stepEntity, ItemsLoadListener itemsListener) {
        this.task = task;
        this.stepEntity = stepEntity;
        this.itemsListener = itemsListener;
        getData();
    }

    /**
     * Keeps the task and itemsListener from an earlier call; getData needs itemsListener, so the
     * three-argument overload must have run first.
     */
    public void setStepEntity(TaskUploadStepEntity stepEntity) {
        this.stepEntity = stepEntity;
        getData();
    }

    private void getData() {
        // loadingListener is used without a null check, so setFlowListener must have been called
        // before this.
        loadingListener.onBegin();
        HttpRequestHelper.sendPlatformRequest(new RGetTaskUploadItemRequest(stepEntity.stepId, -1), new ApiResponseHandler(context, TaskUploadItemResult.class) {
            @Override
            public void onResultParsed(BaseResult result) {
                TaskUploadItemResult itemResult = (TaskUploadItemResult) result;
                // A failed or empty result leaves reqEntity unchanged and reports
                // operation_fail_tip instead.
                if (itemResult != null && itemResult.isSuccess() && itemResult.data != null && itemResult.data.size() > 0) {
                    reqEntity = new ReqShenheEntity();
                    if (BaseApplication.getInstance().getUserCenterInfo() != null) {
                        reqEntity.userId = BaseApplication.getInstance().getUserCenterInfo().userId;
                    }
                    reqEntity.adExDetails = new ArrayList<>();
                    // only the first QR code item is flagged
                    boolean qrCodeSet = false;
                    // Each item adds exactly one adExDetails entry, so entry i matches adapter
                    // position i later. Types 1, 3, 4, 8, 9 and 10 map to view types 101 to 106,
                    // type 2 only raises totalCount, and any other type gets no view type here.
                    for (TaskUploadItemEntity entity : itemResult.data) {
                        // 1文字 2截图
                        if (entity.requrieType == 1) {
                            entity.setViewType(101);
                        } else if (entity.requrieType == 3) {
                            entity.setViewType(102);
                        } else if (entity.requrieType == 4) {
                            entity.setViewType(103);
                        } else if (entity.requrieType == 8) {
                            entity.setViewType(104);
                        } else if (entity.requrieType == 9) {
                            entity.setViewType(105);
                        } else if (entity.requrieType == 10) {
                            if (!qrCodeSet) {
                                entity.isQRCode = true;
                                qrCodeSet = true;
                            }
                            entity.setViewType(106);
                        } else if (entity.requrieType == 2) {
                            setTotal();
                        }
                        // adId and stepId are overwritten for every item, so the values from the
                        // last item are the ones sent.
                        reqEntity.adId = entity.adId;
                        reqEntity.stepId = entity.stepId;
                        ReqShenheItemEntity itemEntity = new ReqShenheItemEntity();
                        itemEntity.demo = entity.demo;
                        itemEntity.requrieType = entity.requrieType;
                        itemEntity.stepDetailId = entity.stepDetailId;
                        reqEntity.adExDetails.add(itemEntity);
                    }

                    LogUtils.error("打印状态1111", "" + stepEntity.showStatus);
                    adapter.setShowStatus(stepEntity.showStatus);
                    // The adapter receives the same list that reqEntity was built from, which
                    // keeps the positions aligned.
                    adapter.replaceData(itemResult.data);
                    loadingListener.onSuccess(itemResult.msg, "");
                    itemsListener.onItemsLoaded(itemResult.data);
                } else {
                    loadingListener.onError(getResources().getString(R.string.operation_fail_tip));
                }
            }

            @Override
            public void onErrorFinished() {
                loadingListener.onError(getResources().getString(R.string.network_error_tip));
            }

            @Override
            public void onFinished() {
                loadingListener.onEnd();
            }
        });
    }

    /**
     * Validates every item, then starts one upload per screenshot; the review request is sent from
     * the onFinished of an upload that leaves no uploads pending, or at once when there is no
     * screenshot.
     */
    public void submitItems() {
        // Without a successful load there are no entries to fill, so submission stops here.
        if (reqEntity == null) {
            ToastUtil.showLongToast(getResources().getString(R.string.params_error_tip));
            return;
        }
        List<ReqShenheItemEntity> photoReqEntities = new ArrayList<>();
        // Reads adExDetails by adapter position and relies on the one-to-one order built in
        // getData; items other than types 1 and 2 are neither checked nor filled.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).requrieType == 1) {
                String content = adapter.getInputContent(i);
                // Validation stops at the first missing answer and returns before onBegin, so
                // flowListener gets onError without a matching onBegin or onEnd.
                if (TextUtils.isEmpty(content)) {
                    flowListener.onError("请填写" + StringUtil.fromHtmlDecoded(adapter.getItem(i).tips));
                    return;
                }
                reqEntity.adExDetails.get(i).content = content;
            } else if (adapter.getItem(i).requrieType == 2) {
                ReqShenheItemEntity photoReqEntity = reqEntity.adExDetails.get(i);
                if (TextUtils.isEmpty(photoReqEntity.local_img_path)) {
                    flowListener.onError("请上传截图");
                    return;
                } else {
                    photoReqEntities.add(photoReqEntity);
                }
            }
        }
        flowListener.onBegin();
        // For example, two screenshot items set this to 2; the first successful upload leaves 1
        // and does not post, and the second leaves 0 and posts.
        pendingUploadCount = photoReqEntities.size();
        if (pendingUploadCount == 0) {
            postShenhe();
            return;
        }
        for (ReqShenheItemEntity entity : photoReqEntities) {
            uploadPhoto(entity);
        }
    }

    /**
     * On success, stores the returned URL and file id on the same entry that postShenhe later
     * serializes. A failed upload reports onError and onEnd and does not lower pendingUploadCount,
     * so the other uploads never bring it to zero and do not post the review.
     */
    public final void uploadPhoto(ReqShenheItemEntity photoReqEntity) {
        ApiResponseHandler uploadHandler = new ApiResponseHandler(context, FileUploadResult.class) {
            @Override
            public void onResultParsed(BaseResult result) {
                FileUploadResult uploadResult = (FileUploadResult) result;
                if (uploadResult != null && uploadResult.isSuccess() && uploadResult.data != null) {
                    photoReqEntity.local_img_url = uploadResult.data.fileUrl;
                    photoReqEntity.fileId = uploadResult.data.fileId;
                    pendingUploadCount--;
                } else {
                    flowListener.onError("上传失败");
                    flowListener.onEnd();
                }
            }

            @Override
            public void onErrorFinished() {
                flowListener.onError("上传失败.");
                flowListener.onEnd();
            }

            @Override
            public void onFinished() {
                // submit once every photo has been uploaded
                if (pendingUploadCount <= 0) {
                    postShenhe();
                }
            }
        };
        uploadHandler.setProgressListener((increment, current) -> {
            updateProgress(photoReqEntity, increment, current);
        });
        String phoneModel = DeviceInfoUtils.getModelAndVersion();
        // Falls back to 0 for either id when stepEntity or reqEntity is unset.
        int stepId = stepEntity != null ? stepEntity.stepId : 0;
        int adId = reqEntity != null ? reqEntity.adId : 0;
        HttpRequestHelper.sendPlatformRequest(new UploadPhotoRequest(adId, photoReqEntity.local_img_path, photoReqEntity.local_img_real_path, photoReqEntity.dateTime, photoReqEntity.dateTimeOriginal, photoReqEntity.dateTimeDigitized, phoneModel, stepId, photoReqEntity.stepDetailId, 1), uploadHandler);
    }

    /**
     * Turns the sent amount into a whole percentage that is only logged; for example, 512 of 2048
     * gives 51200 / 2048 = 25, and integer division truncates any fraction.
     */
    public static void updateProgress(ReqShenheItemEntity itemEntity, long increment, long total) {
        int progress = (int) ((increment * 100) / total);
        LogUtils.error("progress" + itemEntity.stepDetailId, "" + progress);
    }

    /**
     * Sends reqEntity as fastjson text. A successful result reports onSuccess with the tag "succ",
     * a failed result reports the server's message, and a transport error only shows a toast;
     * onEnd is called from onFinished.
     */
    public final void postShenhe() {
        String postParam = JSON.toJSONString(reqEntity);
        HttpRequestHelper.sendPlatformRequest(new RPostTaskShenheRequest(postParam), new ApiResponseHandler(context, BaseResult.class) {
            @Override
            public void onResultParsed(BaseResult result) {
                if (result != null && result.isSuccess()) {
                    flowListener.onSuccess(result.msg, "succ");
                } else {
                    flowListener.onError(result != null ? result.msg : getResources().getString(R.string.network_error_tip));
                }
            }

            @Override
            public void onErrorFinished() {
                ToastUtil.showLongToast(getResources().getString(R.string.network_error_tip));
            }

            @Override
            public void onFinished() {
                flowListener.onEnd();
            }
        });
    }

    /**
     * Blocks picking while the task names a package that is not installed; otherwise it remembers
     * the index and opens a single-picture selector.
     */
    public TaskUploadItemAdapter.OnPhotoClickListener photoPickListener = new TaskUploadItemAdapter.OnPhotoClickListener() {
        @Override
        public void onPhotoClick(TaskUploadItemEntity entity, int index) {
            if (task != null && StringUtil.isNotEmpty(task.packageId) && !AppManager.getInstance().isAppInstalled(activity, task.packageId)) {
                ToastUtil.showLongToast("请先下载安装哦~");
                return;
            }

            selectedIndex = index;
            PicSelector.getInstance().selectSinglePicture(activity, list -> {
                onPhotosPicked(list);
            });
        }

        // Uses only the first picked picture. Its path goes to the adapter item for display, and
        // its path, real path and three date fields go to the matching reqEntity entry that
        // uploadPhoto sends. The size check skips that entry when reqEntity is null or shorter
        // than the index.
        private void onPhotosPicked(List<PicInfoEntity> list) {
            if (list != null && list.size() > 0) {
                adapter.getDatas().get(selectedIndex).local_img_path = list.get(0).localPath;
                adapter.notifyItemChanged(selectedIndex);
                if (reqEntity != null && reqEntity.adExDetails.size() > selectedIndex) {
                    ReqShenheItemEntity photoEntity = reqEntity.adExDetails.get(selectedIndex);
                    photoEntity.local_img_path = list.get(0).localPath;
                    photoEntity.local_img_real_path = list.get(0).localRealPath;
                    photoEntity.dateTime = list.get(0).dateTime;
                    photoEntity.dateTimeOriginal = list.get(0).dateTimeOriginal;
                    photoEntity.dateTimeDigitized = list.get(0).dateTimeDigitized;
                }
                if (photoSelectFinishListener != null) {
                    photoSelectFinishListener.onSelectFinish(list);
                }
            }
        }
    };

    /**
     * Receives the loaded item list after the adapter has been filled and loadingListener has been
     * told of success.
     */
    public interface ItemsLoadListener {
        void onItemsLoaded(List<TaskUploadItemEntity> datas);
    }
}
