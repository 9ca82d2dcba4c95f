/*
 * Mutable holder for a media item's thumbnail, width, height, duration and orientation. All fields
 * are public; width, height and duration also have getters, and they and orientation have setters.
 */
package media;

public class MediaExtraInfo {

    public String videoThumbnail;
    public int width;
    public int height;
    public long duration;
    public String orientation;

    public long getDuration() {
        return duration;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        // Includes all five fields, with the two string values wrapped in single quotes.
        return "MediaExtraInfo{" +
                "videoThumbnail='" + videoThumbnail + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", duration=" + duration +
                ", orientation='" + orientation + '\'' +
                '}';
    }
}
