/*
 * Dialog that shows an image and a banner ad, with a close button that stays disabled during a
 * countdown. loadData disables the button and starts a one-second message chain on a WeakHandler.
 * handleMsg decrements countdownSeconds and re-posts until it reaches zero, then enables the
 * button. dismiss removes any pending tick. Tapping close dismisses first and then calls the
 * listener's onConfirm with null.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.DialogIdAuthTipsBinding;
import com.lorvoza.flqk.dialog.BaseDialog;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.WeakHandler;

import ad.GroMoreBannerManager;

import callback.DialogCallback;

public class IdAuthTipsDialog extends BaseDialog<DialogIdAuthTipsBinding> implements WeakHandler.MessageListener {
    /**
     * With 6, the button reads "(6s)", then 5s through 1s on later ticks, and becomes enabled on
     * the sixth tick, about six seconds after loadData. loadData does not reset this value.
     */
    public int countdownSeconds = 6;
    /**
     * Identifies countdown ticks, so removeMessages and the what check in handleMsg only touch
     * this chain.
     */
    public int countdownWhat = 3001;
    public WeakHandler countdownHandler;

    public IdAuthTipsDialog(Activity context, DialogCallback listener) {
        super(context, false, false, listener);
    }

    @Override
    public void createBinding() {
        binding = DialogIdAuthTipsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
    }

    @Override
    public void initViews() {
        binding.button.setOnClickListener(this::onDismissClick);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void loadData() {
        int width = ScreenUtils.dpToPx(context, 300);
        // The height is kept at 78/300 of the width. For example, a width of 900 px gives a height
        // of 234 px.
        ScreenUtils.setViewSize(binding.imageView1, width, 78 * width / 300);
        binding.button.setEnabled(false);
        binding.button.setAlpha(0.5f);
        binding.button.setText(context.getString(R.string.close_page) + "(" + countdownSeconds + "s)");
        countdownHandler = new WeakHandler(this);
        // Clears any earlier ticks so that only one countdown chain runs at a time.
        countdownHandler.removeMessages(countdownWhat);
        countdownHandler.sendEmptyMessageDelayed(countdownWhat, 1000);
    }

    @Override
    public void show() {
        super.show();
        showAdBanner();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // dismiss can run before loadData has created the handler.
        if (countdownHandler != null) {
            countdownHandler.removeMessages(countdownWhat);
        }
    }

    public final void showAdBanner() {
        // The banner manager is reused if one already exists, so repeated shows do not create
        // another.
        if (adHelper == null) {
            adHelper = new GroMoreBannerManager((Activity) context);
        }
        adHelper.showBanner(binding.frameLayout, "YOUR_BANNER_AD_ID", 300, 0);
    }

    private void onDismissClick(View view) {
        dismiss();
        // 关闭页面: the caller's confirm closes its page (the auth page's back does nothing)
        if (listener != null) {
            listener.onConfirm(null);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void handleMsg(Message msg) {
        if (msg.what == countdownWhat) {
            // Tick once per second; the button becomes usable when the countdown ends
            countdownSeconds--;
            // When the count reaches zero, no further message is posted, which ends the chain.
            if (countdownSeconds > 0) {
                binding.button.setText(context.getString(R.string.close_page) + "(" + countdownSeconds + "s)");
                countdownHandler.sendEmptyMessageDelayed(countdownWhat, 1000);
            } else {
                binding.button.setText(context.getString(R.string.close_page));
                binding.button.setEnabled(true);
                binding.button.setAlpha(1.0f);
            }
        }
    }
}
