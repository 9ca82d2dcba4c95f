// Stand-in for Kuaishou's channel reader (com.kwai.monitor, not served): it reads the channel that
// Kuaishou's ad delivery writes into the APK's signing block; builds made here carry none, so the
// answer is null.
package com.kwai.monitor.payload;

import android.content.Context;

public final class TurboHelper {

    private TurboHelper() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
