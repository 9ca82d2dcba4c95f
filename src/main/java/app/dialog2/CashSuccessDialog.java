/*
 * Non-cancelable dialog that shows a message and, when showLimit is set, an extra line with the
 * daily withdrawal count. Its OK button only dismisses the dialog.
 */
package app.dialog2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.common_dear.databinding.DialogCashSuccessBinding;
import com.belnelin.common_dear.utils.ScreenUtil;

import callback.DialogCallback;

public class CashSuccessDialog extends BaseDialog<DialogCashSuccessBinding> {

	public boolean showLimit;
	public String message;
	public int limitCount;

	public CashSuccessDialog(Activity context, String message, DialogCallback callback) {
		super(context, false,false,callback);
		this.message = message;
	}

	public CashSuccessDialog(Activity context, String message,boolean showLimit,int limitCount, DialogCallback callback) {
		super(context, false,false,callback);
		this.message = message;
		this.showLimit = showLimit;
		this.limitCount = limitCount;
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void bindData() {
		// Appending "" turns a null message into the text "null" instead of passing null to
		// setText.
		binding.tvMsg.setText(message+"");
		binding.tvOurAd.setVisibility(showLimit? View.VISIBLE : View.GONE);
		// limitCount is shown only when showLimit is true. The text says the user can withdraw
		// limitCount times every day.
		if(showLimit){
			binding.tvOurAd.setText("每天都能提"+limitCount+"次哦～");
		}
	}

	@Override
	public void applyLayoutParams(WindowManager.LayoutParams lp) {
		// Narrows the base default width from 300dp to 270dp.
		lp.width = ScreenUtil.dp2px(context, 270);
	}

	@Override
	public void inflateLayout() {
		binding = DialogCashSuccessBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
	}

	@Override
	public void bindListeners() {
		binding.tvOk.setOnClickListener(this::onCloseClicked);
	}

	private void onCloseClicked(View v) {
		dismiss();

	}
}
