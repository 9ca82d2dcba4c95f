// Stand-in for the Pangle (GroMore) mediation's user segment (not served): keeps what is set.
package com.bytedance.sdk.openadsdk.mediation.init;

public class MediationConfigUserInfoForSegment {

    private String userId;
    private String channel;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
