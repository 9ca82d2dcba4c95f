/*
 * Receives either the sized preview data or the error from the preview.
 */
package app.camera.size;

import com.journeyapps.barcodescanner.SourceData;

public interface PreviewCallback {
    void onPreviewSized(SourceData previewSize);

    void onPreviewError(Exception error);
}
