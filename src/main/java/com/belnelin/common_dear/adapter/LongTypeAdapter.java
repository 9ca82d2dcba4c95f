/*
 * Gson adapter that reads a Long field given either as a JSON number or as a date/time string, and
 * turns strings into epoch milliseconds through DateUtils.parseToMillis. The string's format is
 * chosen by its length and by whether it contains "-" or ":"; a shape it does not recognise yields
 * 0. Writing emits the raw number or JSON null, so a timestamp read in as a string is written back
 * as a number.
 */
package com.belnelin.common_dear.adapter;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.belnelin.common_dear.utils.DateUtils;

import java.io.IOException;

// 时间戳
public class LongTypeAdapter extends TypeAdapter<Long> {

    @Override
    public Long read(JsonReader reader) throws IOException {
        // Peeking first lets the token type choose the path. The NULL token must be consumed with
        // nextNull, or the reader would stay on it.
        JsonToken peek = reader.peek();
        switch(peek) {
            case STRING:
                String s = reader.nextString();
                return parseDateString(s);
            case NULL:
                reader.nextNull();
                return null;
            case NUMBER:
                return reader.nextLong();
            default:
                // Booleans, arrays and objects are rejected with JsonParseException.
                throw new JsonParseException("Expected STRING or NUMBER but was " + peek);
        }
    }

    public long parseDateString(String dateString) {
        // Null or empty input gives 0.
        if (TextUtils.isEmpty(dateString)) {
            return 0;
        }

        if (dateString.equalsIgnoreCase("")) {
            return 0;
        }

        // Branch order matters only for length 5: a "-" selects MM-dd, while a ":" selects HH:mm.
        // For example, a 16-character string containing "-" is parsed with yyyy-MM-dd HH:mm.
        if (dateString.length() == 19 && dateString.contains("-")) {
            return DateUtils.parseToMillis(dateString, "yyyy-MM-dd HH:mm:ss");
        } else if (dateString.length() == 16 && dateString.contains("-")) {
            return DateUtils.parseToMillis(dateString, "yyyy-MM-dd HH:mm");
        } else if (dateString.length() == 13 && dateString.contains("-")) {
            return DateUtils.parseToMillis(dateString, "yyyy-MM-dd HH");
        } else if (dateString.length() == 10 && dateString.contains("-")) {
            return DateUtils.parseToMillis(dateString, "yyyy-MM-dd");
        } else if (dateString.length() == 7 && dateString.contains("-")) {
            return DateUtils.parseToMillis(dateString, "yyyy-MM");
        } else if (dateString.length() == 5 && dateString.contains("-")) {
            return DateUtils.parseToMillis(dateString, "MM-dd");
        } else if (dateString.length() == 11 && dateString.contains("-")) {
            return DateUtils.parseToMillis(dateString, "MM-dd HH:mm");
        } else if (dateString.length() == 8 && dateString.contains(":")) {
            return DateUtils.parseToMillis(dateString, "HH:mm:ss");
        } else if (dateString.length() == 5 && dateString.contains(":")) {
            return DateUtils.parseToMillis(dateString, "HH:mm");
        } else {
            // Any other length, or a string with neither separator, gives 0 instead of an error.
            // For example, 13 digits sent as text reach this branch.
            return 0;
        }
    }

    @Override
    public void write(JsonWriter out, Long value) throws IOException {
        // Null is written as JSON null, which read returns as null through its NULL case.
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }
}
