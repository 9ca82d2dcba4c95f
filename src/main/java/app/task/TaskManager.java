/*
 * Central singleton for the task screens: it sends platform requests through HttpRequestHelper and
 * turns each parsed ApiResponseHandler result into a call on the caller's listener, usually a
 * success flag plus the data or null. Some results are kept in shared fields (topToday, cardPrice,
 * signedToday, doingDialog, forgetDialog) that the parse, error and finish hooks of one request
 * write and read, so a caller sees what that request set. The doing-task flow runs startTaskDoing,
 * showDoingDialog, fetchCardPrice, then PriceDialogCallback, which stores its dialog back here.
 * Other methods are helpers for config lookup, request signing, package and channel checks,
 * images, WeChat mini programs and view animations.
 */
package app.task;

import android.animation.Animator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.dialog.TaskDoingDialog;
import com.lorvoza.flqk.dialog.TaskDoingForgetDialog;
import com.lorvoza.flqk.entity.AbandonTaskReasonEntity;
import com.lorvoza.flqk.entity.ConfigList;
import com.lorvoza.flqk.entity.DoningDialogEntity;
import com.lorvoza.flqk.entity.TodayTaskConfigEntity;
import com.lorvoza.flqk.http.request.RCommitAbandonTaskReason;
import com.lorvoza.flqk.http.request.RGetAbandonTaskReason;
import com.lorvoza.flqk.http.request.RGetAdIsPlayedRequest;
import com.lorvoza.flqk.http.request.RGetCardPriceRequest;
import com.lorvoza.flqk.http.request.RGetCardTodayRequest;
import com.lorvoza.flqk.http.request.RGetCardTomorrowRequest;
import com.lorvoza.flqk.http.request.RGetConfigListRequest;
import com.lorvoza.flqk.http.request.RGetConfigRequest;
import com.lorvoza.flqk.http.request.RGetCplCardRequest;
import com.lorvoza.flqk.http.request.RGetTaskCpaFinishRequest;
import com.lorvoza.flqk.http.request.RGetTaskHomeDataRequest;
import com.lorvoza.flqk.http.request.RGetTaskTopTodayRequest;
import com.lorvoza.flqk.http.request.RGetToadaySignTaskStatusRequest;
import com.lorvoza.flqk.http.request.RMainZuanRequset;
import com.lorvoza.flqk.http.request.RTaskDetailRequset;
import com.lorvoza.flqk.http.request.RTaskIsUserRequest;
import com.lorvoza.flqk.http.request.account.RNeedShowAgreementRequest;
import com.lorvoza.flqk.http.request.account.RUserIdCardRequest;
import com.lorvoza.flqk.http.result.AbandonTaskReasonResult;
import com.lorvoza.flqk.http.result.AdIsPlayedResult;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.CardPriceResult;
import com.lorvoza.flqk.http.result.CardTomorrowResult;
import com.lorvoza.flqk.http.result.ConfigListResult;
import com.lorvoza.flqk.http.result.ConfigResult;
import com.lorvoza.flqk.http.result.CplCardListResult;
import com.lorvoza.flqk.http.result.DoingDialogResult;
import com.lorvoza.flqk.http.result.NewCardListResult;
import com.lorvoza.flqk.http.result.TaskFinishDataResult;
import com.lorvoza.flqk.http.result.TaskForgetDataResult;
import com.lorvoza.flqk.http.result.TaskHomeTongguoResult;
import com.lorvoza.flqk.http.result.TaskTopTodayResult;
import com.lorvoza.flqk.http.result.TodaySignStatusResult;
import com.lorvoza.flqk.http.result.account.NeedShowAgreementResult;
import com.lorvoza.flqk.http.result.account.UserIdCardResult;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.ConfigEntity;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.bean.TaskTopTodayEntity;
import com.belnelin.common_dear.bean.TicketEntity;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.utils.DeviceInfoUtils;
import com.belnelin.common_dear.utils.DigestUtils;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.NetworkUtils;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.UiUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import app.ad.AdResultCallback;

import app.callback.AgreementCallback;
import app.callback.BooleanCallback;
import app.callback.BooleanFloatCallback;
import app.callback.BooleanListener;
import app.callback.CardTicketCallback;
import app.callback.GenericCallback;
import app.callback.IdCardCallback;
import app.callback.SimpleCallback;
import app.callback.StringListListener;
import app.callback.TaskCpaCallback;
import app.callback.TaskRecordCallback;
import app.callback.TaskTopCallback;
import app.callback.TicketListCallback;

import app.http.HttpRequestHelper;

import analytics.ImageLoader;

import api.ApiResponseHandler;

import callback.DialogCallback;
import callback.RefreshCallback;

/**
 * All state lives in one lazily created instance; the static helpers at the end take a manager
 * explicitly and are how PriceDialogCallback and the anonymous handlers reach its fields.
 */
public class TaskManager {
    /**
     * Last data from a successful fetchTaskTopToday; a failed call leaves the previous value in
     * place, and that value is what its callback receives.
     */
    public TaskTopTodayEntity topToday;
    /**
     * Price from the latest fetchCardPrice; reset to 0 at the start of each call and set only for
     * a positive server value, so 0 means no price was found.
     */
    public float cardPrice = 0.0f;
    /**
     * Many methods call getInstance() rather than using this, so they work on the singleton even
     * when invoked on another instance.
     */
    public static TaskManager instance;
    /**
     * Task-in-progress dialog, read and written through getDoingDialog and setDoingDialog;
     * PriceDialogCallback replaces it for each price result and clears it on dismiss.
     */
    public TaskDoingDialog doingDialog;
    /**
     * Written by the parse or error hook of fetchTodaySignStatus and read in its onFinished; any
     * unsuccessful or failed status request leaves it false.
     */
    public boolean signedToday;
    /**
     * Abandon-reason dialog kept between showForgetTaskDialog calls; it is set back to null on
     * dismiss or when it cannot be shown, so the next call builds a fresh one.
     */
    public TaskDoingForgetDialog forgetDialog;

    /**
     * Double-checked creation: the unlocked check skips the lock once the instance exists, and the
     * locked check keeps two first callers racing in from each building an instance.
     */
    public static TaskManager getInstance() {
        if (instance == null) {
            synchronized (TaskManager.class) {
                if (instance == null) {
                    instance = new TaskManager();
                }
            }
        }
        return instance;
    }

    /**
     * Fetches the full config list, caches it, then answers for the single key str: onResult gets
     * the value only when it is non-blank, every other outcome calls onNoResult. A null
     * refreshCallback is allowed and simply gets nothing.
     */
    public void fetchConfig(Context context, String str, RefreshCallback refreshCallback) {
        HttpRequestHelper.sendPlatformRequest(new RGetConfigRequest(), new ApiResponseHandler(context, ConfigResult.class) {
            @Override // api.ApiResponseHandler
            public void onResultParsed(BaseResult baseResult) {
                ConfigResult configResult = (ConfigResult) baseResult;
                if (configResult != null && configResult.isSuccess() && configResult.data != null) {
                    // Stored before the lookup below, which reads the cached list through
                    // getConfigValue rather than configResult.data.
                    SpUtils.getInstance().putString2("config_data_list", JSON.toJSONString(configResult.data));
                    String configValue = TaskManager.getInstance().getConfigValue(str);
                    if (refreshCallback != null && StringUtils.isNotBlank(configValue)) {
                        refreshCallback.onResult(configValue);
                    } else if (refreshCallback != null) {
                        refreshCallback.onNoResult();
                    }
                } else if (refreshCallback != null) {
                    refreshCallback.onNoResult();
                }
            }

            @Override // api.ApiResponseHandler
            public void onFailure(int i, cz.msebera.android.httpclient.Header[] httpHeaderArr, byte[] bArr, Throwable th) {
                // Adds nothing to the base handling; the only failure path here that reaches
                // refreshCallback is onErrorFinished.
                super.onFailure(i, httpHeaderArr, bArr, th);
            }

            @Override // api.ApiResponseHandler
            public void onErrorFinished() {
                super.onErrorFinished();
                if (refreshCallback != null) {
                    refreshCallback.onNoResult();
                }
            }
        });
    }

    /**
     * Linear scan of the cached config list that returns the first entry whose key equals str.
     * Example: a stored value made of a, a backslash, n and b comes back as a, a real line break
     * and b. An empty or missing cache, or an absent key, gives an empty string.
     */
    public String getConfigValue(String str) {
        List<ConfigEntity> configList = SpUtils.getInstance().getConfigList();
        if (configList != null && configList.size() > 0) {
            for (ConfigEntity configEntity : configList) {
                if (configEntity.getContentKey().equals(str)) {
                    return configEntity.getContentValue().replace("\\n", "\n");
                }
            }
        }
        return "";
    }

    /**
     * Looks up the teachVideo config, a JSON object keyed by the type as text, so type 3 reads key
     * "3". A blank config, an empty object or any parse or cast error gives an empty string, while
     * a well-formed object lacking that key gives null from map.get.
     */
    public String getTeachVideo(int type) {
        try {
            String key = String.valueOf(type);
            String json = getInstance().getConfigValue("teachVideo");
            if (StringUtils.isNotBlank(json)) {
                Map map = new Gson().fromJson(json, Map.class);
                if (map != null && !map.isEmpty()) {
                    // Gson maps JSON numbers in a raw Map to Double, so a non-string value throws
                    // ClassCastException here and ends in the empty-string fallback.
                    return (String) map.get(key);
                }
            }
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Requests only the keys in strArr and gives callback a list aligned with strArr, or null when
     * the response fails, holds no entries, or errors. callback is called without a null check, so
     * one must be given.
     */
    public void fetchConfigList(Context context, final String[] strArr, final StringListListener callback) {
        HttpRequestHelper.sendPlatformRequest(new RGetConfigListRequest(strArr), new ApiResponseHandler(context, ConfigListResult.class) {
            @Override // api.ApiResponseHandler
            public void onResultParsed(BaseResult baseResult) {
                super.onResultParsed(baseResult);
                ConfigListResult configListResult = (ConfigListResult) baseResult;
                if (configListResult != null && configListResult.success && configListResult.data != null && configListResult.data.size() > 0) {
                    callback.onResult(TaskManager.resolveConfigValues(TaskManager.this, strArr, configListResult.data));
                } else {
                    callback.onResult(null);
                }
            }

            @Override // api.ApiResponseHandler
            public void onErrorFinished() {
                super.onErrorFinished();
                callback.onResult(null);
            }
        });
    }

    /**
     * Builds exactly one output entry per requested key, in request order: the value of the first
     * matching entry passed through StringUtils.urlDecode, or an empty string. Example: keys [a,
     * b] against a list holding only b give ["", decoded b], so callers can read values by key
     * position. A key repeated in strArr gets its own entry each time.
     */
    public final List<String> resolveConfigList(String[] strArr, List<ConfigList> list) {
        List<String> arrayList = new ArrayList<>();
        for (String str : strArr) {
            boolean missing = true;
            Iterator<ConfigList> it = list.iterator();
            // The loop stops at the first match, so a later entry with the same key is never used.
            while (true) {
                if (it.hasNext()) {
                    ConfigList next = it.next();
                    if (str.equals(next.contentKey)) {
                        missing = false;
                        arrayList.add(StringUtils.urlDecode(next.contentValue));
                        break;
                    }
                } else {
                    break;
                }
            }
            if (missing) {
                arrayList.add("");
            }
        }
        return arrayList;
    }

    /**
     * Two chained requests: today's cards first, then fetchTomorrowCardsAgain with the tomorrow
     * type i, which reports both results in one call. The tomorrow request is sent after every
     * today outcome, including errors; the flag passed on is true only when today's list is
     * non-empty, and the list is null otherwise.
     */
    public void loadTodayCardsWithTomorrow(final Context context, final int i, final TicketListCallback ticketListCallback) {
        HttpRequestHelper.sendPlatformRequest(new RGetCardTodayRequest(), new ApiResponseHandler(context, NewCardListResult.class) {
            @Override // api.ApiResponseHandler
            public void onErrorFinished() {
                super.onErrorFinished();
                TaskManager.this.fetchTomorrowCardsAgain(context, i, false, null, ticketListCallback);
            }

            @Override // api.ApiResponseHandler
            public void onResultParsed(BaseResult baseResult) {
                NewCardListResult newCardListResult = (NewCardListResult) baseResult;
                if (newCardListResult != null && newCardListResult.isSuccess()) {
                    List<TicketEntity> list = newCardListResult.data;
                    if (list != null && list.size() > 0) {
                        TaskManager.this.fetchTomorrowCardsAgain(context, i, true, newCardListResult.data, ticketListCallback);
                    } else {
                        TaskManager.this.fetchTomorrowCardsAgain(context, i, false, null, ticketListCallback);
                    }
                } else {
                    TaskManager.this.fetchTomorrowCardsAgain(context, i, false, null, ticketListCallback);
                }
            }
        });
    }

    /**
     * Delivers (todayOk, todayList, tomorrowOk, tomorrowData): z and list pass through unchanged
     * from the today step, and tomorrowOk is true only for a successful tomorrow response with
     * data. A null ticketListCallback lets the request run with no report.
     */
    public void fetchTomorrowCardsAgain(Context context, int i, final boolean z, final List<TicketEntity> list, final TicketListCallback ticketListCallback) {
        HttpRequestHelper.sendPlatformRequest(new RGetCardTomorrowRequest(i), new ApiResponseHandler(context, CardTomorrowResult.class) {
            @Override // api.ApiResponseHandler
            public void onErrorFinished() {
                super.onErrorFinished();
                if (ticketListCallback != null) {
                    ticketListCallback.onResult(z, list, false, null);
                }
            }

            @Override // api.ApiResponseHandler
            public void onResultParsed(BaseResult baseResult) {
                CardTomorrowResult cardTomorrowResult = (CardTomorrowResult) baseResult;
                if (cardTomorrowResult != null && cardTomorrowResult.isSuccess() && cardTomorrowResult.data != null) {
                    if (ticketListCallback != null) {
                        ticketListCallback.onResult(z, list, true, cardTomorrowResult.data);
                        return;
                    }
                    return;
                }
                if (ticketListCallback != null) {
                    ticketListCallback.onResult(z, list, false, null);
                }
            }
        });
    }

    /**
     * Same today-then-tomorrow chain as loadTodayCardsWithTomorrow, ending in fetchTomorrowCards;
     * both tomorrow methods report in the same four-value shape.
     */
    public void loadTodayCards(Context context, int i, final TicketListCallback ticketListCallback) {
        final Context context2 = context;
        HttpRequestHelper.sendPlatformRequest(new RGetCardTodayRequest(), new ApiResponseHandler(context2, NewCardListResult.class) {
            @Override // api.ApiResponseHandler
            public void onErrorFinished() {
                super.onErrorFinished();
                TaskManager.this.fetchTomorrowCards(context2, i, false, null, ticketListCallback);
            }

            @Override // api.ApiResponseHandler
            public void onResultParsed(BaseResult baseResult) {
                NewCardListResult newCardListResult = (NewCardListResult) baseResult;
                if (newCardListResult != null && newCardListResult.isSuccess()) {
                    List<TicketEntity> list = newCardListResult.data;
                    if (list != null && list.size() > 0) {
                        TaskManager.this.fetchTomorrowCards(context2, i, true, newCardListResult.data, ticketListCallback);
                        return;
                    } else {
                        TaskManager.this.fetchTomorrowCards(context2, i, false, null, ticketListCallback);
                        return;
                    }
                }
                TaskManager.this.fetchTomorrowCards(context2, i, false, null, ticketListCallback);
            }
        });
    }

    /**
     * An error still reports the today values that were passed in, with tomorrowOk false and
     * tomorrowData null.
     */
    public void fetchTomorrowCards(Context context, int i, final boolean z, final List<TicketEntity> list, final TicketListCallback ticketListCallback) {
        HttpRequestHelper.sendPlatformRequest(new RGetCardTomorrowRequest(i), new ApiResponseHandler(context, CardTomorrowResult.class) {
            @Override // api.ApiResponseHandler
            public void onErrorFinished() {
                super.onErrorFinished();
                if (ticketListCallback != null) {
                    ticketListCallback.onResult(z, list, false, null);
                }
            }

            @Override // api.ApiResponseHandler
            public void onResultParsed(BaseResult baseResult) {
                CardTomorrowResult cardTomorrowResult = (CardTomorrowResult) baseResult;
                if (cardTomorrowResult != null && cardTomorrowResult.isSuccess() && cardTomorrowResult.data != null) {
                    if (ticketListCallback != null) {
                        ticketListCallback.onResult(z, list, true, cardTomorrowResult.data);
                        return;
                    }
                    return;
                }
                if (ticketListCallback != null) {
                    ticketListCallback.onResult(z, list, false, null);
                }
            }
        });
    }

    /**
     * Submits abandon reason i. Only code 200 reaches callback; 203 shows the operation-too-fast
     * toast, and any other code or a network error produces no callback at all.
     */
    public void commitAbandonReason(final Activity activity, int i, final GenericCallback<BaseResult> callback) {
        HttpRequestHelper.sendPlatformRequest(new RCommitAbandonTaskReason(i), new ApiResponseHandler(activity, BaseResult.class) {
            @Override // api.ApiResponseHandler
            public void onResultParsed(BaseResult baseResult) {
                int code = baseResult.code;
                if (code == 200) {
                    if (callback != null) {
                        callback.onResult(baseResult);
                    }
                } else if (code == 203) {
                    UiUtils.showLongToast(activity.getResources().getString(R.string.operation_too_fast));
                }
            }

            @Override // api.ApiResponseHandler
            public void onErrorFinished() {
                super.onErrorFinished();
            }

            // Empty override without super, so the base onFinished behaviour does not run for this
            // request.
            @Override // api.ApiResponseHandler
            public void onFinished() {
            }
        });
    }

    /**
     * Asks whether ad i is already in progress: a successful response with data.doing true
     * completes adCallback at once, and any other parsed outcome falls back to showAdDialog. With
     * a null adCallback nothing happens after parsing.
     */
    public void checkAdPlayed(final Activity activity, int i, final AdResultCallback adCallback) {
        HttpRequestHelper.sendPlatformRequest(new RGetAdIsPlayedRequest(i), new ApiResponseHandler(activity, AdIsPlayedResult.class) {
            @Override // api.ApiResponseHandler
            public void onResultParsed(BaseResult baseResult) {
                super.onResultParsed(baseResult);
                AdIsPlayedResult adIsPlayedResult = (AdIsPlayedResult) baseResult;
                if (adCallback == null) {
                    return;
                }
                if (adIsPlayedResult.success && adIsPlayedResult.data != null && adIsPlayedResult.data.doing) {
                    adCallback.onComplete();
                } else {
                    TaskManager.this.showAdDialog(activity, adCallback);
                }
            }
        });
    }

    /**
     * Passes type 1 to CpaStayManager.requestStayConfig; adCallback completes here only when the
     * listener reports false, and a true result leaves adCallback untouched by this method.
     */
    public void showAdDialog(Activity activity, final AdResultCallback adCallback) {
        CpaStayManager.getInstance().requestStayConfig(activity, 1, new BooleanListener() {
            @Override // app.callback.BooleanListener
            public void onResult(boolean z) {
                if (!z) {
                    adCallback.onComplete();
                }
            }
        });
    }

    /**
     * z decides whether the server check in checkAdPlayed runs first; without it the stay-config
     * step starts directly.
     */
    public void checkAdOrDialog(Activity activity, boolean z, int i, AdResultCallback adCallback) {
        if (z) {
            checkAdPlayed(activity, i, adCallback);
        } else {
            showAdDialog(activity, adCallback);
        }
    }

    /**
     * Reports the agreement data, or null. A failed response toasts the server message before
     * reporting null; a successful response without data, a null result and a network error also
     * give null.
     */
    public void checkAgreementNeeded(Activity activity, Integer num, final AgreementCallback callback) {
        HttpRequestHelper.sendPlatformRequest(new RNeedShowAgreementRequest(num), new ApiResponseHandler(activity, NeedShowAgreementResult.class) {
            @Override // api.ApiResponseHandler
            public void onResultParsed(BaseResult baseResult) {
                super.onResultParsed(baseResult);
                NeedShowAgreementResult needShowAgreementResult = (NeedShowAgreementResult) baseResult;
                if (needShowAgreementResult != null) {
                    if (needShowAgreementResult.isSuccess()) {
                        if (callback != null && needShowAgreementResult.getData() != null) {
                            callback.onResult(needShowAgreementResult.getData());
                            return;
                        }
                    } else {
                        UiUtils.showLongToast(needShowAgreementResult.msg);
                    }
                }
                if (callback != null) {
                    callback.onResult(null);
                }
            }

            @Override // api.ApiResponseHandler
            public void onErrorFinished() {
                super.onErrorFinished();
                if (callback != null) {
                    callback.onResult(null);
                }
            }
        });
    }

    /**
     * Follows the pattern of checkAgreementNeeded, except that a successful response passes
     * getData() through even when it is null.
     */
    public void fetchUserIdCard(Activity activity, final IdCardCallback idCardCallback) {
        HttpRequestHelper.sendPlatformRequest(new RUserIdCardRequest(), new ApiResponseHandler(activity, UserIdCardResult.class) {
            @Override // api.ApiResponseHandler
            public void onResultParsed(BaseResult baseResult) {
                super.onResultParsed(baseResult);
                UserIdCardResult userIdCardResult = (UserIdCardResult) baseResult;
                if (userIdCardResult != null) {
                    if (userIdCardResult.isSuccess()) {
                        if (idCardCallback != null) {
                            idCardCallback.onResult(userIdCardResult.getData());
                            return;
                        }
                    } else {
                        UiUtils.showLongToast(userIdCardResult.msg);
                    }
                }
                if (idCardCallback != null) {
                    idCardCallback.onResult(null);
                }
            }

            @Override // api.ApiResponseHandler
            public void onErrorFinished() {
                super.onErrorFinished();
                if (idCardCallback != null) {
                    idCardCallback.onResult(null);
                }
            }
        });
    }

    /**
     * Query string of ptype, androidosv from the string form Build.VERSION.SDK, msaoaid from the
     * stored oaid, appid, deviceid, appsign as the logged-in user id, and keycode from
     * buildSecretSign. Values are not URL-encoded, and getUserInfo() is dereferenced directly, so
     * a user must be present.
     */
    public String buildQueryParams() {
        return "ptype=2&androidosv=" + Build.VERSION.SDK + "&msaoaid=" + SpUtils.getInstance().getStringOrEmpty("com.belnelin.ttqwsp_oaid") + "&appid=YOUR_APP_ID&deviceid=" + DeviceInfoUtils.getDeviceId2() + "&appsign=" + BaseApplication.getInstance().getUserInfo().userId + "&keycode=" + buildSecretSign();
    }

    /**
     * Digest of the fixed app id, device id, stored oaid, SDK string, the ptype value 2, user id
     * and the fixed secret, concatenated in that order; it reads the same sources as
     * buildQueryParams so the keycode matches the other parameters of one call.
     */
    public String buildSecretSign() {
        return DigestUtils.digest("YOUR_APP_ID" + DeviceInfoUtils.getDeviceId2() + SpUtils.getInstance().getStringOrEmpty("com.belnelin.ttqwsp_oaid") + Build.VERSION.SDK + "2" + BaseApplication.getInstance().getUserInfo().userId + "YOUR_APP_SECRET");
    }

    /**
     * Reports (true, data) for a successful non-empty list, otherwise (false, null), and calls
     * callback.onFinish from onFinished. onErrorFinished skips super, and callback is used without
     * null checks, so one must be given.
     */
    public void fetchCpaFinishData(Activity activity, final TaskCpaCallback callback, int i, int i2) {
        HttpRequestHelper.sendPlatformRequest(new RGetTaskCpaFinishRequest(i, i2), new ApiResponseHandler(activity, TaskFinishDataResult.class) {
            @Override // api.ApiResponseHandler
            public void onErrorFinished() {
                LogUtils.error("11today没有数据error", "bbbb");
                callback.onResult(false, null);
            }

            @Override // api.ApiResponseHandler
            public void onResultParsed(BaseResult baseResult) {
                TaskFinishDataResult taskFinishDataResult = (TaskFinishDataResult) baseResult;
                if (taskFinishDataResult != null && taskFinishDataResult.isSuccess() && taskFinishDataResult.data != null && taskFinishDataResult.data.size() > 0) {
                    callback.onResult(true, taskFinishDataResult.data);
                    LogUtils.error("11today有数据", "aaaa");
                    return;
                }
                LogUtils.error("11today没有数据today", "bbbb");
                callback.onResult(false, null);
            }

            @Override // api.ApiResponseHandler
            public void onFinished() {
                callback.onFinish();
            }
        });
    }

    /**
     * Reads innerCode from a JSON object string with fastjson; a missing key gives 0 from
     * getIntValue, and input that fails to parse is caught and also gives 0.
     */
    public int parseInnerCode(String str) {
        try {
            return JSON.parseObject(str).getIntValue("innerCode");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Input that fails to parse gives an empty string, but a parsed object without innerDesc gives
     * null from getString.
     */
    public String parseInnerDesc(String str) {
        try {
            return JSON.parseObject(str).getString("innerDesc");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * A successful check only calls onNoResult, with no message; a failed one shows the server
     * message through DialogHelper with z passed straight through, and refreshCallback is not
     * called.
     */
    public void checkTaskUser(final Activity activity, int i, final boolean z, final RefreshCallback refreshCallback) {
        HttpRequestHelper.sendPlatformRequest(new RTaskIsUserRequest(i), new ApiResponseHandler(activity, BaseResult.class) {
            @Override // api.ApiResponseHandler
            public void onResultParsed(BaseResult baseResult) {
                if (baseResult != null && baseResult.success) {
                    if (refreshCallback != null) {
                        refreshCallback.onNoResult();
                        return;
                    }
                    return;
                }
                DialogHelper.showDialog(activity, z, baseResult.msg);
            }

            @Override // api.ApiResponseHandler
            public void onErrorFinished() {
                super.onErrorFinished();
                // Network errors use the same dialog with a fixed network-error text.
                DialogHelper.showDialog(activity, z, "网络开小差了～，请稍后重试");
            }

            @Override // api.ApiResponseHandler
            public void onFinished() {
            }
        });
    }

    /**
     * Same request as checkTaskUser, but every outcome reports through refreshCallback: success
     * calls onResult, anything else calls onNoResult. z only controls whether failures are also
     * toasted. refreshCallback must not be null.
     */
    public void checkCanContinue(Activity activity, int i, final boolean z, final RefreshCallback refreshCallback) {
        HttpRequestHelper.sendPlatformRequest(new RTaskIsUserRequest(i), new ApiResponseHandler(activity, BaseResult.class) {
            @Override // api.ApiResponseHandler
            public void onResultParsed(BaseResult baseResult) {
                if (baseResult != null) {
                    if (baseResult.success) {
                        // The text is constant, so the onResult call itself is the signal that the
                        // task may continue.
                        refreshCallback.onResult("可以继续");
                        return;
                    } else if (z) {
                        UiUtils.showLongToast(baseResult.msg);
                    }
                }
                refreshCallback.onNoResult();
            }

            @Override // api.ApiResponseHandler
            public void onErrorFinished() {
                super.onErrorFinished();
                if (z) {
                    UiUtils.showLongToast("网络开小差了～，请稍后重试");
                }
                refreshCallback.onNoResult();
            }
        });
    }

    /**
     * Alias for fetchTaskTopToday.
     */
    public void fetchTopToday(Activity activity, TaskTopCallback callback) {
        fetchTaskTopToday(activity, callback);
    }

    /**
     * Stores a successful result in topToday while parsing and reports the field from onFinished,
     * so a failed request passes on the value from an earlier success, or null if there was none.
     */
    public void fetchTaskTopToday(Activity activity, final TaskTopCallback callback) {
        HttpRequestHelper.sendPlatformRequest(new RGetTaskTopTodayRequest(), new ApiResponseHandler(activity, TaskTopTodayResult.class) {
            @Override // api.ApiResponseHandler
            public void onFinished() {
                if (callback != null) {
                    callback.onResult(TaskManager.this.topToday);
                }
            }

            @Override // api.ApiResponseHandler
            public void onResultParsed(BaseResult baseResult) {
                TaskTopTodayResult taskTopTodayResult = (TaskTopTodayResult) baseResult;
                if (taskTopTodayResult != null && taskTopTodayResult.isSuccess() && taskTopTodayResult.data != null) {
                    TaskManager.this.topToday = taskTopTodayResult.data;
                }
            }

            @Override // api.ApiResponseHandler
            public void onErrorFinished() {
                super.onErrorFinished();
            }
        });
    }

    /**
     * Reports (true, data) only for a successful non-empty list and (false, null) otherwise.
     * Neither the error nor the finish hook calls super, and callback is used without a null
     * check.
     */
    public void fetchTaskHomeData(Activity activity, final TaskRecordCallback callback) {
        HttpRequestHelper.sendPlatformRequest(new RGetTaskHomeDataRequest(), new ApiResponseHandler(activity, TaskHomeTongguoResult.class) {
            @Override // api.ApiResponseHandler
            public void onErrorFinished() {
                callback.onResult(false, null);
            }

            @Override // api.ApiResponseHandler
            public void onResultParsed(BaseResult baseResult) {
                TaskHomeTongguoResult taskHomeTongguoResult = (TaskHomeTongguoResult) baseResult;
                if (taskHomeTongguoResult != null && taskHomeTongguoResult.isSuccess() && taskHomeTongguoResult.data != null && taskHomeTongguoResult.data.size() > 0) {
                    callback.onResult(true, taskHomeTongguoResult.data);
                } else {
                    callback.onResult(false, null);
                }
            }

            @Override // api.ApiResponseHandler
            public void onFinished() {
            }
        });
    }

    /**
     * Parses the todayTask_config_prize config as a float: "2.5" gives 2.5, while an absent key,
     * which yields an empty string, or non-numeric text throws NumberFormatException and gives 0.
     */
    public float getTodayTaskConfigPrize() {
        try {
            return Float.parseFloat(getInstance().getConfigValue("todayTask_config_prize"));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0.0f;
        }
    }

    /**
     * Reports only from onFinished, reading signedToday as the parse or error hook left it; true
     * needs a successful response whose data has signToday set. callback must not be null.
     */
    public void fetchTodaySignStatus(Activity activity, final BooleanCallback callback) {
        HttpRequestHelper.sendPlatformRequest(new RGetToadaySignTaskStatusRequest(), new ApiResponseHandler(activity, TodaySignStatusResult.class) {
            @Override // api.ApiResponseHandler
            public void onResultParsed(BaseResult baseResult) {
                super.onResultParsed(baseResult);
                TodaySignStatusResult todaySignStatusResult = (TodaySignStatusResult) baseResult;
                if (todaySignStatusResult != null && todaySignStatusResult.isSuccess() && todaySignStatusResult.data != null && todaySignStatusResult.data.signToday) {
                    TaskManager.setSignedToday(TaskManager.this, true);
                } else {
                    TaskManager.setSignedToday(TaskManager.this, false);
                }
            }

            @Override // api.ApiResponseHandler
            public void onErrorFinished() {
                super.onErrorFinished();
                TaskManager.setSignedToday(TaskManager.this, false);
            }

            @Override // api.ApiResponseHandler
            public void onFinished() {
                super.onFinished();
                callback.onResult(TaskManager.isSignedToday(TaskManager.this));
            }
        });
    }

    /**
     * Requests the single key todayTask_info and hands the aligned result list to
     * handleTodayTaskConfig, which parses its first entry.
     */
    public void fetchTodayTaskConfig(Context context, final GenericCallback<TodayTaskConfigEntity> callback) {
        getInstance().fetchConfigList(context, new String[]{"todayTask_info"}, new StringListListener() {
            @Override // app.callback.StringListListener
            public final void onResult(List list) {
                handleTodayTaskConfig(callback, list);
            }
        });
    }

    /**
     * hide true hides the keyboard for the view's window, false requests it for the view.
     */
    public void toggleSoftInput(Context context, View view, boolean hide) {
        // The string is the service name of InputMethodManager, the same value as
        // Context.INPUT_METHOD_SERVICE.
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
        if (hide) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } else {
            // SHOW_FORCED keeps the keyboard up until something hides it explicitly, such as a
            // call with hide true.
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * Loads the typeface from assets on every call; a missing asset is caught and printed, and the
     * view keeps its current typeface.
     */
    public void applyRobotoFont(Context context, TextView textView) {
        try {
            textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "Roboto-Medium.ttf"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes bitmap as a JPEG at quality 90 into DCIM/Camera on external storage, named after the
     * last segment of imgPath with .jpg appended, then inserts it into MediaStore and broadcasts a
     * media scan. A toast reports success or failure; cover and type are not read.
     */
    public void saveBitmapToGallery(Context context, Bitmap bitmap, String imgPath, String cover, String type) {
        // Runs before the try, so an imgPath with no slash makes lastIndexOf return -1 and
        // substring throw to the caller; the segment kept here starts with the slash itself.
        String filename = imgPath.substring(imgPath.lastIndexOf("/"));
        String file2 = String.valueOf(Environment.getExternalStorageDirectory());
        String file3 = file2 + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        FileOutputStream fileOutputStream = null;
        try {
            File file = new File(file3, filename + ".jpg");
            fileOutputStream = new FileOutputStream(file.toString());
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.toString(), (String) null);
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(Uri.fromFile(file));
            context.sendBroadcast(intent);
            UiUtils.showLongToast("已保存到相册");
        } catch (Exception e) {
            e.getStackTrace();
            UiUtils.showLongToast("保存失败");
        } finally {
            // The stream is closed on both outcomes; a failing close is only printed.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * Decodes a QR code over the whole bitmap with ZXing, limited to the QR format and UTF-8 text,
     * and returns its text, or an empty string when no code is found or it fails the checksum or
     * format checks.
     */
    public String decodeQrCode(Bitmap bitmap) {
        Hashtable hints = new Hashtable<>(2);
        Vector formats = new Vector<>();
        // formats was just created, so this branch always runs and QR_CODE is always the one
        // allowed format.
        if (formats.isEmpty()) {
            formats.addAll(EnumSet.of(BarcodeFormat.QR_CODE));
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        Result result = null;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel: a 1000 x 1000 bitmap needs a million ints, about 4 MB, held for the
        // whole decode.
        int[] iArr = new int[width * height];
        bitmap.getPixels(iArr, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, iArr);
        // HybridBinarizer thresholds the luminance locally per block, which copes with uneven
        // lighting better than one global threshold.
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();
        try {
            result = reader.decode(binaryBitmap, hints);
        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e2) {
            e2.printStackTrace();
        } catch (FormatException e3) {
            e3.printStackTrace();
        }
        return result != null ? result.getText() : "";
    }

    /**
     * Opens a mini program through the WeChat SDK using the app id from DeviceInfoUtils; str is
     * the mini program user name and type its program type. When WeChat is not installed it shows
     * an install toast and sends nothing.
     */
    public void launchMiniProgram(Context context, String str, String path, int type) {
        IWXAPI createWXAPI = WXAPIFactory.createWXAPI(context, DeviceInfoUtils.getWxAppId());
        if (!createWXAPI.isWXAppInstalled()) {
            UiUtils.showLongToast("请先安装微信");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = str;
        req.path = path;
        req.miniprogramType = type;
        createWXAPI.sendReq(req);
    }

    /**
     * Variant with a caller-supplied app id that registers it first and always sends program type
     * 0; it does not check whether WeChat is installed.
     */
    public void openWxMiniProgram(Context context, String wxAppId, String userName, String path) {
        IWXAPI createWXAPI = WXAPIFactory.createWXAPI(context, wxAppId);
        createWXAPI.registerApp(wxAppId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = 0;
        createWXAPI.sendReq(req);
    }

    /**
     * setFlags replaces the paint's whole flag set with 9 rather than adding to it, so any other
     * flags already on the paint are cleared before anti-aliasing is set.
     */
    public void underlineText(TextView textView) {
        textView.getPaint().setFlags(9);
        textView.getPaint().setAntiAlias(true);
    }

    /**
     * Appends every entry of buildParams(i, "", "page", "") to url as key=value. Example: url "p"
     * with entries a=1 and b=2 becomes "p?a=1&b=2". Entry order follows HashMap iteration, which
     * is not fixed, and only utdId is URL-encoded.
     */
    public String appendParams(int i, String url) {
        for (Object obj : buildParams(i, "", "page", "").entrySet()) {
            StringBuilder sb = new StringBuilder();
            sb.append(url);
            // Checked again on each pass, so once the first ? is in place every later entry is
            // joined with &, and a url that already has a query starts with &.
            sb.append(url.indexOf("?") >= 0 ? "&" : "?");
            url = sb.toString();
            Map.Entry entry = (Map.Entry) obj;
            String value = (String) entry.getValue();
            if (((String) entry.getKey()).equals("utdId")) {
                // URLEncoder.encode without a charset uses the platform default encoding.
                value = URLEncoder.encode(value);
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append(url);
            sb2.append((String) entry.getKey());
            sb2.append("=");
            sb2.append(value);
            url = sb2.toString();
        }
        return url;
    }

    /**
     * Sends str to whatever activity handles VIEW; a missing handler or bad URI is caught and
     * printed, and the user sees nothing.
     */
    public void openUrl(Activity activity, String str) {
        try {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the device, app and user parameters for the request named str, then adds sign through
     * putSignature. i2 == 1 selects the account form: fixed appId and mediaId, profile fields from
     * getUserInfo, and userId, channelId and acc_sign from getUserCenterInfo. Any other i2 takes
     * channelId from DeviceInfoUtils and userId and acc_sign from getUserInfo. i == 0 adds
     * acc_sign and, with a user present, makes putSignature use that user's own key.
     */
    public HashMap<String, String> buildRequestParams(int i, String str, String signParam, String rndParam, int i2) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("req", str);
        String utdId = DeviceInfoUtils.getUtdid();
        String oaid = DeviceInfoUtils.getOaid();
        String androidId = DeviceInfoUtils.getAndroidId(BaseApplication.getInstance());
        String deviceInfo = DeviceInfoUtils.getModelAndVersion();
        hashMap.put("oaid", oaid);
        hashMap.put("androidosv", String.valueOf(Build.VERSION.SDK_INT));
        hashMap.put("utdId", utdId);
        // The same timeStamp string goes into the map and into the signature, so the two always
        // agree.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        hashMap.put("timeStamp", timeStamp);
        hashMap.put("phoneType", "1");
        hashMap.put("androidId", androidId);
        hashMap.put("deviceModel", deviceInfo);
        hashMap.put("version", String.valueOf(ScreenUtils.getVersionCode(BaseApplication.getInstance())));
        hashMap.put("rnd", String.valueOf(System.currentTimeMillis()));
        // signParam is sent as pageType and also decides in putSignature which fields are signed.
        hashMap.put("pageType", signParam);
        hashMap.put("deviceId", DeviceInfoUtils.getDeviceId2());
        hashMap.put("pacHlz", BaseApplication.getContext().getPackageName());
        hashMap.put("networkType", String.valueOf(NetworkUtils.getNetworkType(BaseApplication.getInstance())));
        hashMap.put("baseband", DeviceInfoUtils.getBasebandVersion());
        hashMap.put("mac_address", DeviceInfoUtils.getMacAddress(BaseApplication.getInstance()));
        hashMap.put("userAgent", DeviceInfoUtils.getUserAgent(BaseApplication.getInstance()));
        hashMap.put("sdkVersion", "354");
        UserEntity user = BaseApplication.getInstance().getUserInfo();
        if (i2 == 1) {
            hashMap.put("appId", "7");
            hashMap.put("mediaId", "1");
            if (user != null) {
                hashMap.put("appUserId", String.valueOf(user.userId));
                hashMap.put("nickName", user.nickName);
                hashMap.put("faceUrl", user.faceUrl);
            }
            UserEntity accountUser = BaseApplication.getInstance().getUserCenterInfo();
            if (accountUser != null) {
                // The login request is sent without userId; every other request in the account
                // form carries the account user id.
                if (!"user/userLoginByApp".equals(str)) {
                    hashMap.put("userId", String.valueOf(accountUser.userId));
                }
                hashMap.put("channelId", accountUser.channel);
                if (i == 0) {
                    hashMap.put("acc_sign", accountUser.sign);
                }
            } else {
                // With no account user, channelId falls back to the device channel and
                // putSignature receives a null user, so it signs with the fixed account key.
                hashMap.put("channelId", DeviceInfoUtils.getChannel(BaseApplication.getContext()));
            }
            putSignature(i, str, signParam, hashMap, utdId, timeStamp, accountUser, i2);
        } else {
            hashMap.put("channelId", DeviceInfoUtils.getChannel(BaseApplication.getContext()));
            if (user != null) {
                hashMap.put("userId", String.valueOf(user.userId));
                if (i == 0) {
                    hashMap.put("acc_sign", user.sign);
                }
            }
            // A null user here means no userId or acc_sign is sent and the signature uses the
            // fixed app key.
            putSignature(i, str, signParam, hashMap, utdId, timeStamp, user, i2);
        }
        return hashMap;
    }

    /**
     * Shortcut for the non-account form (i2 = 0) of buildRequestParams.
     */
    public Map buildParams(int i, String str, String str2, String str3) {
        return buildRequestParams(i, str, str2, str3, 0);
    }

    // "api" pages sign key + timestamp + request + utdId, all others only key + timestamp
    public static void putSignature(int i, String request, String pageType, Map<String, String> map, String utdId, String timeStamp, UserEntity userEntity, int i2) {
        // The fixed key, chosen by i2, is used when i is 1 or no user is given; otherwise the
        // user's own appKey is used. Example: i 0, a user with appKey k, timeStamp 100 and a page
        // other than api gives digest("k100").
        String appKey;
        if (i == 1 || userEntity == null) {
            if (i2 == 1) {
                appKey = "YOUR_ACCOUNT_APP_KEY";
            } else {
                appKey = "YOUR_APP_KEY";
            }
        } else {
            appKey = userEntity.appKey;
        }
        if ("api".equals(pageType)) {
            map.put("sign", DigestUtils.digest(appKey + timeStamp + request + utdId));
        } else {
            map.put("sign", DigestUtils.digest(appKey + timeStamp));
        }
    }

    /**
     * Reports (true, data) for a successful response with data, including an empty list, and
     * (false, null) for any other response or an error; a null callback drops the result.
     */
    public void fetchCplCard(Activity activity, int i, final CardTicketCallback callback) {
        HttpRequestHelper.sendPlatformRequest(new RGetCplCardRequest(i), new ApiResponseHandler(activity, CplCardListResult.class) {
            @Override // api.ApiResponseHandler
            public void onResultParsed(BaseResult baseResult) {
                CplCardListResult cplCardListResult = (CplCardListResult) baseResult;
                if (cplCardListResult != null && cplCardListResult.isSuccess() && cplCardListResult.data != null) {
                    if (callback != null) {
                        callback.onResult(true, cplCardListResult.data);
                        return;
                    }
                    return;
                }
                if (callback != null) {
                    callback.onResult(false, null);
                }
            }

            @Override // api.ApiResponseHandler
            public void onErrorFinished() {
                super.onErrorFinished();
                if (callback != null) {
                    callback.onResult(false, null);
                }
            }
        });
    }

    /**
     * Resets cardPrice, stores a positive price while parsing, and reports from onFinished: (true,
     * price) when it is positive, else (false, 0). The price sits in the shared field, so a second
     * call started before the first finishes resets the value the first will report.
     */
    public void fetchCardPrice(Activity activity, int i, final BooleanFloatCallback callback) {
        this.cardPrice = 0.0f;
        HttpRequestHelper.sendPlatformRequest(new RGetCardPriceRequest(i), new ApiResponseHandler(activity, CardPriceResult.class) {
            @Override // api.ApiResponseHandler
            public void onResultParsed(BaseResult baseResult) {
                CardPriceResult cardPriceResult = (CardPriceResult) baseResult;
                // Zero or negative prices are not stored, so they are reported as failure.
                if (cardPriceResult != null && cardPriceResult.isSuccess() && cardPriceResult.data > 0.0f) {
                    TaskManager.this.cardPrice = cardPriceResult.data;
                }
            }

            @Override // api.ApiResponseHandler
            public void onErrorFinished() {
                super.onErrorFinished();
            }

            @Override // api.ApiResponseHandler
            public void onFinished() {
                super.onFinished();
                if (TaskManager.this.cardPrice > 0.0f) {
                    if (callback != null) {
                        callback.onResult(true, TaskManager.this.cardPrice);
                        return;
                    }
                    return;
                }
                if (callback != null) {
                    callback.onResult(false, 0.0f);
                }
            }
        });
    }

    /**
     * Sends RGetAbandonTaskReason with 1 and passes the reason list on only for a successful
     * response with data; other responses and errors never reach callback. showForgetTaskDialog
     * sends the same request class with 0 and parses it as a different result type.
     */
    public void fetchAbandonReasons(Activity activity, final GenericCallback<List<AbandonTaskReasonEntity>> callback) {
        HttpRequestHelper.sendPlatformRequest(new RGetAbandonTaskReason(1), new ApiResponseHandler(activity, AbandonTaskReasonResult.class) {
            @Override // api.ApiResponseHandler
            public void onResultParsed(BaseResult baseResult) {
                AbandonTaskReasonResult abandonTaskReasonResult = (AbandonTaskReasonResult) baseResult;
                if (abandonTaskReasonResult != null && abandonTaskReasonResult.isSuccess() && abandonTaskReasonResult.data != null) {
                    List<AbandonTaskReasonEntity> list = abandonTaskReasonResult.data;
                    if (callback != null) {
                        callback.onResult(list);
                    }
                }
            }

            @Override // api.ApiResponseHandler
            public void onErrorFinished() {
                super.onErrorFinished();
            }

            @Override // api.ApiResponseHandler
            public void onFinished() {
            }
        });
    }

    /**
     * Starts the dialog step of the doing-task flow: fetches the price for the entity's
     * firstStepType, and PriceDialogCallback then builds and shows the dialog with that price.
     */
    public final void showDoingDialog(TaskEntity taskEntity, DoningDialogEntity doningDialogEntity, Activity activity) {
        getInstance().fetchCardPrice(activity, doningDialogEntity.firstStepType, new PriceDialogCallback(this, activity, doningDialogEntity, taskEntity));
    }

    /**
     * url is used as a package name inside a package: URI, and DELETE opens the system uninstall
     * screen for that package.
     */
    public void uninstallPackage(Context context, String url) {
        Uri packageURI = Uri.fromParts("package", url, null);
        context.startActivity(new Intent("android.intent.action.DELETE", packageURI));
    }

    /**
     * Alias for launchApp.
     */
    public void openApp(Context context, String packageName) {
        launchApp(context, packageName);
    }

    /**
     * getLaunchIntentForPackage gives null for a package that is not installed or has no launcher
     * entry, and then nothing happens; NEW_TASK lets a non-activity context start it.
     */
    public void launchApp(Context context, String packageName) {
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Slides view down by its own height over 200 ms. If this animation is cancelled,
     * restoreViewDown starts, and a cancelled restore starts a hide again.
     */
    public void hideViewDown(final View view, final Interpolator interpolator) {
        // getHeight is read when the animation is built, so a view that is not laid out yet has
        // height 0 and does not move.
        ViewPropertyAnimator translationY = view.animate().translationY(view.getHeight()).setInterpolator(interpolator).setDuration(200L);
        translationY.setListener(new Animator.AnimatorListener() {
            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationEnd(Animator animation) {
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationRepeat(Animator animation) {
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationStart(Animator animation) {
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationCancel(Animator animation) {
                TaskManager.this.restoreViewDown(view, interpolator);
            }
        });
        translationY.start();
    }

    /**
     * Returns view to translation 0 with the same 200 ms duration and interpolator.
     */
    public void restoreViewDown(final View view, final Interpolator interpolator) {
        ViewPropertyAnimator translationY = view.animate().translationY(0.0f).setInterpolator(interpolator).setDuration(200L);
        translationY.setListener(new Animator.AnimatorListener() {
            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationEnd(Animator animation) {
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationRepeat(Animator animation) {
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationStart(Animator animation) {
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationCancel(Animator animation) {
                TaskManager.this.hideViewDown(view, interpolator);
            }
        });
        translationY.start();
    }

    /**
     * Upward counterpart of hideViewDown, moving by minus the view's height, with restoreViewUp as
     * its cancel partner.
     */
    public void hideViewUp(final View view, final View view2, final Interpolator interpolator) {
        ViewPropertyAnimator translationY = view.animate().translationY(-view.getHeight()).setInterpolator(interpolator).setDuration(200L);
        translationY.setListener(new Animator.AnimatorListener() {
            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationEnd(Animator animation) {
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationRepeat(Animator animation) {
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationStart(Animator animation) {
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationCancel(Animator animation) {
                TaskManager.this.restoreViewUp(view, view2, interpolator);
            }
        });
        translationY.start();
    }

    /**
     * A cancelled restore starts hideViewUp again, in the same way as the downward pair.
     */
    public void restoreViewUp(final View view, final View view2, final Interpolator interpolator) {
        ViewPropertyAnimator translationY = view.animate().translationY(0.0f).setInterpolator(interpolator).setDuration(200L);
        translationY.setListener(new Animator.AnimatorListener() {
            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationEnd(Animator animation) {
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationRepeat(Animator animation) {
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationStart(Animator animation) {
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationCancel(Animator animation) {
                TaskManager.this.hideViewUp(view, view2, interpolator);
            }
        });
        translationY.start();
    }

    /**
     * coverUrl holds url,width,height separated by commas; with a positive imgWidth the view is
     * sized to keep that ratio. Example: "u,750,300" at imgWidth 375 gives height 375 * 300 / 750
     * = 150. Any malformed string is swallowed and then no image is loaded.
     */
    public void showBannerImage(Activity activity, ImageView imageView, int imgWidth, String coverUrl) {
        try {
            String[] imgUrl = coverUrl.split(",");
            Uri uri = Uri.parse(imgUrl[0]);
            if (imgWidth > 0) {
                // Multiplying before the integer division keeps the height from being truncated
                // early.
                ScreenUtils.setViewSize(activity, imageView, imgWidth, (imgWidth * Integer.parseInt(imgUrl[2])) / Integer.parseInt(imgUrl[1]));
            }
            LogUtils.error("aaaaaa", uri.getPath());
            ImageLoader.loadImageUri(activity, uri, imageView);
        } catch (Exception e) {
        }
    }

    /**
     * Opens the system package installer for the file at path; a missing file or one of 10 bytes
     * or less is skipped with no message.
     */
    public void installApk(Activity activity, String path) {
        File file = new File(path);
        if (!file.exists() || file.length() <= 10) {
            return;
        }
        Intent promptInstall = new Intent("android.intent.action.VIEW");
        promptInstall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From API 24 the file is shared as a content URI, so the installer needs read permission
        // on it.
        if (Build.VERSION.SDK_INT >= 24) {
            promptInstall.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        Uri apkUri = getApkUri(activity.getApplicationContext(), file);
        promptInstall.setDataAndType(apkUri, "application/vnd.android.package-archive");
        LogUtils.error("path", path);
        LogUtils.error("prividerpath", apkUri.getPath());
        activity.startActivity(promptInstall);
    }

    /**
     * API 24 and later use FileProvider with authority packageName + ".fileProvider", which must
     * match a provider declared by the app or getUriForFile throws; older versions use a plain
     * file URI.
     */
    public Uri getApkUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= 24) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        }
        return Uri.fromFile(file);
    }

    /**
     * getPackageInfo throws NameNotFoundException for an unknown package, which leaves installed
     * false; the lookup runs while holding the given context's monitor.
     */
    public boolean isPackageInstalled(Context context, String pkg) {
        boolean installed = false;
        try {
            synchronized (context) {
                context.getPackageManager().getPackageInfo(pkg, 64);
                installed = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        LogUtils.error("installed", "" + installed);
        return installed;
    }

    /**
     * An empty myChannel counts as a match without reading any meta-data; otherwise the value from
     * getChannelMeta must equal myChannel exactly. An empty metaName falls back to a fixed
     * meta-data name.
     */
    public boolean isChannelMatch(Context context, String channelMeta, String className, String metaName, String myChannel) {
        if (TextUtils.isEmpty(metaName)) {
            metaName = "UMENG_CHANNEL";
        }
        boolean match;
        if (TextUtils.isEmpty(myChannel)) {
            match = true;
            LogUtils.error("isMyChannel", "1111");
        } else {
            String channel = getChannelMeta(context, channelMeta, className, metaName);
            match = myChannel.equals(channel);
            LogUtils.error("isChannel", channel);
        }
        LogUtils.error("isMyChannel", "" + match);
        return match;
    }

    /**
     * Reads meta-data metaName of package channelMeta, trying value types in turn while the result
     * is empty or "0": application string, int, long, then, when className is given, that
     * activity's int and string. Example: a value stored as integer 12 reads as null through
     * getString, so the int step gives "12"; a long value reads 0 as an int, so the long step
     * supplies it.
     */
    public String getChannelMeta(Context context, String channelMeta, String className, String metaName) {
        String channel;
        try {
            channel = context.getPackageManager().getApplicationInfo(channelMeta, 128).metaData.getString(metaName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // An unknown package leaves channel empty, and the later steps throw and catch the
            // same exception.
            channel = "";
        }
        if (TextUtils.isEmpty(channel)) {
            try {
                // An absent key gives 0 here, which becomes the string "0" and is treated like
                // empty by the next check.
                channel = "" + context.getPackageManager().getApplicationInfo(channelMeta, 128).metaData.getInt(metaName);
            } catch (PackageManager.NameNotFoundException e2) {
                e2.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(channel) || channel.equals("0")) {
            try {
                channel = "" + context.getPackageManager().getApplicationInfo(channelMeta, 128).metaData.getLong(metaName);
            } catch (PackageManager.NameNotFoundException e3) {
                e3.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(className)) {
            if (TextUtils.isEmpty(channel) || channel.equals("0")) {
                try {
                    channel = "" + context.getPackageManager().getActivityInfo(new ComponentName(channelMeta, className), 128).metaData.getInt(metaName, 0);
                } catch (PackageManager.NameNotFoundException e4) {
                }
            }
            if (TextUtils.isEmpty(channel) || channel.equals("0")) {
                try {
                    // This last step may return null when the activity has no string value under
                    // metaName.
                    return context.getPackageManager().getActivityInfo(new ComponentName(channelMeta, className), 128).metaData.getString(metaName);
                } catch (PackageManager.NameNotFoundException e5) {
                    return channel;
                }
            }
            return channel;
        }
        return channel;
    }

    /**
     * Asks the WeChat SDK first, then falls back to scanning the installed packages for the WeChat
     * package name, ignoring case.
     */
    public boolean isWeChatInstalled(Context context) {
        if (WXAPIFactory.createWXAPI(context, DeviceInfoUtils.getWxAppId()).isWXAppInstalled()) {
            return true;
        }
        List<PackageInfo> installedPackages = context.getPackageManager().getInstalledPackages(0);
        if (!installedPackages.isEmpty()) {
            for (int i = 0; i < installedPackages.size(); i++) {
                if (installedPackages.get(i).packageName.equalsIgnoreCase("com.tencent.mm")) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Parses the first config string with Gson into TodayTaskConfigEntity; a null or empty list or
     * a blank first entry produces no callback, so the caller never hears back in that case.
     */
    private static void handleTodayTaskConfig(GenericCallback callback, List<String> configList) {
        if (configList != null && !configList.isEmpty() && StringUtils.isNotBlank(configList.get(0))) {
            TodayTaskConfigEntity config = new Gson().fromJson(configList.get(0), TodayTaskConfigEntity.class);
            if (callback != null) {
                callback.onResult(config);
            }
        }
    }

    /**
     * Loads abandon reasons with RGetAbandonTaskReason 0 and shows them in forgetDialog only when
     * the list is non-empty; otherwise nothing is shown and callback is never called.
     */
    public void showForgetTaskDialog(final Activity activity, final DoningDialogEntity doningDialogEntity, final DialogCallback callback) {
        HttpRequestHelper.sendPlatformRequest(new RGetAbandonTaskReason(0), new ApiResponseHandler(activity, TaskForgetDataResult.class) {
            @Override // api.ApiResponseHandler
            public void onResultParsed(BaseResult baseResult) {
                super.onResultParsed(baseResult);
                TaskForgetDataResult taskForgetDataResult = (TaskForgetDataResult) baseResult;
                if (taskForgetDataResult != null && taskForgetDataResult.success && taskForgetDataResult.data != null && taskForgetDataResult.data.size() > 0) {
                    // Built only when none is held, so a dialog left from an earlier call keeps
                    // its original activity, entity, reasons and callback.
                    if (TaskManager.this.forgetDialog == null) {
                        TaskManager.this.forgetDialog = new TaskDoingForgetDialog(activity, doningDialogEntity, taskForgetDataResult.data, callback);
                    }
                    try {
                        // Showing is skipped for a finishing or destroyed activity, and a held
                        // dialog that is not showing is then dropped so a later call builds a new one.
                        if (!activity.isFinishing() && !activity.isDestroyed() && !TaskManager.this.forgetDialog.isShowing()) {
                            TaskManager.this.forgetDialog.show();
                        } else if (!TaskManager.this.forgetDialog.isShowing()) {
                            TaskManager.this.forgetDialog = null;
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reached even when show threw; dismissing clears the field so the next call
                    // builds a new dialog.
                    TaskManager.this.forgetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override // android.content.DialogInterface.OnDismissListener
                        public void onDismiss(DialogInterface dialog) {
                            TaskManager.this.forgetDialog = null;
                        }
                    });
                }
            }
        });
    }

    /**
     * When the response has havaGetUndo set, the returned entity goes into the doing-dialog flow
     * and callback is not called; any other response, and any error, completes callback.
     */
    public void startTaskDoing(final Activity activity, int type, final TaskEntity taskEntity, final SimpleCallback callback) {
        // Type 1 sends RMainZuanRequset and type 2 asks for the details of taskEntity.adId; any
        // other type sends nothing and callback is never called.
        if (type == 1) {
            HttpRequestHelper.sendPlatformRequest(new RMainZuanRequset(), new ApiResponseHandler(activity, DoingDialogResult.class) {
                @Override // api.ApiResponseHandler
                public void onErrorFinished() {
                    super.onErrorFinished();
                    if (callback != null) {
                        callback.onComplete();
                    }
                }

                @Override // api.ApiResponseHandler
                public void onResultParsed(BaseResult baseResult) {
                    super.onResultParsed(baseResult);
                    DoingDialogResult doingDialogResult = (DoingDialogResult) baseResult;
                    if (doingDialogResult != null && doingDialogResult.success && doingDialogResult.data != null && doingDialogResult.data.havaGetUndo) {
                        TaskManager.openDoingTask(TaskManager.this, taskEntity, doingDialogResult.data, activity);
                    } else if (callback != null) {
                        callback.onComplete();
                    }
                }
            });
        } else if (type == 2) {
            HttpRequestHelper.sendPlatformRequest(new RTaskDetailRequset(2, taskEntity.adId), new ApiResponseHandler(activity, DoingDialogResult.class) {
                @Override // api.ApiResponseHandler
                public void onResultParsed(BaseResult baseResult) {
                    super.onResultParsed(baseResult);
                    DoingDialogResult doingDialogResult = (DoingDialogResult) baseResult;
                    if (doingDialogResult != null && doingDialogResult.success && doingDialogResult.data != null && doingDialogResult.data.havaGetUndo) {
                        TaskManager.openDoingTask(TaskManager.this, taskEntity, doingDialogResult.data, activity);
                    } else if (callback != null) {
                        callback.onComplete();
                    }
                }

                @Override // api.ApiResponseHandler
                public void onErrorFinished() {
                    super.onErrorFinished();
                    if (callback != null) {
                        callback.onComplete();
                    }
                }
            });
        }
    }

    /**
     * Static bridges that reach instance members of the given manager; they add no logic of their
     * own.
     */
    public static List resolveConfigValues(TaskManager manager, String[] keys, List list) {
        return manager.resolveConfigList(keys, list);
    }

    public static boolean isSignedToday(TaskManager manager) {
        return manager.signedToday;
    }

    /**
     * Returns the value it stored, so a caller can set and test in one expression.
     */
    public static boolean setSignedToday(TaskManager manager, boolean signed) {
        manager.signedToday = signed;
        return signed;
    }

    /**
     * Same as calling showDoingDialog on manager, so the price is fetched before the dialog
     * appears.
     */
    public static void openDoingTask(TaskManager manager, TaskEntity taskEntity, DoningDialogEntity data, Activity activity) {
        manager.showDoingDialog(taskEntity, data, activity);
    }

    public static TaskDoingDialog getDoingDialog(TaskManager manager) {
        return manager.doingDialog;
    }

    public static TaskDoingDialog setDoingDialog(TaskManager manager, TaskDoingDialog dialog) {
        manager.doingDialog = dialog;
        return dialog;
    }

}
