/*
 * Shows a task's list of requirement items (text answers, screenshots and other item types) and
 * lets the user attach one picture per item. When the user submits, it checks that the text and
 * picture items are filled in. It then uploads each picture separately and, once every upload has
 * succeeded, posts the whole review entity as JSON. The five-argument setFlowListener must be
 * called before submitting: it builds shenheEntity with one detail per adapter item in the same
 * order, so adapter position i and adExDetails index i refer to the same item throughout. The two
 * upload counters are shared by all upload callbacks and decide when the final submit happens.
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
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.fastjson.JSON;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.adapter.TaskMoreItemAdapter;
import com.lorvoza.flqk.entity.ReqShenheEntity;
import com.lorvoza.flqk.entity.ReqShenheItemEntity;
import com.lorvoza.flqk.http.request.RPostTaskShenheRequest;
import com.lorvoza.flqk.http.request.UploadPhotoRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.FileUploadResult;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.FileUploadEntity;
import com.belnelin.common_dear.bean.TaskUploadItemEntity;
import com.belnelin.common_dear.bean.TaskUploadStepEntity;
import com.belnelin.common_dear.entity.PicInfoEntity;
import com.belnelin.common_dear.utils.DeviceInfoUtils;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import analytics.PicSelector;

import api.ApiResponseHandler;

import app.http.HttpRequestHelper;

import app.task.TaskManager;

import callback.FlowListener;
import listener.PhotoSelectListener;

public class TaskMoreItemsView extends LinearLayout {
	public Context context;
	public Activity activity;
	/**
	 * flowListener receives begin, error, success and end events for the submit flow; every submit
	 * path calls it without a null check, so it must be set first.
	 */
	public FlowListener flowListener,resultListener;
	public StepCallback stepCallback;
	public PhotoSelectListener photoSelectListener;

	public TaskMoreItemAdapter adapter;

	public String packageName;
	/**
	 * When true, every item click is refused with a toast.
	 */
	public boolean alreadyInstalled = false;
	/**
	 * Decremented only when an upload result parses as successful.
	 */
	public int pendingUploads = 0; // 待上传图片数量
	/**
	 * Decremented in onFinished for uploads that finish while pendingUploads is still above zero.
	 */
	public int remainingUploads = 0; // 未结束上传的图片数量
	/**
	 * Null until the five-argument setFlowListener runs; submitUploads refuses to start while it
	 * is null.
	 */
	public ReqShenheEntity shenheEntity;
	public TaskUploadStepEntity stepEntity = new TaskUploadStepEntity();
	/**
	 * Stays -1 until the first accepted item click; the picture callback writes to this position.
	 */
	public int clickedPosition = -1; //点击条目位置

	public TaskMoreItemsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		// The cast fails unless the view is inflated with an Activity context.
		activity = (Activity) context;
		LayoutInflater.from(context).inflate(R.layout.view_task_more_items, this);
		adapter = new TaskMoreItemAdapter(activity, (entity,position)->onItemClick(entity,position));
		RecyclerView rvList = (RecyclerView) findViewById(R.id.rv_list);
		rvList.setLayoutManager(new LinearLayoutManager(TaskMoreItemsView.this.context, RecyclerView.VERTICAL, false));
		rvList.setHasFixedSize(true);
		rvList.setAdapter(adapter);
		((SimpleItemAnimator) rvList.getItemAnimator()).setSupportsChangeAnimations(false);
	}

	/**
	 * 点击不同条目进行不同操作
	 */
	private void onItemClick(TaskUploadItemEntity entity,int position) {
		// Install checks come before the picker opens, so a refused click never changes
		// clickedPosition.
		if(alreadyInstalled) {
			UiUtils.showLongToast("已安装过，不符合试玩条件");
			return;
		}
		// A blank package name skips the install check entirely.
		if(StringUtils.isNotBlank(packageName)&&!TaskManager.getInstance().isPackageInstalled(activity,packageName))
			{
				UiUtils.showLongToast("请先下载安装哦~");
				return;
			}
		this.clickedPosition = position;
		LogUtils.error("moreAdapter==", "位置==" + clickedPosition);
		PicSelector.getInstance().selectSinglePicture(activity, paths -> onPhotosSelected(paths));


	}

	/**
	 * Only the first selected picture is used, and an empty or null result changes nothing.
	 */
	private void onPhotosSelected(List paths) {
		if (paths != null && paths.size() > 0) {
			adapter.getDatas().get(clickedPosition).local_img_path = ((PicInfoEntity) paths.get(0)).localPath;
			adapter.notifyItemChanged(clickedPosition);
			// The size check skips the detail copy when shenheEntity is missing or shorter than
			// the adapter list.
			if (shenheEntity != null && shenheEntity.adExDetails.size() > clickedPosition) {
				ReqShenheItemEntity exDetailEntity = shenheEntity.adExDetails.get(clickedPosition);
				exDetailEntity.local_img_path = ((PicInfoEntity) paths.get(0)).localPath;
				exDetailEntity.local_img_real_path = ((PicInfoEntity) paths.get(0)).localRealPath;
				exDetailEntity.dateTime = ((PicInfoEntity) paths.get(0)).dateTime;
				exDetailEntity.dateTimeOriginal = ((PicInfoEntity) paths.get(0)).dateTimeOriginal;
				exDetailEntity.dateTimeDigitized = ((PicInfoEntity) paths.get(0)).dateTimeDigitized;
			}
			if (photoSelectListener != null) {
				photoSelectListener.onSelectFinish(paths);
			}
		}
	}


	/**
	 * Returns an empty string only when there is no adapter; otherwise the adapter builds the
	 * string.
	 */
	public String getImgStr() {
		if (adapter == null)
			return "";
		return adapter.getUploadProgress();
	}

	/**
	 * 上传单张截图
	 *
	 */
	public final void uploadItemPhoto(final ReqShenheItemEntity itemEntity) {
		ApiResponseHandler apiHandler = new ApiResponseHandler(context,
				FileUploadResult.class) {

			@Override
			public void onFinished() {
				// Relies on onResultParsed for the same response running first. Example with two
				// pictures that both succeed: after the first, pending is 1, so remaining goes
				// 2→1. After the second, pending is 0, so submitShenhe runs. If one fails, pending
				// stays 1 and both finishes take remaining 2→1→0, ending the flow without
				// submitting.
				if (pendingUploads <= 0) {
					// 待上传截图数量减少为0，则表示截图都上传完成了，这时才可以发起请求
					submitShenhe();
				}else {
					remainingUploads--;
					if(remainingUploads<=0){
						flowListener.onEnd();
					}
				}
			}

			@Override
			public void onErrorFinished() {
				flowListener.onError("上传失败.");
			}

			@Override
			public void onResultParsed(BaseResult result) {
				FileUploadResult uploadResult = (FileUploadResult) result;
				if (uploadResult != null
						&& uploadResult.isSuccess()
						&& uploadResult.data != null) {
					FileUploadEntity entity = uploadResult.data;
					// The server URL and file id are written into the same detail object that
					// submitShenhe later serialises.
					itemEntity.local_img_url = entity.fileUrl;
					itemEntity.fileId = entity.fileId;
					pendingUploads--;
				} else {
					if (uploadResult != null)
						flowListener.onError(uploadResult.msg);
					else
						flowListener.onError("上传失败");
				}
			}
		};
		apiHandler.setProgressListener((bytesWritten, totalSize)->reportUploadProgress(itemEntity,bytesWritten, totalSize));

		String utdid = DeviceInfoUtils.getUtdid();
		// Falls back to 0 when setStepEntity was given null or shenheEntity is not built yet.
		int stepId = stepEntity!=null?stepEntity.stepId:0;
		int adId = shenheEntity!=null?shenheEntity.adId:0;
		UploadPhotoRequest request = new UploadPhotoRequest(
				adId, itemEntity.local_img_path, itemEntity.local_img_real_path,
				itemEntity.dateTime, itemEntity.dateTimeOriginal, itemEntity.dateTimeDigitized,
                utdid, stepId,itemEntity.stepDetailId,1);
		HttpRequestHelper.sendPlatformRequest(request, apiHandler);
	}

	public static void reportUploadProgress(ReqShenheItemEntity itemEntity,long bytesWritten,
			long totalSize) {
		// Integer percentage, for example 512 of 2048 bytes gives 25; the value is only logged.
		int progress = (int) (bytesWritten * 100 / totalSize);
		LogUtils.error("progress"+itemEntity.stepDetailId, progress+"");
	}

	/**
	 * 向服务器提交审核结果
	 *
	 */
	public final void submitShenhe() {
		// The whole entity is sent, including the uploaded URLs, file ids and text content filled
		// in before this call.
		String submitData = JSON.toJSONString(shenheEntity);

		RPostTaskShenheRequest request = new RPostTaskShenheRequest(submitData);
		HttpRequestHelper.sendPlatformRequest(request, new ApiResponseHandler(
				context, BaseResult.class) {
			@Override
			public void onErrorFinished() {
				UiUtils.showLongToast(getResources().getString(
						R.string.err1));
			}

			@Override
			public void onResultParsed(BaseResult result) {
				if (result != null && result.isSuccess()) {
					flowListener.onSuccess(result.msg,"succ");
				} else {
					// Prefers the server message and falls back to the err1 string resource when
					// there is no result.
					flowListener.onError(result != null ? result.msg : getResources().getString(R.string.err1));
				}
			}

			@Override
			public void onFinished() {
				// Ends the flow after success or failure.
				flowListener.onEnd();
			}

		});
	}

	/**
	 * 提交按钮
	 */
	public void submitUploads() {
		if (shenheEntity == null) {
			UiUtils.showLongToast(getResources().getString(R.string.wait));
			return;
		}

		List<ReqShenheItemEntity> imageEntitys = new ArrayList<>();
		// Validation stops at the first missing text or picture and reports it before onBegin is
		// called, so no flow is started. Item types other than 1 and 2 are not checked here.
		for(int i=0;i<adapter.getItemCount();i++) {
			if(adapter.getItem(i).requrieType==1) {
				//文本
				String text = adapter.getTextAt(i);
				if(TextUtils.isEmpty(text)) {
					flowListener.onError("请填写"+ StringUtils.fromHtmlDecoded(adapter.getItem(i).tips));
					return;
				}
				// Text answers are copied into the detail at the same index, which depends on the
				// index alignment built in setFlowListener.
				shenheEntity.adExDetails.get(i).content = text;
			}else if(adapter.getItem(i).requrieType==2){
				//图片
				ReqShenheItemEntity item = shenheEntity.adExDetails.get(i);
				if(TextUtils.isEmpty(item.local_img_path)) {
					flowListener.onError("请上传截图");
					return;
				}
				imageEntitys.add(item);
			}
		}

		flowListener.onBegin();
		// Both counters must be set before any upload starts, because the upload callbacks read
		// them.
		pendingUploads = imageEntitys.size();
		remainingUploads = imageEntitys.size();
		// With no pictures, the entity is posted at once.
		if (imageEntitys.isEmpty()) {
			submitShenhe();
			return;
		}
		for(ReqShenheItemEntity item:imageEntitys) {
			uploadItemPhoto(item);
		}
	}

	public void setData() {
		this.alreadyInstalled = false;
		// Clears the displayed list and the install flag; packageName and shenheEntity keep their
		// values.
		adapter.getDatas().clear();
		adapter.notifyDataSetChanged();
	}

	public void setFlowListener(FlowListener flowListener,FlowListener resultListener) {
		this.flowListener = flowListener;
		this.resultListener = resultListener;
	}

	public void setPhotoSelectFinishListener(PhotoSelectListener photoSelectListener){
		this.photoSelectListener = photoSelectListener;
	}

	public void setStepEntity(TaskUploadStepEntity stepEntity, StepCallback stepCallback) {
		this.stepEntity = stepEntity;
		this.stepCallback = stepCallback;
	}

	/**
	 * disclosure is stored as the package name used by the install check on item clicks.
	 */
	public void setFlowListener(FlowListener flowListener, List<TaskUploadItemEntity> moreItemList, int stepStatus, boolean installed, String disclosure) {
		this.packageName = disclosure;
		this.alreadyInstalled = installed;
		this.flowListener = flowListener;

		shenheEntity = new ReqShenheEntity();
		// userId stays unset when no user info is available.
		if (BaseApplication.getInstance().getUserCenterInfo() != null)
			shenheEntity.userId = BaseApplication.getInstance().getUserCenterInfo().userId;
		shenheEntity.adExDetails = new ArrayList<>();
		boolean hasSetQrCode = false;
		for (TaskUploadItemEntity taskUploadItemEntity : moreItemList) {
			LogUtils.error("打印数据类型", "====" + taskUploadItemEntity.requrieType);
			// Maps requirement types to adapter view types: 1→101, 3→102, 4→103, 8→104 and 10→106.
			// Other types, including the picture type 2, keep whatever view type they already
			// have.
			if (taskUploadItemEntity.requrieType == 1) {
				//文本
				taskUploadItemEntity.setViewType(101);
			} else if (taskUploadItemEntity.requrieType == 3) {
				//注册信息
				taskUploadItemEntity.setViewType(102);
			} else if (taskUploadItemEntity.requrieType == 4) {
				//单选
				taskUploadItemEntity.setViewType(103);
			} else if (taskUploadItemEntity.requrieType == 8) {
				//多选
				taskUploadItemEntity.setViewType(104);
			} else if (taskUploadItemEntity.requrieType == 10) {
				//二维码
				if(!hasSetQrCode) {
					// Only the first QR-code item in the list gets the flag.
					taskUploadItemEntity.isQRCode = true;
					hasSetQrCode = true;
				}
				taskUploadItemEntity.setViewType(106);
			}
			// Overwritten on every pass, so the last item's adId and stepId end up in the entity.
			shenheEntity.adId = taskUploadItemEntity.adId;
			shenheEntity.stepId = taskUploadItemEntity.stepId;
			ReqShenheItemEntity reqShenheItemEntity = new ReqShenheItemEntity();
			reqShenheItemEntity.demo = taskUploadItemEntity.demo;
			reqShenheItemEntity.requrieType = taskUploadItemEntity.requrieType;
			reqShenheItemEntity.stepDetailId = taskUploadItemEntity.stepDetailId;
			// Exactly one detail is added per item, in list order, which keeps adExDetails aligned
			// with the adapter positions.
			shenheEntity.adExDetails.add(reqShenheItemEntity);
		}
		adapter.setDisplayState(true,stepStatus);
		adapter.replaceData(moreItemList);
	}

	/**
	 * Declares no methods; setStepEntity only stores the instance.
	 */
	public interface StepCallback{
	}

}
