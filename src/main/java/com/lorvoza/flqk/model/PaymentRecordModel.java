/*
 * Loads a paged list of payment records together with a tip text and binding info, and publishes
 * each into LiveData. onLoadResult resets the paging and date-grouping state, then starts all
 * three loads. loadRecords fetches one page at a time, advances startPage after each non-empty
 * page and reports the paging outcome through countLive. fillTimeStr keeps lastDate and timeStrSet
 * across pages, so a date label appears only on the first record of each day.
 */
package com.lorvoza.flqk.model;

import androidx.lifecycle.MutableLiveData;

import com.lorvoza.flqk.entity.BindInfoEntity;
import com.lorvoza.flqk.entity.PaymentPageInfoTaskEntity;
import com.lorvoza.flqk.entity.PaymentRecordEntity;
import com.lorvoza.flqk.http.request.RGetBindInfoRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.BindInfoResult;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.DateUtils;

import app.http.ConfigLoader;
import app.http.HttpRequestHelper;

import java.util.List;

import app.net.observer.ResultObserver;

import api.ApiResponseHandler;
import api.AppService;

public class PaymentRecordModel extends BaseModel {

	public MutableLiveData<String> tipLiveData = new MutableLiveData<>();
	public MutableLiveData<UserEntity> userLiveData = new MutableLiveData<>();
	public MutableLiveData<PaymentRecordEntity> recordLiveData = new MutableLiveData<>();
	public MutableLiveData<List<PaymentPageInfoTaskEntity>> pageListLiveData = new MutableLiveData<>();
	public MutableLiveData<BindInfoEntity> bindInfoLiveData = new MutableLiveData<>();
	/**
	 * These two fields carry the day-grouping state of fillTimeStr from one page to the next;
	 * onLoadResult clears them for a fresh load.
	 */
	public boolean timeStrSet;
	public String lastDate;

	@Override
	public void onLoadResult(boolean isSuccess) {
		super.onLoadResult(isSuccess);
		page = 2;
		// startPage begins at 1, and loadRecords compares against 1 to tell the first page from
		// later ones.
		startPage = 1;
		lastDate = "";
		timeStrSet = false;
		loadTipConfig();
		loadRecords();
		loadBindInfo();
	}

	public void loadBindInfo() {
		HttpRequestHelper.sendRequest(new RGetBindInfoRequest(), new ApiResponseHandler(activity,
				BindInfoResult.class) {
			@Override
			public void onResultParsed(BaseResult result) {
				super.onResultParsed(result);
				// Only a successful reply updates bindInfoLiveData; failures leave it unchanged.
				// There is no onFinished override, so finishLoad is not called for this request.
				if (result != null) {
					if (result.success) {
						BindInfoResult bindResult = (BindInfoResult) result;
						bindInfoLiveData.setValue(bindResult.data);
					}
				}
			}
		});
	}

	public void loadTipConfig() {
		String[] keys = new String[]{"ex_cash_list_tip0805"};
		ConfigLoader.getInstance().loadConfigs(keys, disposables, list -> showTip(list));
	}

	private void showTip(List<String> list) {
		// A missing or blank config value falls back to the built-in tip text, which uses HTML
		// line breaks.
		if (list != null && !list.isEmpty() && StringUtils.isNotBlank(list.get(0))) {
			tipLiveData.setValue(list.get(0));
		} else {
			String str = "①微信账号无异常已实名<br>②金额大于500打款到支付宝请提前绑定(我的-提现-支付宝)<br>③金额不足0.3或同时多笔打款造成拥堵会随下一笔一起或次日8:00打<br>④若当日打款次数超过限制 剩余的会在次日8:00合并打款";
			tipLiveData.setValue(str);
		}
		finishLoad();
	}

	public final List<PaymentPageInfoTaskEntity> fillTimeStr(List<PaymentPageInfoTaskEntity> list) {
		for (PaymentPageInfoTaskEntity entity : list) {
			// Example: a fresh load gets records dated D1, D1, D2. The first sets lastDate to D1
			// and, since timeStrSet is false, gets a label; the second matches D1 and gets none;
			// the third differs, so lastDate becomes D2 and it is labelled.
			if (!StringUtils.isNotBlank(lastDate)) {
				lastDate = DateUtils.formatYmd(entity.getCreateTime());
			}
			if (lastDate.equals(DateUtils.formatYmd(entity.getCreateTime()))) {
				if (!timeStrSet) {
					timeStrSet = true;
					entity.setTimeStr(DateUtils.formatMonthDayShort(entity.getCreateTime()));
				}
			} else {
				lastDate = DateUtils.formatYmd(entity.getCreateTime());
				entity.setTimeStr(DateUtils.formatMonthDayShort(entity.getCreateTime()));
			}
		}
		return list;
	}

	public void loadRecords() {
		AppService.getInstance().getPaymentRecords(startPage, pageSize, new ResultObserver<PaymentRecordEntity>(disposables) {
			@Override
			public void onFailure(String msg, int code) {
				// countLive is set to 5 when the first page fails and to 2 when a later page
				// fails.
				if (startPage == 1) {
					countLive.setValue(5);
				} else {
					countLive.setValue(2);
				}
			}

			@Override
			public void onSuccess(PaymentRecordEntity result, String msg) {
				if (result != null) {
					recordLiveData.setValue(result);
					if (result.getPageInfo() != null) {
						// An empty page sets 4 on the first page and 3 on later ones. A non-empty
						// page sets 1 when its size is at least pageSize and 3 when it is shorter,
						// and only a non-empty page advances startPage.
						if (result.getPageInfo().getList() == null || result.getPageInfo().getList().isEmpty()) {
							if (startPage == 1) {
								countLive.setValue(4);
							} else {
								countLive.setValue(3);
							}
						} else {
							pageListLiveData.setValue(fillTimeStr(result.getPageInfo().getList()));
							if (pageSize <= result.getPageInfo().getList().size()) {
								countLive.setValue(1);
							} else {
								countLive.setValue(3);
							}
							startPage++;
						}
					}
				}
			}

			@Override
			public void onFinish() {
				finishLoad();
			}
		});
	}

	/**
	 * Reads the cached user without any request; a null cache leaves userLiveData unchanged.
	 */
	public void loadUserInfo() {
		UserEntity userEntity = BaseApplication.getInstance().getUserInfo();
		if (userEntity != null) {
			userLiveData.setValue(userEntity);
		}
	}
}
