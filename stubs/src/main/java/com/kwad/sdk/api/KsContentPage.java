// Stand-in for the Kuaishou (kwad) short-video content page (not served): its fragment shows an
// empty feed that plays one endless video while it is resumed and shown (page and play callbacks
// when it comes into view, pause callbacks when it is paused or hidden).
package com.kwad.sdk.api;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class KsContentPage {

    public static class ContentItem {
    }

    public interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageResume(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageLeave(ContentItem item);
    }

    public interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);
    }

    private final FeedFragment fragment = new FeedFragment();
    private PageListener pageListener;
    private VideoListener videoListener;

    public void setPageListener(PageListener listener) {
        pageListener = listener;
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public Fragment getFragment() {
        fragment.page = this;
        return fragment;
    }

    /**
     * The feed: its one video plays while the page is resumed and shown to the user, and pauses when it is
     * hidden: its own fragment or one around it hidden (its view then hidden with theirs), or its pager page
     * not the current one (user visible hint); shown again, the video resumes.
     */
    public static class FeedFragment extends KsEmptyFeedFragment {
        KsContentPage page;
        private final ContentItem item = new ContentItem();
        private boolean playing;
        private boolean started;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // the player's view: hidden or shown with the views around it, as a hidden parent fragment's view is
            return new FrameLayout(inflater.getContext()) {
                @Override
                public void onVisibilityAggregated(boolean isVisible) {
                    super.onVisibilityAggregated(isVisible);
                    play();
                }
            };
        }

        @Override
        public void onResume() {
            super.onResume();
            play();
        }

        @Override
        public void onPause() {
            play();
            super.onPause();
        }

        @Override
        public void onHiddenChanged(boolean hidden) {
            super.onHiddenChanged(hidden);
            play();
        }

        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            play();
        }

        /** Plays the video if the page is resumed and shown, else pauses it; each change calls back once. */
        private void play() {
            boolean shown = isResumed() && getView() != null && getView().isShown();
            for (Fragment f = this; shown && f != null; f = f.getParentFragment()) {
                shown = !f.isHidden() && f.getUserVisibleHint();
            }
            if (page == null || shown == playing) {
                return;
            }
            playing = shown;
            if (shown) {
                if (page.pageListener != null) {
                    page.pageListener.onPageResume(item);
                }
                if (page.videoListener != null) {
                    if (started) {
                        page.videoListener.onVideoPlayResume(item);
                    } else {
                        page.videoListener.onVideoPlayStart(item);
                    }
                }
                started = true;
            } else {
                if (page.videoListener != null) {
                    page.videoListener.onVideoPlayPaused(item);
                }
                if (page.pageListener != null) {
                    page.pageListener.onPagePause(item);
                }
            }
        }
    }
}
