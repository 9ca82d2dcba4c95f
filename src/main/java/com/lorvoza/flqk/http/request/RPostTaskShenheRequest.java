/*
 * Builds a request for experience/flash/submit that carries one caller-supplied string under
 * adExperienceVO exactly as given, then logs the action, URL and parameters.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RPostTaskShenheRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RPostTaskShenheRequest(String adExperienceVO) {
        super(TYPE_NORMAL, 0, "experience/flash/submit", "", 1);
        mRequestParams.add("adExperienceVO", adExperienceVO);
        LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
