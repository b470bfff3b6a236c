/*
 * Page navigator bar that shows the current page number from a list of Page items along with its
 * previous and next neighbours, and lets the user step back, step forward, or type a page number
 * and jump to it. The list and currentIndex are the shared state: setDatas resets the index to 0,
 * each click handler changes the index, then initData redraws the three labels from it, and only
 * after that is the listener told the new index. Jumps look pages up by bookPageNo, not by list
 * position.
 */
package com.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.data.Page;
import com.zaltano.acc369common.databinding.PageGuideViewLayoutBinding;
import com.zaltano.framework.util.CollectionUtil;

import java.util.List;

import androidx.databinding.DataBindingUtil;
import app.util.ToastHelper;

public class PagerGuideView <T extends Page> extends FrameLayout implements View.OnClickListener , TextView.OnEditorActionListener {

    public PageGuideViewLayoutBinding mLayoutBinding;

    public TextView mTvCurrent;
    public TextView mTvGo;
    public TextView mTvLast;
    public TextView mTvNext;
    public MyEditText mEtInput;



    /**
     * Position in mDatas of the page shown; initData reads mDatas at this index and its
     * neighbours, so it must lie inside the list before initData runs.
     */
    public int currentIndex;

    public List<T> mDatas;

    private PagerGuideViewListener mPagerGuideViewListener;

    public TextView mTvTotal;


    public PagerGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mLayoutBinding=DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.page_guide_view_layout,this,true);
        initView();
    }

    /**
     * Linear search returning the first item whose bookPageNo equals the argument, or null when
     * CollectionUtil reports the list empty or nothing matches. The match's index field is set to
     * its list position, which onClick then copies into currentIndex; for example, a list with
     * page numbers 5, 6, 7 searched for 7 yields the item with index 2.
     */
    private Page getTargetFromPage(long bookPageNo) {
        if (CollectionUtil.isEmpty(mDatas)) {
            return null;
        }
        for (int i=0; i<mDatas.size(); i ++) {
            Page item = mDatas.get(i);
            if (item.bookPageNo == bookPageNo) {
                item.index = i;
                return item;
            }
        }
        return null;
    }

    private void initView() {
        mTvCurrent = mLayoutBinding.tvCurrent;
        mTvGo = mLayoutBinding.tvGo;
        mTvLast = mLayoutBinding.tvLast;
        mTvNext = mLayoutBinding.tvNext;
        mEtInput  = mLayoutBinding.etInput;
        mTvTotal = mLayoutBinding.tvTotalPage;

        mTvLast.setOnClickListener(this);
        mTvNext.setOnClickListener(this);
        mTvGo.setOnClickListener(this);
        mEtInput.setOnEditorActionListener(this);
    }

    public void clearEditFocus(){
        mEtInput.setText("");
        mEtInput.clearFocus();
        InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEtInput.getWindowToken(),0);
    }

    public void initData(){

        mTvCurrent.setText(String.format("第%s页",mDatas.get(currentIndex).bookPageNo));
        // At either end of the list the neighbour label is hidden with INVISIBLE rather than GONE,
        // so it keeps its space and the bar's layout does not shift.
        if (currentIndex -1 < 0){
            mTvLast.setVisibility(INVISIBLE);
        }else {
            mTvLast.setVisibility(VISIBLE);
            mTvLast.setText(String.format("第%s页",mDatas.get(currentIndex -1).bookPageNo));
        }

        if (currentIndex + 1 < mDatas.size()){
            mTvNext.setVisibility(VISIBLE);
            mTvNext.setText(String.format("第%s页",mDatas.get(currentIndex + 1).bookPageNo));
        }else {
            mTvNext.setVisibility(INVISIBLE);
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_last){
            currentIndex--;
            initData();
            if (mPagerGuideViewListener!=null){
                mPagerGuideViewListener.onLastClick(currentIndex);
            }
        }else if (v.getId() == R.id.tv_next){
            currentIndex++;
            initData();
            if (mPagerGuideViewListener!=null){
                mPagerGuideViewListener.onNextClick(currentIndex);
            }
        }else if (v.getId() == R.id.tv_go){
            String tempPage = mEtInput.getText().toString().trim();
            // Blank input is ignored without clearing the field or hiding the keyboard.
            if (TextUtils.isEmpty(tempPage)){
                return;
            }
            Page page = getTargetFromPage(Long.parseLong(tempPage));
            if (page == null){
                ToastHelper.show(getContext(),"找不到对应的页码");
            }else {
                currentIndex = page.index;
                initData();
                if (mPagerGuideViewListener!=null){
                    mPagerGuideViewListener.onGotoClick(currentIndex);
                }
            }
            // Runs after both a successful jump and a miss, emptying the input and dismissing the
            // keyboard.
            clearEditFocus();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            // The keyboard's next action goes through the same path as tapping the go button;
            // returning false lets default editor handling proceed as well.
            mTvGo.callOnClick();
        }
        return false;
    }

    public PagerGuideView setDatas(List<T> datas){
        mDatas = datas;
        // With an empty list, mDatas is still replaced but currentIndex and the labels are left as
        // they were.
        if (!CollectionUtil.isEmpty(datas)){
            currentIndex=0;
            initData();
        }

        return this;
    }

    public void setPagerGuideViewListener(PagerGuideViewListener mPagerGuideViewListener) {
        this.mPagerGuideViewListener = mPagerGuideViewListener;
    }

    public interface PagerGuideViewListener{
        void onLastClick(int currentIndex);
        void onNextClick(int currentIndex);
        void onGotoClick(int currentIndex);
    }
}
