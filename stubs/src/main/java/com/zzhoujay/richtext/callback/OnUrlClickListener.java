// Stand-in for RichText's link callback (com.zzhoujay.richtext, not served): true means the click
// was handled.
package com.zzhoujay.richtext.callback;

public interface OnUrlClickListener {
    boolean urlClicked(String url);
}
