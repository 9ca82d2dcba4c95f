/*
 * Compresses one image into the app's image cache directory with the Luban library and reports the
 * output file or a failure through CompressCallback. isCompressible decides which paths get
 * compressed, excluding empty paths and GIFs. One shared instance is reached through getInstance.
 */
package analytics;

import android.content.Context;
import android.text.TextUtils;

import com.belnelin.common_dear.utils.FileUtils;

import java.io.File;

public class ImageCompressor {

    public static ImageCompressor instance;

    public static ImageCompressor getInstance() {
        if (instance == null) {
            synchronized (ImageCompressor.class) {
                if (instance == null) {
                    instance = new ImageCompressor();
                }
            }
        }
        return instance;
    }

    /**
     * The extension check ignores case, so both a.gif and a.GIF are skipped; only the file name is
     * looked at, not the content.
     */
    public static boolean isCompressible(String imagePath) {
        if (TextUtils.isEmpty(imagePath)) return false;
        if (imagePath.toLowerCase().endsWith(".gif"))
            return false;
        return true;
    }

    /**
     * 压缩图片的方法
     *
     * @param path               压缩图片路径
     * @param compressCallback   压缩结果的回调
     */
    public void compress(Context context, String path, CompressCallback compressCallback) {
        //将压缩好的图片存放到app指定的文件夹中
        String pictureCacheDir = FileUtils.getImageCacheDir(context);
        //开始压缩图片
        top.zibin.luban.Luban.with(context)
                .load(path)
                .ignoreBy(100)
                .setTargetDir(pictureCacheDir)
                .filter(imagePath -> isCompressible(imagePath)).setCompressListener(new top.zibin.luban.OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                compressCallback.onSuccess(file);
            }

            @Override
            public void onError(Throwable e) {
                // 当压缩过程出现问题时调用
                e.printStackTrace();
                // The callback receives no cause; the error is only printed to the stack trace.
                compressCallback.onError();
            }
        }).launch(); //启动图片压缩
    }

    /**
     * 图片压缩的回调接口
     */
    public interface CompressCallback {

        /**
         * 压缩成功后的调用
         *
         * @param outFile 压缩后的文件
         */
        void onSuccess(File outFile);

        /**
         * 压缩失败后的调用
         */
        void onError();
    }

}
