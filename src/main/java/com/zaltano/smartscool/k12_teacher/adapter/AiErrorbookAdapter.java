/*
 * Binds each wrong-answer Question in a RecyclerView list and draws its options. setItemData fills
 * in the wrong count, the score rate and a numbered header with type and score, and renders the
 * question stem in a WebView. It then builds one option row per choice through createChoiceView,
 * createOptionView and createOptionContent. createOptionView colours each option's badge from the
 * question's answer fields, and createOptionContent renders the option text in a WebView set up by
 * initWebView or in a plain TextView. Every font size comes from the shared
 * PaperQuestion.mFontSize.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import app.util.DensityUtil;
import com.zaltano.acc369common.model.bean.OptionSet;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.acc369common.ui.paper.PaperQuestion;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.acc369common.ui.paper.question.JsInterationUtil;
import com.zaltano.acc369common.ui.paper.question.QuestionOptionFactory;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.view.flowview.FlowLayout;
import com.zaltano.smartscool.k12_teacher.R;
import app.databinding.AiErrorbookItemBinding;
import com.zaltano.smartscool.k12_teacher.teach.homework.StudentMarkDetailActivity;

import java.util.List;

public class AiErrorbookAdapter extends BaseRecyclerAdapter<Question> {

    /**
     * Set only when the constructor's context is an Activity; option layouts are inflated with it
     * and the stem page is built with it.
     */
    protected Activity mActivity;

    /**
     * Replaced on every setItemData call, so it only points at the holder bound most recently.
     */
    AiErrorbookItemBinding binding;

    public AiErrorbookAdapter(Context context, List<Question> datas, int layoutResId, View.OnClickListener onClickListener) {
        super(context, datas, layoutResId, onClickListener);
        if(context instanceof Activity){
            mActivity = (Activity) context;
        }
    }

    @Override

    public void setItemData(BaseViewHolder holder, int position, Question item) {
        binding = (AiErrorbookItemBinding)holder.getBinding();
        binding.wrongnum.setText(item.wrongNum +"");
        binding.scoreRateStr.setText(item.scoreRateStr);
        // Position is zero-based, so the first item shows 1 before the type name, followed by the
        // score in brackets.
        binding.tvQuestionType.setText(String.format("%s.%s (%s分)", (position + 1), item.questionTypeName, item.score));
        //去掉p标签
        item.content =  item.content.replace("<p><br/></p>", "");
        //去掉换行符
        item.content = item.content.replace("\n", "");

        // The two replacements above rewrite item.content on the Question itself, so later binds
        // see already-cleaned text and removing the markers again changes nothing.
        String content = PaperUtil.getColorHtmlContent(item.content,"#333",(int)PaperQuestion.mFontSize);
        // The stem is coloured first and then wrapped into a full page; the asset base URL lets
        // that page refer to files under android_asset.
        binding.wvQuestionTitle.loadDataWithBaseURL("file:///android_asset/", PaperUtil.getHtmlContent(mActivity, content, (int)PaperQuestion.mFontSize), "text/html", "UTF-8", null);

        // Option rows are rebuilt on every bind because createChoiceView clears the container
        // before adding rows.
        createChoiceView(binding.llChoice,item);

        // The shared click listener receives the answer view and can read the bound Question back
        // from its tag.
        binding.answer.setTag(item);
        binding.answer.setOnClickListener(mOnClickListener);

        // Only in this activity is the label rewritten; other hosts keep whatever text the layout
        // gives it.
        if(mContext instanceof StudentMarkDetailActivity){
            binding.tvRate.setText("班级得分率");
        }
    }

    /**
     * Clears old rows first, so a recycled holder never keeps options from a previous question.
     * Nothing is added when there is no option set, when the question has child questions, or when
     * subobjective is "s"; otherwise one row is added per option, in option order.
     */
    protected void createChoiceView(LinearLayout parentLayout,Question question) {
        parentLayout.removeAllViews();
        if (question == null || question.optionSet == null) {
            return;
        }
        if (question.childQuestions != null
                || "s".equals(question.subobjective)) {
            return;
        }

        for (int i = 0; i < question.optionSet.size(); i++) {
            parentLayout.addView(createOptionView(question,i));
        }
    }

    protected View createOptionView(Question question, int index) {
        // Delegates without a click listener, so touching an option's WebView content reports
        // nothing from here.
        return createOptionView(mActivity, question, index, null);
    }

    /**
     * 创建选择题选项
     *
     * @param index    选项编号
     */
    protected View createOptionView(Activity activity, Question question, int index, View.OnClickListener onClickListener) {
        // Inflated with a null parent, so the root's XML layout params are not applied by this
        // inflate call.
        View layout = LayoutInflater.from(activity).inflate(R.layout.view_paper_choice_question_option_new, null);

        LinearLayout ll_choice_option = (LinearLayout) layout.findViewById(R.id.ll_choice_option);
        LinearLayout ll_option = (LinearLayout) layout.findViewById(R.id.ll_option);
        Button option_name = (Button) layout.findViewById(R.id.option_name);

        int textColor, textColorSelected, normalResId, optionResId, wrongResId;
        String questionType = question.getQuestionType();
        String system = question.answerSet;
        String answerSet = question.rightAnswer;
        OptionSet optionSet = question.optionSet.get(index);
        // Every option of the question is marked selected as soon as answerSet is non-null,
        // whatever its letter; the "j" branch below reads this flag.
        if(question.answerSet != null){
            optionSet.isSelected = true;
        }
        // For this type with exactly two options, the names are overwritten with a check and a
        // cross on every call. The current optionSet is one of those two objects, so the new name
        // is what the badge text shows below.
        if("判断题".equals(question.questionTypeName) && !CollectionUtil.isEmpty(question.optionSet) && question.optionSet.size() == 2){
            question.optionSet.get(0).name = "√";
            question.optionSet.get(1).name = "×";
        }
        textColor = activity.getResources().getColor(R.color.text_color_paper);
        textColorSelected = activity.getResources().getColor(R.color.text_color_white);

        // Multi-choice questions get rounded squares and every other type gets circles; the three
        // ids are the normal, correct and wrong states.
        if (PaperUtil.isMultiChoiceQuestion(questionType)) {
            //多选题方形样式
            normalResId = R.drawable.shape_hollow_rectangle_round_corner_grey;
            optionResId = R.drawable.shape_rectangle_round_corner_green;
            wrongResId = R.drawable.shape_rectangle_round_corner_red;
        } else {
            //单选题圆形样式
            normalResId = R.drawable.shape_hollow_circle_grey;
            optionResId = R.drawable.shape_circle_green;
            wrongResId = R.drawable.shape_circle_red;
        }
        //整个小题是否答对
        boolean bRet = PaperUtil.isAnswerCorrect(question);

        // Default look; the next block switches to the correct style when the option's answer
        // field is the string "true".
        option_name.setBackgroundResource(normalResId);
        option_name.setText(optionSet.name);
        if(optionSet != null && !TextUtils.isEmpty(optionSet.answer)){
            if(optionSet.name != null){
                if(optionSet.answer.equals("true")){
                    option_name.setBackgroundResource(optionResId);
                    option_name.setTextColor(textColorSelected);
                }
            }
        }

        // When the whole question is right, options marked "true" are drawn correct and all others
        // go back to the normal style.
        if (bRet)
        {
            //正确
            if("true".equals(optionSet.answer))
            {
                option_name.setTextColor(textColorSelected);
                option_name.setBackgroundResource(optionResId);
            }
            else if( optionSet.isSelected && !bRet)
            {
                option_name.setTextColor(textColorSelected);
                option_name.setBackgroundResource(wrongResId);
            }
            else
            {
                option_name.setTextColor(textColor);
                option_name.setBackgroundResource(normalResId);
            }
        }
        else
        {
            // A "j" question shows the "true" option in the correct style. Because isSelected was
            // set on every option whenever answerSet exists, each other option then gets the wrong
            // style; without answerSet those options stay normal.
            if(questionType.equals("j"))
            {
                if("true".equals(optionSet.answer)) {
                    option_name.setTextColor(textColorSelected);
                    option_name.setBackgroundResource(optionResId);
                }
                else if( optionSet.isSelected)
                {
                    option_name.setTextColor(textColorSelected);
                    option_name.setBackgroundResource(wrongResId);
                }
                else
                {
                    option_name.setTextColor(textColor);
                    option_name.setBackgroundResource(normalResId);
                }
            }
            else
            {
                // With an empty answerSet the option keeps the styling set before this branch, so
                // options marked "true" still show the correct style.
                if(TextUtils.isEmpty(system))
                {

                }
                else if( system.contains(optionSet.name))
                {
                    // Matching is by substring on the option name. For a multi-choice question
                    // with rightAnswer "AB" and answerSet "AC", option A is in both and gets the
                    // mixed background, and C, only in answerSet, gets the wrong style. B is not
                    // in answerSet and keeps its earlier style.
                    if(answerSet.contains(optionSet.name) && PaperUtil.isMultiChoiceQuestion(questionType))
                    {
                        // 部分正确
                        option_name.setBackgroundResource(R.drawable.bg_box_mixed);
                    }
                    else
                    {
                        // 选错的选项
                        option_name.setBackgroundResource(wrongResId);
                    }
                    option_name.setTextColor(textColorSelected);
                }
            }
        }
        // Option text goes into ll_option; the listener is passed on so that touches on WebView
        // content can report the whole option layout.
        createOptionContent(activity, layout, ll_option, optionSet.content,onClickListener);
        ll_choice_option.setTag(layout);
        // Together these tags let a click handler get back both the option view and its index from
        // the row.
        ll_choice_option.setTag(R.id.tag_choice_option_index,index);
        return layout;
    }

    /**
     * Wraps the option content in a new FlowLayout and appends it to parentLayout, so calling this
     * twice on the same parent adds two copies. Null content becomes an empty string before
     * PaperUtil.useWebView chooses between the WebView and TextView paths.
     */
    public void createOptionContent(final Context context, final View convetView, final LinearLayout parentLayout, String element,final View.OnClickListener onClickListener) {
        FlowLayout flowLayout = new FlowLayout(context);

        flowLayout.removeAllViews();

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        flowLayout.setLayoutParams(layoutParams);
        if (TextUtils.isEmpty(element)) element = "";
        // Each video tag gets a poster image from the app assets, so the player shows a picture
        // before playback.
        String content = element.replace("<video ", "<video poster=\"file:///android_asset/htmlVideoDefault/icon_bg_music.jpg\" ");
        if (PaperUtil.useWebView(content)) {
            content = PaperUtil.getColorHtmlContent(
                    content,
                    "#666",
                    (int) PaperQuestion.mFontSize);
            content = content.replace("<p><br/></p>", "");

            // A fresh WebView per option, with scroll bars off and sized to its content.
            WebView wvQuestionTitle = new WebView(context);
            wvQuestionTitle.setHorizontalScrollBarEnabled(false);
            wvQuestionTitle.setVerticalScrollBarEnabled(false);
            initWebView(wvQuestionTitle,context);
            wvQuestionTitle.loadDataWithBaseURL("file:///android_asset/", PaperUtil.getHtmlContent(context, PaperUtil.replaceBlank(content), (int) PaperQuestion.mFontSize), "text/html", "UTF-8", null);
            wvQuestionTitle.setVisibility(View.VISIBLE);
            wvQuestionTitle.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // ACTION_UP reports the option layout to the listener. Returning false leaves the
            // event to the WebView, so its own touch handling, such as image clicks, still runs.
            wvQuestionTitle.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (onClickListener != null) {
                            onClickListener.onClick(convetView);
                        }
                    }
                    return false;
                }
            });
            flowLayout.addView(wvQuestionTitle);
            flowLayout.setPadding(0, DensityUtil.dp2px(5), 0, 0);

        } else {
            TextView textView = new TextView(context);
            textView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            // The context-free setTextAppearance exists from API 23; older devices need the
            // overload that takes a context.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textView.setTextAppearance(R.style.YsQuestionOptionText);
            } else {
                textView.setTextAppearance(context, R.style.YsQuestionOptionText);
            }
            // HTML is filtered by PaperUtil before parsing. The explicit size set next replaces
            // the text size from the style.
            textView.setText(Html.fromHtml(PaperUtil.filterAndReplaceHtml(content)));
            textView.setTextSize(PaperQuestion.mFontSize);
            flowLayout.addView(textView);
        }

        parentLayout.addView(flowLayout);
    }

    /**
     * Configures the WebView before content loads: transparent background, font sizes from
     * PaperQuestion.mFontSize, JavaScript on, a JsInteration object exposed to page scripts as
     * control, and file access off.
     */
    protected void initWebView(final WebView wvQuestionTitle, Context context) {
        wvQuestionTitle.getSettings().setDefaultTextEncodingName("UTF-8");
        wvQuestionTitle.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
        wvQuestionTitle.getSettings().setDefaultFixedFontSize((int) PaperQuestion.mFontSize);
        wvQuestionTitle.getSettings().setDefaultFontSize((int) PaperQuestion.mFontSize);
        wvQuestionTitle.getSettings().setJavaScriptEnabled(true);
        wvQuestionTitle.getSettings().setAllowFileAccess(false);
        wvQuestionTitle.addJavascriptInterface(new QuestionOptionFactory.JsInteration(context) , "control");
        // TEXT_AUTOSIZING is only available from KITKAT; earlier versions fall back to NORMAL.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            wvQuestionTitle.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            wvQuestionTitle.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        wvQuestionTitle.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Leaves every URL to the default WebViewClient decision.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Image click handlers are attached only after the page finishes loading, when its
                // images are present.
                JsInterationUtil.addImageClickListner(wvQuestionTitle);
            }

        });
    }
}
