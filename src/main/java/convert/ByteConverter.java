package convert;

/**
 * 字节转换: reads bytes as one unsigned big-endian number, e.g. {0, 0, 1, 2} gives 258.
 */
public class ByteConverter {

    public static long toLong(byte[] bytes) {
        long value = 0;
        for (byte b : bytes) {
            value = (value << 8) | (b & 0xff);
        }
        return value;
    }
}
