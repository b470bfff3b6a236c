/*
 * Binds each Question row of a recycler list to a data-binding layout: wrong count, score rate, a
 * numbered title, the question body in a WebView, and one view per choice option. setItemData
 * fills the header fields, loads the cleaned HTML body, then calls fillOptions, which builds
 * options through createDefaultOptionView and createOptionView. createOptionView colours each
 * option name from the correct answer and the student's answer, then hands the option text to
 * addRichContent. addRichContent picks a WebView (configured by setupWebView) or a TextView. The
 * activity captured by the constructor is shared by option building and HTML generation.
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
import com.zaltano.smartscool.k12_teacher.teach.homework.StudentMarkDetailActivity;

import app.databinding.AiErrorbookItemBinding;
import app.util.DensityUtil;

import java.util.List;

public class WrongRateQuestionAdapter extends BaseRecyclerAdapter<Question> {
    /**
     * Reassigned on every setItemData call, so it points at the binding of the most recently bound
     * row only.
     */
    public AiErrorbookItemBinding binding;
    /**
     * Stays null when the constructor's context is not an Activity; createDefaultOptionView and
     * setItemData both read it.
     */
    public Activity activity;

    public WrongRateQuestionAdapter(Context context, List<Question> mCells, int layoutId, View.OnClickListener onClickListener) {
        super(context, mCells, layoutId, onClickListener);
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    public void fillOptions(LinearLayout llOptions, Question subQuestion) {
        // Cleared first so a recycled row does not keep the option views of the question it showed
        // before.
        llOptions.removeAllViews();
        // Options are built only for a question with an option set, no child questions and a
        // subobjective other than "s"; otherwise the container is left empty.
        if (subQuestion != null && subQuestion.optionSet != null && subQuestion.childQuestions == null && !"s".equals(subQuestion.subobjective)) {
            for (int i = 0; i < subQuestion.optionSet.size(); i++) {
                View v = createDefaultOptionView(subQuestion, i);
                llOptions.addView(v);
            }
        }
    }

    public  void addRichContent(final Context context, final View viewQuestion, LinearLayout parent, String content, final View.OnClickListener mQuestionFavoriteListener) {
        // Each call appends one new FlowLayout to parent holding either a WebView or a TextView,
        // never both.
        FlowLayout destView = new FlowLayout(context);
        destView.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        destView.setLayoutParams(params);
        // Null content becomes "" so the replace calls below cannot throw.
        if (TextUtils.isEmpty(content)) {
            content = "";
        }
        // Every video tag gets a poster image from the app assets, so a video shows a picture
        // before it is played.
        content = content.replace("<video ",
                "<video poster=\"file:///android_asset/htmlVideoDefault/icon_bg_music.jpg\" ");
        if (PaperUtil.useWebView(content)) {
            String picHtml = PaperUtil.getColorHtmlContent(content, "#666", (int) PaperQuestion.mFontSize)
                    .replace("<p><br/></p>", "");
            WebView wv = new WebView(context);
            wv.setHorizontalScrollBarEnabled(false);
            wv.setVerticalScrollBarEnabled(false);
            setupWebView(wv, context);
            // With the assets base URL, relative links in the generated HTML resolve against the
            // app's asset folder.
            wv.loadDataWithBaseURL("file:///android_asset/", PaperUtil.getHtmlContent(context, PaperUtil.replaceBlank(picHtml), (int) PaperQuestion.mFontSize), "text/html", "UTF-8", null); // 原始内容
            wv.setVisibility(View.VISIBLE);
            wv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // On finger lift the listener receives the whole option view, not the WebView.
            // Returning false leaves the touch to the WebView as well, so scrolling and image taps
            // keep working.
            wv.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (mQuestionFavoriteListener != null) {
                            mQuestionFavoriteListener.onClick(viewQuestion);
                        }
                    }
                    return false;
                }
            });
            destView.addView(wv);
            destView.setPadding(0, DensityUtil.dpToPx(5.0F), 0, 0);
        } else {
            TextView tv = new TextView(context);
            tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tv.setGravity(Gravity.CENTER_VERTICAL);
            // The one-argument setTextAppearance exists only from API 23; older devices use the
            // overload that takes a Context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tv.setTextAppearance(R.style.YsQuestionOptionText);
            } else {
                tv.setTextAppearance(context, R.style.YsQuestionOptionText);
            }
            tv.setText(Html.fromHtml(PaperUtil.filterAndReplaceHtml(content)));
            tv.setTextSize(PaperQuestion.mFontSize);
            destView.addView(tv);
        }
        parent.addView(destView);
    }


    /**
     * Builds one option row for option i: colours the option name from the answer state, then
     * renders the option content below it.
     */
    public View createOptionView(Activity activity, Question question, int i, View.OnClickListener onClickListener) {
        String answerSetNew = question.answerSet;
        String rightAnswer = question.rightAnswer;
        if (answerSetNew == null) {
            answerSetNew = "";
        }
        String qType = question.getQuestionType();
        OptionSet option = question.optionSet.get(i);
        // A non-null answerSet sets isSelected on whichever option this call builds, independent
        // of which option the answer names.
        if (question.answerSet != null) {
            option.isSelected = true;
        }
        // For this type name with exactly two options, the names are overwritten in the question's
        // own option list, so later reads also see √ and ×.
        if ("判断题".equals(question.questionTypeName)) {
            if (!CollectionUtil.isEmpty(question.optionSet)) {
                if (question.optionSet.size() == 2) {
                    question.optionSet.get(0).name = "√";
                    question.optionSet.get(1).name = "×";
                }
            }
        }
        View view = LayoutInflater.from((Context) activity).inflate(R.layout.view_paper_choice_question_option_new, null);
        LinearLayout llContainer = (LinearLayout) view.findViewById(R.id.ll_choice_option);
        LinearLayout llOption = (LinearLayout) view.findViewById(R.id.ll_option);
        Button tvOptionName = (Button) view.findViewById(R.id.option_name);
        int normalColor = activity.getResources().getColor(R.color.text_color_paper);
        int selectedColor = activity.getResources().getColor(R.color.text_color_white);
        int normalResId = 0;
        int selectedResId = 0;
        int wrongResId = 0;
        // Multi-choice options use rounded rectangles and others use circles, each with a grey
        // normal, a green correct and a red wrong variant.
        if (PaperUtil.isMultiChoiceQuestion(qType)) {
            normalResId = R.drawable.shape_hollow_rectangle_round_corner_grey;
            selectedResId = R.drawable.shape_rectangle_round_corner_green;
            wrongResId = R.drawable.shape_rectangle_round_corner_red;
        } else {
            normalResId = R.drawable.shape_hollow_circle_grey;
            selectedResId = R.drawable.shape_circle_green;
            wrongResId = R.drawable.shape_circle_red;
        }
        boolean isRight = PaperUtil.isAnswerCorrect(question);
        tvOptionName.setBackgroundResource(normalResId);
        tvOptionName.setText(option.name);
        // First pass: an option whose answer is "true" is drawn green. The branches below may keep
        // or replace this.
        if (!TextUtils.isEmpty(option.answer)) {
            if (option.name != null) {
                if (option.answer.equals("true")) {
                    tvOptionName.setBackgroundResource(selectedResId);
                    tvOptionName.setTextColor(selectedColor);
                }
            }
        }
        // When the whole answer is correct, options marked "true" stay green and all others are
        // reset to grey.
        if (isRight) {
            if ("true".equals(option.answer)) {
                tvOptionName.setTextColor(selectedColor);
                tvOptionName.setBackgroundResource(selectedResId);
            } else if (option.isSelected && (!isRight)) {
                tvOptionName.setTextColor(selectedColor);
                tvOptionName.setBackgroundResource(wrongResId);
            } else {
                tvOptionName.setTextColor(normalColor);
                tvOptionName.setBackgroundResource(normalResId);
            }
        } else {
            // For type "j", the correct option is green, a selected one red, the rest grey.
            if (qType.equals("j")) {
                if ("true".equals(option.answer)) {
                    tvOptionName.setTextColor(selectedColor);
                    tvOptionName.setBackgroundResource(selectedResId);
                } else if (option.isSelected) {
                    tvOptionName.setTextColor(selectedColor);
                    tvOptionName.setBackgroundResource(wrongResId);
                } else {
                    tvOptionName.setTextColor(normalColor);
                    tvOptionName.setBackgroundResource(normalResId);
                }
            } else {
                // Only options whose name occurs in answerSet are changed here, using substring
                // matching. Example, multi-choice with answerSet "AB" and rightAnswer "AC": A gets
                // the mixed background, B turns red, C keeps the green from the first pass, D
                // stays grey.
                if (!TextUtils.isEmpty(answerSetNew)) {
                    if (answerSetNew.contains(option.name)) {
                        if (rightAnswer.contains(option.name) && PaperUtil.isMultiChoiceQuestion(qType)) {
                            tvOptionName.setBackgroundResource(R.drawable.bg_box_mixed);
                        } else {
                            tvOptionName.setBackgroundResource(wrongResId);
                        }
                        tvOptionName.setTextColor(selectedColor);
                    }
                }
            }
        }
        // The listener passed in is forwarded to the WebView touch handler built in
        // addRichContent.
        addRichContent(activity, view, llOption, option.content, onClickListener);
        // The container carries the inflated view and, under tag_choice_option_index, the option
        // index, so a click handler can tell which option was hit.
        llContainer.setTag(view);
        llContainer.setTag(R.id.tag_choice_option_index, i);

        return view;
    }

    public View createDefaultOptionView(Question question, int i) {
        // Passes no listener, so touching an option's WebView triggers no extra click.
        return createOptionView(activity, question, i, null);
    }

    // 设置WebView配置
    public void setupWebView(final WebView wv, Context context) {
        wv.getSettings().setDefaultTextEncodingName("UTF-8");
        // Transparent, so the row background shows through.
        wv.setBackgroundColor(Color.TRANSPARENT);
        // Both font sizes follow PaperQuestion.mFontSize, the same size passed when the HTML
        // itself is generated.
        wv.getSettings().setDefaultFixedFontSize((int) PaperQuestion.mFontSize);
        wv.getSettings().setDefaultFontSize((int) PaperQuestion.mFontSize);
        // JavaScript is required for the "control" interface added below and for the image
        // listeners attached after load.
        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setAllowFileAccess(false);
        wv.addJavascriptInterface(new QuestionOptionFactory.JsInteration(context),
                "control");
        // 自适应
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // TEXT_AUTOSIZING exists only from KitKat; older versions fall back to NORMAL.
            wv.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            wv.getSettings()
                    .setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView web, String url) {
                super.onPageFinished(web, url);
                // Runs after the page has loaded so the image listeners are attached to elements
                // that already exist in the page.
                JsInterationUtil.addImageClickListner(wv);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }
    @Override
    public void setItemData(BaseViewHolder holder, int position, Question item) {
        binding= (AiErrorbookItemBinding) holder.getBinding();
        // Concatenating "" makes a String; passing the int itself to setText would be read as a
        // string resource id.
        binding.dateTextView.setText(item.wrongNum + "");
        binding.questionTextView.setText(item.scoreRateStr);

        // Example: position 0, type name X and score 5 give "1.X (5分)".
        binding.analysisTextView.setText(String.format("%s.%s (%s分)",(position+1),item.questionTypeName,item.score));
        // the cleaned content is written back to the question
        item.content = item.content.replace("<p><br/></p>", "");
        item.content = item.content.replace("\n", "");
        // Only the shown html is coloured; the item keeps the cleaned content for the next bind.
        String content = PaperUtil.getColorHtmlContent(item.content, "#333", (int) PaperQuestion.mFontSize);
        // The same assets base URL as the option WebViews, with HTML built through the activity
        // captured in the constructor.
        binding.webView.loadDataWithBaseURL("file:///android_asset/", PaperUtil.getHtmlContent(activity, content, (int) PaperQuestion.mFontSize), "text/html", "UTF-8", null);
        fillOptions(binding.contentLayout, item);
        // The title is tagged with its question so the shared click listener can tell which row
        // was tapped.
        binding.titleTextView.setTag(item);
        binding.titleTextView.setOnClickListener(mOnClickListener);
        // Only when the host context is StudentMarkDetailActivity does the score label get this
        // different text. Otherwise the layout's own text is left unchanged.
        if(mContext instanceof StudentMarkDetailActivity){
            binding.scoreTextView.setText("班级得分率");
        }
    }


}
