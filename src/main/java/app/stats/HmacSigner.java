/*
 * Computes an HMAC-SHA256 of the UTF-8 message under the UTF-8 key and returns it as 64 uppercase
 * hex characters. If the algorithm is missing or the key is rejected, it logs the error and
 * returns an empty string.
 */
package app.stats;

import com.belnelin.common_dear.utils.LogUtils;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacSigner {

    public static String hmacSha256Hex(String message, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] bytes = mac.doFinal(message.getBytes(StandardCharsets.UTF_8));

            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                // Masking turns a negative byte such as -1 into 255, giving ff rather than
                // ffffffff.
                String h = Integer.toHexString(b & 0xFF);
                // Pads single-digit values, so 0x0A becomes 0a and every byte takes exactly two
                // characters.
                if (h.length() == 1) hex.append('0');
                hex.append(h);
            }
            return hex.toString().toUpperCase();
        } catch (NoSuchAlgorithmException | InvalidKeyException | IllegalArgumentException e) {
            LogUtils.error("H-MAC-SHA256 加密失败", e.toString());
            return "";
        }
    }
}
