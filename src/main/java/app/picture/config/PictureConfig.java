/*
 * Groups the five picture-selection configs. Four getters return a fresh default object when their
 * field is null without storing it, so each such call yields a new instance. getAnimConfig instead
 * creates the default once and keeps it.
 */
package app.picture.config;

public class PictureConfig {
    public AlbumStyle albumStyle;
    public UiStyle uiConfig;
    public SelectionConfig selectionConfig;
    public PermissionConfig permissionConfig;
    public AnimConfig animConfig;

    public AlbumStyle getAlbumStyle() {
        // Writes to a returned default are lost unless the caller assigns that object to
        // albumStyle.
        return this.albumStyle == null ? new AlbumStyle() : this.albumStyle;
    }

    public UiStyle getUiConfig() {
        return this.uiConfig == null ? new UiStyle() : this.uiConfig;
    }

    public SelectionConfig getSelectionConfig() {
        return this.selectionConfig == null ? new SelectionConfig() : this.selectionConfig;
    }

    public PermissionConfig getPermissionConfig() {
        return this.permissionConfig == null ? new PermissionConfig() : this.permissionConfig;
    }

    public AnimConfig getAnimConfig() {
        if (this.animConfig == null) {
            this.animConfig = AnimConfig.createDefault();
        }

        return this.animConfig;
    }
}
