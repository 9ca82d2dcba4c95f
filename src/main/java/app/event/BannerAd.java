package app.event;

/**
 * Tells that an app offered by the page was installed; the article page may close on it.
 */
public class BannerAd {
}
