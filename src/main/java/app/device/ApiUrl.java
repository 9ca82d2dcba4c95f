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
        return url_base + uri;
    }


}
