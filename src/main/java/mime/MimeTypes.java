package mime;

import com.luck.picture.lib.config.SelectMimeType;

/**
 * The media types the picker can open, as PictureSelector's SelectMimeType gives them.
 */
public class MimeTypes {

    public static int ofImage() {
        return SelectMimeType.ofImage();
    }
}
