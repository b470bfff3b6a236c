/*
 * Binds one card per Question for choosing questions into a paper. A card shows the difficulty
 * rating, the use count, the selection buttons, the question HTML in a WebView, the option rows
 * and, for composite questions, one WebView per child question. A question counts as chosen if it
 * is in answeredQuestions or in the selectedIds list of the hosting VerticalPaperChoiceActivity,
 * and showResult decides which buttons that state shows. Every clickable part shares the one
 * mOnClickListener and carries the question under tag_question, so the handler finds its item from
 * the view.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.util.StringUtil;
import com.zaltano.framework.view.flowview.FlowLayout;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.paper.VerticalPaperChoiceActivity;

import app.databinding.ItemPaperQuestionBinding;
import app.util.DensityUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaperQuestionAdapter extends BaseRecyclerAdapter<Question> {

    public PaperStateBean paperState;
    public ExamResultInfo examResult;
    public Map<String, Question> answeredQuestions;
    public boolean showResult;
    /**
     * Stays null when the context is not an Activity; isSelected casts it to
     * VerticalPaperChoiceActivity, so the adapter must be created with that activity as its
     * context.
     */
    public Activity activity;
    // Maps each wrapped content written back to an item to the content it was built from.
    private final Map<String, String> rawContents = new HashMap<>();

    public PaperQuestionAdapter(Context mContext, List<Question> mDataList, int layoutResId, PaperStateBean paperState, ExamResultInfo examResult, Map<String, Question> answeredQuestions, boolean showResult, View.OnClickListener mOnClickListener) {
        super(mContext, mDataList, layoutResId);
        this.paperState = paperState;
        this.examResult = examResult;
        this.answeredQuestions = answeredQuestions;
        this.showResult = showResult;
        if (mContext instanceof Activity) {
            activity = (Activity) mContext;
        }
        this.mOnClickListener = mOnClickListener;
    }

    /**
     * Linear scan of the host's selected id list; an empty list gives false. id must be non-null,
     * because equals is called on it.
     */
    private boolean isSelected(String id) {
        List<String> selectedIds = ((VerticalPaperChoiceActivity) activity).selectedIds;
        if (!CollectionUtil.isEmpty(selectedIds)) {
            for (int i = 0; i < selectedIds.size(); i++) {
                if (id.equals(selectedIds.get(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Clears the old option views first, since recycled rows still hold those of the question
     * bound before.
     */
    public void renderOptions(LinearLayout ll_option_list, Question question) {
        ll_option_list.removeAllViews();
        // 有子题或 subobjective 为 "s" 的题目不显示选项
        if (question != null && question.optionSet != null && question.childQuestions == null
                && !"s".equals(question.subobjective)) {
            // One option view per optionSet entry, built by createOption with no click listener.
            for (int i = 0; i < question.optionSet.size(); i++) {
                // 创建选项
                View optionView = createOption(question, i);
                ll_option_list.addView(optionView);
            }
        }
    }

    /**
     * 添加选项内容
     */
    public void addOptionContent(Context context, View contentView, LinearLayout ll_contain, String content, View.OnClickListener listener) {
        final FlowLayout flowLayout = new FlowLayout(context);
        flowLayout.removeAllViews();
        LinearLayout.LayoutParams flowLayoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        flowLayoutParam.gravity = Gravity.CENTER_VERTICAL;
        flowLayout.setLayoutParams(flowLayoutParam);

        // Null content becomes empty, so the replace calls below cannot throw.
        if (content == null) {
            content = "";
        }

        // Every video tag gets a poster attribute pointing at a bundled asset image, inserted
        // right after the tag name, so the video shows that image before it plays.
        content = content.replace("<video ", "<video poster=\"file:///android_asset/htmlVideoDefault/icon_bg_music.jpg\" ");
        // 判断是否需要WebView加载
        if (PaperUtil.useWebView(content)) {
            String htmlContent = PaperUtil.getColorHtmlContent(content, "#666", (int) PaperQuestion.mFontSize);
            // Empty-paragraph markup is dropped so it adds no blank line.
            htmlContent = htmlContent.replace("<p><br/></p>", "");
            final WebView webView = new WebView(context);
            webView.setHorizontalScrollBarEnabled(false);// 水平不显示滚动条
            webView.setVerticalScrollBarEnabled(false); // 垂直不显示滚动条

            setupWebView(webView, context);
            String baseUrl = "file:///android_asset/";
            String data = PaperUtil.getHtmlContent(context, htmlContent, (int) PaperQuestion.mFontSize);
            // The asset base URL lets relative references in the HTML resolve against the app
            // assets.
            webView.loadDataWithBaseURL(baseUrl, data, "text/html", "UTF-8", null);
            webView.setVisibility(View.VISIBLE);
            webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            webView.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only the finger-up event is forwarded, with the option's root view as the
                    // clicked view. Returning false leaves the event to the WebView, so its own
                    // scrolling and image taps still work. createOption passes no listener, so on
                    // that path this forwards nothing.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (null != listener) {
                            listener.onClick(contentView);
                        }
                    }
                    return false;
                }
            });

            flowLayout.addView(webView);
            flowLayout.setPadding(0, DensityUtil.dp2px(5.0F), 0, 0);
        } else {
            TextView optionText = new TextView(context);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            optionText.setLayoutParams(layoutParams);
            optionText.setGravity(Gravity.CENTER_VERTICAL);
            // setTextAppearance(int) exists only from API 23; older devices use the overload that
            // takes a Context.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                optionText.setTextAppearance(context, R.style.YsQuestionOptionText);
            } else {
                optionText.setTextAppearance(R.style.YsQuestionOptionText);
            }
            optionText.setText(Html.fromHtml(PaperUtil.filterAndReplaceHtml(content)));
            // Set after the text appearance so that mFontSize overrides any size the style brings.
            optionText.setTextSize(PaperQuestion.mFontSize);
            flowLayout.addView(optionText);
        }

        ll_contain.addView(flowLayout);
    }

    /**
     * Inflates one option row: the option's name goes into option_name and its trimmed content is
     * rendered by addOptionContent. A null entry in optionSet leaves the name as inflated and
     * renders empty content. A non-null entry must have non-null content, because trim is called
     * on it.
     */
    public View createOptionView(Activity context, Question question, int i, View.OnClickListener listener) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_paper_choice_question_option_new, null);
        LinearLayout ll_choice_option = (LinearLayout) rootView.findViewById(R.id.ll_choice_option);
        LinearLayout ll_option = (LinearLayout) rootView.findViewById(R.id.ll_option);
        TextView optionName = (TextView) rootView.findViewById(R.id.option_name);
        String questionType = question.getQuestionType();
        OptionSet optionSet = question.optionSet.get(i);

        boolean isRight = PaperUtil.isAnswerCorrect(question);// 回答是否正确

        String trimContent = "";
        if (optionSet != null) {
            trimContent = optionSet.content.trim();
            optionName.setText(optionSet.name);
        }

        addOptionContent(context, rootView, ll_option, trimContent, listener);

        // The untyped tag holds the row's root view and tag_choice_option_index holds its index,
        // for click handlers that read them back.
        ll_choice_option.setTag(rootView);
        ll_choice_option.setTag(R.id.tag_choice_option_index, i);
        return rootView;
    }

    public View createOption(Question question, int i) {
        return createOptionView(activity, question, i, null);
    }

    /**
     * Enables JavaScript and exposes the JsInteration object to pages as "control". Once each page
     * finishes loading, JsInterationUtil.addImageClickListner is run on this WebView.
     */
    public void setupWebView(WebView webView, Context context) {
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getSettings().setDefaultFixedFontSize((int) PaperQuestion.mFontSize);
        webView.getSettings().setDefaultFontSize((int) PaperQuestion.mFontSize);
        webView.getSettings().setJavaScriptEnabled(true);
        // Asset URLs, like the base URL used in addOptionContent, still load, because this setting
        // does not cover assets and resources.
        webView.getSettings().setAllowFileAccess(false);// 禁止加载本地文件
        webView.addJavascriptInterface(new QuestionOptionFactory.JsInteration(context), "control");

        // TEXT_AUTOSIZING exists only from API 19.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                JsInterationUtil.addImageClickListner(webView);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }


    public boolean isAnswered(Question question) {
        return answeredQuestions.containsKey(question.questionId) || isSelected(question.questionId);
    }


    /**
     * Reads the path from tag_data and opens a preview with type 4 for a URL and type 3 for
     * anything else.
     */
    public View.OnClickListener previewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object object = v.getTag(R.id.tag_data);
            String videoPath = (String) object;
            if (StringUtil.isUrl(videoPath)) {
                openPreview(videoPath, 4);
            } else {
                openPreview(videoPath, 3);
            }
        }
    };

    /**
     * Passes the same path as both thumbnail and full image; isLocal is true exactly when
     * StringUtil.isUrl rejects the path.
     */
    public void openPreview(String videoPath, int imageType) {
        Intent intent = new Intent(activity, PreviewImageActivity.class);
        intent.putExtra("thumbnailImageUrl", videoPath);
        intent.putExtra("imageUrl", videoPath);
        intent.putExtra("imageType", imageType);
        if (StringUtil.isUrl(videoPath)) {
            intent.putExtra("isLocal", false);
        } else {
            intent.putExtra("isLocal", true);
        }
        activity.startActivity(intent);
    }

    @Override
    public void setItemData(BaseViewHolder holder, int i, Question item) {
        ItemPaperQuestionBinding binding = (ItemPaperQuestionBinding) holder.getBinding();
        // difficultyType must hold an integer string; anything else makes parseInt throw
        // NumberFormatException.
        binding.rateView.setRate(Integer.parseInt(item.difficultyType));

        // Each clickable part carries the question under tag_question; only the two buttons also
        // carry the index under tag_index.
        binding.choiceButton.setTag(R.id.tag_question, item);
        binding.addButton.setTag(R.id.tag_question, item);
        binding.optionLayout.setTag(R.id.tag_question, item);
        binding.questionLayout.setTag(R.id.tag_question, item);
        binding.childQuestionLayout.setTag(R.id.tag_question, item);
        binding.paperCountText.setText(String.format("组卷 %s 次", item.paperCount));
        binding.choiceButton.setTag(R.id.tag_index, i);
        binding.addButton.setTag(R.id.tag_index, i);

        binding.choiceButton.setOnClickListener(mOnClickListener);
        binding.addButton.setOnClickListener(mOnClickListener);
        binding.optionLayout.setOnClickListener(mOnClickListener);
        binding.questionLayout.setOnClickListener(mOnClickListener);
        binding.childQuestionLayout.setOnClickListener(mOnClickListener);

        // In result mode, an answered or selected question hides both buttons and any other
        // question shows only the add button. Otherwise the choice button always shows, with the
        // chosen or unchosen icon picked by the same test.
        if (this.showResult) {
            if (answeredQuestions.containsKey(item.questionId) || isSelected(item.questionId)) {
                binding.choiceButton.setVisibility(View.GONE);
                binding.addButton.setVisibility(View.GONE);
            } else {
                binding.choiceButton.setVisibility(View.GONE);
                binding.addButton.setVisibility(View.VISIBLE);
            }
        } else {
            if (answeredQuestions.containsKey(item.questionId) || isSelected(item.questionId)) {
                binding.choiceButton.setVisibility(View.VISIBLE);
                binding.choiceButton.setImageResource(R.drawable.btn_choic_question);
                binding.addButton.setVisibility(View.GONE);
            } else {
                binding.choiceButton.setVisibility(View.VISIBLE);
                binding.choiceButton.setImageResource(R.drawable.btn_unchoice_question);
                binding.addButton.setVisibility(View.GONE);
            }
        }

        binding.questionNameText.setText((i + 1) + ". " + item.questionname);
        // item.content is overwritten below with the coloured HTML, so on a rebind it is already
        // wrapped. rawContents maps each wrapped string to its source, so this lookup recovers the
        // source and the colouring is applied once rather than stacked. Example: source S becomes
        // W on the first bind and W is mapped to S; on the next bind item.content is W, the lookup
        // yields S and the result is W again.
        String rawContent = rawContents.containsKey(item.content) ? rawContents.get(item.content) : item.content;
        String questionContent = rawContent.replace("<p><br/></p>", "").replace("\n", "");
        questionContent = PaperUtil.getColorHtmlContent(questionContent, "#333", (int) PaperQuestion.mFontSize);
        rawContents.put(questionContent, rawContent);
        item.content = questionContent;
        String baseUrl = "file:///android_asset/";
        String html = PaperUtil.getHtmlContent(activity, questionContent, (int) PaperQuestion.mFontSize);
        binding.contentWebView.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null);
        // 渲染选项
        renderOptions(binding.optionLayout, item);
        // For a composite question, the child layout is emptied before it is refilled, so a
        // recycled row does not keep the children of an earlier question. Each child's content is
        // stripped of empty paragraphs and newlines and prefixed with its 1-based number, so the
        // second child starts with "（2）".
        if (PaperUtil.isZongheti(item)) {
            binding.childQuestionLayout.setVisibility(View.VISIBLE);
            binding.childQuestionLayout.removeAllViews();
            for (int j = 0; j < item.childQuestions.size(); j++) {
                WebView childWebView = new WebView(mContext);
                String childContent = item.childQuestions.get(j).content.replace("<p><br/></p>", "").replace("\n", "");
                childContent = "（" + (j + 1) + "）" + childContent;
                childWebView.loadDataWithBaseURL(baseUrl, PaperUtil.getHtmlContent(mContext, childContent, (int) PaperQuestion.mFontSize), "text/html", "UTF-8", null);
                binding.childQuestionLayout.addView(childWebView);
            }

        } else {
            // Hidden but not emptied, so earlier child views stay in the layout while it is
            // hidden.
            binding.childQuestionLayout.setVisibility(View.GONE);
        }
    }
}
