/*
 * Builds the on-screen rows for a question's answer options: a label button plus the option's
 * content, shown as a TextView or, when PaperUtil.useWebView accepts the content, as a
 * JavaScript-enabled WebView. createOptionView inflates a row, fills it through
 * createOptionContent, then colours the button and row from the question type, the user's answer
 * and the right answer, and tags the row with its indexes. Each WebView carries the control
 * bridge, whose openImage opens a tapped image in PreviewImageActivity, first writing inline
 * base64 images to a file. WebViews are gathered in an instance list that destroy() releases, and
 * all sizing reads the static PaperQuestion.mFontSize.
 */
package com.zaltano.acc369common.ui.paper.question;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.model.bean.OptionSet;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.paper.PaperQuestion;
import com.zaltano.acc369common.ui.paper.PaperUtil;
import com.zaltano.acc369common.ui.previewFile.PreviewImageActivity;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.BitmapUtils;
import com.zaltano.framework.util.MPermissionUtils;
import com.zaltano.framework.util.StringUtil;
import com.zaltano.framework.view.flowview.FlowLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import app.util.DensityUtil;

/**
 * 1.选择、判断题 题型
 * <p>
 * 2.选项     Button+TextView
 * WebView
 * <p>
 * 3.选项小题视图处理，包括Button背景
 **/
public class QuestionOptionFactory {

    /**
     * Both createOptionContent overloads append every WebView they create here so destroy() can
     * release them together; nothing in this class removes entries.
     */
    private ArrayList<WebView> webViewsArray = new ArrayList<>();

    /**
     * Both createOptionContent overloads call this before loading content, so these settings apply
     * from the first load: UTF-8 text, a transparent background so the row colour shows through,
     * font sizes from the shared mFontSize, JavaScript for page scripts and the bridge, and a
     * client that hooks image taps after each load.
     */
    public static void initWebView(final WebView webView, final Context context) {
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
        // The int cast truncates mFontSize, e.g. 16.8 becomes 16, and the same value is used for
        // fixed-width and proportional text.
        webView.getSettings().setDefaultFixedFontSize((int) PaperQuestion.mFontSize);
        webView.getSettings().setDefaultFontSize((int) PaperQuestion.mFontSize);
        webView.getSettings().setJavaScriptEnabled(true); // 设置js可用
        webView.getSettings().setAllowFileAccess(false);

        // Page JavaScript reaches JsInteration.openImage through this name; the context passed
        // here is the one openImage later uses to start the preview and, on API 23+, casts to
        // Activity.
        webView.addJavascriptInterface(new JsInteration(context),
                "control");
        webView.setLayerType(View.LAYER_TYPE_NONE, null);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        }else{
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                JsInterationUtil.addImageClickListner(webView);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    /**
     * Makes the view exactly maxHeight tall. A bitmap taller than that keeps its aspect ratio:
     * 400x800 with maxHeight 200 gives ratio 0.5 and a 100x200 view. A shorter bitmap keeps its
     * own width, and CENTER_INSIDE centres it without enlarging it. The view must already have
     * layout params, because they are read and changed in place.
     */
    public static void setImageView(ImageView image, Bitmap bitmap, int maxHeight) {
        ViewGroup.LayoutParams lp = image.getLayoutParams();
        // Dimensions are read as floats so the ratio is not integer division: 400/800 gives 0.5,
        // not 0.
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        float widthHeightRatio = width / height;
        if (height > maxHeight) {
            lp.width = (int) (maxHeight * widthHeightRatio);
            lp.height = maxHeight;
        } else {
            lp.width = (int) width;
            lp.height = maxHeight;
        }
        image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        image.setAdjustViewBounds(true);
        image.setLayoutParams(lp);
        image.setImageBitmap(bitmap);
    }

    /**
     * Together these form a regex for an inline image prefix such as data:image/png;base64, where
     * the subtype is any run of non-whitespace.
     */
    private static final String BASE64_HEADER = "data:image/";
    // 正则识别base64图片   /s空白符 /S非空白符 +匹配前面的子表达式一次或多次
    private static final String PATTERN_BASE64_HEADER = BASE64_HEADER + "\\S+;base64,";

    /**
     * The same path fills both the thumbnail and the full image extras. isLocal is false when
     * StringUtil.isUrl accepts the string and true otherwise, so a file path written by openImage
     * is flagged as local.
     */
    public static void startPreviewImageActivity(String imageUrl, int imageType, Context activity) {
        Intent intent = new Intent(activity, PreviewImageActivity.class);
        intent.putExtra("thumbnailImageUrl", imageUrl);
        intent.putExtra("imageUrl", imageUrl);
        intent.putExtra("imageType", imageType);
        if (StringUtil.isUrl(imageUrl)) {
            intent.putExtra("isLocal", false);
        } else {
            intent.putExtra("isLocal", true);
        }
        activity.startActivity(intent);
    }

    /**
     * Only methods marked JavascriptInterface can be called from the page. The object keeps its
     * context for starting previews and a PicType that carries over between calls.
     */
    public static class JsInteration {
        /**
         * Changed only when the data header names png, jpg or bmp. Any other header, jpeg included
         * since it contains none of the three, keeps the previous call's value, which starts as
         * jpg.
         */
        private String PicType = "jpg";
        public Context mActivity;

        public JsInteration(Context context) {
            this.mActivity = context;
        }

        /**
         * A URL goes straight to the preview. Anything else is handled as an inline base64 image:
         * the text before the first comma picks the extension, the following segment is decoded
         * into a fixed file, and the preview opens only if Base64ToImage reports success. For
         * example, a src whose header is data:image/png;base64 is written to
         * files/ys/pic/temp.png.
         */
        @JavascriptInterface
        public void openImage(String img) {
            AspLog.e("图片地址-------->", "url: " + img);
            if (StringUtil.isUrl(img)) {
                startPreviewImageActivity(img, 1, mActivity);
            } else {
                //转换base64 为 文件保存，
                String[] sourceStrArray = img.split(",");
                if (sourceStrArray[0].contains("png")) {
                    PicType = "png";
                } else if (sourceStrArray[0].contains("jpg")) {
                    PicType = "jpg";
                } else if (sourceStrArray[0].contains("bmp")) {
                    PicType = "bmp";
                }
                // The name is always temp plus the extension, so each inline image overwrites the
                // previous one of the same type.
                String writeFile = mActivity.getApplicationContext().getFilesDir().getAbsolutePath() + "/ys/pic/" + "temp" + "." + PicType;
                File file = new File(writeFile);
                // Parent folders are created only when the file is missing. An IOException from
                // createNewFile is printed and the method carries on, leaving the write to
                // Base64ToImage.
                if (!file.exists()) {
                    file.getParentFile().mkdirs();
                    try {
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // The input must contain a comma; only the segment between the first comma and any
                // second comma is used as the payload.
                final String base64 = sourceStrArray[1];
                // From API 23 the decode waits for WRITE_EXTERNAL_STORAGE. mActivity must be an
                // Activity here or the cast throws. The file lives in app storage, so it is
                // written and previewed whether permission is granted or denied.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    MPermissionUtils.requestPermissionsResult((Activity) mActivity, 1,
                            new String[]{
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            }, new MPermissionUtils.OnPermissionListener() {
                                @Override
                                public void onPermissionGranted() {
                                    boolean saveSuccess = BitmapUtils.Base64ToImage(base64, writeFile);
                                    if (saveSuccess) {
                                        startPreviewImageActivity(writeFile, 1, mActivity);
                                    }
                                }

                                @Override
                                public void onPermissionDenied() {
                                    boolean saveSuccess = BitmapUtils.Base64ToImage(base64, writeFile);
                                    if (saveSuccess) {
                                        startPreviewImageActivity(writeFile, 1, mActivity);
                                    }
                                }
                            });
                } else {
                    boolean saveSuccess = BitmapUtils.Base64ToImage(base64, writeFile);
                    if (saveSuccess) {
                        startPreviewImageActivity(writeFile, 1, mActivity);
                    }
                }
            }
        }
    }

    //销毁创建的WebView
    public void destroy() {
        // Destroys every WebView collected by the createOptionContent overloads, in the order they
        // were created.
        if (webViewsArray != null) {
            for (WebView webView : webViewsArray) {
                webView.destroy();
            }
        }
    }

    /**
     * webview数学公式渲染
     */
    public void webViewloadUrl(WebView webView, String content) {
        // Wraps content in a page that configures MathJax from the bundled assets: TeX input with
        // $...$ and \( \) as inline delimiters, HTML-CSS output and status messages off. The page
        // is loaded with an HTTP base URL as UTF-8. The script loads async, so formulas are
        // typeset after the page first appears.
        webView.loadDataWithBaseURL("http://bar", "<script type=\"text/x-mathjax-config\">  " +
                "MathJax.Hub.Config({" +
                "extensions: [\"tex2jax.js\"]," +
                "messageStyle:\"none\"," +
                "jax: [\"input/TeX\",\"output/HTML-CSS\"]," +
                "tex2jax: {inlineMath: [['$','$'],['\\\\(','\\\\)']]}" +
                "});" +
                "</script>" +
                "<script type=\"text/javascript\" async src=\"file:///android_asset/MathJax/MathJax.js?config=TeX-AMS-MML_HTMLorMML\">" +
                "</script>" +
                "</head><body>" + content + "</body></html>", "text/html", "utf-8", "");
    }

    /**
     * 生成选项内容描述
     */
    public void createOptionContent(Context context, LinearLayout options, String content,
                                       View.OnClickListener listener) {
        // Despite its name, this value is used only as the fixed TextView height below: 60dp in
        // pixels.
        int defaultTextSize = AppUtil.dip2px(context, 60f);
        FlowLayout questionOption = new FlowLayout(context);
        questionOption.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        questionOption.setLayoutParams(params);
        String str;
        if(TextUtils.isEmpty(content)){
            str = "";
        }else{
            str = content;
        }
        // Each video tag gets a poster image from the bundled assets. The replace runs before the
        // WebView test, so text bound for the TextView branch is changed too.
        str = str.replace("<video "
                , "<video poster=\"file:///android_asset/htmlVideoDefault/icon_bg_music.jpg\" ");
        // Content that PaperUtil sends to HTML rendering goes to a WebView, recoloured black at
        // the shared font size with empty paragraph lines removed. All other content is shown as a
        // single TextView.
        if (PaperUtil.useWebView(str)) {
            str = PaperUtil.getColorHtmlContent(str, "#000000", (int) PaperQuestion.mFontSize);
            str = str.replace("<p><br/></p>", "");//题目最后的空行去掉
            WebView webView = new WebView(context);
            webView.setHorizontalScrollBarEnabled(false); // 是否显示滚动条
            webView.setVerticalScrollBarEnabled(false); // 是否显示滚动条
            initWebView(webView, context);
            String htmlData = PaperUtil.getHtmlContent(context, str, (int) PaperQuestion.mFontSize);
            // The asset base URL makes relative references in the generated HTML resolve against
            // the app's bundled assets.
            webView.loadDataWithBaseURL("file:///android_asset/", htmlData, "text/html", "UTF-8", null);
            webView.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            webView.setLayoutParams(layoutParams);
            questionOption.addView(webView);

            questionOption.setPadding(0, DensityUtil.dp2px(5), 0, 0);
            webViewsArray.add(webView);
        } else {
            TextView textView = new TextView(context);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, defaultTextSize);
            textView.setLayoutParams(layoutParams);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            // setTextAppearance(int) 需要 API 23
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textView.setTextAppearance(R.style.YsQuestionOptionText);
            } else {
                textView.setTextAppearance(context, R.style.YsQuestionOptionText);
            }
            // The filtered string is set as plain text, without Html.fromHtml, unlike the overload
            // that takes a click listener.
            textView.setText(PaperUtil.filterAndReplaceHtml(str));
            // This is set after the text appearance, so the shared mFontSize, in sp, replaces any
            // size the style gives.
            textView.setTextSize(PaperQuestion.mFontSize);
            questionOption.addView(textView);
        }
        // Each call adds a new FlowLayout, so calling this twice for the same container stacks two
        // content blocks.
        options.addView(questionOption);
    }

    /**
     * 生成一个选项view，包含了titlebutton和Textview
     */
    public View createOptionView(Activity activity, LayoutInflater layoutInflater, final Question question, int optionIndex, int currentQuestion, int finalOptionIndex
            , boolean showAnswerMode, boolean isAnswerComplete, View.OnClickListener optionClick) {

        // Inflated without a parent; the caller adds the returned row to its container. The option
        // at finalOptionIndex supplies the label and content, and the question's answers decide
        // the colours.
        View optionItemView = layoutInflater.inflate(R.layout.view_paper_choice_question_option, null);
        LinearLayout ll_choice_option = (LinearLayout) optionItemView.findViewById(R.id.ll_choice_option);
        Button btn_choice_option = (Button) optionItemView.findViewById(R.id.btn_choice_option);
        LinearLayout options = (LinearLayout) optionItemView.findViewById(R.id.ll_option);
        String mQuestionType = question.getQuestionType();
        String mUserAnswer = question.answerSet;
        String mRightAnswer = question.rightAnswer;
        OptionSet optionSet = question.optionSet.get(finalOptionIndex);
        String optionName = "";
        String optionContent = "";
        boolean isAnswerCorrect = PaperUtil.isAnswerCorrect(question);
        if (optionSet != null) {
            optionName = optionSet.name;
            optionContent = optionSet.content;
        }
        // For type j, content 对 or 错 is shown on the button as √ or ×. When the question has any
        // answer, this option is marked selected whichever one was chosen, and because this runs
        // once per row, every row of an answered j question ends up selected.
        if ("j".equals(mQuestionType)) {

            if (optionContent != null) {
                if (optionContent.equals("对")) {
                    optionName = "√";
                }
                if (optionContent.equals("错")) {
                    optionName = "×";
                }
            }
            if (question.answerSet != null) {
                optionSet.isSelected = true;
            }
        }
        int shape_hollow_circle_grey = R.drawable.shape_hollow_circle_grey;
        int shape_circle_blue = R.drawable.shape_circle_blue;
        int shape_circle_green = R.drawable.shape_circle_green;
        int shape_circle_red = R.drawable.shape_circle_red;
        int bg_box_mixed = R.drawable.bg_box_mixed;
        int color_text_color = activity.getResources().getColor(R.color.text_color_paper);
        int color_text_color_white = activity.getResources().getColor(R.color.text_color_white);
        // Multiple-choice questions swap each circle drawable for a rounded rectangle; the mixed
        // drawable and the text colours stay the same.
        if (PaperUtil.isMultiChoiceQuestion(mQuestionType)) {
            shape_hollow_circle_grey = R.drawable.shape_hollow_rectangle_round_corner_grey;
            shape_circle_blue = R.drawable.shape_rectangle_round_corner_blue;
            shape_circle_green = R.drawable.shape_rectangle_round_corner_green;
            shape_circle_red = R.drawable.shape_rectangle_round_corner_red;
        }
        // Every row starts as a hollow grey label; the branches below override this only where a
        // state applies.
        btn_choice_option.setBackgroundResource(shape_hollow_circle_grey);
        btn_choice_option.setText(optionName);
        createOptionContent(activity, options, optionContent, optionClick);
        // 显示答案模式下按对错给选项着色
        if (showAnswerMode && isAnswerComplete && !question.isHideRightAnswer) {
            // An option whose answer field is exactly the string true is painted green first; the
            // question-level checks below may repaint it.
            if ((optionSet != null && !TextUtils.isEmpty(optionSet.answer) && optionSet.name != null && optionSet.answer.equals("true"))) {
                /**
                 * 只要选项的 “answer”为true，直接绿色
                 */
                btn_choice_option.setBackgroundResource(shape_circle_green);
                btn_choice_option.setTextColor(color_text_color_white);
            }
            // For a wrong choice answer, a picked option that is also right in a multiple-choice
            // question gets the mixed background, any other picked option goes red, and unpicked
            // options keep the earlier result. Example: right answer AC and user answer AB give A
            // mixed, B red, C green and D grey. Membership uses String.contains, so it tests
            // substrings.
            if (!isAnswerCorrect) {
                if (!mQuestionType.equals("j")) {//非判断题 单选和多选
                    if (!TextUtils.isEmpty(mUserAnswer) && mUserAnswer.contains(optionSet.name)) { // 选择涉及到多选和单选
                        if (mRightAnswer.contains(optionSet.name) && PaperUtil.isMultiChoiceQuestion(mQuestionType)) {
                            //多选题混合色
                            btn_choice_option.setBackgroundResource(bg_box_mixed);
                        } else {
                            btn_choice_option.setBackgroundResource(shape_circle_red);
                        }
                        btn_choice_option.setTextColor(color_text_color_white);
                    }

                } else { // 判断题
                    // For a wrong judgment answer, the true option is green, any other selected
                    // option goes red, and unselected ones are reset to grey.
                    if (optionSet.answer.equals("true")) {
                        btn_choice_option.setTextColor(color_text_color_white);
                        btn_choice_option.setBackgroundResource(shape_circle_green);
                    } else if (optionSet.isSelected) {//判断题直接判断 选项是否被用户选中 且不在答案中
                        btn_choice_option.setTextColor(color_text_color_white);
                        btn_choice_option.setBackgroundResource(shape_circle_red);
                    } else {
                        btn_choice_option.setTextColor(color_text_color);
                        btn_choice_option.setBackgroundResource(shape_hollow_circle_grey);
                    }
                }
            } else {//本题做对的情况
                // Here isAnswerCorrect holds, so the option marked true is green and every other
                // option ends hollow grey with the normal text colour.
                if (optionSet.answer.equals("true")) {
                    btn_choice_option.setTextColor(color_text_color_white);
                    btn_choice_option.setBackgroundResource(shape_circle_green);
                } else if (optionSet.isSelected && !isAnswerCorrect) {
                    btn_choice_option.setTextColor(color_text_color_white);
                    btn_choice_option.setBackgroundResource(shape_circle_red);
                } else {
                    btn_choice_option.setTextColor(color_text_color);
                    btn_choice_option.setBackgroundResource(shape_hollow_circle_grey);
                }
            }
        } else {//非显示答案模式

            // Both judgment rows are selected by the marking above, so the content test picks the
            // one to highlight: a stored answer of true selects the 对 row, anything else the 错
            // row.
            if (question.getQuestionType().equals("j")) {
                /**
                 * 只有选中且（mUserAnswe!=null）且建议选项与mUserAnswe一致
                 */
                if (optionSet.isSelected && mUserAnswer != null) {
                    if (optionSet.content.equals(mUserAnswer.equals("true") ? "对" : "错")) {
                        ll_choice_option.setBackgroundResource(R.color.bg_color_paper_question_item_chosed);
                        btn_choice_option.setBackgroundResource(shape_circle_blue);
                        btn_choice_option.setTextColor(color_text_color_white);
                    }
                }
            } else {
                //选中变色,统一蓝色
                if (!TextUtils.isEmpty(mUserAnswer) && optionSet != null && !TextUtils.isEmpty(optionSet.name)
                        && mUserAnswer.contains(optionSet.name)) {
                    // A choice row is highlighted when the user answer contains its name; for
                    // example, BD highlights B and D. The model option is also marked selected, so
                    // later reads of isSelected see it.
                    ll_choice_option.setBackgroundResource(R.color.bg_color_paper_question_item_chosed);
                    btn_choice_option.setBackgroundResource(shape_circle_blue);
                    btn_choice_option.setTextColor(color_text_color_white);
                    optionSet.isSelected = true;
                }
            }
        }
        // The button is made non-clickable so taps go to the row rather than the button.
        btn_choice_option.setClickable(false);
        // The plain tag holds the whole item view and the keyed tags hold the child question and
        // option indexes, so a row click handler can tell which option was tapped.
        ll_choice_option.setTag(optionItemView);
        ll_choice_option.setTag(R.id.tag_child_question_index, currentQuestion);
        ll_choice_option.setTag(R.id.tag_choice_option_index, finalOptionIndex);
        return optionItemView;
    }

    /**
     * Works like the shorter overload, with three differences: the HTML also passes through
     * PaperUtil.replaceBlank, the WebView forwards taps to clickListener as a click on
     * optionContainer, and the TextView wraps its height and renders through Html.fromHtml.
     */
    public void createOptionContent(Context context, final View optionContainer, LinearLayout options, String content,
                                    View.OnClickListener listener, View.OnClickListener clickListener) {
        int defaultTextSize = AppUtil.dip2px(context, 60f);
        FlowLayout questionOption = new FlowLayout(context);
        questionOption.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        questionOption.setLayoutParams(params);
        String str;
        if (TextUtils.isEmpty(content)) {
            str = "";
        } else {
            str = content;
        }
        str = str.replace("<video "
                , "<video poster=\"file:///android_asset/htmlVideoDefault/icon_bg_music.jpg\" ");
        if (PaperUtil.useWebView(str)) {
            str = PaperUtil.getColorHtmlContent(str, "#000000", (int) PaperQuestion.mFontSize);
            str = str.replace("<p><br/></p>", "");//题目最后的空行去掉
            WebView webView = new WebView(context);
            webView.setHorizontalScrollBarEnabled(false); // 是否显示滚动条
            webView.setVerticalScrollBarEnabled(false); // 是否显示滚动条
            initWebView(webView, context);
            str = PaperUtil.replaceBlank(str);
            String htmlData = PaperUtil.getHtmlContent(context, str, (int) PaperQuestion.mFontSize);
            webView.loadDataWithBaseURL("file:///android_asset/", htmlData, "text/html", "UTF-8", null);
            webView.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            webView.setLayoutParams(layoutParams);
            // Every ACTION_UP counts as a click on optionContainer, including the end of a drag.
            // Returning false leaves the gesture to the WebView, so scrolling and page taps still
            // work.
            webView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        clickListener.onClick(optionContainer);
                    }
                    return false;
                }
            });
            questionOption.addView(webView);

            questionOption.setPadding(0, DensityUtil.dp2px(5), 0, 0);
            webViewsArray.add(webView);
        } else {
            TextView textView = new TextView(context);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textView.setLayoutParams(layoutParams);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            // setTextAppearance(int) 需要 API 23
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textView.setTextAppearance(R.style.YsQuestionOptionText);
            } else {
                textView.setTextAppearance(context, R.style.YsQuestionOptionText);
            }
            textView.setText(Html.fromHtml(PaperUtil.filterAndReplaceHtml(str)));
            textView.setTextSize(PaperQuestion.mFontSize);
            questionOption.addView(textView);
        }
        options.addView(questionOption);
    }

    /**
     * 生成一个选项view，包含了titlebutton和Textview
     */
    public View createOptionView(Activity activity, LayoutInflater layoutInflater, final Question question, int optionIndex
            , int currentQuestion, int finalOptionIndex
            , boolean showAnswerMode, boolean isAnswerComplete, View.OnClickListener optionClick, View.OnClickListener clickListener) {

        // Builds the same row as the other createOptionView, with these differences: content comes
        // from the overload that forwards WebView taps to clickListener with the whole item view,
        // option name and right answer are checked for emptiness before contains, and ink screens
        // get state icons.
        View optionItemView = layoutInflater.inflate(R.layout.view_paper_choice_question_option, null);
        LinearLayout ll_choice_option = (LinearLayout) optionItemView.findViewById(R.id.ll_choice_option);
        Button btn_choice_option = (Button) optionItemView.findViewById(R.id.btn_choice_option);
        LinearLayout options = (LinearLayout) optionItemView.findViewById(R.id.ll_option);
        String mQuestionType = question.getQuestionType();
        String mUserAnswer = question.answerSet;
        String mRightAnswer = question.rightAnswer;
        OptionSet optionSet = question.optionSet.get(finalOptionIndex);
        String optionName = "";
        String optionContent = "";
        boolean isAnswerCorrect = PaperUtil.isAnswerCorrect(question);
        if (optionSet != null) {
            optionName = optionSet.name;
            optionContent = optionSet.content;
        }
        if ("j".equals(mQuestionType)) {

            if (optionContent != null) {
                if (optionContent.equals("对")) {
                    optionName = "√";
                }
                if (optionContent.equals("错")) {
                    optionName = "×";
                }
            }
            if (question.answerSet != null) {
                optionSet.isSelected = true;
            }
        }
        int shape_hollow_circle_grey = R.drawable.shape_hollow_circle_grey;
        int shape_circle_blue = R.drawable.shape_circle_blue;
        int shape_circle_green = R.drawable.shape_circle_green;
        int shape_circle_red = R.drawable.shape_circle_red;
        int bg_box_mixed = R.drawable.bg_box_mixed;
        int color_text_color = activity.getResources().getColor(R.color.text_color_paper);
        int color_text_color_white = activity.getResources().getColor(R.color.text_color_white);
        if (PaperUtil.isMultiChoiceQuestion(mQuestionType)) {
            shape_hollow_circle_grey = R.drawable.shape_hollow_rectangle_round_corner_grey;
            shape_circle_blue = R.drawable.shape_rectangle_round_corner_blue;
            shape_circle_green = R.drawable.shape_rectangle_round_corner_green;
            shape_circle_red = R.drawable.shape_rectangle_round_corner_red;
        }
        btn_choice_option.setBackgroundResource(shape_hollow_circle_grey);
        btn_choice_option.setText(optionName);
        createOptionContent(activity, optionItemView, options, optionContent, optionClick, clickListener);
        // 显示答案模式下按对错给选项着色，墨水屏额外显示对错图标
        if (showAnswerMode && isAnswerComplete && !question.isHideRightAnswer) {
            if ((optionSet != null && !TextUtils.isEmpty(optionSet.answer) && optionSet.name != null && optionSet.answer.equals("true"))) {
                /**
                 * 只要选项的 “answer”为true，直接绿色
                 */
                btn_choice_option.setBackgroundResource(shape_circle_green);
                btn_choice_option.setTextColor(color_text_color_white);
                // On ink screens the icon goes into the button's bottom compound slot, the fourth
                // argument, so it sits below the label.
                if (ParamsKey.IS_INK_SCREEN) {
                    Drawable drawableRight = activity.getResources().getDrawable(R.drawable.ink_true);
                    btn_choice_option.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawableRight);
                }
            }
            if (!isAnswerCorrect) {
                if (!mQuestionType.equals("j")) {//非判断题 单选和多选
                    if (!TextUtils.isEmpty(mUserAnswer) && !TextUtils.isEmpty(optionSet.name) && mUserAnswer.contains(optionSet.name)) { // 选择涉及到多选和单选
                        // A mixed row gets no new icon, but an ink_true icon set above stays
                        // because nothing clears it. Only red rows get the wrong icon.
                        if (!TextUtils.isEmpty(mRightAnswer) && mRightAnswer.contains(optionSet.name) && PaperUtil.isMultiChoiceQuestion(mQuestionType)) {
                            //多选题混合色
                            btn_choice_option.setBackgroundResource(bg_box_mixed);
                        } else {
                            btn_choice_option.setBackgroundResource(shape_circle_red);
                            if (ParamsKey.IS_INK_SCREEN) {
                                Drawable drawableRight = activity.getResources().getDrawable(R.drawable.ink_wrong);
                                btn_choice_option.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawableRight);
                            }
                        }
                        btn_choice_option.setTextColor(color_text_color_white);
                    }

                } else { // 判断题
                    // Judgment colouring matches the other overload, plus an icon for the true row
                    // and for selected wrong rows; grey rows get no icon.
                    if (optionSet.answer.equals("true")) {
                        btn_choice_option.setTextColor(color_text_color_white);
                        btn_choice_option.setBackgroundResource(shape_circle_green);
                        if (ParamsKey.IS_INK_SCREEN) {
                            Drawable drawableRight = activity.getResources().getDrawable(R.drawable.ink_true);
                            btn_choice_option.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawableRight);
                        }
                    } else if (optionSet.isSelected) {//判断题直接判断 选项是否被用户选中 且不在答案中
                        btn_choice_option.setTextColor(color_text_color_white);
                        btn_choice_option.setBackgroundResource(shape_circle_red);
                        if (ParamsKey.IS_INK_SCREEN) {
                            Drawable drawableRight = activity.getResources().getDrawable(R.drawable.ink_wrong);
                            btn_choice_option.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawableRight);
                        }
                    } else {
                        btn_choice_option.setTextColor(color_text_color);
                        btn_choice_option.setBackgroundResource(shape_hollow_circle_grey);
                    }
                }
            } else {//本题做对的情况
                if (optionSet.answer.equals("true")) {
                    btn_choice_option.setTextColor(color_text_color_white);
                    btn_choice_option.setBackgroundResource(shape_circle_green);
                } else if (optionSet.isSelected && !isAnswerCorrect) {
                    btn_choice_option.setTextColor(color_text_color_white);
                    btn_choice_option.setBackgroundResource(shape_circle_red);
                } else {
                    btn_choice_option.setTextColor(color_text_color);
                    btn_choice_option.setBackgroundResource(shape_hollow_circle_grey);
                }
            }
        } else {//非显示答案模式

            if (question.getQuestionType().equals("j")) {
                /**
                 * 只有选中且用户答案非空且选项内容与用户答案一致
                 */
                if (optionSet.isSelected && !TextUtils.isEmpty(mUserAnswer)) {
                    // This is an exact comparison with the stored answer, so the row lights up
                    // only when the user answer holds the same text as the content, e.g. 对 for the
                    // 对 row; the other overload maps true to 对 instead.
                    if (optionSet.content.equals(mUserAnswer)) {
                        ll_choice_option.setBackgroundResource(R.color.bg_color_paper_question_item_chosed);
                        btn_choice_option.setBackgroundResource(shape_circle_blue);
                        btn_choice_option.setTextColor(color_text_color_white);
                    }
                }
            } else {
                //选中变色,统一蓝色
                if (!TextUtils.isEmpty(mUserAnswer) && optionSet != null && !TextUtils.isEmpty(optionSet.name)
                        && mUserAnswer.contains(optionSet.name)) {
                    ll_choice_option.setBackgroundResource(R.color.bg_color_paper_question_item_chosed);
                    btn_choice_option.setBackgroundResource(shape_circle_blue);
                    btn_choice_option.setTextColor(color_text_color_white);
                    optionSet.isSelected = true;
                }
            }
        }
        btn_choice_option.setClickable(false);
        ll_choice_option.setTag(optionItemView);
        ll_choice_option.setTag(R.id.tag_child_question_index, currentQuestion);
        ll_choice_option.setTag(R.id.tag_choice_option_index, finalOptionIndex);
        return optionItemView;
    }
}
