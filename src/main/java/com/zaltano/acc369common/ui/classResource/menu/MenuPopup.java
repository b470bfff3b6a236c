/*
 * Shows a drop-down list of choices under an anchor view, backed by an adapter the caller
 * supplies. The constructor inflates either the left or the default layout. initView then builds
 * the PopupWindow and gives the list its adapter and item listener. show() anchors the window
 * below a view. Picking an item first forwards the click to the callback and then dismisses the
 * window. Dismissal, whether from a pick or from a touch outside, reports onDismiss to the
 * callback, so after a pick the callback sees itemClick and then onDismiss.
 */
package com.zaltano.acc369common.ui.classResource.menu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.ui.base.IYsPopupWindow;
import com.zaltano.acc369common.ui.menu.IMenuPopupChoiceCallback;

/*
 * 弹出choice
 */
public class MenuPopup implements IYsPopupWindow {
	private Context mContext;
	private BaseAdapter mAdapter;
	public static final String TAG = "MenuPopup";
	private IMenuPopupChoiceCallback mTopbarChoiceCallback;
	private PopupWindow popupWindow;

	public MenuPopup(Context context, BaseAdapter adapter, IMenuPopupChoiceCallback callback) {
		this(context, adapter, callback, false);
	}

	/**
	 * isLeft only selects which layout is inflated; both layouts must contain the lv_choices list.
	 */
	public MenuPopup(Context context, BaseAdapter adapter, IMenuPopupChoiceCallback callback, boolean isLeft) {
		super();
		this.mContext = context;
		this.mAdapter = adapter;
		this.mTopbarChoiceCallback = callback;
		View popupLayout;
		if (isLeft) {
			popupLayout = LayoutInflater.from(context).inflate(R.layout.popup_choice_left, null);
		} else {
			popupLayout = LayoutInflater.from(context).inflate(R.layout.popup_choice, null);
		}
		// Field initializers run before this constructor body, so itemClickListener and
		// dismissListener are already assigned when initView wires them up.
		initView(popupLayout);
	}

	@Override
	public BaseAdapter getAdapter() {
		return mAdapter;
	}

	public void initPopupWindow(View popupLayout) {
		popupWindow = new PopupWindow(popupLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// Style 0 turns off the window animation; the fade comes from the layout animation set in
		// initView instead.
		popupWindow.setAnimationStyle(0);
		popupWindow.setFocusable(true);
		popupWindow.setTouchable(true);
		// Outside touches dismiss the window only because a background drawable is set just below.
		popupWindow.setOutsideTouchable(true);
		// 要为popupWindow设置一个背景才有效
		popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		popupWindow.setOnDismissListener(dismissListener);
	}

	public void initView(View popupLayout) {
		initPopupWindow(popupLayout);
		ListView lvChoices = (ListView) popupLayout.findViewById(R.id.lv_choices);
		lvChoices.setAdapter(mAdapter);
		lvChoices.setOnItemClickListener(itemClickListener);
		Animation alphaIn = AnimationUtils.loadAnimation(mContext, R.anim.alpha_fast);
		popupLayout.setAnimation(alphaIn);
	}

	@Override
	public void show(View parentView) {
		popupWindow.showAsDropDown(parentView);
	}

	public OnItemClickListener itemClickListener = new OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			if (mTopbarChoiceCallback != null) {
				// The callback receives the list's own parent, view, position and id, so positions
				// match the adapter.
				mTopbarChoiceCallback.itemClick(parent, view, position, id);
			}
			if (popupWindow != null) {
				// dismiss() also fires dismissListener, so the callback's onDismiss follows this
				// itemClick.
				popupWindow.dismiss();
			}
		}
	};

	public OnDismissListener dismissListener = new OnDismissListener() {
		@Override
		public void onDismiss() {
			if (mTopbarChoiceCallback != null) {
				mTopbarChoiceCallback.onDismiss();
			}
		}
	};
}
