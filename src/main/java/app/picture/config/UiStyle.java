/*
 * Plain holder of picker UI text, counts and sizes, exposed as public fields with read-only
 * getters. enabled starts true, while every other int starts at 0 and every String at null until a
 * caller writes the field.
 */
package app.picture.config;

public class UiStyle {
    /**
     * The only field with an initializer, so isEnabled returns true on a fresh instance.
     */
    public boolean enabled = true;
    public int previewLength;
    /**
     * Nothing relates minCount to any maximum, and the getter returns the value exactly as
     * written.
     */
    public int minCount;
    /**
     * titleText, subtitleText and mimeText are each read by their same-named getters.
     */
    public String titleText;
    public String subtitleText;
    /**
     * Width and height pairs, here and for the crop and image sizes, are stored independently with
     * no ratio kept between them.
     */
    public int previewWidth;
    public int previewHeight;
    public String headerTextValue;
    public int headerText;
    public int spanCount;
    public int pageSize;
    public int videoQuality;
    public int videoSeconds;
    public int cropWidth;
    public int cropHeight;
    public int selectedFlag;
    public int cameraMode;
    public int maxVideoSize;
    public int imageWidth;
    public int imageHeight;
    public int thumbSize;
    public int thumbCount;
    public String mimeText;

    public UiStyle() {
    }

    /**
     * Returns the String field headerTextValue, not the int field headerText.
     */
    public String getHeaderText() {
        return this.headerTextValue;
    }

    public int getPreviewLength() {
        return this.previewLength;
    }

    public int getPreviewWidth() {
        return this.previewWidth;
    }

    public int getPreviewHeight() {
        return this.previewHeight;
    }

    public int getMaxCount() {
        return this.headerText;
    }

    public int getSpanCount() {
        return this.spanCount;
    }

    public int getCameraMode() {
        return this.cameraMode;
    }

    public String getMimeText() {
        return this.mimeText;
    }

    public int getMaxVideoSize() {
        return this.maxVideoSize;
    }

    public int getVideoQuality() {
        return this.videoQuality;
    }

    public int getVideoSeconds() {
        return this.videoSeconds;
    }

    public int getMinCount() {
        return this.minCount;
    }

    public String getTitleText() {
        return this.titleText;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public int getImageWidth() {
        return this.imageWidth;
    }

    public int getImageHeight() {
        return this.imageHeight;
    }

    public String getSubtitleText() {
        return this.subtitleText;
    }

    public int getCropHeight() {
        return this.cropHeight;
    }

    public int getCropWidth() {
        return this.cropWidth;
    }

    public int getSelectedFlag() {
        return this.selectedFlag;
    }

    public int getThumbCount() {
        return this.thumbCount;
    }

    public int getThumbSize() {
        return this.thumbSize;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
