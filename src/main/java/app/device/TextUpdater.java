/*
 * Runnable that writes a fixed string into a FloatingScreenshotView's timeView each time it runs.
 */
package app.device;

public class TextUpdater implements Runnable {
    public final FloatingScreenshotView holder;
    public final String text;

    public TextUpdater(FloatingScreenshotView holder, String text) {
        this.holder = holder;
        this.text = text;
    }

    @Override
    public void run() {
        holder.timeView.setText(text);
    }
}
