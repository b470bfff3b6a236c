/*
 * Abstract base for question fragments: initParams reads the questionStatistics argument, asks the
 * subclass for its PaperQuestion through createPaperQuestionObject and creates a PaperAnalysis,
 * and onDestroy releases both. It also renders the question's views to bitmaps.
 */
package com.zaltano.acc369common.ui.paper.subPaper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.zaltano.acc369common.model.bean.QuestionStatistics;
import com.zaltano.acc369common.ui.paper.BasePaperQuestionFragment;
import com.zaltano.acc369common.ui.paper.PaperQuestion;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.acc369common.ui.paper.question.SubjectiveQuestion;

public abstract class PaperQuestionFragment extends BasePaperQuestionFragment {

    public QuestionStatistics mQuestionStatistics;

    public PaperQuestionAnnotation mQuestionAnnotation;// 小题批注基本信息

    public abstract PaperQuestion createPaperQuestionObject();
    /**
     * The view must already be laid out, since Bitmap.createBitmap rejects zero width or height;
     * the white fill keeps transparent areas from staying transparent.
     */
    private Bitmap getBitmapFromView(View view) {
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(), Bitmap.Config.ARGB_8888);
        returnedBitmap.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(returnedBitmap);
        view.draw(canvas);
        return  returnedBitmap;
    }

    /**
     * 获取试题截图
     */
    public  Bitmap getBitmapFromPaperQuestion(){
        Bitmap  titleBuffer  =getBitmapFromView(mPaperQuestin.wvQuestionTitle);
        Bitmap mBufferedImage = titleBuffer;
        // Questions that PaperUtil.isZongheti accepts and SubjectiveQuestion instances return the
        // title image alone; others stack the title over mLlContainer, so a 1080x300 title and
        // 1080x500 container give 1080x800.
        if(PaperUtil.isZongheti(mQuestion)){
        }else {
            if(mPaperQuestin instanceof SubjectiveQuestion){
            }else {
                mBufferedImage = Bitmap.createBitmap(mPaperQuestin.wvQuestionTitle.getWidth(), mPaperQuestin.wvQuestionTitle.getHeight() + mPaperQuestin.mLlContainer.getHeight(), Bitmap.Config.ARGB_8888);
                mBufferedImage.eraseColor(Color.WHITE);
                Canvas canavl = new Canvas(mBufferedImage);
                canavl.translate(0, 0);
                mPaperQuestin.wvQuestionTitle.draw(canavl);
                canavl.translate(0, mPaperQuestin.wvQuestionTitle.getHeight()); //移动位置
                mPaperQuestin.mLlContainer.draw(canavl);
            }
        }
        return mBufferedImage;
    }

    @Override
    public void initParams() {
        super.initParams();
        // getArguments must be non-null; a missing questionStatistics entry leaves the field null.
        mQuestionStatistics = (QuestionStatistics)getArguments().getSerializable("questionStatistics");
        // Runs after super.initParams; the subclass's createPaperQuestionObject reads mQuestion
        // and mPaperStateBean at this point.
        mPaperQuestin = createPaperQuestionObject();
        mPaperAnalysis = new PaperAnalysis(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks cover a destroy that happens before initParams assigned these.
        if (mPaperQuestin != null) {
            mPaperQuestin.onDestroy();
        }
        if (mPaperAnalysis != null) {
            mPaperAnalysis.destroy();
        }

    }
}
