/*
 * Holds enter and exit animation resource IDs. The constructor copies each into both its base and
 * its current field, and createDefault uses the picture library's default pair.
 */
package app.picture.config;

import androidx.annotation.AnimRes;

import com.luck.picture.lib.R;

public class AnimConfig {
    @AnimRes
    public int enterAnimRes;
    @AnimRes
    public int exitAnimRes;
    @AnimRes
    public int enterAnimCurrent;
    @AnimRes
    public int exitAnimCurrent;

    public AnimConfig(@AnimRes int enterAnim, @AnimRes int exitAnim) {
        this.enterAnimRes = enterAnim;
        this.exitAnimRes = exitAnim;
        this.enterAnimCurrent = enterAnim;
        this.exitAnimCurrent = exitAnim;
    }

    public static AnimConfig createDefault() {
        return new AnimConfig(R.anim.ps_anim_enter, R.anim.ps_anim_exit);
    }
}
