/*
 * Dialog that shows a list of strings as rows, pinned to the bottom of the screen at full width,
 * with the title hidden and a cancel button below the list. onCreate inflates the layout, gives
 * the list a NamesAdapter and registers the dialog itself as the listener for both row clicks and
 * the cancel click. Each click first dismisses the dialog and then calls the matching listener if
 * one was supplied. The adapter reads the names list and the two row colours each time it draws a
 * row.
 */
package com.zaltano.acc369common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.zaltano.acc369common.databinding.ViewDialogItemBinding;
import com.zaltano.acc369common.databinding.ViewDialogSelectBinding;

import java.util.List;

/**
 * Bottom sheet dialog listing one choice per row with a cancel button under the list. Tapping a
 * row reports it to the SelectDialogListener and closes the dialog.
 */
public class SelectDialog extends Dialog implements AdapterView.OnItemClickListener, View.OnClickListener {

    private final SelectDialogListener mListener;
    private final SelectDialogCancelListener mCancelListener;
    /**
     * Held by reference, so the adapter draws whatever the caller's list holds when a row is
     * drawn; null gives an empty list.
     */
    private final List<String> mNames;
    // 0 keeps the layout's own text colour.
    private int mFirstItemColor;
    /**
     * Same rule as mFirstItemColor: 0 keeps the colour from the row layout.
     */
    private int mOtherItemColor;

    public SelectDialog(Context context, int theme, SelectDialogListener listener, List<String> names) {
        // With no cancel listener, the cancel button only dismisses the dialog.
        this(context, theme, listener, null, names);
    }

    public SelectDialog(Context context, int theme, SelectDialogListener listener,
                        SelectDialogCancelListener cancelListener, List<String> names) {
        super(context, theme);
        mListener = listener;
        mCancelListener = cancelListener;
        mNames = names;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDialogSelectBinding binding = ViewDialogSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.mTvTitle.setVisibility(View.GONE);
        binding.dialogList.setAdapter(new NamesAdapter());
        binding.dialogList.setOnItemClickListener(this);
        binding.mBtnCancel.setOnClickListener(this);

        // getWindow can return null, and in that case the default placement is kept.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        setCanceledOnTouchOutside(true);
    }

    /**
     * Text colours of the rows: the first row and the rest (colour values, not resource ids).
     */
    public void setItemColor(int firstItemColor, int otherItemColor) {
        mFirstItemColor = firstItemColor;
        // Rows pick up these colours only when they are drawn, so set them before show or before
        // the list redraws.
        mOtherItemColor = otherItemColor;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The dialog is dismissed before the listener runs, so anything the listener opens appears
        // after this dialog has started closing.
        dismiss();
        if (mListener != null) {
            mListener.onItemClick(parent, view, position, id);
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (mCancelListener != null) {
            mCancelListener.onCancelClick(v);
        }
    }

    private class NamesAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null list counts as zero rows, which keeps getView and getItem from being called.
            return mNames == null ? 0 : mNames.size();
        }

        @Override
        public Object getItem(int position) {
            return mNames.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is simply the position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled row views are rebound rather than inflated again.
            ViewDialogItemBinding item = convertView == null
                    ? ViewDialogItemBinding.inflate(getLayoutInflater(), parent, false)
                    : ViewDialogItemBinding.bind(convertView);
            item.dialogItemBt.setText(mNames.get(position));
            int color = position == 0 ? mFirstItemColor : mOtherItemColor;
            // A colour of 0 skips setTextColor, so the row keeps the colour its view already has.
            if (color != 0) {
                item.dialogItemBt.setTextColor(color);
            }
            return item.getRoot();
        }
    }

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    public interface SelectDialogCancelListener {
        void onCancelClick(View v);
    }
}
