/*
 * Search box view that inflates a data-bound layout with an edit field, a search icon and a close
 * icon, and reports queries to one registered onSearchListener. An editor action sends the trimmed
 * text and hides the soft keyboard. The close icon clears the field through initDefault and sends
 * an empty string. Text changes swap the search icon for the close icon, and initDefault swaps
 * them back.
 */
package com.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.SearchEdittextLayoutBinding;

import androidx.databinding.DataBindingUtil;

/**
 * @类描述：搜索组件
 */
public class SearchEditText extends FrameLayout {

    /**
     * Binding of the inflated layout; initView takes its three child views from it.
     */
    public SearchEdittextLayoutBinding mBinding;
    private EditText et_search;
    private ImageView iv_search;
    private ImageView iv_close;
    private onSearchListener onSearchListener;

    public interface onSearchListener {
        void clickSearch(String str);
    }

    public void setOnSearchListener(SearchEditText.onSearchListener onSearchListener) {
        this.onSearchListener = onSearchListener;
    }

    public SearchEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaches the layout to this frame (attachToRoot true) before initView runs, since
        // initView reads the binding fields.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.search_edittext_layout, this, true);
        initView();
    }

    private void initView() {
        iv_search = mBinding.searchIcon;
        iv_close = mBinding.searchClose;
        et_search = mBinding.searchEdittext;
        iv_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                initDefault();
                if (onSearchListener != null) {
                    // The listener gets an empty string after clearing, through the same callback
                    // used for real searches.
                    onSearchListener.clickSearch("");
                }
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (onSearchListener != null) {
                    onSearchListener.clickSearch(et_search.getText().toString().trim());
                }
                //搜索时关闭键盘
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0);
                // Returning false leaves the action unconsumed, so the editor still runs its
                // default handling.
                return false;
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change, including a change to empty text, so the close icon stays
                // shown until initDefault resets it.
                iv_search.setVisibility(GONE);
                iv_close.setVisibility(VISIBLE);
            }
        });
    }

    public void initDefault() {
        // setText fires afterTextChanged, which hides the search icon; the two visibility calls
        // must come after it, or that handler overwrites the reset.
        et_search.setText("");
        iv_search.setVisibility(VISIBLE);
        iv_close.setVisibility(GONE);
    }
}
