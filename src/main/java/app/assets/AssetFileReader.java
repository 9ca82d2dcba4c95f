/*
 * Reads a whole asset file into one string; a failed open or read is logged and yields whatever
 * text was gathered so far, often empty, instead of an exception.
 */
package app.assets;

import android.content.Context;

import com.belnelin.common_dear.utils.LogUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetFileReader {
    public static String readAssetFile(String fileName, Context context) {
        final StringBuilder stringBuilder = new StringBuilder();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                context.getAssets().open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                // readLine strips line breaks and none are added back, so "a\nb" comes back as
                // "ab".
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            LogUtils.error("AssetsUtil==", e.getMessage());
        }
        LogUtils.error("AssetsUtil==", stringBuilder.toString());
        return stringBuilder.toString();
    }
}
