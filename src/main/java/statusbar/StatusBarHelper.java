package statusbar;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 沉浸式状态栏: the screens' status and navigation bar settings, handed on to ImmersionBar. Each
 * call changes the settings; init() or apply() applies them.
 */
public class StatusBarHelper {
    private final ImmersionBar bar;

    private StatusBarHelper(ImmersionBar bar) {
        this.bar = bar;
    }

    public static StatusBarHelper with(Activity activity) {
        return new StatusBarHelper(ImmersionBar.with(activity));
    }

    public static StatusBarHelper with(Fragment fragment) {
        return new StatusBarHelper(ImmersionBar.with(fragment));
    }

    public void init() {
        bar.init();
    }

    public void apply() {
        bar.init();
    }

    public StatusBarHelper applyDefaults() {
        return reset();
    }

    public StatusBarHelper reset() {
        bar.reset();
        return this;
    }

    public StatusBarHelper transparent() {
        bar.transparentStatusBar();
        return this;
    }

    public StatusBarHelper transparentStatusBar() {
        bar.transparentStatusBar();
        return this;
    }

    public StatusBarHelper transparentBar() {
        bar.transparentBar();
        return this;
    }

    public StatusBarHelper statusBarColor(int colorRes) {
        bar.statusBarColor(colorRes);
        return this;
    }

    public StatusBarHelper statusBarColor(String color, float alpha) {
        bar.statusBarColor(color, alpha);
        return this;
    }

    public StatusBarHelper statusBarColorHex(String color, float alpha) {
        bar.statusBarColor(color, alpha);
        return this;
    }

    public StatusBarHelper statusBarColorAlpha(int colorRes, float alpha) {
        bar.statusBarColor(colorRes, alpha);
        return this;
    }

    public StatusBarHelper statusBarAlpha(float alpha) {
        bar.statusBarAlpha(alpha);
        return this;
    }

    public StatusBarHelper navigationBarColor(int colorRes) {
        bar.navigationBarColor(colorRes);
        return this;
    }

    public StatusBarHelper barColor(int colorRes) {
        bar.barColor(colorRes);
        return this;
    }

    public StatusBarHelper statusBarDarkFont() {
        bar.statusBarDarkFont(true);
        return this;
    }

    public StatusBarHelper statusBarDarkFont(boolean dark) {
        bar.statusBarDarkFont(dark);
        return this;
    }

    /** alpha darkens the bar where dark icons are not supported. */
    public StatusBarHelper statusBarDarkFont(boolean dark, float alpha) {
        bar.statusBarDarkFont(dark, alpha);
        return this;
    }

    public StatusBarHelper darkFont(boolean dark) {
        return statusBarDarkFont(dark);
    }

    public StatusBarHelper darkFont(boolean dark, float alpha) {
        return statusBarDarkFont(dark, alpha);
    }

    public StatusBarHelper setDarkFont(boolean dark) {
        return statusBarDarkFont(dark);
    }

    public StatusBarHelper setLightMode(boolean dark, float alpha) {
        return statusBarDarkFont(dark, alpha);
    }

    public StatusBarHelper statusBarAlpha(boolean dark, float alpha) {
        return statusBarDarkFont(dark, alpha);
    }

    public StatusBarHelper statusBarDarkFontAlpha(boolean dark, float alpha) {
        return statusBarDarkFont(dark, alpha);
    }

    public StatusBarHelper statusBarDarkFontWithAlpha(boolean dark, float alpha) {
        return statusBarDarkFont(dark, alpha);
    }

    public StatusBarHelper statusBarFontColor(int colorRes) {
        bar.flymeOSStatusBarFontColor(colorRes);
        return this;
    }

    public StatusBarHelper navigationBarDarkFont(boolean dark) {
        bar.navigationBarDarkIcon(dark);
        return this;
    }

    public StatusBarHelper navigationBarDarkIcon(boolean dark) {
        bar.navigationBarDarkIcon(dark);
        return this;
    }

    public StatusBarHelper navigationBarEnable(boolean enable) {
        bar.navigationBarEnable(enable);
        return this;
    }

    public StatusBarHelper fitsSystemWindows(boolean fits) {
        bar.fitsSystemWindows(fits);
        return this;
    }

    public StatusBarHelper fitsSystem(boolean fits) {
        return fitsSystemWindows(fits);
    }

    public StatusBarHelper fitsWindows(boolean fits) {
        return fitsSystemWindows(fits);
    }

    public StatusBarHelper keyboardEnable() {
        bar.keyboardEnable(true);
        return this;
    }

    public StatusBarHelper setFullScreen(boolean fullScreen) {
        bar.fullScreen(fullScreen);
        return this;
    }

    public StatusBarHelper hideFlags(BarHide barHide) {
        bar.hideBar(barHide);
        return this;
    }

    public StatusBarHelper titleBar(View view) {
        bar.titleBar(view);
        return this;
    }
}
