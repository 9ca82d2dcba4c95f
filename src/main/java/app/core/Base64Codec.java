/*
 * Converts between bytes and standard Base64 text. A static 64-entry table maps each 6-bit value
 * to its character. encode walks the input three bytes at a time, producing four characters per
 * group, and pads the final group with '='. decodeWithLength first strips trailing whitespace and
 * '=' padding, then maps each character back to six bits and emits three bytes for every four
 * characters. Decoding returns null on any character that is neither in the table nor whitespace.
 */
package app.core;

import java.io.UnsupportedEncodingException;

public final class Base64Codec {
    /**
     * The index is the 6-bit value, so alphabet[0] is 'A' and alphabet[63] is '/'. This order must
     * match the value ranges that decodeWithLength uses.
     */
    public static final byte[] alphabet;
    static {
        byte[] table = new byte[64];
        int i = 0;

        byte c;
        // Fills indices 0-25 with 'A'-'Z', 26-51 with 'a'-'z' and 52-61 with '0'-'9', then 62 and
        // 63 with '+' and '/'.
        for(c = 65; c < 91; table[i++] = c++) {
        }

        for(c = 97; c < 123; table[i++] = c++) {
        }

        for(c = 48; c < 58; table[i++] = c++) {
        }

        table[i++] = 43;
        table[i++] = 47;
        alphabet = table;
    }

    public static String encode(byte[] in, String encoding) throws UnsupportedEncodingException {
        byte[] bin = in;
        int output_len = in.length * 4 / 3;
        int output_block_count = output_len / 76;
        // The extra 3 slots cover the padded final group that the floor of 4/3 leaves out. For
        // example, 1 input byte gives 1 + 3 = 4 slots for 4 characters, and 5 bytes give 6 + 3 = 9
        // slots for the 8 characters written.
        byte[] out = new byte[output_len + (output_block_count + 3)];
        int block_count = 0;
        int in_len = in.length;
        int full_blocks = in_len - in_len % 3;
        int opos = 0;

        int i;
        // Each group of three bytes (24 bits) is split into four 6-bit indices: the top six bits
        // of the first byte; its low two bits plus the high four of the second; the second's low
        // four plus the third's top two; then the third's low six. The & 255 stops negative bytes
        // from sign-extending before the shift.
        for(i = 0; i < full_blocks; i += 3) {
            out[opos++] = alphabet[(bin[i] & 255) >> 2];
            out[opos++] = alphabet[((bin[i] & 3) << 4) + ((bin[i + 1] & 255) >> 4)];
            out[opos++] = alphabet[((bin[i + 1] & 15) << 2) + ((bin[i + 2] & 255) >> 6)];
            out[opos++] = alphabet[bin[i + 2] & 63];
            if ((opos - block_count) % 76 == 0 && opos != 0) {
                ++block_count;
            }
        }

        // A remainder of 1 gives two characters plus "==", and a remainder of 2 gives three
        // characters plus "=", with the missing low bits filled with zeros. A remainder of 0 adds
        // nothing. For example, the single byte 0xFF gives indices 63 and 48, which encode to
        // "/w==".
        i = in_len % 3;
        if (i == 1) {
            out[opos++] = alphabet[(bin[full_blocks] & 255) >> 2];
            out[opos++] = alphabet[(bin[full_blocks] & 3) << 4];
            out[opos++] = 61;
            out[opos++] = 61;
        } else if (i == 2) {
            out[opos++] = alphabet[(bin[full_blocks] & 255) >> 2];
            out[opos++] = alphabet[((bin[full_blocks] & 3) << 4) + ((bin[full_blocks + 1] & 255) >> 4)];
            out[opos++] = alphabet[(bin[full_blocks + 1] & 15) << 2];
            out[opos++] = 61;
        }

        // Only the first opos bytes are used, because the array can have spare slots. encoding
        // names the charset that turns these ASCII bytes into a String.
        return new String(out, 0, opos, encoding);
    }

    public static String encodeUtf8(byte[] in) throws UnsupportedEncodingException {
        return encode(in, "utf-8");
    }

    public static byte[] decode(byte[] in) {
        return decodeWithLength(in, in.length);
    }

    /**
     * in_len limits how many bytes of in are read, so a buffer with unused bytes at its end can
     * still be decoded.
     */
    public static byte[] decodeWithLength(byte[] in, int in_len) {
        int inlen = in_len;
        int outlen = inlen / 4 * 3;
        // Fewer than four input characters yield an empty array before any padding scan.
        if (outlen == 0) {
            byte[] ba = new byte[0];
            return ba;
        } else {
            byte[] bouts = new byte[outlen];
            int eq_count = 0;

            // count trailing '=' padding, skipping trailing whitespace
            while(true) {
                // Scans backward from the end. Whitespace (LF, CR, space, tab) is dropped by
                // shrinking inlen, and each '=' is counted in eq_count and dropped. The first
                // other character starts decoding.
                byte c0 = in[inlen - 1];
                if (c0 != 10 && c0 != 13 && c0 != 32 && c0 != 9) {
                    if (c0 != 61) {
                        int inst = 0;
                        int opos = 0;

                        int buffer = 0;
                        byte i;
                        int i0;
                        // Whitespace anywhere is skipped without advancing inst, so line breaks do
                        // not shift the four-character grouping.
                        for(int pos = 0; pos < inlen; ++pos) {
                            i0 = in[pos];
                            byte value;
                            if (i0 != 10 && i0 != 13 && i0 != 32 && i0 != 9) {
                                if (i0 >= 65 && i0 <= 90) {
                                    value = (byte)(i0 - 65);
                                } else if (i0 >= 97 && i0 <= 122) {
                                    value = (byte)(i0 - 97 + 26);
                                } else if (i0 >= 48 && i0 <= 57) {
                                    value = (byte)(i0 - 48 + 52);
                                } else if (i0 == 43) {
                                    value = 62;
                                } else {
                                    if (i0 != 47) {
                                        return null;
                                    }

                                    value = 63;
                                }

                                i = value;
                                // buffer gains 6 bits per character. On every fourth character
                                // (inst % 4 == 3), its low 24 bits are written out as three bytes;
                                // the masks ignore older bits above them.
                                buffer = buffer << 6 | i;
                                if (inst % 4 == 3) {
                                    bouts[opos++] = (byte)((16711680 & buffer) >> 16);
                                    bouts[opos++] = (byte)((65280 & buffer) >> 8);
                                    bouts[opos++] = (byte)(255 & buffer);
                                }

                                ++inst;
                            }
                        }

                        // A trailing partial group is completed by shifting in six zero bits per
                        // '='. One '=' means three characters (18 bits shifted to 24), which
                        // yields two bytes; two '=' yield one byte. For example, "/w==" leaves
                        // buffer 0xFF0, which shifts to 0xFF0000 and gives the byte 0xFF.
                        if (eq_count > 0) {
                            buffer <<= eq_count * 6;
                            i0 = opos + 1;
                            bouts[opos] = (byte)((16711680 & buffer) >> 16);
                            if (eq_count == 1) {
                                bouts[i0++] = (byte)((65280 & buffer) >> 8);
                            }

                            opos = i0;
                        }

                        // Copies out only the bytes actually written, since bouts was sized from
                        // the padded length.
                        byte[] result = new byte[opos];
                        System.arraycopy(bouts, 0, result, 0, opos);
                        return result;
                    }

                    ++eq_count;
                }

                --inlen;
            }
        }
    }
}
