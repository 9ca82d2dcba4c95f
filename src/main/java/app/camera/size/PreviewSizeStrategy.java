/*
 * Base for preview-size strategies: subclasses supply a score and a framing rectangle, and the
 * shared code sorts candidate sizes by that score and picks the top one.
 */
package app.camera.size;

import android.graphics.Rect;
import android.util.Log;

import com.journeyapps.barcodescanner.Size;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class PreviewSizeStrategy {
    public static final String TAG = "j";

    public PreviewSizeStrategy() {
    }

    public abstract float scoreSize(Size size, Size size1);

    public abstract Rect getFramingRect(Size size, Size size1);

    // Sorts in place, highest score first.
    public List<Size> sortByPreference(List<Size> previewSizes, final Size desired) {
        if (desired == null) {
            return previewSizes;
        } else {
            // Scores are recomputed on every comparison, and Collections.sort is stable, so sizes
            // with equal scores keep their input order.
            Collections.sort(previewSizes, new Comparator<Size>() {
                public int compare(Size a, Size b) {
                    float aScore = scoreSize(a, desired);
                    float bScore = scoreSize(b, desired);
                    return Float.compare(bScore, aScore);
                }
            });
            return previewSizes;
        }
    }

    /**
     * The list must be non-empty, because get(0) throws on an empty list. With a null size, the
     * first entry is returned unsorted.
     */
    public Size getBestPreviewSize(List<Size> previewSizes, Size size) {
        List<Size> sorted = this.sortByPreference(previewSizes, size);
        Log.i(TAG, "Viewfinder size: " + size);
        Log.i(TAG, "Preview in order of preference: " + sorted);
        return sorted.get(0);
    }
}
