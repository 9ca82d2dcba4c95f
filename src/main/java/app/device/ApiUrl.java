package app.device;

import app.constants.DefaultConstants;

public class ApiUrl {

    /**
     * 拼接接口地址
     */
    public static String buildUrl(String uri) {
        // Addresses that already start with http or https pass through unchanged; any other uri is
        // appended to the gateway base.
        if (ApiUtils.isNotEmpty(uri) && (uri.startsWith("http://") || uri.startsWith("https://"))) {
            return uri;
        }
        String url_base = "https://gateway.app.example";
        // A defaultValue of 2 selects the test gateway, which uses plain http.
        if (DefaultConstants.defaultValue == 2) {
            url_base = "http://gatewaytest.app.example";
        }
        // The system property "flqk.server" (e.g. http://127.0.0.1:8080/) points the gateway at
        // another server, as it does api.ApiUrls.
        String server = System.getProperty("flqk.server");
        if (server != null && !server.trim().isEmpty()) {
            server = server.trim();
            url_base = server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
        }
        return url_base + uri;
    }


}
