package channel;

import android.content.Context;

import java.io.IOException;
import java.util.zip.ZipFile;

/**
 * The channel written into the installed APK's zip comment, or null when it carries none.
 */
public class ChannelUtils {

    public static String getChannel(Context context) throws IOException {
        try (ZipFile apk = new ZipFile(context.getApplicationInfo().sourceDir)) {
            String comment = apk.getComment();
            return comment == null || comment.trim().isEmpty() ? null : comment.trim();
        }
    }
}
