/*
 * Wraps the WeChat OpenSDK for sharing. A singleton created on first use registers the app id.
 * Callers build an ImageShareData or WebShareData through the make methods. sendMessage checks
 * that WeChat is installed, then dispatches on the data's type code to build a WXMediaMessage,
 * usually with a JPEG thumbnail, and sends it to a scene. The share helpers pass 0 for a chat and
 * 1 for the timeline, the values of the SDK's WXSceneSession and WXSceneTimeline. Each request's
 * transaction id is a type prefix followed by the current milliseconds.
 */
package app.share;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.widget.Toast;

import com.lorvoza.flqk.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.belnelin.common_dear.bean.ShareContentEntity;
import com.belnelin.common_dear.utils.DeviceInfoUtils;
import com.belnelin.common_dear.utils.UiUtils;

import java.io.ByteArrayOutputStream;

public class WxShareManager {

    /**
     * Created on the first getInstance call. Later calls ignore their context argument and return
     * the same instance.
     */
    public static WxShareManager instance;

    public static WxShareManager getInstance(Context context) {
        if (instance == null)
            instance = new WxShareManager(context);
        return instance;
    }

    /**
     * Created and registered once in the constructor. Every send in this class goes through it.
     */
    public IWXAPI wxApi;
    /**
     * Replaced by each makeImageMessage call, so it holds only the latest image message.
     */
    public ShareData lastImageMessage;
    public ShareData lastWebMessage;

    public Context context;

    public WxShareManager(Context context) {
        this.context = context;
        registerWxApi(context);
    }

    /**
     * Copies the top-left square whose side is the shorter edge into an RGB_565 bitmap and returns
     * it as JPEG bytes at quality 50. For example, a 120x200 source gives a 120x120 crop. The
     * source is recycled only when asked, and the temporary square is always recycled.
     */
    public byte[] compressThumb(Bitmap source, boolean shouldRecycleSourceBitmap) {
        int width;
        int hight;
        if (source.getHeight() > source.getWidth()) {
            width = source.getWidth();
            hight = source.getWidth();
        } else {
            width = source.getHeight();
            hight = source.getHeight();
        }

        Bitmap b = Bitmap.createBitmap(width, hight, Bitmap.Config.RGB_565);
        Canvas mCanvas = new Canvas(b);

        while (true) {
            Rect rect = new Rect(0, 0, width, hight);

            // The same rect for source and destination copies pixels from (0,0) without scaling.
            mCanvas.drawBitmap(source, rect, rect, null);

            if (shouldRecycleSourceBitmap) {
                source.recycle();
            }

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            b.compress(Bitmap.CompressFormat.JPEG, 50, baos);
            b.recycle();

            byte[] result = baos.toByteArray();
            try {
                baos.close();
                return result;
            }
            catch (Exception e) {
                // closing failed: retry with the source height as the square size
                width = source.getHeight();
                hight = source.getHeight();
            }
        }
    }

    public final String buildTransaction(String type) {
        // For example, type "webpage" at 12345 ms gives "webpage12345", and null gives "12345".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public final ShareData makeImageMessage(Bitmap bitmap) {
        // Kept in lastImageMessage before it is returned, replacing the previous one.
        lastImageMessage = new ImageShareData(bitmap);
        return lastImageMessage;
    }

    public final ShareData makeWebMessage(String title, String subTitle, String url, Bitmap thumbnail) {
        // Kept in lastWebMessage before it is returned, replacing the previous one.
        lastWebMessage = new WebShareData(title, subTitle, url, thumbnail);
        return lastWebMessage;
    }

    public final void registerWxApi(Context context){
        // The same app id from DeviceInfoUtils is used both to create the API and to register it.
        wxApi = WXAPIFactory.createWXAPI(context, DeviceInfoUtils.getWxAppId());
        wxApi.registerApp(DeviceInfoUtils.getWxAppId());
    }

    public final boolean isWxInstalled() {
        // The SDK check is tried first. If it says no, a package lookup decides, and only
        // NameNotFoundException counts as not installed.
        boolean result = wxApi.isWXAppInstalled();
        if (result)
            return true;

        try {
            synchronized (context) {
                context.getPackageManager().getPackageInfo("com.tencent.mm", PackageManager.GET_SIGNATURES);
            }
        }
        catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    public final void sendMessage(ShareData data, int scene) {
        if (isWxInstalled()) {
            // Type codes: 1 text, 2 image, 3 webpage, 4 video. Any other code sends nothing.
            switch (data.getType()) {
                case 1:
                    sendText(data, scene);
                    break;
                case 2:
                    sendImage(data, scene);
                    break;
                case 3:
                    sendWebpage(data, scene);
                    break;
                case 4:
                    sendVideo(data, scene);
                    break;
            }
        }
        else
            UiUtils.showLongToast("请先安装微信");
    }

    public final void sendImage(ShareData data, int scene) {
        Bitmap bitmap = data.getBitmap();

        // The full bitmap goes into the image object, while only a 120x120 scaled copy becomes the
        // thumbnail.
        WXImageObject imgObj = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
        // false keeps the scaled copy from being recycled inside compressThumb.
        msg.thumbData = compressThumb(thumb, false);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("imgshareappdata");
        req.message = msg;
        req.scene = scene;
        wxApi.sendReq(req);
    }

    public final void sendText(ShareData data, int scene) {
        String description = data.getDescription();

        WXTextObject textObj = new WXTextObject();
        textObj.text = description;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        // The same text is used for both the text object and the message description.
        msg.description = description;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("textshare");
        req.message = msg;
        req.scene = scene;
        wxApi.sendReq(req);
    }

    public void shareWebToTimeline(ShareContentEntity shareContent, Bitmap thumbnailBitmap) {
        WebShareData shareData = (WebShareData) makeWebMessage(shareContent.title, shareContent.subTitle,
                shareContent.shareUrl, thumbnailBitmap);
        // Scene 1 sends to the timeline.
        sendMessage(shareData, 1);
    }

    public void shareImageToTimeline(Bitmap bitmap) {
        ImageShareData shareData = (ImageShareData) makeImageMessage(bitmap);
        // Scene 1 sends to the timeline.
        sendMessage(shareData, 1);
    }

    public void shareWebToSession(ShareContentEntity shareContent, Bitmap thumbnailBitmap) {
        WebShareData shareData = (WebShareData) makeWebMessage(shareContent.title, shareContent.subTitle,
                shareContent.shareUrl, thumbnailBitmap);
        // Scene 0 sends to a chat.
        sendMessage(shareData, 0);
    }

    public void shareImageToSession(Bitmap bitmap) {
        ImageShareData shareData = (ImageShareData) makeImageMessage(bitmap);
        // Scene 0 sends to a chat.
        sendMessage(shareData, 0);
    }

    public final void sendVideo(ShareData data, int scene) {
        WXVideoObject video = new WXVideoObject();
        // Only the URL, title and description come from the data. The thumbnail is always the
        // launcher icon below.
        video.videoUrl = data.getUrl();

        WXMediaMessage msg = new WXMediaMessage(video);
        msg.title = data.getTitle();
        msg.description = data.getDescription();

        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
        Bitmap scaledThumb = Bitmap.createScaledBitmap(thumb, 120, 120, true);
        // The decoded icon is recycled once the 120x120 copy exists; the copy goes to
        // compressThumb.
        thumb.recycle();
        msg.thumbData = compressThumb(scaledThumb, false);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("video");
        req.message = msg;
        req.scene = scene;
        wxApi.sendReq(req);
    }

    public final void sendWebpage(ShareData data, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = data.getUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = data.getTitle();
        msg.description = data.getDescription();
        Bitmap bitmap = data.getBitmap();
        // A null bitmap shows a toast, but the request is still sent, without thumbData.
        if (bitmap == null)
            Toast.makeText(context, "图片不能为空", Toast.LENGTH_SHORT).show();
        else {
            msg.thumbData = compressThumb(bitmap, false);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = scene;
        wxApi.sendReq(req);
    }

    /**
     * Inner classes, so each instance is bound to a manager. Each subclass returns a fixed type
     * code for sendMessage.
     */
    public abstract class ShareData {
        public abstract int getType();

        public abstract String getTitle();

        public abstract String getDescription();

        public abstract String getUrl();

        public abstract Bitmap getBitmap();
    }

    /**
     * Type 2. Only the bitmap is set; the title, description and URL getters return null.
     */
    public class ImageShareData extends ShareData {
        public Bitmap bitmap;

        public ImageShareData(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public String getTitle() {
            return null;
        }

        @Override
        public String getDescription() {
            return null;
        }

        @Override
        public String getUrl() {
            return null;
        }

        @Override
        public int getType() {
            return 2;
        }

        @Override
        public Bitmap getBitmap() {
            return bitmap;
        }
    }

    /**
     * Type 3. subTitle is returned as the description and thumbnail as the bitmap, which
     * sendWebpage compresses into the thumbnail.
     */
    public class WebShareData extends ShareData {
        public String title;
        public String subTitle;
        public String url;
        public Bitmap thumbnail;

        public WebShareData(String title, String subTitle, String url, Bitmap thumbnail) {
            this.title = title;
            this.subTitle = subTitle;
            this.url = url;
            this.thumbnail = thumbnail;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getDescription() {
            return subTitle;
        }

        @Override
        public String getUrl() {
            return url;
        }

        @Override
        public int getType() {
            return 3;
        }

        @Override
        public Bitmap getBitmap() {
            return thumbnail;
        }
    }
}
