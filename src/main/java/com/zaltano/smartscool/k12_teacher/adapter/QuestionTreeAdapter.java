/*
 * Renders one analysis row per question of a test: the question type, the average right-rate text,
 * the question body in a WebView, its choice options, and a horizontal strip of per-class rates.
 * Rows are paired by index with a second list of Question objects. When a Question exists at that
 * index, its content and options are shown; otherwise the tree's own questionContent is loaded
 * into a WebView wired for tap-to-view-image. sortByRightRate sorts the rows and then reorders the
 * Question list by questionId so the index pairing still holds. On the fallback WebView, a delayed
 * measurement starts a zoom-out loop when the content is wider than the screen.
 */
package com.zaltano.smartscool.k12_teacher.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.teltevia.excerciseBook.bean.TmatrixTestBookQuestionTree;
import com.teltevia.excerciseBook.ui.ShowWebViewPicActivity;
import com.zaltano.acc369common.databinding.BookClassAvgItemBinding;
import com.zaltano.acc369common.model.bean.BookClassAvgRateListBean;
import com.zaltano.acc369common.model.bean.OptionSet;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.acc369common.ui.paper.PaperQuestion;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.acc369common.ui.paper.question.JsInterationUtil;
import com.zaltano.acc369common.ui.paper.question.QuestionOptionFactory;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.ButtonUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.view.flowview.FlowLayout;
import com.zaltano.smartscool.k12_teacher.R;

import app.databinding.BookJobDetailItemBinding;

import app.util.DensityUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 整体卷子分析适配器
 */
public class QuestionTreeAdapter extends BaseRecyclerAdapter<TmatrixTestBookQuestionTree> {

    /**
     * Overwritten on every bind, so it always points at the most recently bound row.
     */
    private BookJobDetailItemBinding binding;
    /**
     * Held by reference: sortByRightRate clears and refills this list in place, so the caller's
     * list is reordered too.
     */
    private List<Question> questions;
    /**
     * Time of the latest ACTION_DOWN on any fallback WebView. Because it is one field, all rows
     * share it.
     */
    private long lastTouchTime = 0l;
    /**
     * Read by RightRateComparator at compare time. Setting it directly has no visible effect until
     * the next sort.
     */
    public boolean descending = true;
    /**
     * Defaults to true. Only when false does the bind adjust the footer margins.
     */
    private boolean compactMode = true;


    /**
     * This constructor leaves compactMode at its default of true.
     */
    public QuestionTreeAdapter(Context context, List<TmatrixTestBookQuestionTree> data, List<Question> noFilterQuestions, int layoutId, View.OnClickListener onClickListener) {
        super(context, data, layoutId, onClickListener);
        this.questions = noFilterQuestions;
    }


    public QuestionTreeAdapter(Context context, List<TmatrixTestBookQuestionTree> data, List<Question> noFilterQuestions, int layoutId,boolean compactMode, View.OnClickListener onClickListener) {
        super(context, data, layoutId, onClickListener);
        this.questions = noFilterQuestions;
        this.compactMode=compactMode;
    }


    @Override
    public void setItemData(BaseViewHolder holder, int position, TmatrixTestBookQuestionTree item) {
        binding = (BookJobDetailItemBinding) holder.getBinding();
        final TmatrixTestBookQuestionTree bean = item;
        binding.detailCountText.setText(bean.getQuestionType());
        binding.detailTitleText.setText(bean.getAvgRightRateStr());
        binding.detailStatusText.setVisibility(View.VISIBLE);


        if(!compactMode){
            //如果compactMode=false，则要适当调整item之间的间距
            LinearLayout.LayoutParams lp= (LinearLayout.LayoutParams) binding.detailFooterContainer.getLayoutParams();
            // The existing LayoutParams object is changed in place, with 10dp left and right
            // margins. The top margin is 0 for the first row and 10dp for every later row, so the
            // list does not start with a gap.
            if(position==0){
                //第0个item，上边距为0
                lp.setMargins(AppUtil.dip2px(mContext,10),0,AppUtil.dip2px(mContext,10),0);
            }else {
                lp.setMargins(AppUtil.dip2px(mContext,10),AppUtil.dip2px(mContext,10),AppUtil.dip2px(mContext,10),0);
            }

        }

        //可以获取的题目选项信息
        // Rows past the end of the question list show only the tree's own question body.
        Question question = !CollectionUtil.isEmpty(questions) && position < questions.size() ? questions.get(position) : null;
        // When a question is paired with this row, the fallback touch and client setup is not
        // applied to this WebView.
        if(question != null){
            // Uses the question at the same position, in the same order as the data list.
            String htmlContent = PaperUtil.getHtmlContent(mContext, question.content, (int) PaperQuestion.mFontSize);
            // The asset base URL lets relative references inside the generated HTML resolve
            // against the app's assets folder.
            binding.detailWebView.loadDataWithBaseURL("file:///android_asset/", htmlContent, "text/html", "UTF-8", null);

            //设置选项信息
            fillOptions(binding.detailRowContainer, question);
        }else{
            // The client is installed before loading, so its onPageFinished runs for this load and
            // schedules the width check.
            setupTouchWebView(binding.detailWebView, bean, mContext);
            // The font size is truncated to an int before it is passed to the HTML builder.
            String htmlContent = PaperUtil.getHtmlContent(mContext, bean.questionContent, (int) PaperQuestion.mFontSize);
            binding.detailWebView.loadDataWithBaseURL("file:///android_asset/", htmlContent, "text/html", "UTF-8", null);
        }


        // A new horizontal layout manager and ClassAvgRateAdapter are created on every bind of the
        // row. An empty or null list hides the strip.
        if(!CollectionUtil.isEmpty(bean.classAvgRateList)){
            binding.detailRecycler.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            binding.detailRecycler.setLayoutManager(layoutManager);
            ClassAvgRateAdapter classAvgRateAdapter = new ClassAvgRateAdapter(mContext, bean.classAvgRateList, R.layout.book_class_avg_item);
            binding.detailRecycler.setAdapter(classAvgRateAdapter);
        } else {
            binding.detailRecycler.setVisibility(View.GONE);
        }


        // The row position is stored as a tag so the shared mOnClickListener can tell which row's
        // section was tapped.
        binding.detailSectionContainer.setTag(position);
        binding.detailInfoText.setOnClickListener(mOnClickListener);
        binding.detailSectionContainer.setOnClickListener(mOnClickListener);

    }

    /**
     * Zooms the WebView out one step at a time while its laid-out width is below the target width
     * minus one pixel. After each step, it waits 10ms and re-measures. Example: width 600 with
     * target 900 gives a zoom-out; if the re-measure then gives 650, the next pass compares 600
     * against 649, and so on until the check fails.
     */
    private void adjustWebViewZoom(final WebView webView, final int w) {
        if (webView.getWidth() < (w - 1)) {
            webView.zoomOut();
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // measure(0, 0) passes UNSPECIFIED specs, so the measured width is the
                    // content's natural width, not one bounded by the parent.
                    webView.measure(0, 0);
                    int realWidth = webView.getMeasuredWidth();
                    adjustWebViewZoom(webView, realWidth);
                }
            }, 10);
        }
    }

    /**
     * Binds each class's name and right-rate into a rounded chip. Inside this class,
     * mOnClickListener means this adapter's own inherited field, which shadows the outer adapter's
     * field.
     */
    public class ClassAvgRateAdapter extends BaseRecyclerAdapter<BookClassAvgRateListBean> {
        private BookClassAvgItemBinding binding;

        public ClassAvgRateAdapter(Context context, List<BookClassAvgRateListBean> data, int layoutId) {
            super(context, data, layoutId);
        }

        @Override
        public void setItemData(BaseViewHolder holder, int position, BookClassAvgRateListBean item) {
            binding = (BookClassAvgItemBinding) holder.getBinding();
            BookClassAvgRateListBean bean = item;
            binding.tvClassName.setText(bean.className);
            binding.tvClassRightRate.setText(bean.rightRateStr);
            binding.item.setOnClickListener(mOnClickListener);
            // The background is reapplied on every bind, so recycled chips keep the same style.
            binding.item.setBackgroundResource(R.drawable.shape_rectangle_round_corner_4_zyb5);
        }
    }

    /**
     * 为指定下标的选项创建视图
     */
    public View createOptionViewFor(Question question,int i) {
        // Passes a null listener, so option views built this way forward no taps.
        return createOptionView(mContext,question, i, null);

    }


    /**
     * 比较两道题的平均正确率
     */
    public class RightRateComparator implements Comparator<TmatrixTestBookQuestionTree> {

        /**
         * The constructor is private, so only the enclosing adapter creates comparators, as
         * sortByRightRate does.
         */
        private RightRateComparator() {}

        @Override
        public int compare(TmatrixTestBookQuestionTree o1, TmatrixTestBookQuestionTree o2) {
            // Example: rates 0.8 and 0.5 return -1 when descending (0.8 first) and 1 when
            // ascending. Equal rates return 0, and Collections.sort is stable, so ties keep their
            // previous relative order.
            if (descending) {
                if (o1.avgRightRate == o2.avgRightRate) {
                    return 0;
                } else if (o1.avgRightRate > o2.avgRightRate) {
                    return -1;
                } else {
                    return 1;
                }

            } else {
                if (o1.avgRightRate == o2.avgRightRate) {
                    return 0;
                } else if (o1.avgRightRate > o2.avgRightRate) {
                    return 1;
                } else {
                    return -1;
                }

            }
        }
    }


    /**
     * 根据正确率排序
     */
    public void sortByRightRate (boolean descending){
        // The flag is stored before sorting because the comparator reads it during the sort.
        this.descending=descending;
        Collections.sort(mDataList,new RightRateComparator());

        // Example: rows sorted to [B, A] with questions [A, B] become questions [B, A]. A row with
        // no matching questionId adds nothing, and questions matched by no row are dropped.
        if(!CollectionUtil.isEmpty(questions)){
            // 题目列表按排序后的顺序重排
            List<Question> childQuestions=new ArrayList<>();
            for(int i=0;i<mDataList.size();i++){
                TmatrixTestBookQuestionTree questionTree = mDataList.get(i);
                for(int j=0;j<questions.size();j++){
                    Question question=questions.get(j);
                    // The first question with an equal id wins; the break stops the scan for that
                    // row.
                    if(question.questionId.equals(questionTree.questionId)){
                        childQuestions.add(question);
                        break;
                    }
                }
            }
            // The new order is built in a separate list first, because clearing before matching
            // would leave nothing to match against.
            questions.clear();
            questions.addAll(childQuestions);
        }

        // A full refresh is needed because every row's position may have changed.
        notifyDataSetChanged();
    }


    /**
     * 添加选项信息
     */
    public void fillOptions(LinearLayout container, Question question) {
        // Clears the container first, so a recycled row never keeps a previous question's options,
        // even when the checks below return early.
        container.removeAllViews();
        // A question with child questions, with no option set, or with a null value gets an empty
        // container.
        if (question == null || question.optionSet == null || question.childQuestions != null) {
            return;
        }
        // Questions whose subobjective equals "s" also show no options.
        if ("s".equals(question.subobjective)) {
            return;
        }
        // One view is added per option, in optionSet order. The index also becomes the view's
        // option-index tag.
        for (int i = 0; i < question.optionSet.size(); i++) {
            container.addView(createOptionViewFor(question,i));
        }

    }


    /**
     * 添加选项内容
     */
    public void addHtmlOption(Context context, View optionView, LinearLayout contentView, String content, final View.OnClickListener listener) {
        // The content is wrapped in a FlowLayout that fills the width, with its children
        // vertically centred.
        ViewGroup answerView = new FlowLayout(context);
        answerView.removeAllViews();
        LinearLayout.LayoutParams answerlp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        answerlp.gravity = Gravity.CENTER_VERTICAL;
        answerView.setLayoutParams(answerlp);

        // Null content is turned into an empty string so the replace calls below can run.
        if (TextUtils.isEmpty(content)) {
            content = "";
        }
        // Every "<video " tag gets a poster attribute that points at an asset image, so the video
        // shows a picture before it plays.
        content = content.replace("<video ", "<video poster=\"file:///android_asset/htmlVideoDefault/icon_bg_music.jpg\" ");
        // PaperUtil.useWebView decides between a full WebView and a lightweight TextView rendered
        // with Html.fromHtml.
        if (PaperUtil.useWebView(content)) {
            // 加载HTML
            String htmlContent = content;

            // The text is recoloured to #666 and empty paragraphs are stripped before the HTML is
            // wrapped into a full page.
            htmlContent = PaperUtil.getColorHtmlContent(htmlContent, "#666", (int) PaperQuestion.mFontSize);

            htmlContent = htmlContent.replace("<p><br/></p>", "");

            WebView webView = null;
            webView = new WebView(context);
            webView.setHorizontalScrollBarEnabled(false);
            webView.setVerticalScrollBarEnabled(false);
            setupWebView(webView, context);
            htmlContent = PaperUtil.getHtmlContent(context, htmlContent, (int) PaperQuestion.mFontSize);
            webView.loadDataWithBaseURL("file:///android_asset/", htmlContent, "text/html", "UTF-8", null);

            webView.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            webView.setLayoutParams(lp);
            // On ACTION_UP, the touch is forwarded as a click on optionView. Returning false lets
            // the WebView still handle the touch itself.
            webView.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (listener != null) {
                            listener.onClick(optionView);
                        }
                    }
                    return false;
                }
            });
            answerView.addView(webView);
            answerView.setPadding(0, DensityUtil.dp2px(5f), 0, 0);

        } else {
            String html = PaperUtil.filterAndReplaceHtml(content);
            TextView answerTextView = new TextView(context);
            answerTextView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            answerTextView.setGravity(Gravity.CENTER_VERTICAL);
            // setTextAppearance(int) exists only from API 23; older devices use the Context
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                answerTextView.setTextAppearance(R.style.YsQuestionOptionText);
            } else {
                answerTextView.setTextAppearance(context, R.style.YsQuestionOptionText);
            }
            Spanned htmlSpan = Html.fromHtml(html);
            answerTextView.setText(htmlSpan);
            // Called after the style is applied, so this size (in sp) overrides the style's text
            // size.
            answerTextView.setTextSize(PaperQuestion.mFontSize);
            answerView.addView(answerTextView);
        }

        // Every call adds one more FlowLayout to contentView. Callers start from a freshly
        // inflated option view.
        contentView.addView(answerView);

    }


    /**
     * 选项自定义view
     */
    public View createOptionView(Context context, Question question, int index, View.OnClickListener onClickListener) {

        // Inflated without a parent, so the layout params on the XML root are not applied.
        View itemView = LayoutInflater.from(context).inflate(R.layout.view_paper_choice_question_option_new, null);
        LinearLayout choiceOptionLayout = (LinearLayout) itemView.findViewById(R.id.ll_choice_option);
        LinearLayout contentLayout = (LinearLayout) itemView.findViewById(R.id.ll_option);
        Button modeTextView = (Button) itemView.findViewById(R.id.option_name);
        OptionSet option = question.optionSet.get(index);
        String htmlContent = "";
        if (option != null) {
            htmlContent = PaperUtil.replaceBlank(option.content.trim());
            // For question type "j", an option whose trimmed content is exactly 对 or 错 gets its
            // name replaced with √ or ×. This changes the OptionSet object itself, so the new name
            // persists.
            if("j".equals(question.getQuestionType())){
                if ("对".equals(htmlContent)) {
                    option.name = "√";
                }
                if (htmlContent.equals("错")) {
                    option.name = "×";
                }
            }

            modeTextView.setText(option.name);
        }

        String questionType = question.getQuestionType();

        //单选 > > > 选项背景图片
        int standardBg = R.drawable.shape_circle_green;
        //多选 > > > 选项背景图片
        int speceBg = R.drawable.shape_rectangle_round_corner_green;
        int standardColor = context.getResources().getColor(R.color.text_color_paper);
        int speceColor = context.getResources().getColor(R.color.text_color_white);
        //未选-->描边
        int strokeBg1 = R.drawable.shape_hollow_circle_grey;
        //未选-->描边
        int strokeBg2 = R.drawable.shape_hollow_rectangle_round_corner_grey;
        int strokeBg = standardBg;
        int specBg = speceBg;
        //选项背景图
        if (PaperUtil.isMultiChoiceQuestion(questionType)) {
            // Multi-choice questions use the rounded-rectangle shapes; all other types use the
            // circle shapes.
            strokeBg = strokeBg2;
            specBg = speceBg;
        } else {
            strokeBg = strokeBg1;
            specBg = standardBg;
        }

        // An answer string of "true" gets the filled background and white text. Any other value
        // gets the hollow grey outline and the paper text colour.
        if(option.answer.equals("true")){
            modeTextView.setTextColor(speceColor);
            modeTextView.setBackgroundResource(specBg);
        } else {
            modeTextView.setTextColor(standardColor);
            modeTextView.setBackgroundResource(strokeBg);

        }

        addHtmlOption(context, itemView, contentLayout, htmlContent, onClickListener);
        // The untyped tag holds the whole item view and the keyed tag holds the index, so a
        // handler on the choice layout can recover both.
        choiceOptionLayout.setTag(itemView);
        choiceOptionLayout.setTag(R.id.tag_choice_option_index, index);

        return itemView;
    }

    /**
     * Prepares the option WebViews: UTF-8, a transparent background, the paper font size,
     * JavaScript, and the "control" bridge. Once a page finishes loading, image click listeners
     * are attached.
     */
    public void setupWebView(WebView webView, final Context context) {
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getSettings().setDefaultFixedFontSize((int) PaperQuestion.mFontSize);
        webView.getSettings().setDefaultFontSize((int) PaperQuestion.mFontSize);
        webView.getSettings().setJavaScriptEnabled(true);

        //js交互
        webView.addJavascriptInterface(new QuestionOptionFactory.JsInteration(context), "control");

        // TEXT_AUTOSIZING is available only from API 19, so older devices fall back to NORMAL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        // The anonymous client attaches image listeners to the webView parameter that was captured
        // here.
        webView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                return super.shouldOverrideUrlLoading(view, url);
            }

            public void onPageFinished(WebView view, final String url) {
                super.onPageFinished(view, url);

                JsInterationUtil.addImageClickListner(webView);
            }
        });
    }

    /**
     * Sets up the fallback question WebView. An ACTION_UP counts as a tap only if it comes within
     * 300ms of the last ACTION_DOWN. Example: down at 1000ms and up at 1250ms is a tap; up at
     * 1400ms is ignored. Every branch returns false, so scrolling and page handling continue.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setupTouchWebView(WebView webView, TmatrixTestBookQuestionTree bean, Context context) {
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getSettings().setDefaultFixedFontSize((int) PaperQuestion.mFontSize);
        webView.getSettings().setDefaultFontSize((int) PaperQuestion.mFontSize);
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //按下到抬起超过300毫秒不视为点击
                    if (System.currentTimeMillis() - lastTouchTime > 300)
                        return false;


                    // The whole questionContent string is sent as the "url" extra. This happens
                    // only when the content contains a CSS background image and ButtonUtil does
                    // not report a repeat click.
                    if (bean.questionContent.contains("background-image:url") && !ButtonUtil.isRepeatClick()) {
                        Intent intent = new Intent(mContext, ShowWebViewPicActivity.class);
                        intent.putExtra("url", bean.questionContent);
                        mContext.startActivity(intent);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    lastTouchTime = System.currentTimeMillis();
                }
                return false;
            }
        });


        //js交互
        webView.addJavascriptInterface(new QuestionOptionFactory.JsInteration(context), "control");

        // The client keeps references to this adapter and this WebView so that its delayed
        // measurement can reach both.
        webView.setWebViewClient(new QuestionWebViewClient(this, webView));
    }

    /**
     * 解决一行放不下的情况
     */
    class QuestionWebViewClient extends WebViewClient {

        /**
         * After each page load, this client attaches image click listeners and then posts a width
         * check 10ms later, giving the content time to lay out.
         */
        private final WebView webView;
        private final QuestionTreeAdapter adapter;

        public QuestionWebViewClient(QuestionTreeAdapter adapter, WebView webView) {
            this.adapter = adapter;
            this.webView = webView;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, final String url) {
            super.onPageFinished(view, url);
            JsInterationUtil.addImageClickListner(webView);

            // A new MeasureWidthRunnable is posted on every page finish, so reloading the view
            // schedules the check again.
            webView.postDelayed(new MeasureWidthRunnable(this), 10);
        }

    }

    /**
     * Measures the loaded content at its natural width and compares it with the screen width.
     * Example: on a 1080px screen, content measured at 1400px starts adjustWebViewZoom with 1400
     * as the target; content at 900px does nothing.
     */
    class MeasureWidthRunnable implements java.lang.Runnable {

        private final QuestionWebViewClient owner;

        public MeasureWidthRunnable(QuestionWebViewClient owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            QuestionWebViewClient questionWebViewClient = owner;
            questionWebViewClient.webView.measure(0, 0);
            int realWidth = questionWebViewClient.webView.getMeasuredWidth();
            int screenWidth = AppUtil.getScreenWidth(questionWebViewClient.adapter.mContext);
            if (screenWidth < realWidth) {
                questionWebViewClient.adapter.adjustWebViewZoom(questionWebViewClient.webView, realWidth);
            }
        }


    }

}
