/*
 * Renders a question's options as tagged rows inside mLlChoice and keeps each option's isSelected
 * flag, the row styling and mQuestion.answerSet in step as the user taps. createChoiceView builds
 * the rows during initView and binds each to mClickChoiceQuestionListener. The built-in listener
 * sends types "a" and "j" to the single-choice path and every other type to the multi-choice path.
 * Each click path flips flags, restyles rows and recomputes answerSet, and when a wv_your_answer
 * view exists it reloads that view with the answer colored by PaperUtil.isAnswerCorrect. The
 * index-based methods reach rows through findOptionChild, so the rows must exist before they are
 * called, and the click paths change nothing while mIsShowAnalysis is true.
 */
package com.zaltano.acc369common.ui.paper.question;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.bean.OptionSet;
import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.paper.PaperQuestion;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.framework.util.AspLog;

/**
 * function : 试题 : 单/多项选择题
 */
public class ChoiceQuestion extends AbstractPaperQuestion {

    private static final String TAG = "PaperChoiceQuestion";


    /**
     * Listener built in the constructor that dispatches by question type. It is also used as the
     * row listener when the caller passes none.
     */
    public View.OnClickListener mClickListener;

    public ChoiceQuestion(Activity mActivity, Question mQuestion, PaperStateBean paperStateBean,
                          View.OnClickListener mClickChoiceQuestionListener) {
        super(mActivity, mQuestion, paperStateBean);

        // The question type is read on each click rather than at construction, so the branch
        // follows whatever type mQuestion has at that moment.
        mClickListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(ChoiceQuestion.this.mQuestion.getQuestionType().equals("a") ||
                        ChoiceQuestion.this.mQuestion.getQuestionType().equals("j") ){
                    AspLog.d(TAG," click single choice ....");
                    clickSingleChoice(v);

                }else{
                    AspLog.d(TAG," click multi choice ....");
                    clickMultiChoice(v);
                }
            }
        };

        // A caller-supplied listener replaces the built-in dispatch entirely, so when one is
        // given, clickSingleChoice and clickMultiChoice run only if that listener calls them.
        if(mClickChoiceQuestionListener==null)
            this.mClickChoiceQuestionListener=mClickListener;
        else
            this.mClickChoiceQuestionListener=mClickChoiceQuestionListener;

    }




    /////all choosed options
    public void clearChosedOptions(){
        // For type "d", each selected option is deselected through callOnClick, so the attached
        // listener updates both the flag and the styling. The option view for entry i is found
        // by its option index tag.
        if(mQuestion.getQuestionType().equals("d")){

            for(int i=0;i<mQuestion.optionSet.size();i++){
                if(mQuestion.optionSet.get(i).isSelected && findOptionChild(i)!=null)
                    findOptionChild(i).callOnClick();

            }

        }else if(mQuestion.getQuestionType().equals("a") || mQuestion.getQuestionType().equals("j")){
            // For "a" and "j", rows are restyled directly to the unselected circle look without
            // going through the listener, so no answer view is reloaded, and answerSet is then
            // emptied. Types other than "d", "a" and "j" leave their flags and answerSet
            // untouched.
            for(int i=0;i<mQuestion.optionSet.size();i++){
                if(mQuestion.optionSet.get(i).isSelected){
                    int drawableChosed= R.drawable.shape_hollow_circle_grey;
                    int textColor= mActivity.getResources().getColor(R.color.text_color_paper);
                    LinearLayout llOption=(LinearLayout)findOptionChild(i);
                    if(llOption!=null){
                        llOption.setBackgroundResource(R.color.transparent);
                        Button btnOption=(Button)llOption.findViewById(R.id.btn_choice_option);
                        btnOption.setBackgroundResource(drawableChosed);
                        btnOption.setTextColor(textColor);
                    }
                    // The flag is cleared even when no row carries this index, for example an
                    // option skipped in createChoiceView because it has neither name nor content.
                    mQuestion.optionSet.get(i).isSelected=false;

                }
            }
            mQuestion.answerSet="";
        }

    }

    /**
     * Scans the children of mLlChoice for the one whose option index tag equals optionIndex, and
     * returns null when none matches. Row position and option index can differ because
     * createChoiceView skips some options: if option 1 is skipped, option 2 sits at child position
     * 1.
     */
    private View findOptionChild(int optionIndex){
        for(int i=0;i<mLlChoice.getChildCount();i++){
            View child=mLlChoice.getChildAt(i);
            Object tag=child.getTag(R.id.tag_choice_option_index);
            if(tag instanceof Integer && (Integer)tag==optionIndex)
                return child;
        }
        return null;
    }

    /**
     * Clicks an option by its index. Indexes out of range, and indexes that have no row, do
     * nothing. The click goes through callOnClick, so whichever listener is attached decides the
     * effect.
     */
    public void clickOption(int optionIndex){

        if(optionIndex<0||optionIndex>=mQuestion.optionSet.size())
            return;
        View optionView=findOptionChild(optionIndex);
        if(optionView==null)
            return;

        // Single-choice types are always clicked, because with the default listener a repeated
        // click keeps the option selected. Other types are clicked only when the option is
        // unselected, so the toggle cannot clear an existing choice.
        if(mQuestion.getQuestionType().equals("a") || mQuestion.getQuestionType().equals("j")){
            optionView.callOnClick();
        }else{
            // multi choice: only select, never deselect
            if(!mQuestion.optionSet.get(optionIndex).isSelected){optionView.callOnClick();}

        }

    }
    /**
     * 多选题答案选项被点击
     */
    public void clickMultiChoice(View v) {
        // The view must be an option row: a LinearLayout that holds btn_choice_option and carries
        // an Integer option index tag. The tag is read before the try, so a row without it throws
        // to the caller.
        LinearLayout llChoice=(LinearLayout)v;
        Button btnOption=(Button) v.findViewById(R.id.btn_choice_option);
        int index = (Integer) v.getTag(R.id.tag_choice_option_index);
        try {
            if (!mIsShowAnalysis){
                Question chosedQuestion=mQuestion;
                int background=R.drawable.shape_hollow_rectangle_round_corner_grey;
                int drawableChosed=R.drawable.shape_rectangle_round_corner_blue;
                int textColor= mActivity.getResources().getColor(R.color.text_color_paper);
                int drawableChosedTextColor=mActivity.getResources().getColor(R.color.text_color_white);

                // Only this option is toggled and the others keep their flags, so several options
                // can be selected at once.
                if (!chosedQuestion.optionSet.get(index).isSelected){
                    llChoice.setBackgroundResource(R.color.bg_color_choose);
                    btnOption.setBackgroundResource(drawableChosed);
                    btnOption.setTextColor(drawableChosedTextColor);
                    chosedQuestion.optionSet.get(index).isSelected = true;

                }
                else{
                    llChoice.setBackgroundResource(R.color.transparent);
                    btnOption.setBackgroundResource(background);
                    btnOption.setTextColor(textColor);
                    chosedQuestion.optionSet.get(index).isSelected = false;
                }

                // answerSet is rebuilt from all the flags on every toggle instead of being
                // patched, so it follows the current optionSet.
                String convertedAnswerSet = PaperUtil.convertChoiceAnswerSet(chosedQuestion.optionSet);
                mQuestion.answerSet=convertedAnswerSet;

                WebView myAnswer = (WebView) rootView.findViewById(R.id.wv_your_answer);

                // answerText stays null when there is no wv_your_answer view, and the load below
                // is skipped in the same case.
                String answerText=null;
                if(myAnswer!=null) {
                    // Correctness is judged on the answerSet just stored. If that answer is empty
                    // and not judged correct, the text 未作答 is shown instead of a blank. When
                    // ParamsKey.IS_INK_SCREEN is set, all three cases use one color.
                    boolean isAnswerCorrect = PaperUtil.isAnswerCorrect(mQuestion);
                    if(isAnswerCorrect){
                        answerText = PaperUtil.getColorHtmlContent(mQuestion.answerSet,ParamsKey.IS_INK_SCREEN ? "#090909" : "#46c265",(int)PaperQuestion.mFontSize);
                    }else {

                        if (TextUtils.isEmpty(mQuestion.answerSet)) {
                            answerText = PaperUtil.getColorHtmlContent("未作答", ParamsKey.IS_INK_SCREEN ? "#090909" : "#f76363",(int)PaperQuestion.mFontSize);
                        } else {
                            answerText = PaperUtil.getColorHtmlContent(mQuestion.answerSet,ParamsKey.IS_INK_SCREEN ? "#090909" : "#f76363",(int)PaperQuestion.mFontSize);
                        }
                    }
                }

                if(myAnswer!=null)
                    myAnswer.loadDataWithBaseURL("file:///android_asset/", PaperUtil.getHtmlContent(mActivity,answerText,(int)PaperQuestion.mFontSize), "text/html", "UTF-8", null);

            }
        }catch (Exception e){
            // Any later failure, such as an index out of range or a missing button, is printed and
            // swallowed. Flags may therefore already have changed when the view update fails.
            e.printStackTrace();
        }

    }
    /**
     * 多选题答案选项被点击(按选项下标)
     */
    public void clickMultiChoice(int optionIndex) {
        // Same toggle as the view overload, but the option is found by its option index tag.
        // An optionIndex without an option view in mLlChoice is ignored.
        LinearLayout llChoice=(LinearLayout)findOptionChild(optionIndex);
        if(llChoice==null)
            return;
        Button btnOption=(Button) llChoice.findViewById(R.id.btn_choice_option);
        try {
            if (!mIsShowAnalysis){
                Question chosedQuestion=mQuestion;
                int background=R.drawable.shape_hollow_rectangle_round_corner_grey;
                int drawableChosed=R.drawable.shape_rectangle_round_corner_blue;
                int textColor= mActivity.getResources().getColor(R.color.text_color_paper);
                int drawableChosedTextColor=mActivity.getResources().getColor(R.color.text_color_white);

                if (!chosedQuestion.optionSet.get(optionIndex).isSelected){
                    llChoice.setBackgroundResource(R.color.bg_color_choose);
                    btnOption.setBackgroundResource(drawableChosed);
                    btnOption.setTextColor(drawableChosedTextColor);
                    chosedQuestion.optionSet.get(optionIndex).isSelected = true;

                }
                else{
                    llChoice.setBackgroundResource(R.color.transparent);
                    btnOption.setBackgroundResource(background);
                    btnOption.setTextColor(textColor);
                    chosedQuestion.optionSet.get(optionIndex).isSelected = false;
                }

                String convertedAnswerSet = PaperUtil.convertChoiceAnswerSet(chosedQuestion.optionSet);
                mQuestion.answerSet=convertedAnswerSet;

                WebView myAnswer = (WebView) rootView.findViewById(R.id.wv_your_answer);

                String answerText=null;
                if(myAnswer!=null) {
                    boolean isAnswerCorrect = PaperUtil.isAnswerCorrect(mQuestion);
                    if(isAnswerCorrect){
                        answerText = PaperUtil.getColorHtmlContent(mQuestion.answerSet,ParamsKey.IS_INK_SCREEN ? "#090909" : "#46c265",(int)PaperQuestion.mFontSize);
                    }else {

                        if (TextUtils.isEmpty(mQuestion.answerSet)) {
                            answerText = PaperUtil.getColorHtmlContent("未作答", ParamsKey.IS_INK_SCREEN ? "#090909" : "#f76363",(int)PaperQuestion.mFontSize);
                        } else {
                            answerText = PaperUtil.getColorHtmlContent(mQuestion.answerSet,ParamsKey.IS_INK_SCREEN ? "#090909" : "#f76363",(int)PaperQuestion.mFontSize);
                        }
                    }
                }

                if(myAnswer!=null)
                    myAnswer.loadDataWithBaseURL("file:///android_asset/", PaperUtil.getHtmlContent(mActivity,answerText,(int)PaperQuestion.mFontSize), "text/html", "UTF-8", null);

            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * 单选题答案选项被点击
     */
    public void clickSingleChoice(View v) {
        // Same cast and tag rules as clickMultiChoice(View); the tag is read outside the try.
        LinearLayout llChoice=(LinearLayout)v;
        Button btnOption=(Button) v.findViewById(R.id.btn_choice_option);
        int index = (Integer) v.getTag(R.id.tag_choice_option_index);
        try {
            if (!mIsShowAnalysis) {
                int background=R.drawable.shape_hollow_circle_grey;
                int drawableChosed=R.drawable.shape_circle_blue;
                int textColor= mActivity.getResources().getColor(R.color.text_color_paper);
                int drawableChosedTextColor=mActivity.getResources().getColor(R.color.text_color_white);
                // Every flag is cleared and every row is reset to the unselected circle look
                // before the tapped option is marked, so a single option ends up selected.
                for(int i=0;i<mQuestion.optionSet.size();i++){
                    mQuestion.optionSet.get(i).isSelected=false;
                }
                // Every child of mLlChoice is cast to LinearLayout and must contain
                // btn_choice_option, otherwise the cast or the style call throws into the catch
                // below.
                for(int i=0;i<mLlChoice.getChildCount();i++){
                    LinearLayout llOption=(LinearLayout)mLlChoice.getChildAt(i);
                    Button btnOption2=(Button)llOption.findViewById(R.id.btn_choice_option);
                    llOption.setBackgroundResource(R.color.transparent);
                    btnOption2.setBackgroundResource(background);
                    btnOption2.setTextColor(textColor);
                }
                llChoice.setBackgroundResource(R.color.bg_color_choose);
                btnOption.setBackgroundResource(drawableChosed);
                btnOption.setTextColor(drawableChosedTextColor);
                mQuestion.optionSet.get(index).isSelected=true;

                String convertedAnswerSet="";
                // For "j", the answer is the word true or false, taken from the first selected
                // option whose content is 对 or 错. A selected option with any other content leaves
                // an empty string. For example, selecting the option whose content is 错 gives
                // answerSet "false". The other types use PaperUtil.convertChoiceAnswerSet.
                if(mQuestion.getQuestionType().equals("j")){
                    if(mQuestion!=null&&mQuestion.optionSet!=null){
                        for(int j=0;j<mQuestion.optionSet.size();j++){
                            OptionSet optionSet=mQuestion.optionSet.get(j);
                            if(optionSet.isSelected){
                                if(optionSet.content.equals("对")){
                                    convertedAnswerSet="true";
                                    //one choosed is enough
                                    break;
                                }else if(optionSet.content.equals("错")){
                                    convertedAnswerSet="false";
                                }
                                //one choosed is enough
                                break;
                            }
                        }
                    }
                }else if(mQuestion.getQuestionType().equals("a")){
                    convertedAnswerSet= PaperUtil.convertChoiceAnswerSet(mQuestion.optionSet);
                }else{
                    convertedAnswerSet= PaperUtil.convertChoiceAnswerSet(mQuestion.optionSet);
                }

                //保存
                mQuestion.answerSet=convertedAnswerSet;

                //get your answer view object
                WebView myAnswer = (WebView) rootView.findViewById(R.id.wv_your_answer);

                String answerText=null;
                // Unlike the multi-choice path, an empty answer gets no 未作答 text here; the answer
                // is shown as it is, in either the correct or the incorrect color.
                if(myAnswer!=null) {
                    boolean isAnswerCorrect = PaperUtil.isAnswerCorrect(mQuestion);
                    if(isAnswerCorrect){
                        answerText = PaperUtil.getColorHtmlContent(mQuestion.answerSet,ParamsKey.IS_INK_SCREEN ? "#090909" : "#46c265",(int)PaperQuestion.mFontSize);

                    }else {
                        answerText = PaperUtil.getColorHtmlContent(mQuestion.answerSet,ParamsKey.IS_INK_SCREEN ? "#090909" : "#f76363",(int)PaperQuestion.mFontSize);
                    }
                }
                if(myAnswer!=null)
                    myAnswer.loadDataWithBaseURL("file:///android_asset/", PaperUtil.getHtmlContent(mActivity, answerText,(int)PaperQuestion.mFontSize), "text/html", "UTF-8", null);

            }
        }catch (Exception e){
            // Failures after the flags are reset are printed and swallowed, which can leave every
            // option unselected.
            e.printStackTrace();
        }
    }

    /**
     * 单选题答案选项被点击(按选项下标)
     */
    public void clickSingleChoice(int optionIndex) {
        // An index with no row returns before any flag is cleared; otherwise the flow matches the
        // view overload.
        LinearLayout llChoice=(LinearLayout)findOptionChild(optionIndex);
        if(llChoice==null)
            return;
        Button btnOption=(Button) llChoice.findViewById(R.id.btn_choice_option);
        try {
            if (!mIsShowAnalysis) {
                int background=R.drawable.shape_hollow_circle_grey;
                int drawableChosed=R.drawable.shape_circle_blue;
                int textColor= mActivity.getResources().getColor(R.color.text_color_paper);
                int drawableChosedTextColor=mActivity.getResources().getColor(R.color.text_color_white);
                for(int i=0;i<mQuestion.optionSet.size();i++){
                    mQuestion.optionSet.get(i).isSelected=false;
                }
                for(int i=0;i<mLlChoice.getChildCount();i++){
                    LinearLayout llOption=(LinearLayout)mLlChoice.getChildAt(i);
                    Button btnOption2=(Button)llOption.findViewById(R.id.btn_choice_option);
                    llOption.setBackgroundResource(R.color.transparent);
                    btnOption2.setBackgroundResource(background);
                    btnOption2.setTextColor(textColor);
                }
                llChoice.setBackgroundResource(R.color.bg_color_choose);
                btnOption.setBackgroundResource(drawableChosed);
                btnOption.setTextColor(drawableChosedTextColor);
                // The index overload finds the option view by its option index tag, and
                // optionIndex is also the optionSet index.
                mQuestion.optionSet.get(optionIndex).isSelected=true;

                String convertedAnswerSet="";
                if(mQuestion.getQuestionType().equals("j")){
                    if(mQuestion!=null&&mQuestion.optionSet!=null){
                        for(int j=0;j<mQuestion.optionSet.size();j++){
                            OptionSet optionSet=mQuestion.optionSet.get(j);
                            if(optionSet.isSelected){
                                if(optionSet.content.equals("对")){
                                    convertedAnswerSet="true";
                                    //one choosed is enough
                                    break;
                                }else if(optionSet.content.equals("错")){
                                    convertedAnswerSet="false";
                                }
                                //one choosed is enough
                                break;
                            }
                        }
                    }
                }else if(mQuestion.getQuestionType().equals("a")){
                    convertedAnswerSet= PaperUtil.convertChoiceAnswerSet(mQuestion.optionSet);
                }else{
                    convertedAnswerSet= PaperUtil.convertChoiceAnswerSet(mQuestion.optionSet);
                }

                //保存
                mQuestion.answerSet=convertedAnswerSet;

                //get your answer view object
                WebView myAnswer = (WebView) rootView.findViewById(R.id.wv_your_answer);

                String answerText=null;
                if(myAnswer!=null) {
                    boolean isAnswerCorrect = PaperUtil.isAnswerCorrect(mQuestion);
                    if(isAnswerCorrect){
                        answerText = PaperUtil.getColorHtmlContent(mQuestion.answerSet,ParamsKey.IS_INK_SCREEN ? "#090909" : "#46c265",(int)PaperQuestion.mFontSize);

                    }else {
                        answerText = PaperUtil.getColorHtmlContent(mQuestion.answerSet,ParamsKey.IS_INK_SCREEN ? "#090909" : "#f76363",(int)PaperQuestion.mFontSize);
                    }
                }
                if(myAnswer!=null)
                    myAnswer.loadDataWithBaseURL("file:///android_asset/", PaperUtil.getHtmlContent(mActivity, answerText,(int)PaperQuestion.mFontSize), "text/html", "UTF-8", null);

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * 创建试题的选项视图
     */
    public void createChoiceView(View v) {
        // Old rows are removed first, so repeated calls do not duplicate options. Type "o000" gets
        // no rows. Options with neither name nor content are skipped, but the index passed on is
        // still the optionSet index i, not the row position.
        mLlChoice.removeAllViews();
        if (mQuestion != null && mQuestion.optionSet != null) {
            if (!"o000".equals(mQuestion.getQuestionType())) {
                for (int i = 0; i < mQuestion.optionSet.size(); i++) {
                    OptionSet option = mQuestion.optionSet.get(i);
                    if(option.name==null&&option.content==null)
                        continue;

                    View optionView=createOptionView(mQuestion.questionNo,0,i);

                    mLlChoice.addView(optionView);
                }
            }
        }
    }

    /**
     * Builds one row through questionOption; createChoiceView always passes style 0. It then sets
     * mClickChoiceQuestionListener as the click listener of the returned view, so both taps and
     * callOnClick reach that listener.
     */
    public View createOptionView(int questionNo,final  int optionViewStyle, int optionIndex){
        View optionView=questionOption.createOptionView(
                mActivity,mInflater,mQuestion,
                questionNo,optionViewStyle,
                optionIndex,
                mIsShowAnalysis,
                mIsShowExplain,
                mImageClickListener,
                mClickChoiceQuestionListener
        );

        optionView.setOnClickListener(mClickChoiceQuestionListener);


        return optionView;

    }

    /**
     * The option rows are built right after super.initView. The choice area and the container are
     * then shown, while the list and the subjective area are hidden.
     */
    @Override
    public void initView(View itemView) {
        super.initView(itemView);

        //1、创建试题的选项
        createChoiceView(itemView);

        //2、根据题型显示界面
        mLlChoice.setVisibility(View.VISIBLE);
        mLlContainer.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        mLlSubjective.setVisibility(View.GONE);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Left empty: choice questions submit nothing from here.
     */
    @Override
    public void callAnnotationsSubmit(Handler annotationHandler,int fromType) {

    }
}
