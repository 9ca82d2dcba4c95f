/*
 * Plain holder of dialog, layout and result settings, exposed as public fields with getters. The
 * constructor sets nothing, so every int starts at 0, every boolean at false and every String at
 * null until a caller writes the field. hidden is the only field with a setter; the others are
 * written directly.
 */
package app.picture.config;

public class PermissionConfig {
    public int themeId;
    public int margin;
    public int coverRes;
    public int extraRes;
    public int outerRadius;
    public int rootId;
    public int gridCount;
    public int minWidth;
    public int cropAspect;
    public int unitSize;
    /**
     * maxTimes, ruleHeight and maxWidth have no getter here and are read only through the fields.
     */
    public int maxTimes;
    public int ruleHeight;
    public int maxWidth;
    public int cameraMode;
    public int resultCode;
    public String titleHint;
    public String dialogTag;
    /**
     * Shares its name with the isLoading() getter, which Java allows because fields and methods
     * are kept apart.
     */
    public boolean isLoading;
    public int dialogWidth;
    public boolean isSingleChoice;
    public boolean hidden;

    public PermissionConfig() {
    }

    public int getDialogWidth() {
        return this.dialogWidth;
    }

    public int getGridCount() {
        return this.gridCount;
    }

    public int getThemeId() {
        return this.themeId;
    }

    public int getCropAspect() {
        return this.cropAspect;
    }

    public int getCameraMode() {
        return this.cameraMode;
    }

    public int getUnitSize() {
        return this.unitSize;
    }

    public int getMargin() {
        return this.margin;
    }

    public int getRootId() {
        return this.rootId;
    }

    public String getDialogTag() {
        return this.dialogTag;
    }

    public int getMinWidth() {
        return this.minWidth;
    }

    public int getCoverRes() {
        return this.coverRes;
    }

    public int getOuterRadius() {
        return this.outerRadius;
    }

    public String getTitleHint() {
        return this.titleHint;
    }

    public int getResultCode() {
        return this.resultCode;
    }

    /**
     * Returns the same field as getResultCode; likewise, getThemeIdValue and getMarginValue mirror
     * getThemeId and getMargin.
     */
    public int getResultCodeValue() {
        return this.resultCode;
    }

    public int getThemeIdValue() {
        return this.themeId;
    }

    public int getMarginValue() {
        return this.margin;
    }

    public int getExtraRes() {
        return this.extraRes;
    }

    public boolean isLoading() {
        return this.isLoading;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    public boolean isSingleChoice() {
        return this.isSingleChoice;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }
}
