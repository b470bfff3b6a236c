/*
 * Renders a list of questions for picking into a paper, each row showing number and title, a
 * difficulty tag, the stem in a WebView, choice options and the stems of child questions.
 * setItemData drives each row: it tags the clickable views with the question and position and
 * attaches one shared click listener. It then decides which of the title, index and answer views
 * to show from questionMap and the host activity's cloudQuestionIds. Finally it builds options
 * through addOptionViews, buildOptionView, createOptionView and addContentView, with setupWebView
 * preparing rich-text option bodies. Image preview goes through previewClickListener and
 * openPreview, and most helpers use the activity field, so the adapter needs an Activity as its
 * context.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.zaltano.acc369common.model.bean.ExamResultInfo;
import com.zaltano.acc369common.model.bean.OptionSet;
import com.zaltano.acc369common.model.bean.PaperStateBean;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.acc369common.ui.paper.PaperQuestion;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.acc369common.ui.paper.question.JsInterationUtil;
import com.zaltano.acc369common.ui.paper.question.QuestionOptionFactory;
import com.zaltano.acc369common.ui.previewFile.PreviewImageActivity;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.StringUtil;
import com.zaltano.framework.view.flowview.FlowLayout;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.paper.VerticalPaperSelectActivity;

import app.databinding.SelectQuestionItemBinding;
import app.util.DensityUtil;

import java.util.List;
import java.util.Map;

/**
 *  试题选择列表adapter
 */
public class QuestionAdapter extends BaseRecyclerAdapter<Question> {
    /**
     * Set only when the constructor's context is an Activity; otherwise it stays null, while dp
     * conversion, HTML building, the selection lookup and option inflation all read it.
     */
    public Activity activity;
    public PaperStateBean paperState;
    public ExamResultInfo examResult;
    /**
     * Questions already picked, keyed by questionId; a key here marks the row as chosen.
     */
    public Map<String, Question> questionMap;
    /**
     * Chooses between the two visibility schemes in setItemData.
     */
    public boolean examMode;

    public QuestionAdapter(Context context, List<Question> mDatas, int itemLayoutId, PaperStateBean paperStateBean, ExamResultInfo examResult, Map<String, Question> questionMap, boolean examMode, View.OnClickListener onClickListener) {
        super(context, mDatas, itemLayoutId);
        this.paperState = paperStateBean;
        this.examResult = examResult;
        this.questionMap = questionMap;
        this.examMode = examMode;

        if(context instanceof Activity) {
            this.activity = (Activity) context;
        }
        // The listener goes into the base class's mOnClickListener, which setItemData attaches to
        // seven views of every row.
        this.mOnClickListener = onClickListener;
    }

    @Override
    public void setItemData(BaseViewHolder holder, final int position, final Question question) {
        SelectQuestionItemBinding binding = (SelectQuestionItemBinding) holder.getBinding();
        // Every clickable view carries the question under tag_question, so the one shared listener
        // can tell which question was tapped whatever view got the tap; only the title, index and
        // answer views also carry the row position under tag_index.
        binding.titleView.setTag(R.id.tag_question, question);
        binding.indexView.setTag(R.id.tag_question, question);
        binding.answerView.setTag(R.id.tag_question, question);
        binding.scoreView.setTag(R.id.tag_question, question);
        binding.optionsLayout.setTag(R.id.tag_question, question);

        binding.interceptContainer.setTag(R.id.tag_question, question);
        binding.interceptLayout.setTag(R.id.tag_question, question);


        binding.titleView.setTag(R.id.tag_index, position);
        binding.indexView.setTag(R.id.tag_index, position);
        binding.answerView.setTag(R.id.tag_index, position);

        binding.titleView.setOnClickListener(mOnClickListener);
        binding.indexView.setOnClickListener(mOnClickListener);
        binding.answerView.setOnClickListener(mOnClickListener);
        binding.scoreView.setOnClickListener(mOnClickListener);
        binding.optionsLayout.setOnClickListener(mOnClickListener);
        binding.interceptContainer.setOnClickListener(mOnClickListener);
        binding.interceptLayout.setOnClickListener(mOnClickListener);

        // A question counts as chosen if its id is a key in questionMap or appears in the
        // activity's cloudQuestionIds. In exam mode a chosen row shows the index view, disabled
        // and with the text 已选, and an unchosen row shows the answer view. Outside exam mode a
        // chosen row shows the index view and an unchosen one shows the title view.
        if (examMode) {
           if (questionMap.containsKey(question.questionId) || isIdSelected(question.questionId)) {
                binding.titleView.setVisibility(View.GONE);
                binding.indexView.setVisibility(View.VISIBLE);
                binding.indexView.setText("已选");
                binding.indexView.setEnabled(false);
                binding.answerView.setVisibility(View.GONE);
            } else {
                binding.titleView.setVisibility(View.GONE);
                binding.indexView.setVisibility(View.GONE);
                binding.answerView.setVisibility(View.VISIBLE);
            }
        } else {
            if (questionMap.containsKey(question.questionId) || isIdSelected(question.questionId)) {
                binding.titleView.setVisibility(View.GONE);
                binding.indexView.setVisibility(View.VISIBLE);
                binding.answerView.setVisibility(View.GONE);
            } else {
                binding.titleView.setVisibility(View.VISIBLE);
                binding.indexView.setVisibility(View.GONE);
                binding.answerView.setVisibility(View.GONE);
            }
        }

        //题号和题名
        binding.analysisView.setText((position + 1) + ". " + question.questionname);

        //难度
        switch (question.difficultyType) {
            case "1":
                binding.contentView.setText("容易");
                binding.contentView.setBackgroundResource(R.drawable.shape_rectangle_round_corner_light_green);
                break;
            case "2":
                binding.contentView.setText("较易");
                binding.contentView.setBackgroundResource(R.drawable.shape_rectangle_round_corner_light_green);
                break;
            case "3":
                binding.contentView.setText("一般");
                binding.contentView.setBackgroundResource(R.drawable.shape_rectangle_round_corner_blue);
                break;
            case "4":
                binding.contentView.setText("较难");
                binding.contentView.setBackgroundResource(R.drawable.shape_rectangle_round_corner_orange);
                break;
            case "5":
                binding.contentView.setText("困难");
                binding.contentView.setBackgroundResource(R.drawable.shape_rectangle_round_corner_orange);
                break;
        }
        // Despite the names, the tag padding is 5dp left and right and 3dp top and bottom,
        // converted to pixels with the activity.
        int dp8 = AppUtil.dip2px(activity,5);
        int dp2 = AppUtil.dip2px(activity,3);
        binding.contentView.setPadding(dp8, dp2, dp8, dp2);

        String content = question.content;
        // Empty paragraphs and newlines are stripped and the result is written back to
        // question.content, so the shared Question is changed; a later bind finds nothing more to
        // strip.
        content = content.replace("<p><br/></p>", "");
        content = content.replace("\n", "");
        question.content = content;

        String htmlContent = PaperUtil.getHtmlContent(activity, content, (int) PaperQuestion.mFontSize);
        // Using the asset folder as base URL lets relative paths in the generated HTML resolve
        // against the app's bundled assets.
        binding.webView.loadDataWithBaseURL("file:///android_asset/", htmlContent, "text/html", "UTF-8", null);

        addOptionViews(binding.optionsLayout, question);

        boolean isZongheti = PaperUtil.isZongheti(question);
        if (isZongheti) {
            binding.interceptLayout.setVisibility(View.VISIBLE);
            // The container is cleared before a fresh WebView is added per child question, so
            // rebinding a recycled row does not stack stems. Each child stem is prefixed with its
            // one-based number in full-width brackets, for example （1） for the first.
            binding.interceptLayout.removeAllViews();
            for (int i = 0; i < question.childQuestions.size(); i++) {
                WebView webView = new WebView(mContext);
                String childContent = question.childQuestions.get(i).content;
                childContent = childContent.replace("<p><br/></p>", "");
                childContent = childContent.replace("\n", "");
                childContent = "（" + (i + 1) + "）" + childContent;
                String childHtmlContent = PaperUtil.getHtmlContent(mContext, childContent, (int) PaperQuestion.mFontSize);
                webView.loadDataWithBaseURL("file:///android_asset/", childHtmlContent, "text/html", "UTF-8", null);
                binding.interceptLayout.addView(webView);
            }
        } else {
            binding.interceptLayout.setVisibility(View.GONE);
        }
    }
    /**
     * Reads cloudQuestionIds from the host activity, treated as a VerticalPaperSelectActivity, and
     * searches it linearly; an empty list returns false at once.
     */
    private boolean isIdSelected(String id) {
        List<String> cloudQuestionIds = ((VerticalPaperSelectActivity) activity).cloudQuestionIds;
        if (CollectionUtil.isEmpty(cloudQuestionIds)) {
            return false;
        }
        for (int i = 0; i < cloudQuestionIds.size(); i++) {
            if (id.equals(cloudQuestionIds.get(i))) {
                return true;
            }
        }
        return false;
    }
    public void addOptionViews(LinearLayout layout, Question question) {
        // The layout is cleared before any early return, so a recycled row never keeps another
        // question's options.
        layout.removeAllViews();
        if (question == null || question.optionSet == null) {
            return;
        }

        //综合题 和 主观题不要选项
        if (question.childQuestions != null || "s".equals(question.subobjective)) {
            return;
        }

        // Each option is built through buildOptionView with no click listener, so these rows only
        // display options.
        for (int i = 0; i < question.optionSet.size(); i++) {
            View option = buildOptionView(question, i);
            layout.addView(option);
        }
    }

    public void addContentView(Context context, View optionView, LinearLayout optionLayout, String content, View.OnClickListener optionClickListener) {
        // Each option body is wrapped in a new FlowLayout that fills the width and is centred
        // vertically in the option row.
        ViewGroup contentLayout = new FlowLayout(context);
        contentLayout.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        contentLayout.setLayoutParams(params);

        // TextUtils.isEmpty also accepts null, so null or empty content becomes an empty string
        // before the replace calls below.
        if (TextUtils.isEmpty(content)) {
            content = "";
        }

        // Every video tag gets a poster image from the bundled assets, so a video shows a picture
        // before it plays.
        content = content.replace("<video ", "<video poster=\"file:///android_asset/htmlVideoDefault/icon_bg_music.jpg\" ");

        // PaperUtil.useWebView decides between a WebView for rich text and a plain TextView
        // rendered through Html.fromHtml.
        if (PaperUtil.useWebView(content)) { //富文本

            // The content is first wrapped with black text colour and the font size, then empty
            // paragraphs are stripped, and getHtmlContent wraps the result again before loading.
            String htmlContent = PaperUtil.getColorHtmlContent(content, "#000000", (int) PaperQuestion.mFontSize);
            htmlContent = htmlContent.replace("<p><br/></p>", "");
            WebView webView = new WebView(context);
            webView.setHorizontalScrollBarEnabled(false);
            webView.setVerticalScrollBarEnabled(false);
            setupWebView(webView, context);
            webView.loadDataWithBaseURL("file:///android_asset/", PaperUtil.getHtmlContent(context, htmlContent, (int) PaperQuestion.mFontSize), "text/html", "UTF-8", null);
            webView.setVisibility(View.VISIBLE);
            webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            webView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning false leaves the touch to the WebView for scrolling and its own
                    // clicks, while a finger lift also reports a click on the whole option view
                    // when a listener was given.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        //滑动松手抬起事件也会触发空点击事件
                        if (optionClickListener != null) {
                            optionClickListener.onClick(optionView);
                        }
                    }
                    return false;
                }
            });

            contentLayout.addView(webView);
            contentLayout.setPadding(0, DensityUtil.dipToPx(5.0F), 0, 0);

        } else {
            TextView textView = new TextView(context);
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            // From API 23 the setTextAppearance overload without a context is used; older versions
            // need the one that takes a context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textView.setTextAppearance(R.style.YsQuestionOptionText);
            } else {
                textView.setTextAppearance(context, R.style.YsQuestionOptionText);
            }

            textView.setText(Html.fromHtml(PaperUtil.filterAndReplaceHtml(content)));
            // The size from PaperQuestion.mFontSize is applied after the style, so it overrides
            // the style's text size.
            textView.setTextSize(PaperQuestion.mFontSize);

            contentLayout.addView(textView);
        }

        optionLayout.addView(contentLayout);
    }

    /**
     * Inflates one option row for the option at index in question.optionSet, fills its letter
     * button and body, and highlights it when the stored answer names it. The button is made
     * non-clickable, and the row is tagged with the option view and its index.
     */
    public View createOptionView(Activity activity, Question question, int index, View.OnClickListener onOptionClickListener) {

        //文字等其它
        View optionView = LayoutInflater.from(activity).inflate(R.layout.view_paper_choice_question_option, null);
        LinearLayout ll_choice_option = (LinearLayout) optionView.findViewById(R.id.ll_choice_option);
        Button btn_choice_option = (Button) optionView.findViewById(R.id.btn_choice_option);
        LinearLayout ll_option = (LinearLayout) optionView.findViewById(R.id.ll_option);

        String questionCategory = question.getQuestionType();
        String answerSet = question.answerSet;
        OptionSet optionContentSet = question.optionSet.get(index);

        PaperUtil.isAnswerCorrect(question);

        String optionIndex = "";
        String optionContent = "";

        if (optionContentSet != null) {
            optionIndex = optionContentSet.name;
            optionContent = optionContentSet.content;
        }

        // For type "j" the letter is replaced by a check mark when the option text is 对 and by a
        // cross when it is 错. Whenever answerSet is set, each option of such a question is flagged
        // as selected, so the highlight below is decided by comparing content.
        if ("j".equals(questionCategory)) {
            if (optionContent != null) {
                if (optionContent.equals("对")) {
                    optionIndex = "√";
                }
                if (optionContent.equals("错")) {
                    optionIndex = "×";
                }
            }
            //判断题，选中状态是根据answer得到。answer有值，选项肯定是被选中的
            if (question.answerSet != null && optionContentSet != null){
                optionContentSet.isSelected = true;
            }
        }

        int textColorChosed = activity.getResources().getColor(R.color.text_color_white);
        boolean multChoice = PaperUtil.isMultiChoiceQuestion(questionCategory);
        int resBtnBgIsChoice = R.drawable.shape_rectangle_round_corner_blue;
        int resBtnBg = R.drawable.shape_hollow_rectangle_round_corner_grey;
        // Multiple-choice types draw the letter in a rounded rectangle and all others use a
        // circle, hollow grey when unchosen and filled blue when chosen.
        if (!multChoice) {
            resBtnBgIsChoice = R.drawable.shape_circle_blue;
            resBtnBg = R.drawable.shape_hollow_circle_grey;
        }
        btn_choice_option.setBackgroundResource(resBtnBg);
        btn_choice_option.setText(optionIndex);

        addContentView(activity, optionView, ll_option, optionContent, onOptionClickListener);
        if (question.getQuestionType().equals("j")) {
            // An answerSet of "true" highlights the option whose content is 对; any other answerSet
            // highlights the one whose content is 错.
            if (optionContentSet != null && optionContentSet.isSelected && answerSet != null && optionContentSet.content.equals(answerSet.equals("true")?"对":"错")){
                ll_choice_option.setBackgroundResource(R.color.bg_color_paper_question_item_chosed);
                btn_choice_option.setBackgroundResource(resBtnBgIsChoice);
                btn_choice_option.setTextColor(textColorChosed);
            }
        } else {
            // The test is a substring match on the option name, so an answerSet of "AC" highlights
            // options A and C; a match also sets isSelected on the shared OptionSet.
            if (!TextUtils.isEmpty(answerSet) && optionContentSet != null && !TextUtils.isEmpty(optionContentSet.name) && answerSet.contains(optionContentSet.name)) {
                ll_choice_option.setBackgroundResource(R.color.bg_color_paper_question_item_chosed);
                btn_choice_option.setBackgroundResource(resBtnBgIsChoice);
                btn_choice_option.setTextColor(textColorChosed);
                optionContentSet.isSelected = true;
            }
        }

        // The letter button takes no taps itself, leaving clicks to the row, which carries the
        // option view and its index as tags.
        btn_choice_option.setClickable(false);
        ll_choice_option.setTag(optionView);
        ll_choice_option.setTag(R.id.tag_choice_option_index, index);

        return optionView;
    }
    public View buildOptionView(Question question, int index) {
        // Passes the stored activity and no listener, so options built this way do not react to
        // taps.
        return createOptionView(activity, question, index, null);
    }
    /**
     * Prepares a WebView for an option body. It sets a transparent background and the shared font
     * size, turns JavaScript on, exposes a QuestionOptionFactory.JsInteration object to page
     * scripts under the name control, and uses text autosizing from API 19.
     */
    public void setupWebView(WebView webView, Context context) {
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        //设置背景透明
        webView.setBackgroundColor(Color.TRANSPARENT);
        //设置字体大小
        webView.getSettings().setDefaultFixedFontSize((int) PaperQuestion.mFontSize);
        webView.getSettings().setDefaultFontSize((int) PaperQuestion.mFontSize);

        //控制是否启用JavaScript
        webView.getSettings().setJavaScriptEnabled(true);
        //设置H5与java交互js名称
        webView.addJavascriptInterface(new QuestionOptionFactory.JsInteration(context), "control");

        //设置WebView中其它控件的排列显示模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }

        //设置WebViewClient监听
        webView.setWebViewClient(new WebViewClient() {
            //页面加载完成后回调
            @Override
            public void onPageFinished(WebView view, String url) {
                // The call to JsInterationUtil.addImageClickListner waits until the page has
                // finished loading.
                super.onPageFinished(view, url);
                JsInterationUtil.addImageClickListner(webView);
            }

            //交由WebView开始加载URL
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Deferring to the default keeps WebView's standard handling of link navigation.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    public View.OnClickListener previewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            // The image path comes from the tapped view's tag_data tag; a URL gets type 4 and
            // anything else type 3, and that type is passed on to the preview screen.
            String imageUrl = (String)v.getTag(R.id.tag_data);
            int type = 0;
            if (StringUtil.isUrl(imageUrl)) {
                type = 4;
            } else {
                type = 3;
            }
            openPreview(imageUrl, type);
        }
    };

    public void openPreview(String imgPath, int type){
        // The same path serves as both thumbnail and full image, and isLocal is the inverse of the
        // URL test, so a local path opens with isLocal true.
        Intent intent = new Intent(activity, PreviewImageActivity.class);
        intent.putExtra("thumbnailImageUrl", imgPath);
        intent.putExtra("imageUrl",imgPath);
        intent.putExtra("imageType",type);
        if (StringUtil.isUrl(imgPath)) {
            intent.putExtra("isLocal",false);
        } else {
            intent.putExtra("isLocal",true);
        }
        activity.startActivity(intent);
    }
}
