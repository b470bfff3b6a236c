/*
 * Binds exercise-book answer records to list rows. Each row gets a correctness label and icon, the
 * class accuracy rate, the question type, and the question HTML in a WebView. For "original" items
 * it also adds one option row per choice parsed from the question's JSON option set. Each option
 * label is coloured green or red when the student picked it. All rows share the binding, activity
 * and lastTouchTime fields. Question WebViews are configured before their HTML is loaded, and
 * after each page finishes they are zoomed out a few times when the content is wider than the
 * screen.
 */
package com.teltevia.excerciseBook.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.teltevia.excerciseBook.bean.TmtrixTestBookQuestionAnswerBean;
import com.teltevia.excerciseBook.ui.ShowWebViewPicActivity;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.AdapterExcerciseBookQuestionItemBinding;
import com.zaltano.acc369common.model.bean.OptionSet;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.acc369common.ui.paper.PaperQuestion;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.acc369common.ui.paper.question.JsInterationUtil;
import com.zaltano.acc369common.ui.paper.question.QuestionOptionFactory;
import com.zaltano.acc369common.ui.previewFile.PreviewImageActivity;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.ButtonUtil;
import com.zaltano.framework.util.LogUtil;
import com.zaltano.framework.util.StringUtil;
import com.zaltano.framework.view.flowview.FlowLayout;

import java.util.List;

import app.util.DensityUtil;

public class ExcerciseBookQuestionAdapter extends BaseRecyclerAdapter<TmtrixTestBookQuestionAnswerBean> {
    /**
     * Reassigned on every setItemData call, so it holds the binding of the row bound most
     * recently, not of any fixed row.
     */
    public AdapterExcerciseBookQuestionItemBinding binding;
    /**
     * Set only when the constructor receives an Activity. It is used for colours, starting
     * previews and reading the screen width.
     */
    public Activity activity;
    /**
     * Time of the last ACTION_DOWN on any question WebView. There is one value per adapter, shared
     * by all rows, and the tap check in loadQuestionHtml compares against it.
     */
    private long lastTouchTime = 0;
    /**
     * When false, the class rate column shows "--" whatever the data holds. The four-argument
     * constructor leaves it at true.
     */
    private boolean showClassRightRate = true;

    public ExcerciseBookQuestionAdapter(Context context, List<TmtrixTestBookQuestionAnswerBean> list, int itemLayoutId, View.OnClickListener onClickListener, boolean showClassRightRateDiff) {
        super(context, list, itemLayoutId, onClickListener);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        showClassRightRate = showClassRightRateDiff;
    }

    public ExcerciseBookQuestionAdapter(Context context, List<TmtrixTestBookQuestionAnswerBean> list, int itemLayoutId, View.OnClickListener onClickListener) {
        super(context, list, itemLayoutId, onClickListener);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    @Override
    public void setItemData(BaseViewHolder holder, int position, TmtrixTestBookQuestionAnswerBean value) {
        binding = (AdapterExcerciseBookQuestionItemBinding) holder.getBinding();
        // Both clickable areas carry the bean and position as tags, so the single shared
        // mOnClickListener can tell which item was tapped.
        binding.llChoice.setTag(R.id.tag_question, value);
        binding.llChoice.setTag(R.id.tag_index, position);
        binding.llChildQuestionTitle.setTag(R.id.tag_question, value);
        binding.llChildQuestionTitle.setTag(R.id.tag_index, position);

        binding.llChoice.setOnClickListener(mOnClickListener);
        binding.llChildQuestionTitle.setOnClickListener(mOnClickListener);
        // Made visible first because the "n" branch hides the icon, and a recycled holder would
        // otherwise keep it hidden for a graded item.
        binding.ivCorrectedState.setVisibility(View.VISIBLE);
        // Correctness codes: "e" wrong, "r" right, "h" half right, "n" not yet reviewed. Each sets
        // the label text, its colour and the icon.
        if ("e".equals(value.getCorrect())) {
            binding.tvCorrectedState.setText("错误");
            binding.tvCorrectedState.setTextColor(activity.getResources().getColor(R.color.r1));
            binding.ivCorrectedState.setImageResource(R.drawable.icon_error_zyb);
        } else if ("r".equals(value.getCorrect())) {
            binding.tvCorrectedState.setText("正确");
            binding.tvCorrectedState.setTextColor(activity.getResources().getColor(R.color.g1));
            binding.ivCorrectedState.setImageResource(R.drawable.icon_correct_zyb);
        } else if ("h".equals(value.getCorrect())) {
            binding.tvCorrectedState.setText("半对");
            binding.tvCorrectedState.setTextColor(activity.getResources().getColor(R.color.yellow));
            binding.ivCorrectedState.setImageResource(R.drawable.icon_half_correct_zyb);
        } else if ("n".equals(value.getCorrect())) {
            binding.tvCorrectedState.setText("未批阅");
            binding.tvCorrectedState.setTextColor(activity.getResources().getColor(R.color.b5));
            binding.ivCorrectedState.setVisibility(View.GONE);
        }


        // The rate falls back to "--" both when display is turned off and when accuratePercent is
        // empty.
        if (!showClassRightRate) {
            binding.tvClassRightRate.setText("--");
        } else {
            if (!TextUtils.isEmpty(value.accuratePercent)) {
                binding.tvClassRightRate.setText(value.accuratePercent);
            } else {
                binding.tvClassRightRate.setText("--");
            }
        }
        binding.tvQuestionType.setText(value.questionTypeName);
        // Removing empty paragraphs and newlines writes back into the bean's question. Running the
        // same replace again on a later bind leaves the text unchanged.
        if ("original".equals(value.useType)) {
            value.getQuestion().content = value.getQuestion().content.replace("<p><br/></p>", "");
            value.getQuestion().content = value.getQuestion().content.replace("\n", "");
            // The content is coloured #333 and sized with the shared PaperQuestion.mFontSize
            // before it is wrapped into a full page.
            String coloredContent = PaperUtil.getColorHtmlContent(value.getQuestion().content, "#333", (int) PaperQuestion.mFontSize);
            // Settings, the JS bridge and the client are installed before loadDataWithBaseURL, so
            // the first load already uses them.
            loadQuestionHtml(binding.wvQuestionTitle, activity, coloredContent);
            binding.wvQuestionTitle.loadDataWithBaseURL("file:///android_asset/", PaperUtil.getHtmlContent(mContext, coloredContent, (int) PaperQuestion.mFontSize), "text/html", "UTF-8", null);

            // The answer sets are copied onto the nested question only when non-empty, because
            // createOptionView reads studentAnswerSet there to colour the options.
            if (!TextUtils.isEmpty(value.studentAnswerSet)) {
                value.getQuestion().studentAnswerSet = value.studentAnswerSet;
            }
            if (!TextUtils.isEmpty(value.questionAnswerSet)) {
                value.getQuestion().questionAnswerSet = value.questionAnswerSet;
            }
            fillChoiceOptions(binding.llChoice, value.getQuestion());

            binding.llChildQuestionTitle.setVisibility(View.GONE);
        } else {
            // Other use types show the prepared picHtml and build no option rows.
            loadQuestionHtml(binding.wvQuestionTitle, mContext, value.picHtml);
            binding.wvQuestionTitle.loadDataWithBaseURL("file:///android_asset/", PaperUtil.getHtmlContent(mContext, value.picHtml, (int) PaperQuestion.mFontSize), "text/html", "UTF-8", null);

        }

    }

    /**
     * The same string goes in as both thumbnail and full image. isLocal is true whenever
     * StringUtil.isUrl rejects the string.
     */
    public void openPreviewActivity(String url, int imageType) {
        Intent mainIntent = new Intent(activity, PreviewImageActivity.class);
        mainIntent.putExtra("thumbnailImageUrl", url);
        mainIntent.putExtra("imageUrl", url);
        mainIntent.putExtra("imageType", imageType);
        if (StringUtil.isUrl(url)) {
            mainIntent.putExtra("isLocal", false);
        } else {
            mainIntent.putExtra("isLocal", true);
        }
        activity.startActivity(mainIntent);
    }

    /**
     * The JSON is parsed here only to count options, and createOptionView parses it again for each
     * index. Options are drawn only when option_set is present and subobjective is not "s".
     */
    public void fillChoiceOptions(LinearLayout llAnswer, TmtrixTestBookQuestionAnswerBean.QuestionDTO mData) {
        llAnswer.removeAllViews();
        List<OptionSet> items = new Gson().fromJson(mData.getOptionSet(), new TypeToken<List<OptionSet>>() {
        }.getType());

        if (null != mData.option_set && !"s".equals(mData.subobjective)) {
            int size = items.size();
            for (int i = 0; i < size; i++) {
                View optionView = createDefaultOptionView(mData, i);
                llAnswer.addView(optionView);
            }
        }
    }

    //添加选项的文字 内容
    public void addOptionContent(Context context, View optionView, LinearLayout llOptionContent,
                                 final String content, View.OnClickListener onClickListener) {
        // Option content is wrapped in a FlowLayout. Content that PaperUtil.useWebView accepts
        // gets its own WebView; anything else becomes a TextView of rendered HTML.
        FlowLayout flOptionContent = new FlowLayout(context);
        flOptionContent.removeAllViews();
        LinearLayout.LayoutParams flOptionContentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        flOptionContentParams.gravity = Gravity.CENTER_VERTICAL;
        flOptionContent.setLayoutParams(flOptionContentParams);

        // Null or empty content becomes "". Each video tag gets a default poster image from the
        // assets.
        String mData = (TextUtils.isEmpty(content) ? "" : content);
        mData = mData.replace("<video ",
                "<video poster=\"file:///android_asset/htmlVideoDefault/icon_bg_music.jpg\" ");

        if (PaperUtil.useWebView(mData)) {
            String mQuestionTitle = PaperUtil.getColorHtmlContent(mData, "#666", (int) PaperQuestion.mFontSize).replace("<p><br/></p>", "");
            WebView wvOptionContent = new WebView(context);
            wvOptionContent.setHorizontalScrollBarEnabled(false);
            wvOptionContent.setVerticalScrollBarEnabled(false);
            configureWebView(wvOptionContent, context);
            wvOptionContent.loadDataWithBaseURL("file:///android_asset/", PaperUtil.getHtmlContent(context, mQuestionTitle, (int) PaperQuestion.mFontSize), "text/html", "UTF-8", null);
            wvOptionContent.setVisibility(View.VISIBLE);
            wvOptionContent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // ACTION_UP is forwarded as a click on the whole option view. Returning false lets the
            // WebView still handle the touch itself.
            wvOptionContent.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (null != onClickListener) {
                            onClickListener.onClick(optionView);
                        }
                    }
                    return false;
                }
            });
            flOptionContent.addView(wvOptionContent);

            // Adds 5 dp of top padding in the WebView case only.
            flOptionContent.setPadding(0, DensityUtil.dp2px(5.0F), 0, 0);
        } else {
            TextView optionContent = new TextView(context);
            optionContent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            optionContent.setGravity(Gravity.CENTER_VERTICAL);
            // API 23 and above use the one-argument setTextAppearance. Older versions need the
            // Context overload.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                optionContent.setTextAppearance(R.style.YsQuestionOptionText);
            } else {
                optionContent.setTextAppearance(context, R.style.YsQuestionOptionText);
            }

            mData = PaperUtil.filterAndReplaceHtml(mData);
            optionContent.setText(Html.fromHtml(mData));
            // Called after the style is applied, so this size replaces the style's text size.
            optionContent.setTextSize(PaperQuestion.mFontSize);
            flOptionContent.addView(optionContent);
        }
        ((LinearLayout) llOptionContent).addView(flOptionContent);
    }

    /**
     * Inflates one option row and labels it with the option name. It shapes the label as a circle,
     * or as a rounded rectangle for multi-choice, and colours it from the student's answer. The
     * row is tagged with itself and its option index.
     */
    public View createOptionView(Activity activity, TmtrixTestBookQuestionAnswerBean.QuestionDTO question, int position, final View.OnClickListener onClickListener) {
        View optionView = LayoutInflater.from(activity).inflate(R.layout.view_paper_choice_question_option_new, null);
        LinearLayout llChoiceOption = optionView.findViewById(R.id.ll_choice_option);
        LinearLayout llOptionContent = optionView.findViewById(R.id.ll_option);
        TextView optionIndexName = optionView.findViewById(R.id.option_name);
        // position must be below the parsed list size, because items.get throws otherwise.
        List<OptionSet> items = new Gson().fromJson(question.getOptionSet(), new TypeToken<List<OptionSet>>() {
        }.getType());
        OptionSet item = items.get(position);
        String subobjective = question.subobjective;

        String name = "";
        String content = "";
        if (item != null) {
            name = item.name;
            content = item.content;
        }
        int defRadiusBg = R.drawable.shape_hollow_circle_grey;
        int selectGreenBg = R.drawable.shape_circle_green;
        int selectRedBg = R.drawable.shape_circle_red;
        int defTextColor = activity.getResources().getColor(R.color.text_color_paper);
        int selectTextColor = activity.getResources().getColor(R.color.text_color_white);
        if (PaperUtil.isMultiChoiceQuestion(subobjective)) {
            defRadiusBg = R.drawable.shape_hollow_rectangle_round_corner_grey;
            selectGreenBg = R.drawable.shape_rectangle_round_corner_green;
            selectRedBg = R.drawable.shape_rectangle_round_corner_red;
        }
        optionIndexName.setBackgroundResource(defRadiusBg);
        optionIndexName.setText(name);
        // The list comes from a fresh Gson parse, so renaming a judge option's label to √ or ×
        // only affects this view, not the stored JSON.
        if (item != null) {
            content = PaperUtil.replaceBlank(item.content.trim());
            // For judge questions ("j"), the option labels become √ and ×. Both checks use the
            // trimmed, blank-replaced content.
            if ("j".equals(question.subobjective)) {
                if ("对".equals(content)) {
                    item.name = "√";
                }
                if (content.equals("错")) {
                    item.name = "×";
                }
            }

            optionIndexName.setText(item.name);

        }

        // The match is substring containment on the raw answer string. For example, with
        // studentAnswerSet "AC", options A and C are coloured and B is not. An answer of "true"
        // gives green, "false" gives red, and any other value leaves the default look.
        if (item != null && !TextUtils.isEmpty(item.answer) && item.name != null && !TextUtils.isEmpty(question.studentAnswerSet)) {
            if (question.studentAnswerSet.contains(item.name)) {
                if (item.answer.equals("true")) {
                    optionIndexName.setBackgroundResource(selectGreenBg);
                    optionIndexName.setTextColor(selectTextColor);
                } else if (item.answer.equals("false")) {
                    optionIndexName.setBackgroundResource(selectRedBg);
                    optionIndexName.setTextColor(selectTextColor);
                }
            }
        }

        addOptionContent(activity, optionView, llOptionContent, content, onClickListener);
        // The untagged setTag stores the row view itself. The index tag records which option this
        // row represents.
        llChoiceOption.setTag(optionView);
        llChoiceOption.setTag(R.id.tag_choice_option_index, position);
        return optionView;
    }

    /**
     * Passes a null listener, so taps inside an option WebView are not forwarded. Clicks reach the
     * adapter through llChoice's listener instead.
     */
    public View createDefaultOptionView(TmtrixTestBookQuestionAnswerBean.QuestionDTO question, int position) {
        return createOptionView(activity, question, position, null);
    }

    public View.OnClickListener previewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reads the target from the tag_data tag. A URL opens with image type 4, and anything
            // else opens with type 3.
            String url = (String) v.getTag(R.id.tag_data);
            boolean isImage = StringUtil.isUrl(url);
            if (isImage) {
                openPreviewActivity(url, 4);
            } else {
                openPreviewActivity(url, 3);
            }
        }
    };

    public void loadQuestionHtml(WebView wv, final Context context, final String html) {
        wv.getSettings().setDefaultTextEncodingName("UTF-8");
        wv.setBackgroundColor(android.graphics.Color.TRANSPARENT); // 设置背景色
        wv.getSettings().setDefaultFixedFontSize((int) PaperQuestion.mFontSize); //初始化用于呈现固定字体字号。
        wv.getSettings().setDefaultFontSize((int) PaperQuestion.mFontSize);
        wv.getSettings().setJavaScriptEnabled(true);
        // Exposes a JsInteration object to page scripts under the name "control".
        wv.addJavascriptInterface(new QuestionOptionFactory.JsInteration(context), "control");
        wv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    LogUtil.e("图片----------------------------------");
                    // An ACTION_UP counts as a tap only within 300 ms of the last ACTION_DOWN. For
                    // example, down at 1000 and up at 1250 passes, while up at 1400 is ignored.
                    if (System.currentTimeMillis() - getLastTouchTime() > 300) {
                        return false;
                    }
                    // Only HTML that contains a CSS background image opens ShowWebViewPicActivity,
                    // and the whole HTML string is passed as the "url" extra.
                    if (html.contains("background-image:url")) {

                        //防止重复点击
                        if (ButtonUtil.isRepeatClick()) {
                            return false;
                        }

                        Intent intent = new Intent(activity, ShowWebViewPicActivity.class);
                        intent.putExtra("url", html);
                        activity.startActivity(intent);
                    }

                } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    setLastTouchTime(System.currentTimeMillis());
                }

                // Every path returns false, so the WebView still scrolls and delivers clicks to
                // its own content.
                return false;
            }
        });
        wv.setWebViewClient(new WebViewClient() {
            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Image click hooks are attached only after the page has loaded, so the images
                // already exist in the page.
                JsInterationUtil.addImageClickListner(view);
                //缩放来适配文字
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // measure(0, 0) uses UNSPECIFIED specs, so the measured width is the
                        // content's natural width. For example, content at 1200 on a 1080 screen
                        // triggers fitWebView, and 1080 or less does not.
                        view.measure(0, 0);
                        int contentWidth = view.getMeasuredWidth();
                        if (AppUtil.getScreenWidth(activity) < contentWidth - 1) {
                            fitWebView(view, contentWidth);
                        }
                    }
                }, 10);
            }
        });
    }

    private long getLastTouchTime() {
        return lastTouchTime;
    }

    /**
     * Returns the stored value, though callers in this class ignore it.
     */
    private long setLastTouchTime(long lastTouchTime) {
        this.lastTouchTime = lastTouchTime;
        return this.lastTouchTime;
    }

    /**
     * Compares against the view's laid-out width rather than the screen width. It zooms out once,
     * then re-measures and hands over to the retry loop.
     */
    private void fitWebView(final WebView webView, final int contentWidth) {
        //缩放来适配文字
        if (webView.getWidth() < contentWidth - 1) {
            webView.zoomOut();
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    webView.measure(0, 0);
                    int contentWidth = webView.getMeasuredWidth();
                    fitWebViewWithRetry(0, webView, contentWidth);
                }
            }, 10);
        }

    }

    /**
     * Each pass zooms out once, waits 10 ms and re-measures. It stops when the width reaches
     * contentWidth - 1 or after passes 0 through 4, so at most six zoomOut calls happen including
     * the one in fitWebView.
     */
    private void fitWebViewWithRetry(final int retryCount, final WebView webView, final int contentWidth) {
        //缩放来适配文字
        if (webView.getWidth() < contentWidth - 1 && retryCount < 5) {
            webView.zoomOut();
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    webView.measure(0, 0);
                    int contentWidth = webView.getMeasuredWidth();
                    fitWebViewWithRetry(retryCount + 1, webView, contentWidth);
                }
            }, 10);
        }

    }

    /**
     * Applies the same encoding, background, font and JS bridge settings as loadQuestionHtml, but
     * adds no touch listener or fit-to-width step. It also picks a layout algorithm.
     */
    public void configureWebView(WebView wv, final Context context) {
        wv.getSettings().setDefaultTextEncodingName("UTF-8");
        wv.setBackgroundColor(android.graphics.Color.TRANSPARENT); // 设置背景色
        wv.getSettings().setDefaultFixedFontSize((int) PaperQuestion.mFontSize); //初始化用于呈现固定字体字号。
        wv.getSettings().setDefaultFontSize((int) PaperQuestion.mFontSize);
        wv.getSettings().setJavaScriptEnabled(true);
        wv.addJavascriptInterface(new QuestionOptionFactory.JsInteration(context), "control");
        // TEXT_AUTOSIZING is used from API 19 onward, and NORMAL below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            wv.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            wv.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Uses the captured wv, which is the same WebView that the client reports as view.
                JsInterationUtil.addImageClickListner(wv);
            }
        });
    }
}
