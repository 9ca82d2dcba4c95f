package sdk.core.base;

/**
 * The wall SDK's server address, which its image paths and requests are relative to. The system
 * property "flqk.server" (e.g. http://127.0.0.1:8080/) points it at another server, as it does
 * api.ApiUrls.
 */
public class BannerAd {

    public static String getBaseUrl() {
        String server = System.getProperty("flqk.server");
        if (server != null && !server.trim().isEmpty()) {
            server = server.trim();
            return server.endsWith("/") ? server : server + "/";
        }
        return "https://zbsdk.app.example/";
    }
}
