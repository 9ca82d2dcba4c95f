/*
 * Checks a token's length, Base64-decodes it and reads a timestamp and a type byte from the
 * decoded bytes into a ParseResult. A null, wrong-length or undecodable token returns a result
 * that is not valid.
 */
package app.parse;

import codec.Base64Decoder;
import convert.ByteConverter;

public class TokenParser {

    public static ParseResult parse(String token) {
        ParseResult parseResult = new ParseResult();
        if (token == null || token.length() != 24) {
            parseResult.setValid(false);
            return parseResult;
        }
        byte[] bytes;
        try {
            bytes = Base64Decoder.decode(token, 2);
        } catch (Exception e) {
            parseResult.setValid(false);
            return parseResult;
        }
        // A decoded length other than 18 returns the default result, whose valid is false.
        if (bytes.length != 18) {
            return parseResult;
        }
        byte[] timeBytes = new byte[4];
        System.arraycopy(bytes, 0, timeBytes, 0, timeBytes.length);
        byte type = bytes[8];
        try {
            parseResult.setValid(true);
            parseResult.setTimestamp(ByteConverter.toLong(timeBytes));
            parseResult.setType(type);
        } catch (Exception e) {
        }
        return parseResult;
    }
}
