/*
 * Builds the configuration for the ShanYan SDK's one-key login authorization screen. It loads the
 * drawables and inflates a bottom protocol layout as a custom view. It then sets the navigation
 * bar, logo, number field, slogan, login button, checkbox and privacy text. Taps on the custom
 * view open the help page through JumpNavigator.
 */
package app.login;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.qq.e.R;

import app.task.JumpNavigator;

public class OneKeyLoginUi {

    public static ShanYanUIConfig buildLoginUiConfig(Context context) {
        Drawable btnBg = context.getResources().getDrawable(R.drawable.shape_thirty_login_button);
        Drawable logoImg = context.getResources().getDrawable(R.mipmap.ic_launcher);
        Drawable backgroundImg = context.getResources().getDrawable(R.drawable.bg_splash);
        Drawable checkedImg = context.getResources().getDrawable(R.mipmap.icon_select);
        Drawable uncheckedImg = context.getResources().getDrawable(R.mipmap.icon_unselect);

        // The inflated protocol view is centered horizontally and pinned to the bottom, with a 100
        // dp bottom margin converted to pixels for the current screen density.
        RelativeLayout.LayoutParams xyParams;
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(
                R.layout.layout_login_bottom_protocol, null);
        xyParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        xyParams.setMargins(0, 0, 0, ScreenUtils.dpToPx(context, 100.0F));
        xyParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        xyParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        view.setLayoutParams(xyParams);

        // Back press is disabled and the return icon hidden, so the screen offers no built-in
        // exit. The logo sits at 72 and is 120 high, ending at 192, so the number field follows at
        // 222, the slogan at 268 and the button at 352. The privacy text reads the app name from
        // resources.
        ShanYanUIConfig uiConfig = new ShanYanUIConfig.Builder()
                .setBackPressedAvailable(false)
                .setNavReturnImgHidden(true)//隐藏导航栏返回icon
                .setAuthBGImgPath(backgroundImg)
                .setNavText("手机验证")
                .setNavTextColor(Color.parseColor("#222222"))
                .setNavTextSize(16)
                .setNavTextBold(true)
                .setLogoImgPath(logoImg)
                .setLogoOffsetY(72)
                .setLogoWidth(120)
                .setLogoHeight(120)
                .setNumFieldOffsetY(222)
                .setNumberColor(Color.parseColor("#222222"))
                .setNumberSize(28)
                .setNumberBold(true)
                .setSloganOffsetY(268)
                .setLogBtnOffsetY(352)
                .setLogBtnTextColor(Color.parseColor("#ffffff"))
                .setLogBtnText("绑定本机号码")
                .setLogBtnHeight(68)
                .setLogBtnTextBold(true)
                .setLogBtnTextSize(16)
                .setLogBtnImgPath(btnBg)
                .setCheckedImgPath(checkedImg)
                .setUncheckedImgPath(uncheckedImg)
                .setCheckBoxWH(23, 23)
                .setCheckBoxMargin(4, 0, 0, 0)
                .setcheckBoxOffsetXY(0, 0)
                .setCheckBoxHidden(false)
                .setPrivacyOffsetBottomY(50)
                .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#5A87EE"))
                .setPrivacyText("同意", "", "", "", "并授权" + context.getResources().getString(R.string.app_name) + "获取本机号码")
                .addCustomView(view, false, false, (c, v) -> onPrivacyClick(context, c, v))
                .build();
        return uiConfig;
    }

    /**
     * Ignores the context and view passed by the SDK and opens the help page with the context
     * given to buildLoginUiConfig.
     */
    private static void onPrivacyClick(Context context, Context con, View view) {
        JumpNavigator.getInstance().openHelpFqa(context);
    }
}
