/*
 * Base for the HTTP request objects. The constructor picks the base URL from the platform type and
 * appends the action path. It then fills a RequestParams with the common parameters that
 * TaskManager builds for that action. Subclasses add their own fields to mRequestParams
 * afterwards, and callers read the result through getUrl and getRequestParams. All fields are set
 * in the constructor.
 */
package com.lorvoza.flqk.http.request;

import com.loopj.android.http.RequestParams;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import api.ApiUrls;
import app.task.TaskManager;

public class AnRequestBase implements Serializable {
    public static int TYPE_NORMAL = 0;
    private static final long serialVersionUID = 1L;
    public String mAction;
    public JSONObject mJson;
    public String mUrl;
    public int mPlatformType;
    public RequestParams mRequestParams;
    public HashMap<String, String> paramMap;

    private void sendRequest(int ctrlType, String action, String params, int platformType) {
        this.mAction = action;
        this.mPlatformType = platformType;
        // Only platform type 1 uses the primary base URL; 0 and any other value fall to the
        // secondary one. For example, action config/get with type 0 gives the secondary base
        // followed by config/get.
        if (mPlatformType == 1) {
            this.mUrl = ApiUrls.getPrimaryBaseUrl() + action;
        } else {
            this.mUrl = ApiUrls.getSecondaryBaseUrl() + action;
        }

        this.mRequestParams = new RequestParams();
        // ctrlType here is the constructor's second argument; it is passed to TaskManager together
        // with the action, the literal api, the args string and the platform type.
        paramMap = TaskManager.getInstance().buildRequestParams(ctrlType, this.mAction,
                "api", params, platformType);
        // Copies each common parameter into mRequestParams, which subclasses then extend; paramMap
        // keeps only these common entries.
        Iterator localIterator = paramMap.entrySet().iterator();
        while (localIterator.hasNext()) {
            Map.Entry localEntry = (Map.Entry) localIterator.next();
            this.mRequestParams.add((String) localEntry.getKey(), (String) localEntry.getValue());
        }
    }

    public AnRequestBase(int ctlType, int type, String action, String args) {
        // Platform type 0 is fixed here, so requests built with this constructor use the secondary
        // base URL.
        this.sendRequest(type, action, args, 0);
    }

    public AnRequestBase(int ctlType, int type, String action, String args, int platformType) {
        this.sendRequest(type, action, args, platformType);
    }

    public int getPlatformType() {
        return mPlatformType;
    }

    public RequestParams getRequestParams() {
        return this.mRequestParams;
    }

    public String getUrl() {
        return this.mUrl;
    }
}
