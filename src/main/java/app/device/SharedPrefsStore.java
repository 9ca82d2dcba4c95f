/*
 * Static helpers for reading, writing and wiping strings in one private SharedPreferences file.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsStore {

    public static void putString(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences("hnmzqjtrwtasksdk", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        // apply writes to disk asynchronously, so the call returns before the value is saved.
        editor.apply();
    }

    public static String getString2(Context context, String key, String defValue) {
        SharedPreferences sp = context.getSharedPreferences("hnmzqjtrwtasksdk", Context.MODE_PRIVATE);
        return sp.getString(key, defValue);
    }

    public static void clearAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences("hnmzqjtrwtasksdk", Context.MODE_PRIVATE);
        if (sp != null) {
            // commit writes synchronously, blocking until every key in the file has been removed.
            sp.edit().clear().commit();
        }
    }
}
