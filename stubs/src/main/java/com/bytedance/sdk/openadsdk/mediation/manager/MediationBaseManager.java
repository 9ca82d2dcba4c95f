// Stand-in for the Pangle (GroMore) mediation manager of one ad (not served): ready until shown or
// destroyed; the ecpm info names the stand-in as the network that served the ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationBaseManager {

    private final MediationAdEcpmInfo showEcpm;
    private boolean shown;
    private boolean destroyed;

    public MediationBaseManager(String slotId) {
        showEcpm = new MediationAdEcpmInfo("stand-in", slotId, "0");
    }

    public boolean isReady() {
        return !shown && !destroyed;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return shown ? showEcpm : null;
    }

    public void destroy() {
        destroyed = true;
    }

    public void markShown() {
        shown = true;
    }
}
