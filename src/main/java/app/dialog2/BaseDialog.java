/*
 * Base dialog that fixes the creation order for its subclasses. onCreate calls inflateLayout so
 * binding exists, then sizes the window to 300dp wide with wrap-content height and the chosen
 * gravity. It lets applyLayoutParams override those values, applies the cancel flags, and finally
 * calls bindData and bindListeners. The constructors choose the window style, callback and cancel
 * flags, and disposables collects RxJava subscriptions that are disposed when the dialog leaves
 * the window.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.belnelin.common_dear.R;
import com.belnelin.common_dear.utils.ScreenUtil;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import callback.DialogCallback;

/**
 * 基于ViewBinding统一管理ID的Dialog基类
 */
public abstract class BaseDialog<T> extends Dialog {

	public Context context;
	public T binding; // ViewBinding实例，子类直接使用
	public DialogCallback callback;

	public int screenWidth;
	public int screenHeight;
	public int gravity = Gravity.CENTER;
	public boolean cancelable = true;
	public boolean cancelOnTouchOutside = true;
	public CompositeDisposable disposables = new CompositeDisposable();

	public BaseDialog(Activity context) {
		super(context, R.style.dialog_style);
		this.context = context;
	}

	/**
	 * Uses the loadDialog style instead of dialog_style. The single flag sets both back-key and
	 * outside-touch cancelling.
	 */
	public BaseDialog(Activity context, boolean cancelable) {
		super(context, R.style.loadDialog);
		this.context = context;
		this.cancelable = cancelable;
		this.cancelOnTouchOutside = cancelable;
	}

	public BaseDialog(Activity context, DialogCallback callback) {
		super(context, R.style.dialog_style);
		this.context = context;
		this.callback = callback;
	}


	/**
	 * The first flag controls outside-touch cancelling and the second controls back-key
	 * cancelling.
	 */
	public BaseDialog(Activity context, boolean cancelableonTouchOutside,boolean cancelable, DialogCallback callback) {
		super(context, R.style.dialog_style);
		this.context = context;
		this.callback = callback;
		this.cancelOnTouchOutside = cancelableonTouchOutside;
		this.cancelable = cancelable;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 子类初始化ViewBinding并设置ContentView
		inflateLayout();

		Window window = getWindow();
		// Every constructor takes an Activity, so the casts of context hold.
		screenWidth = ScreenUtil.getScreenWidth((Activity) context);
		screenHeight = ScreenUtil.getScreenHeight((Activity) context);
		if (window != null) {
			window.getDecorView().setPadding(0, 0, 0, 0);
			WindowManager.LayoutParams lp = window.getAttributes();
			lp.width = ScreenUtil.dp2px(context, 300);
			lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
			lp.gravity = gravity;
			// Runs after the defaults are set, so subclasses can overwrite the width or gravity.
			// It is only called when a window exists.
			applyLayoutParams(lp);
			window.setAttributes(lp);
		}

		// These flags come from fields that constructors or callers set before show.
		setCancelable(cancelable);
		setCanceledOnTouchOutside(cancelOnTouchOutside);

		// bindData runs before bindListeners, and both run after inflateLayout, so binding is
		// non-null in each.
		bindData();
		bindListeners();
	}

	/**
	 * 子类实现：通过ViewBinding的inflate方法获取binding并setContentView
	 */
	public abstract void inflateLayout();

	/**
	 * 子类实现：调整布局参数
	 */
	public abstract void applyLayoutParams(WindowManager.LayoutParams lp);

	/**
	 * 子类必须实现：绑定事件到binding中的View（通过binding.xxx访问）
	 */
	public abstract void bindListeners();

	/**
	 * 子类必须实现：初始化数据并填充到UI
	 */
	public abstract void bindData();

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// dispose cancels every added subscription, and a disposed CompositeDisposable also
		// disposes anything added to it later.
		if(disposables!=null){
			disposables.dispose();
			disposables.clear();
		}
	}
}
