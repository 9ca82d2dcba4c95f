/*
 * Pairs a list of picked LocalMedia items with an original flag; the no-argument constructor
 * leaves the list null.
 */
package media;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public class MediaResult {
    public boolean original;
    public ArrayList<LocalMedia> medias;

    public MediaResult() {
    }

    public MediaResult(boolean original, ArrayList<LocalMedia> medias) {
        this.original = original;
        this.medias = medias;
    }
}
