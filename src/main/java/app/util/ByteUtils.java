/*
 * Splits an int into four bytes, most significant first, so 0x01020304 becomes {1, 2, 3, 4}.
 */
package app.util;

public class ByteUtils {

    public static byte[] intToBytes(int number) {
        byte[] bytes = new byte[4];
        bytes[3] = (byte) (number % 0x100);
        bytes[2] = (byte) ((number >> 8) % 0x100);
        bytes[1] = (byte) ((number >> 16) % 0x100);
        bytes[0] = (byte) ((number >> 24) % 0x100);
        return bytes;
    }

}
