/*
 * Adds a status label and error counts from a BookContent record to the image preview page. The
 * factory packs the image type, address and record into a Bundle, and initParams unpacks them.
 * initView then uses the record to choose the label text and colour, which views show, and the two
 * error numbers, and tapping the image toggles the description bar.
 */
package com.zaltano.acc369common.ui.previewFile;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.data.network.BookContent;
import com.zaltano.acc369common.global.BuildConfigProxy;
import com.zaltano.framework.util.AspLog;

public class BookPreviewFragment extends PreviewImageFragment {
    private TextView mTvDes;
    public LinearLayout mLlDes;
    private BookContent bookContent;

    private TextView mTvChapterError;
    private TextView mTvPagerError;

    public LinearLayout mllErrorCount;

    /**
     * The arguments go in a Bundle so the platform can recreate the fragment with the same data,
     * and BookContent must be Serializable for putSerializable.
     */
    public static BookPreviewFragment getInstance(int imageType,final String imageUrl,BookContent bookContent) {
        BookPreviewFragment fragment = new BookPreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("imageType", imageType);
        bundle.putString("imageUrl", imageUrl);
        bundle.putSerializable("bookContent", bookContent);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initParams(Bundle arguments) {
        Bundle bundle = getArguments();
        if (null != bundle) {
            mImageUrl = bundle.getString("imageUrl");
            mImageType = bundle.getInt("imageType");
            bookContent = (BookContent) bundle.getSerializable("bookContent");
        }
        AspLog.d("PreviewImageFragment", "imageUrl:" + mImageUrl);
    }

    @Override
    public void initView(View contentView) {
        mLlMain = getContentViewBinding().llMain;
        mIvImage = getContentViewBinding().ivImage;
        mTvDes = getContentViewBinding().tvDes;
        mLlDes = getContentViewBinding().llDes;
        // This teacher-only visibility is only a default, because the "a" page type below always
        // shows the label.
        mTvDes.setVisibility(BuildConfigProxy.isTeacher() ? View.VISIBLE : View.GONE);

        mllErrorCount = getContentViewBinding().llErrorCount;

        // bookContent comes from the arguments and is used without a null check, so a fragment not
        // created through getInstance fails here. Pages of type "a" get an empty label in colour
        // c1 and hide the error counts. All other pages get an answered or unanswered label in
        // colour g1 or r1.
        if ("a".equals(bookContent.pageType)) {
            mTvDes.setText("");
            mTvDes.setTextColor(getActivity().getResources().getColor(R.color.c1));
            mTvDes.setVisibility(View.VISIBLE);

            mllErrorCount.setVisibility(View.GONE);
        } else {
            if (bookContent.isAnswer) {
                mTvDes.setText("已作答");
                mTvDes.setTextColor(getActivity().getResources().getColor(R.color.g1));
            } else {
                mTvDes.setText("未作答");
                mTvDes.setTextColor(getActivity().getResources().getColor(R.color.r1));
            }
            // For pages other than "a", the error counts are hidden in teacher builds and shown in
            // all other builds.
            mllErrorCount.setVisibility(BuildConfigProxy.isTeacher()?View.GONE:View.VISIBLE);

        }

        mTvChapterError = getContentViewBinding().tvChapterError;
        mTvPagerError = getContentViewBinding().tvPagerError;
        mTvChapterError.setText(""+bookContent.chaptererrorAnswerNum);
        mTvPagerError.setText(""+bookContent.errorAnswerNum);
        // A negative chapter count is shown as a dash, so -1 becomes "-". The page error count is
        // always shown as given.
        if (bookContent.chaptererrorAnswerNum < 0) {
            mTvChapterError.setText("-");
        }

        setViewInfo();
        mIvImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only INVISIBLE switches to VISIBLE, while GONE and VISIBLE both become
                // INVISIBLE, so the bar keeps its space in the layout.
                if (mLlDes.getVisibility() == View.INVISIBLE) {
                    mLlDes.setVisibility(View.VISIBLE);
                } else {
                    mLlDes.setVisibility(View.INVISIBLE);
                }
            }
        });
    }
}
