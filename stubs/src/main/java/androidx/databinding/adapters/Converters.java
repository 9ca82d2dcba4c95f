// Stand-in for androidx.databinding:databinding-adapters (not served by the registry): the
// conversion that the generated bindings call when a colour is bound to a background.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {

    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
