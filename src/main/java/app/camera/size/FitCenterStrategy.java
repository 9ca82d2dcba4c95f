/*
 * Ranks camera preview sizes by how closely each matches a desired size, penalising both scale
 * change and aspect-ratio change, and frames the whole preview.
 */
package app.camera.size;

import android.graphics.Rect;

import com.journeyapps.barcodescanner.Size;

public class FitCenterStrategy extends PreviewSizeStrategy {
    public FitCenterStrategy() {
    }

    // The score drops with both scaling and aspect-ratio distortion against the desired size.
    @Override
    public float scoreSize(Size frameSize, Size previewSize) {
        // A candidate with a non-positive side scores 0 and sorts below any positive score. For a
        // desired size of 1280x720, 1920x1080 scores 1/1.5/1.5 ≈ 0.444 times a ratio factor of 1.
        // 640x480 scores 1/2/1.5 ≈ 0.333 times 1/1.333³ ≈ 0.422, giving ≈ 0.141.
        if (frameSize.width > 0 && frameSize.height > 0) {
            float widthScore = (float)frameSize.width * 1.0F / (float)previewSize.width;
            float heightScore = (float)frameSize.height * 1.0F / (float)previewSize.height;
            float scaleScore = 1.0F / reciprocalIfLessThanOne(widthScore) / reciprocalIfLessThanOne(heightScore);
            float wt = (float)frameSize.width * 1.0F / (float)frameSize.height;
            float pt = (float)previewSize.width * 1.0F / (float)previewSize.height;
            float ratioScore = reciprocalIfLessThanOne(wt / pt);
            ratioScore = 1.0F / ratioScore / ratioScore / ratioScore;
            return scaleScore * ratioScore;
        } else {
            return 0.0F;
        }
    }

    /**
     * For positive input the result is at least 1, so 0.5 and 2 both give 2, and oversizing costs
     * the same as undersizing.
     */
    public static float reciprocalIfLessThanOne(float a) {
        return (double)a < (double)1.0F ? 1.0F / a : a;
    }

    @Override
    public Rect getFramingRect(Size size, Size previewSize) {
        return new Rect(0, 0, previewSize.width, previewSize.height);
    }
}
