package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RFenroNiaPostRequest extends AnRequestBase {

    public RFenroNiaPostRequest(String str){
        super(TYPE_NORMAL, 0, "user/info/savePhoneByFenroNia", "");
        // A null token is sent as the text "null" because of the concatenation.
        mRequestParams.add("phoneToken",""+str);
        // the phone token is not written to the log
        LogUtils.error("req: " + mAction, mUrl);
    }
}
