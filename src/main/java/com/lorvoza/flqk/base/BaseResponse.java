package com.lorvoza.flqk.base;

/**
 * The server's envelope for the Retrofit calls (api/*Api, app/invite/InviteApi): a result code,
 * its message and the payload.
 */
public class BaseResponse<T> {
    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
