/*
 * Decrypts hex-encoded AES/CBC/PKCS5Padding data into a string. decryptHexToString turns the hex
 * into bytes, gets the key from getAesKey and the IV from getAesIv (both passed through
 * KeyDataUtils.decodeBytes), then runs aesDecrypt. Any exception along the way makes it return
 * null instead of throwing.
 */
package app.util;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.common.KeyDataUtils;

/**
 * 加密工具类，用于处理AES加密相关操作
 */
public class CryptoUtils {
    /**
     * 获取AES密钥
     */
    public static byte[] getAesKey() throws Exception {
        // 密钥字节占位
        byte[] key = new byte[16];
        return KeyDataUtils.decodeBytes(key);
    }

    /**
     * 将十六进制字符串转换为字节数组
     */
    public static byte[] hexToBytes(String hex) {
        // An odd-length input drops its last character. For example, "0aff" gives {0x0a, -1},
        // because Integer.valueOf("ff", 16) is 255 and byteValue wraps it to -1. Non-hex
        // characters throw NumberFormatException.
        int len = hex.length() / 2;
        byte[] bytes = new byte[len];
        for (int i = 0; i < len; i++) {
            int index = i * 2;
            bytes[i] = Integer.valueOf(hex.substring(index, index + 2), 16).byteValue();
        }
        return bytes;
    }

    /**
     * 获取AES加密使用的初始化向量(IV)，失败时返回16字节的全零数组
     */
    public static byte[] getAesIv() {
        try {
            String base64Str = "IUQSvE6r1TfFPdPEjfklLw==";
            byte[] decoded = Base64Utils.decode(base64Str.getBytes("UTF-8"), 2);
            if (decoded != null) {
                return KeyDataUtils.decodeBytes(decoded);
            }
        } catch (Exception e) {
            // 异常时使用下面默认的全零数组
        }
        return new byte[16];
    }

    /**
     * 使用AES/CBC/PKCS5Padding解密
     *
     * @param key     密钥字节数组
     * @param content 要解密的内容字节数组
     * @return 解密后的字节数组
     */
    public static byte[] aesDecrypt(byte[] key, byte[] content) throws Exception {
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The IV is fetched again on every call, so both key and IV must match what encrypted the
        // content.
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(getAesIv()));
        return cipher.doFinal(content);
    }

    /**
     * 使用AES解密十六进制字符串
     *
     * @param hexStringToDecrypt 要解密的十六进制字符串
     * @return 解密后的字符串，如果解密失败则返回null
     */
    public static String decryptHexToString(String hexStringToDecrypt) {
        String decryptedString = null;
        try {
            byte[] key = getAesKey();
            byte[] encryptedBytes = hexToBytes(hexStringToDecrypt);
            byte[] decryptedBytes = aesDecrypt(key, encryptedBytes);
            // The bytes are decoded with the platform default charset.
            decryptedString = new String(decryptedBytes);
        } catch (Exception e) {
        }
        return decryptedString;
    }
}
