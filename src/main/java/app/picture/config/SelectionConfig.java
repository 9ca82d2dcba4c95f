/*
 * Plain holder of media-selection, crop, paging and output settings, exposed as public fields with
 * read-only getters; nothing in the class validates or derives values. The constructor sets
 * isDefaultOn to false, which is already its default, so a new instance has every int at 0, every
 * boolean at false and every String and array at null. Callers write the fields directly, since no
 * setters exist.
 */
package app.picture.config;

public class SelectionConfig {
    public boolean isPreview;
    public boolean isCamera;
    public int maxSelect;
    /**
     * fileType has no getter here and is read only through the field.
     */
    public int fileType;
    public int cameraPosition;
    public int requestCode;
    public String folderName;
    public int offset;
    public int sortType;
    public int pageCount;
    public int pageIndex;
    public int zoomLevel;
    public int scaleType;
    public boolean isCropped;
    public int cropRatio;
    public int cropMode;
    public int sizeMode;
    /**
     * Array fields default to null, so callers of the array getters must handle null.
     */
    public int[] sizeArray;
    public int cropWidth;
    public int maxMark;
    public int mimeType;
    public int[] exclusiveIds;
    public int[] gridIds;
    public boolean isDisplay;
    public int thumbnailSize;
    public boolean isGif;
    public int rotation;
    /**
     * orderBy and sortType are separate fields, read through getOrderBy and getSortType
     * respectively.
     */
    public int orderBy;
    public boolean isDefaultOn;
    public int duration;
    public boolean isOrigin;
    public String pathPrefix;
    public int selectMode;
    public int[] thumbIds;
    public int fileCount;
    public int imageQuality;
    public int cropSize;
    public int spanX;
    public int spanY;
    public int spanZ;
    public int videoDuration;
    public int mediaCount;
    /**
     * Nothing ties minSelect to maxSelect; either can hold any int, including 0 or a negative
     * value.
     */
    public int minSelect;
    public int maxVideo;
    /**
     * Not checked against mediaCount or any list size here.
     */
    public int previewIndex;
    public int outputHeight;
    public int outputWidth;
    public int themeRes;
    public String fileSuffix;
    public int columnCount;
    public int pageSizeValue;
    public int lineCount;
    public String titleTextValue;

    public SelectionConfig() {
        this.isDefaultOn = false;
    }

    /**
     * Reads pageSizeValue; no field in this class is named pageSize.
     */
    public int getPageSize() {
        return this.pageSizeValue;
    }

    public int getSelectMode() {
        return this.selectMode;
    }

    public int getCropSize() {
        return this.cropSize;
    }

    public int getSortType() {
        return this.sortType;
    }

    /**
     * Reads titleTextValue, not a field named titleText.
     */
    public String getTitleText() {
        return this.titleTextValue;
    }

    public int getSpanZ() {
        return this.spanZ;
    }

    public int getSpanX() {
        return this.spanX;
    }

    public int getSpanY() {
        return this.spanY;
    }

    public int getMimeType() {
        return this.mimeType;
    }

    public int getSizeMode() {
        return this.sizeMode;
    }

    public int getMaxMark() {
        return this.maxMark;
    }

    public String getFolderName() {
        return this.folderName;
    }

    public int getZoomLevel() {
        return this.zoomLevel;
    }

    public int getScaleType() {
        return this.scaleType;
    }

    public int getOrderBy() {
        return this.orderBy;
    }

    public String getPathPrefix() {
        return this.pathPrefix;
    }

    public int getOffset() {
        return this.offset;
    }

    public int getRotation() {
        return this.rotation;
    }

    public int getDuration() {
        return this.duration;
    }

    public int getThemeRes() {
        return this.themeRes;
    }

    /**
     * Boolean fields use is-prefixed getters that share the field's name, which Java allows
     * because fields and methods live apart.
     */
    public boolean isCropped() {
        return this.isCropped;
    }

    public boolean isPreview() {
        return this.isPreview;
    }

    public boolean isDefaultOn() {
        return this.isDefaultOn;
    }

    public boolean isCamera() {
        return this.isCamera;
    }

    public boolean isOrigin() {
        return this.isOrigin;
    }

    public boolean isGif() {
        return this.isGif;
    }

    public int getCameraPosition() {
        return this.cameraPosition;
    }

    public boolean isDisplay() {
        return this.isDisplay;
    }

    public int getMaxSelect() {
        return this.maxSelect;
    }

    public String getFileSuffix() {
        return this.fileSuffix;
    }

    public int getVideoDuration() {
        return this.videoDuration;
    }

    public int getMediaCount() {
        return this.mediaCount;
    }

    public int getPreviewIndex() {
        return this.previewIndex;
    }

    public int getRequestCode() {
        return this.requestCode;
    }

    public int getMinSelect() {
        return this.minSelect;
    }

    /**
     * Returns the stored array itself, so changing its elements changes this config. The same
     * holds for getGridIds, getSizeArray and getThumbIds.
     */
    public int[] getExclusiveIds() {
        return this.exclusiveIds;
    }

    public int getOutputHeight() {
        return this.outputHeight;
    }

    public int getOutputWidth() {
        return this.outputWidth;
    }

    public int[] getGridIds() {
        return this.gridIds;
    }

    public int getLineCount() {
        return this.lineCount;
    }

    public int getCropSize2() {
        return this.maxSelect;
    }

    public int getMaxVideo() {
        return this.maxVideo;
    }

    public int getCropRatio() {
        return this.cropRatio;
    }

    public int getCropMode() {
        return this.cropMode;
    }

    public int getImageQuality() {
        return this.imageQuality;
    }

    public int[] getSizeArray() {
        return this.sizeArray;
    }

    public int getCropWidth() {
        return this.cropWidth;
    }

    public int getColumnCount() {
        return this.columnCount;
    }

    public int getThumbnailSize() {
        return this.thumbnailSize;
    }

    public int[] getThumbIds() {
        return this.thumbIds;
    }

    public int getPageCount() {
        return this.pageCount;
    }

    /**
     * pageIndex and pageCount are independent ints, and nothing here keeps the index inside the
     * count.
     */
    public int getPageIndex() {
        return this.pageIndex;
    }

    public int getCameraRotation() {
        return this.fileCount;
    }
}
