/*
 * Adds a "view all" button to a list component. parseAttrs reads from the styled attributes
 * whether the button shows and, optionally, the name of an OnClickListener class to create by
 * reflection. initUI then hides the button, or attaches that listener. If no listener was
 * configured, it attaches a default one that calls onBtnViewAllClick. initUI reads the values
 * parseAttrs sets, so parseAttrs must run first; otherwise btnViewAllVisible keeps its default of
 * false and the button is hidden.
 */
package com.dalnonor.game.sdk.components.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.dalnonor.game.utils.StringUtils;

/**
 * 具有查看全部功能的列表组件
 */
public abstract class BaseWithMoreListView<T> extends BaseListView<T> {

	// 查看全部
	public boolean btnViewAllVisible;
	// 查看全部按钮的监听器
	public View.OnClickListener btnViewAllOnClickListener;

	public BaseWithMoreListView(Context context, ComponentResIds resIds){
		this(context, null, resIds);
	}

	public BaseWithMoreListView(Context context, @Nullable AttributeSet attrs, ComponentResIds resIds) {
		this(context, attrs, 0, resIds);
	}

	public BaseWithMoreListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, ComponentResIds resIds) {
		super(context, attrs, defStyleAttr, resIds);
	}

	/**
	 * 查看全部点击回调
	 */
	public abstract void onBtnViewAllClick();

	/**
	 * 初始化ui的时候，要做的一些其他操作
	 */
	@Override
	public @CallSuper void initUI(){
		ComponentResIds resIds = (ComponentResIds) this.resIds;
		// 查看全部按钮
		View view = rootView.findViewById(resIds.getBtnViewAllId());
		if (!btnViewAllVisible){
			view.setVisibility(GONE);
		}else{
			// A listener created from attributes in parseAttrs takes precedence; a default that
			// delegates to the abstract onBtnViewAllClick is made only when none was configured.
			if (btnViewAllOnClickListener == null) {
				btnViewAllOnClickListener = new OnClickListener() {
					@Override
					public void onClick(View v) {
						onBtnViewAllClick();
					}
				};
			}
			view.setOnClickListener(btnViewAllOnClickListener);
		}
	}

	/**
	 * 解析属性的时候要解析一些其他的属性
	 */
	@Override
	public @CallSuper void parseAttrs(Context context, TypedArray typedArray){
		ComponentResIds resIds = (ComponentResIds) this.resIds;
		// Visibility defaults to true both when no attribute id is supplied and when the attribute
		// is left unset in XML.
		if (resIds.getBtnViewAllVisibleAttr() != null) {
			this.btnViewAllVisible = typedArray.getBoolean(resIds.getBtnViewAllVisibleAttr(), true);
		}else{
			btnViewAllVisible = true;
		}
		if (resIds.getBtnViewAllListenerAttr() != null) {
			String listenerClassName = typedArray.getString(resIds.getBtnViewAllListenerAttr());
			if (!StringUtils.isEmpty(listenerClassName)) {
				String className = this.getClass().getName();
				try {
					Class eleClass = View.OnClickListener.class;
					// Loads the class named in XML with the context's class loader; newInstance
					// needs an accessible no-argument constructor.
					Class<?> listenerClass = context.getClassLoader().loadClass(listenerClassName);
					if (!eleClass.isAssignableFrom(listenerClass)) {
						throw new IllegalArgumentException(
								StringUtils.format("您给{}组件配置的自定义监听{}必须实现{}接口",
										className,
										listenerClassName,
										View.OnClickListener.class.getName()));
					}
					btnViewAllOnClickListener = (View.OnClickListener) listenerClass.newInstance();
				} catch (ClassNotFoundException e) {
					throw new IllegalArgumentException(
							StringUtils.format("您给{}组件配置的自定义监听{}不存在",
									className,
									listenerClassName));
				} catch (Exception e) {
					throw new IllegalArgumentException(
							StringUtils.format("您给{}组件配置的自定义监听{}初始化失败",
									className,
									listenerClassName));
				}
			}
		}
		// A zero button id is a configuration error: parsing returns normally, but an alert is
		// shown, and confirming it ends the process with System.exit(-1).
		if (resIds.getBtnViewAllId() == 0) {

			// 必须给btnViewAll配置ID
			new AlertDialog.Builder(context)
					.setMessage("btnViewAllId参数必须传入")
					.setTitle("错误")
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							System.exit(-1);
						}
					}).show();
		}
	}
}
