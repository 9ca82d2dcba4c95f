/*
 * Holds the shared constants of the HTTP layer. These are the local error codes and messages that
 * the observers pass to onFailed when a call throws, the server result codes that BaseObserver
 * dispatches on, the timeouts, the sign used for white-listed paths, the phone type sent with each
 * request, and the base host. BASE_URL is computed once, by initBaseUrl, when the interface is
 * first initialized.
 */
package com.landario.common_conmon.commomn_http.data;

import com.belnelin.common_dear.BaseApplication;

public interface BaseHttpInfo {

    /**
     * Local error codes are negative so they cannot collide with the positive result codes the
     * server returns; each pairs with the message below of the same kind (HTTP error, timeout,
     * I/O, parse, connect).
     */
    int HTTP_EXCEPTION_CODE = -101;
    int HTTP_TIME_OUT_EXCEPTION_CODE = -103;
    int HTTP_OTHER_CODE = -106;
    int HTTP_CONNECT_EXCEPTION_CODE = -102;
    int HTTP_PARSE_EXCEPTION_CODE = -105;
    int HTTP_I_O_EXCEPTION_CODE = -104;
    String HTTP_EXCEPTION = "HTTP错误";
    String HTTP_TIME_OUT_EXCEPTION = "网络连接超时";
    String HTTP_I_O_EXCEPTION = "网络I/O错误";
    String HTTP_PARSE_EXCEPTION = "数据解析错误";
    String HTTP_CONNECT_EXCEPTION = "网络连接错误";

    /**
     * Result codes read from BaseResponse.getCode(); BaseObserver gives 200, 203, 8003, 10001,
     * 10020, 20005, 80012 and 100001 their own branches, and every other code falls to its default
     * branch.
     */
    int REQUEST_SUCCESS = 200;
    int REQUEST_FAILED_FAST = 203;
    int REQUEST_FAILED_BIND_ALI_PAY = 10020;
    int REQUEST_FAILED_BIND_ALI_PAY_TWO = 10023;
    int REQUEST_FAILED_BIND_PHONE_TWO = 100001;
    int REQUEST_FAILED_INNER_ERROR = 10001;
    int REQUEST_FAILED_NO_COIN = 20004;
    int REQUEST_FAILED_NO_MONEY = 20005;
    int REQUEST_FAILED_UNKNOWN_ERROR = 80012;
    int REQUEST_FAILED_LOGIN = 8003;

    int REPEAT_TIMES = 0;

    int DEFAULT_CONNECT_TIMEOUT = 60;
    int DEFAULT_READ_TIMEOUT = 60;
    int DEFAULT_WRITE_TIMEOUT = 60;

    /**
     * Sent as the signing key for paths listed in WhiteListData, or when no user is stored, in
     * place of the stored user's keys.
     */
    String WHITE_LIST_SIGN = "YOUR_WHITE_LIST_SIGN";

    String PHONE_TYPE_RELEASE = "1";

    String PHONE_TYPE_DEBUG = "2";

    /**
     * Equal to PHONE_TYPE_RELEASE; BasicParamsInterceptor adds it as the phoneType query
     * parameter.
     */
    String PHONE_TYPE = "1";

    String BASE_URL_XIANWAN = "https://h5.17xianwan.com/";

    String BASE_URL_DEBUG_ZHANGYUE = "http://192.168.1.9:8085/";

    String BASE_URL_DEBUG_XIAOTING = "http://192.168.1.7:8085/";

    String BASE_URL_DEBUG_ZHAOZHENG = "http://192.168.1.25:8085/";

    String BASE_URL_RELEASE = "http://api.sample-app.example/";


    /**
     * Evaluated once at interface initialization, so the first access needs
     * BaseApplication.getInstance() to return an instance; BasicParamsInterceptor strips this
     * prefix from URLs to get the request path.
     */
    String BASE_URL = initBaseUrl();

    // The debug URL is looked up but the release host is always used.
    static String initBaseUrl() {
        BaseApplication.getInstance().getSuperDebugUrl();
        return BASE_URL_RELEASE;
    }
}
