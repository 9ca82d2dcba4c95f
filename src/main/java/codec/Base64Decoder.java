package codec;

import android.util.Base64;

/**
 * Base64 解码, with android.util.Base64's flags (2 = NO_WRAP).
 */
public class Base64Decoder {

    public static byte[] decode(String text, int flags) {
        return Base64.decode(text, flags);
    }
}
