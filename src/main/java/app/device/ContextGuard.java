/*
 * Declares one context preparation step and two readiness checks, one for an Activity and one for
 * a Context.
 */
package app.device;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

public interface ContextGuard {

    /** 上下文预处理。 */
    void prepare(@NonNull Context ctx);

    /** 宿主 Activity 是否仍可用。 */
    boolean isActivityReady(@NonNull Activity activity);

    /** 上下文是否可用。 */
    boolean isContextReady(@NonNull Context ctx);
}
