// Stand-in for the Kuaishou (kwad) short-video content page (not served): its fragment shows an
// empty feed that plays one endless video while it is resumed (page and play callbacks on resume,
// pause callbacks on pause).
package com.kwad.sdk.api;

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

    /** The feed: its one video plays while the page is resumed. */
    public static class FeedFragment extends KsEmptyFeedFragment {
        KsContentPage page;
        private final ContentItem item = new ContentItem();

        @Override
        public void onResume() {
            super.onResume();
            if (page != null && page.pageListener != null) {
                page.pageListener.onPageResume(item);
            }
            if (page != null && page.videoListener != null) {
                page.videoListener.onVideoPlayStart(item);
            }
        }

        @Override
        public void onPause() {
            if (page != null && page.videoListener != null) {
                page.videoListener.onVideoPlayPaused(item);
            }
            if (page != null && page.pageListener != null) {
                page.pageListener.onPagePause(item);
            }
            super.onPause();
        }
    }
}
