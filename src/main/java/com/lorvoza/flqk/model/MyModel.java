/*
 * Gathers data from many endpoints and publishes each answer into its own LiveData field for
 * observers, starting the batch whenever onLoadResult runs. Requests go either through service
 * singletons, with ResultObserver callbacks tied to the shared disposables, or through
 * HttpRequestHelper, with ApiResponseHandler callbacks bound to the activity. Most handlers call
 * the inherited finishLoad when their request ends. The lantern, bounty and withdraw-status calls
 * run as a chain rather than in parallel. The two task loads share the paging fields, and
 * claimDaka reruns the whole batch on success.
 */
package com.lorvoza.flqk.model;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.article.entity.ArticleConfigEntity;
import com.lorvoza.flqk.article.entity.ArticleMessageEntity;
import com.lorvoza.flqk.article.request.ArticleMessageRequest;
import com.lorvoza.flqk.article.result.ArticleMessageResult;
import com.lorvoza.flqk.entity.CashSumEntity;
import com.lorvoza.flqk.entity.DaKaEntity;
import com.lorvoza.flqk.entity.DakaSuccessEntity;
import com.lorvoza.flqk.entity.GoldVideoEntity;
import com.lorvoza.flqk.entity.NoticeEntity;
import com.lorvoza.flqk.entity.TabHomeDoingListEntity;
import com.lorvoza.flqk.http.request.CashNumRequest;
import com.lorvoza.flqk.http.request.CpaNextStayListRequest;
import com.lorvoza.flqk.http.request.RMainTaskRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.CashNumResult;
import com.lorvoza.flqk.http.result.CpaNextStayListResult;
import com.lorvoza.flqk.http.result.TabHomeDoingResult;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.AccountEntity;
import com.belnelin.common_dear.bean.BannerEntity;
import com.belnelin.common_dear.bean.GameBountyShowEntity;
import com.belnelin.common_dear.bean.LanternHasEntity;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.UiUtils;

import app.http.HttpRequestHelper;
import app.net.observer.ResultObserver;
import app.task.JumpNavigator;
import app.task.TaskManager;
import app.callback.StringListListener;
import api.ApiResponseHandler;
import api.AppService;
import api.UserService;
import callback.ResultCallback;
import bounty.GameBountyApi;
import withdraw.SuperWithdrawApi;

import java.util.ArrayList;
import java.util.List;

public class MyModel extends BaseModel {

	public MutableLiveData<UserEntity> userLiveData = new MutableLiveData<>();
	public MutableLiveData<GoldVideoEntity> goldVideoLiveData = new MutableLiveData<>();
	public MutableLiveData<AccountEntity> accountLiveData = new MutableLiveData<>();
	public MutableLiveData<NoticeEntity> noticeLiveData = new MutableLiveData<>();
	public MutableLiveData<GameBountyShowEntity> bountyLiveData = new MutableLiveData<>();
	public MutableLiveData<LanternHasEntity> lanternLiveData = new MutableLiveData<>();
	public MutableLiveData<Boolean> statusLiveData = new MutableLiveData<>();
	public MutableLiveData<List<TabHomeDoingListEntity>> mainTaskLiveData = new MutableLiveData<>();
	public MutableLiveData<List<TabHomeDoingListEntity>> taskLiveData = new MutableLiveData<>();
	public MutableLiveData<List<TaskEntity>> cpaStayLiveData = new MutableLiveData<>();
	public MutableLiveData<DaKaEntity> dakaLiveData = new MutableLiveData<>();
	public MutableLiveData<Integer> moneyLiveData = new MutableLiveData<>();
	public MutableLiveData<CashSumEntity> cashSumLiveData = new MutableLiveData<>();
	public MutableLiveData<List<BannerEntity>> bannerLiveData = new MutableLiveData<>();
	public MutableLiveData<ArticleConfigEntity> articleConfigLiveData = new MutableLiveData<>();

	/**
	 * Offset for loadMainTasks only; onLoadResult resets it to 0, and nothing in this class
	 * advances it.
	 */
	public int pageIndex;

	@Override
	public void onLoadResult(boolean isSuccess) {
		super.onLoadResult(isSuccess);
		// Resets the inherited paging fields before any request object is built, so both task
		// requests ask for pageSize 4 items from offset 0; loadTasks reads startPage and
		// loadMainTasks reads pageIndex.
		startPage = 0;
		pageIndex = 0;
		pageSize = 4;
		page = 5;
		loadNotice();
		loadGoldVideo();
		loadAccount();
		loadUser();
		// loadLantern starts loadGameBounty from its onFinish, and that in turn starts
		// loadBooleanStatus, so neither is listed in this batch.
		loadLantern();
		loadMainTasks(false);
		loadTasks(false);
		loadDaka();
		loadCashNum();
		loadCpaNextStayList();
		loadBanners();
		loadArticleConfig();
	}

	/**
	 * Not part of the onLoadResult batch. A successful reply with data opens the article screen,
	 * or opens the red-envelope screen with code 29003 and a local hint when the user is flagged
	 * invalid; a null result is ignored entirely.
	 */
	public void loadArticleMessage() {
		ArticleMessageRequest msgRequest = new ArticleMessageRequest();
		HttpRequestHelper.sendRequest(msgRequest, new ApiResponseHandler(activity, ArticleMessageResult.class) {
			@Override
			public void onResultParsed(BaseResult result) {
				super.onResultParsed(result);
				if (result != null) {
					ArticleMessageResult messageResult = (ArticleMessageResult) result;
					int code = messageResult.code;
					String msg = messageResult.msg;
					ArticleMessageEntity data = messageResult.data;
					if (messageResult.success) {
						if (data != null) {
							if (data.getUserInvalid() == 1) {
								JumpNavigator.getInstance()
										.openArticleRedEnvelopAsync(
												activity,
												29003,
												activity.getResources().getString(R.string.hint_article_invalid_user), "");
							} else {
								JumpNavigator.getInstance().openArticleAsync(activity, data, "");
							}
						} else {
							UiUtils.showLongToast(activity.getResources().getString(R.string.hint_net_error));
						}
					} else {
						// Only these three failure codes go to the red-envelope screen with the
						// server message; any other failure just shows the message as a toast.
						if (code == 29004 || code == 29005 || code == 29007) {
							JumpNavigator.getInstance().openArticleRedEnvelopAsync(activity, code, msg, "");
						} else {
							UiUtils.showLongToast(msg);
						}
					}
				}
			}
		});
	}

	public void release() {

	}

	public void loadAccount() {
		// A null account keeps the previous accountLiveData value; a failure only shows a toast.
		UserService.getInstance().getAccount(new ResultObserver<AccountEntity>(disposables) {
			@Override
			public void onFailure(String msg, int code) {
				UiUtils.showLongToast(msg);
			}

			@Override
			public void onSuccess(AccountEntity result, String msg) {
				if (result != null) {
					accountLiveData.setValue(result);
				}
			}

			@Override
			public void onFinish() {
				finishLoad();
			}
		});
	}

	public void loadArticleConfig() {
		// Asks for a single config key, so only the first returned string is read and Gson maps it
		// to ArticleConfigEntity; a null or empty list publishes null. Malformed JSON makes Gson
		// throw JsonSyntaxException inside this callback.
		TaskManager.getInstance().fetchConfigList(activity, new String[]{"jianyueConfig"}, new StringListListener() {
			@Override
			public void onResult(List<String> jsonList) {
				if (jsonList == null || jsonList.isEmpty()) {
					articleConfigLiveData.setValue(null);
				} else {
					String json = jsonList.get(0);
					ArticleConfigEntity configEntity = new Gson().fromJson(json, ArticleConfigEntity.class);
					articleConfigLiveData.setValue(configEntity);
				}
			}
		});
	}

	public final void loadBanners() {
		// Only a non-empty list replaces bannerLiveData; an empty or null list keeps whatever
		// banners were published before.
		AppService.getInstance().getBanners(5, new ResultObserver<List<BannerEntity>>(disposables) {
			@Override
			public void onFailure(String msg, int code) {
				UiUtils.showLongToast(msg);
			}

			@Override
			public void onSuccess(List<BannerEntity> list, String msg) {
				if (list != null && !list.isEmpty()) {
					bannerLiveData.setValue(list);
				}
			}

			@Override
			public void onFinish() {
				finishLoad();
			}
		});
	}

	public void loadCashNum() {
		// Each path that yields no data publishes null: a server failure, a null parse, null data
		// or a transport error. The toast appears only when the server reports failure.
		HttpRequestHelper.sendPlatformRequest(new CashNumRequest(), new ApiResponseHandler(activity, CashNumResult.class) {
			@Override
			public void onResultParsed(BaseResult result) {
				super.onResultParsed(result);
				CashNumResult numResult = (CashNumResult) result;
				if (numResult != null) {
					if (numResult.success) {
						CashSumEntity sumEntity = numResult.data;
						if (sumEntity != null) {
							cashSumLiveData.setValue(sumEntity);
							return;
						}
					} else {
						UiUtils.showLongToast(numResult.msg);
					}
				}
				cashSumLiveData.setValue(null);
			}

			@Override
			public void onErrorFinished() {
				super.onErrorFinished();
				cashSumLiveData.setValue(null);
			}

			@Override
			public void onFinished() {
				super.onFinished();
				finishLoad();
			}
		});
	}

	public void loadCpaNextStayList() {
		// Publishes an empty list rather than null on every failure path, so observers can iterate
		// without a null check. No onFinished override is present, so this request does not call
		// finishLoad.
		HttpRequestHelper.sendPlatformRequest(new CpaNextStayListRequest(), new ApiResponseHandler(activity, CpaNextStayListResult.class) {
			@Override
			public void onResultParsed(BaseResult result) {
				super.onResultParsed(result);
				CpaNextStayListResult stayResult = (CpaNextStayListResult) result;
				if (stayResult != null) {
					if (stayResult.isSuccess()) {
						List<TaskEntity> taskList = stayResult.data;
						if (taskList != null && !taskList.isEmpty()) {
							cpaStayLiveData.setValue(stayResult.data);
							return;
						}
					}
				}
				cpaStayLiveData.setValue(new ArrayList<>());
			}

			@Override
			public void onErrorFinished() {
				super.onErrorFinished();
				cpaStayLiveData.setValue(new ArrayList<>());
			}
		});
	}

	/**
	 * isRefresh brackets the request with refreshLive true, then false in onFinished; the initial
	 * batch passes false, so the refresh flag is left alone. Type 2 is sent with pageIndex as
	 * offset.
	 */
	public void loadMainTasks(boolean isRefresh) {
		if (isRefresh) {
			refreshLive.setValue(true);
		}

		HttpRequestHelper.sendPlatformRequest(new RMainTaskRequest(2, pageIndex, pageSize),
				new ApiResponseHandler(activity, TabHomeDoingResult.class) {
					@Override
					public void onResultParsed(BaseResult result) {
						super.onResultParsed(result);
						TabHomeDoingResult taskResult = (TabHomeDoingResult) result;
						if (taskResult != null) {
							if (taskResult.success) {
								List<TabHomeDoingListEntity> taskList = taskResult.data;
								if (taskList != null && !taskList.isEmpty()) {
									mainTaskLiveData.setValue(taskResult.data);
									return;
								}
							} else {
								UiUtils.showLongToast(taskResult.msg);
							}
						}
						// Reached for a server failure, a null parse or an empty list, so
						// observers get null in all three cases.
						mainTaskLiveData.setValue(null);
					}

					@Override
					public void onErrorFinished() {
						super.onErrorFinished();
						mainTaskLiveData.setValue(null);
					}

					@Override
					public void onFinished() {
						super.onFinished();
						if (isRefresh) {
							refreshLive.setValue(false);
						}
						finishLoad();
					}
				});
	}

	public void loadTasks(boolean isRefresh) {
		if (isRefresh) {
			refreshLive.setValue(true);
		}
		// Same flow as loadMainTasks, but it sends type 1 with startPage as the offset and
		// publishes to taskLiveData.
		HttpRequestHelper.sendPlatformRequest(new RMainTaskRequest(1, startPage, pageSize),
				new ApiResponseHandler(activity, TabHomeDoingResult.class) {
					@Override
					public void onResultParsed(BaseResult result) {
						super.onResultParsed(result);
						TabHomeDoingResult taskResult = (TabHomeDoingResult) result;
						if (taskResult != null) {
							if (taskResult.success) {
								List<TabHomeDoingListEntity> taskList = taskResult.data;
								if (taskList != null && !taskList.isEmpty()) {
									taskLiveData.setValue(taskResult.data);
									return;
								}
							} else {
								UiUtils.showLongToast(taskResult.msg);
							}
						}
						taskLiveData.setValue(null);
					}

					@Override
					public void onErrorFinished() {
						super.onErrorFinished();
						taskLiveData.setValue(null);
					}

					@Override
					public void onFinished() {
						super.onFinished();
						if (isRefresh) {
							refreshLive.setValue(false);
						}
						finishLoad();
					}
				});

	}

	public void loadDaka() {
		AppService.getInstance().getDakaInfo(new ResultObserver<DaKaEntity>(disposables) {
			@Override
			public void onFailure(String msg, int code) {
				UiUtils.showLongToast(msg);
			}

			@Override
			public void onSuccess(DaKaEntity result, String msg) {
				if (result != null) {
					dakaLiveData.setValue(result);
				}
			}

			@Override
			public void onFinish() {
				finishLoad();
			}
		});
	}

	/**
	 * A bounty is published only when the server reports one exists (isHave); in every other case,
	 * including failure, null is published. onFinish then starts loadBooleanStatus, the last link
	 * of the chain that loadLantern begins.
	 */
	public void loadGameBounty() {
		GameBountyApi.getInstance().getBountyShow(new ResultObserver<GameBountyShowEntity>(disposables) {
			@Override
			public void onFailure(String msg, int code) {
				bountyLiveData.setValue(null);
			}

			@Override
			public void onSuccess(GameBountyShowEntity result, String msg) {
				if (result != null && result.isHave()) {
					bountyLiveData.setValue(result);
				} else {
					bountyLiveData.setValue(null);
				}
			}

			@Override
			public void onFinish() {
				finishLoad();
				loadBooleanStatus();
			}
		});
	}

	public void loadBooleanStatus() {
		SuperWithdrawApi.getInstance().getStatus(new ResultObserver<Boolean>(disposables) {
			@Override
			public void onFailure(String msg, int code) {
				UiUtils.showLongToast(msg);
				// Failure publishes false; success passes the server Boolean through unchanged.
				statusLiveData.setValue(false);
			}

			@Override
			public void onSuccess(Boolean result, String msg) {
				statusLiveData.setValue(result);
			}

			@Override
			public void onFinish() {
				finishLoad();
			}
		});
	}

	public void loadLantern() {
		UserService.getInstance().getLanternInfo(new ResultObserver<LanternHasEntity>(disposables) {
			@Override
			public void onFailure(String msg, int code) {
				lanternLiveData.setValue(null);
			}

			@Override
			public void onSuccess(LanternHasEntity result, String msg) {
				// Only an active lantern activity that is not yet done is published; anything else
				// publishes null.
				if (result != null && result.isHasActivity() && !result.isDone()) {
					lanternLiveData.setValue(result);
				} else {
					lanternLiveData.setValue(null);
				}
			}

			@Override
			public void onFinish() {
				finishLoad();
				// Chained here, so the bounty load and then the withdraw-status load start after
				// the lantern request ends, whatever its outcome.
				loadGameBounty();
			}
		});
	}

	public void loadNotice() {
		AppService.getInstance().getNotice(new ResultObserver<NoticeEntity>(disposables) {
			@Override
			public void onSuccess(NoticeEntity result, String msg) {
				if (result != null) {
					noticeLiveData.setValue(result);
				}
			}

			@Override
			public void onFinish() {
				finishLoad();
			}

			// Notice failures are silent: no toast and no LiveData change.
			@Override
			public void onFailure(String msg, int code) {
			}
		});
	}

	public final void loadGoldVideo() {
		AppService.getInstance().getGoldVideo(new ResultObserver<GoldVideoEntity>(disposables) {
			@Override
			public void onFailure(String msg, int code) {
				UiUtils.showLongToast(msg);
			}

			@Override
			public void onSuccess(GoldVideoEntity result, String msg) {
				if (result != null) {
					goldVideoLiveData.setValue(result);
				}
			}

			@Override
			public void onFinish() {
				finishLoad();
			}
		});
	}

	// 获取用户信息
	public void loadUser() {
		// On success with a cached user, only recomUserId is taken from the server reply; the
		// cached object is written back as JSON under sp_user_info and then published. Without a
		// cached user, the server object is published as is. On failure or a null reply, the
		// cached user is published, which may be null.
		UserService.getInstance().getUserInfo(new ResultObserver<UserEntity>(disposables) {
			@Override
			public void onFailure(String msg, int code) {
				userLiveData.setValue(BaseApplication.getInstance().getUserInfo());
			}

			@Override
			public void onSuccess(UserEntity result, String msg) {
				if (result != null) {
					if (BaseApplication.getInstance().getUserInfo() != null) {
						UserEntity userEntity = BaseApplication.getInstance().getUserInfo();
						userEntity.recomUserId = result.recomUserId;
						// 更新userInfo 更新邀请id
						SpUtils.getInstance().putString2("sp_user_info", new Gson().toJson(userEntity));
						userLiveData.setValue(userEntity);
					} else {
						userLiveData.setValue(result);
					}
				} else {
					userLiveData.setValue(BaseApplication.getInstance().getUserInfo());
				}
			}

			@Override
			public void onFinish() {
				finishLoad();
			}
		});
	}

	/**
	 * Sets refreshLive true first. On success it shows a toast, reruns the whole onLoadResult
	 * batch and publishes the money amount; the callback fires only if the reply body is non-null.
	 * On failure it clears refreshLive and passes the message and code to the callback. onFinish
	 * is empty, so this request never calls finishLoad.
	 */
	public void claimDaka(ResultCallback callback) {
		refreshLive.setValue(true);
		AppService.getInstance().doDaka(new ResultObserver<DakaSuccessEntity>(disposables) {
			@Override
			public void onSuccess(DakaSuccessEntity result, String msg) {
				UiUtils.showLongToast(msg);
				onLoadResult(true);
				if (result != null) {
					moneyLiveData.setValue(result.getMoney());
					if (callback != null) {
						callback.onSuccess();
					}
				}
			}

			@Override
			public void onFailure(String msg, int code) {
				UiUtils.showLongToast(msg);
				refreshLive.setValue(false);
				if (callback != null) {
					callback.onFailure(msg, code);
				}
			}

			@Override
			public void onFinish() {
			}
		});
	}

}
