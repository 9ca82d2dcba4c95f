/*
 * Runs one share action from start to finish. With no content set, it fetches a share link from
 * the server. It then makes sure the content has a bitmap, decoding the cached file or downloading
 * and caching it. Finally it sends the content to a WeChat chat or timeline, the clipboard or the
 * gallery, according to the action code. shareInternal stores the action, the link type and the
 * URL flag in fields that the later asynchronous callbacks read. shareCallback hears onBegin when
 * a fetch or load starts and onEnd or onError when it is done. Two static helpers send a file
 * straight to another app.
 */
package app.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.http.request.RGetShareLinkRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.ShareLinkResult;
import com.belnelin.common_dear.bean.ShareContentEntity;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.UiUtils;

import app.callback.UriCallback;
import com.belnelin.common_dear.utils.FileUtils;
import app.http.HttpRequestHelper;
import app.http.ImageFetcher;
import app.task.TaskManager;

import api.ApiResponseHandler;

import callback.FlowListener;

public class ShareHelper {

    public FlowListener shareCallback;
    public ShareContentEntity shareContent;
    public Activity activity;
    /**
     * Only value 1 lets requestShareLink contact the server.
     */
    public int shareMode;
    public WxShareManager wxShare;
    /**
     * Read by performShare: 1 chat, 2 timeline, 5 copy link, 6 save image content to the gallery.
     */
    public int action;
    public int shareLinkType;

    /**
     * When set, a fetched share link has its shareUrl replaced by the configured value under key
     * xinranShare.
     */
    public boolean useConfiguredShareUrl;

    public ShareHelper(Activity activity, int shareMode, FlowListener shareCallback) {
        this.activity = activity;
        this.shareMode = shareMode;
        this.shareCallback = shareCallback;
        // The manager is a shared singleton. The application context is passed so the instance it
        // keeps does not refer to this activity.
        this.wxShare = WxShareManager.getInstance(activity.getApplicationContext());
    }

    public void setShareContent(ShareContentEntity shareContent) {
        this.shareContent = shareContent;
    }

    public void share(int shareAction, int shareLinkType) {
        // Keeps the server-provided share URL as it is.
        shareInternal(shareAction, shareLinkType, false);
    }

    public void shareInternal(int shareAction, int shareLinkType, boolean useConfiguredUrl) {
        action = shareAction;
        this.shareLinkType = shareLinkType;
        useConfiguredShareUrl = useConfiguredUrl;

        // No content: fetch the link, which loads the bitmap next. Content without a bitmap: load
        // it. Content with a bitmap: share at once.
        if (shareContent == null)
            requestShareLink();
        else if (shareContent.bitmap == null) {
            shareCallback.onBegin();
            loadBitmap();
        }
        else
            performShare();
    }

    public final void loadBitmap() {
        // && binds tighter than ||, so this fails when content is null or when fileUrl and iconUrl
        // are both empty.
        if (shareContent == null || TextUtils.isEmpty(shareContent.fileUrl) && TextUtils.isEmpty(shareContent.iconUrl)) {
            shareCallback.onError(activity.getString(R.string.net_error));
            return;
        }

        // The cached file at getPath is tried first. A decode exception or a null bitmap falls
        // through to the download.
        boolean canReadLocal = FileUtils.isFileExists(shareContent.getPath(activity));
        boolean localLoadSuccess = false;
        if (canReadLocal) {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = false;
                options.inPurgeable = true;
                shareContent.bitmap = BitmapFactory.decodeFile(shareContent.getPath(activity), options);
                localLoadSuccess = shareContent.bitmap != null;
            }
            catch (Exception ignored) {
            }
        }

        if (localLoadSuccess)
            performShare();
        else {
            // shareType 1 shares the picture itself and downloads fileUrl. Any other type
            // downloads iconUrl as the web share thumbnail.
            String url = shareContent.shareType == 1 ? shareContent.fileUrl : shareContent.iconUrl;
            ImageFetcher.getInstance().fetchBitmapByUrl(url, new UriCallback<Bitmap>() {
                @Override
                public void onCancel(Uri uri) {
                    shareCallback.onError("已取消");
                }

                @Override
                public void onFailure(Uri uri, Throwable e) {
                    shareCallback.onError("读取数据失败");
                }

                @Override
                public void onResult(Uri uri, Bitmap resource) {
                    shareCallback.onEnd("", "");
                    shareContent.bitmap = resource;
                    // Saved to the same path read above, so the next share of this content decodes
                    // it locally.
                    FileUtils.saveBitmap(shareContent.bitmap, shareContent.getPath(activity));
                    performShare();
                }
            });
        }
    }

    public final void requestShareLink() {
        shareCallback.onBegin();
        // The request is sent only in mode 1. Otherwise onBegin has already fired and nothing
        // follows.
        if (shareMode == 1)
            HttpRequestHelper.sendPlatformRequest(new RGetShareLinkRequest(shareLinkType), new ApiResponseHandler(activity, ShareLinkResult.class) {
                @Override
                public void onResultParsed(BaseResult result) {
                    ShareLinkResult temp = (ShareLinkResult) result;
                    // A missing result, a failed status or missing data all report the share-link
                    // error.
                    if (temp != null && temp.isSuccess() && temp.data != null) {
                        shareContent = temp.data;
                        if (useConfiguredShareUrl)
                            shareContent.shareUrl = TaskManager.getInstance().getConfigValue("xinranShare");
                        // Chains on to the bitmap step, which ends in performShare or onError.
                        loadBitmap();
                    }
                    else
                        shareCallback.onError(activity.getResources().getString(R.string.err_share_link));
                }

                @Override
                public void onErrorFinished() {
                    // Reached on network or HTTP failure, after ApiResponseHandler's own toast and
                    // logging.
                    shareCallback.onError(activity.getResources().getString(R.string.net_error));
                }
            });
    }

    /**
     * Needs shareContent set, and for the WeChat actions its bitmap. An unknown action only
     * triggers onEnd.
     */
    public final void performShare() {
        shareCallback.onEnd("", "");
        switch (action) {
            case 1:
                // 微信
                if (shareContent.shareType == 1)
                    wxShare.shareImageToSession(shareContent.bitmap);
                else
                    wxShare.shareWebToSession(shareContent, shareContent.bitmap);
                break;
            case 2:
                // 微信朋友圈
                if (shareContent.shareType == 1)
                    wxShare.shareImageToTimeline(shareContent.bitmap);
                else
                    wxShare.shareWebToTimeline(shareContent, shareContent.bitmap);
                break;
            case 5:
                // copy url
                ScreenUtils.copyToClipboard(activity, shareContent.shareUrl);
                UiUtils.showLongToast("分享链接已复制到剪贴板");
                break;
            case 6:
                // Action 6 only saves image-type content; other types do nothing.
                if (shareContent.shareType == 1)
                    shareWebpage();
                break;
        }
    }

    public final void shareWebpage() {
        // Hands the bitmap, its cache path, title and subtitle to TaskManager for saving to the
        // gallery.
        TaskManager.getInstance().saveBitmapToGallery(activity, shareContent.bitmap,
                shareContent.getPath(activity), shareContent.title, shareContent.subTitle);
    }

    /** Sends a file to QQ through the system share sheet (the mzq task page's share button). */
    public static void shareToQq(Activity activity, Uri uri) {
        // EXTRA_STREAM with FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read a content
        // URI. If no activity matches the package, startActivity throws ActivityNotFoundException
        // and a toast is shown.
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND);
        intent.setType("*/*");
        intent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
        intent.setPackage("com.tencent.mobileqq");
        intent.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            UiUtils.showToast("没有安装qq");
        }
    }

    /** Sends a file to a WeChat chat (the mzq task page's share button). */
    public static void shareToWx(Activity activity, java.io.File file) {
        // Reuses the singleton's registered API. WXFileObject is given only the file path, and the
        // file name becomes the title of a chat-scene message.
        WxShareManager manager = WxShareManager.getInstance(activity.getApplicationContext());
        com.tencent.mm.opensdk.modelmsg.WXMediaMessage msg =
                new com.tencent.mm.opensdk.modelmsg.WXMediaMessage(new com.tencent.mm.opensdk.modelmsg.WXFileObject(file.getPath()));
        msg.title = file.getName();
        com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req req = new com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req();
        req.transaction = manager.buildTransaction("file");
        req.message = msg;
        req.scene = com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req.WXSceneSession;
        manager.wxApi.sendReq(req);
    }
}
