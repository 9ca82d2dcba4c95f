package callback;

import com.app.hubert.guide.core.Controller;

/**
 * The events of a newbie guide: shown (with its controller), page changed, and removed.
 */
public interface GuideCallback {
    void onGuideShowed(Controller controller);

    void onPageChanged(int page);

    void onGuideRemoved();
}
