/*
 * Screen that sends a question image with a fixed prompt to a chat-completions service and shows
 * the reply as HTML in a WebView. The image path from the Intent is decoded into bitmap, which
 * must exist before initView shows it and before sendMessage encodes it. loadData starts the first
 * request, and the button sends it again. sendMessage posts the image as a base64 data URL through
 * OkHttp; its callback turns the Markdown reply into an HTML page with chatContent2Html and loads
 * it on the UI thread. progressDialog is shared between the code that starts a request and the
 * callbacks that dismiss it.
 */
package com.zaltano.acc369common.ui.ai;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.volcengine.ark.runtime.model.completion.chat.ChatCompletionRequest;
import com.volcengine.ark.runtime.model.completion.chat.ChatCompletionChoice;
import com.volcengine.ark.runtime.model.completion.chat.ChatCompletionContentPart;
import com.volcengine.ark.runtime.model.completion.chat.ChatMessage;

import com.doubao.ApiError;
import com.doubao.ChatResponse;
import com.doubao.Choice;
import com.google.gson.Gson;
import com.volcengine.ark.runtime.model.completion.chat.ChatMessageRole;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.ActivityAiChatBinding;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;
import com.zaltano.acc369common.ui.previewFile.PreviewImageActivity;
import com.zaltano.framework.util.BitmapUtils;
import com.zaltano.framework.util.StringUtil;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;

import com.volcengine.ark.runtime.service.ArkService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.commonmark.node.Node;
import org.commonmark.parser.Parser;
import org.commonmark.renderer.html.HtmlRenderer;

public class AiChatActivity extends YsDataBindingActivity<ActivityAiChatBinding> {

    private ImageView ivQuestion;
    private TextView tvChat;
    private WebView webView;
    private ProgressDialog progressDialog;
    private ImageButton btnChat;
    private Question question;
    private Bitmap bitmap;
    private String fileAbsolutePath;
    /**
     * Parses Markdown with CommonMark and renders an HTML fragment; escapeHtml(true) makes raw
     * HTML in the input appear as escaped text instead of markup.
     */
    public static String markdownToHtml(String markdown) {
        Parser parser = Parser.builder().build();
        Node document = parser.parse(markdown);
        HtmlRenderer renderer = HtmlRenderer.builder().escapeHtml(true).build();
        return renderer.render(document);
    }

    /**
     * Shows a cancellable progress dialog on the UI thread, then calls sendMessage on a new
     * thread, since sendMessage encodes the bitmap and builds the request before it enqueues the
     * call.
     */
    private void requestDoubao() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog= ProgressDialog.show(mActivity, "","正在思考，请等待...");
                progressDialog.setCancelable(true);
            }
        });

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    sendMessage("请给出图片中题目的解答步骤");
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }).start();
    }

    /**
     * Wraps the rendered reply in a page that loads MathJax from the app assets, so TeX between \(
     * and \) in the reply can be typeset in the WebView.
     */
    public String chatContent2Html(String chatContent) {
        String htmlTemplate = "<!DOCTYPE html>\n" +
                "<html>\n" +
                "<head>\n" +
                "<script type='text/javascript' async src='file:///android_asset/MathJax/MathJax.js?config=TeX-AMS-MML_HTMLorMML'></script>" +
                "</head>\n" +
                "<body>\n" +
                "  replaceContent\n" +
                "</body>\n" +
                "</html>";
        // CommonMark treats a backslash before punctuation as an escape, so the MathJax delimiters
        // \( and \) would lose their backslash. Swapping every parenthesis for a letter
        // placeholder keeps the backslash literal. In the regex replacement "\\(" stands for a
        // plain "(". Example: "\(x^2\)" becomes "\latexPrex^2\latexPost", passes through rendering
        // unchanged and comes back as "\(x^2\)"; a plain "(a)" also comes back as "(a)".
        String str = chatContent.replaceAll("\\(", "latexPre").replaceAll("\\)", "latexPost");
        String htmlText = markdownToHtml(str).replaceAll("latexPre", "\\(").replaceAll("latexPost", "\\)");
        System.out.println("htmlText:" + htmlText);
        // String.replace is literal, so "$" or backslashes in the rendered reply are inserted as
        // they are and are not read as group references, as replaceAll would read them.
        htmlTemplate = htmlTemplate.replace("replaceContent", htmlText);
        return htmlTemplate;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_ai_chat;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        // Reads two extras: "question" as a Serializable Question, and "image_uri", which holds a
        // filesystem path because it is passed to BitmapFactory.decodeFile. decodeFile returns
        // null if that file can't be decoded.
        question = (Question) getIntent().getSerializableExtra("question");
        fileAbsolutePath = getIntent().getStringExtra("image_uri");
        bitmap = BitmapFactory.decodeFile(fileAbsolutePath);

    }

    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity);
        TopbarMenu.setTitle(mActivity,"智能解题助手");
        ivQuestion = (ImageView) getContentViewBinding().ivQuestion;
        ivQuestion.setImageBitmap(bitmap);

        ivQuestion.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Opens the same file in PreviewImageActivity; startPreviewImageActivity marks it
                // local unless the path is recognised as a URL.
                startPreviewImageActivity(fileAbsolutePath, 4);
            }
        });
        tvChat = (TextView) getContentViewBinding().tvChat;
        tvChat.setText("请给出图中题目的解答步骤");
        btnChat = getContentViewBinding().btnChat;
        // Resends the fixed prompt. This dialog cannot be cancelled, and it is dismissed when the
        // request completes or fails.
        btnChat.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                progressDialog= ProgressDialog.show(mActivity, "","正在为您分析题目...");
                progressDialog.setCancelable(false);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            sendMessage("请给出图片中题目的解答步骤");
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }).start();

            }
        });
        // JavaScript is enabled so that the MathJax script in the page built by chatContent2Html
        // can run and typeset the formulas.
        webView =  getContentViewBinding().webviewResult;
        // 设置可以访问文件
        webView.getSettings().setAllowFileAccess(true);
        // 允许访问 content URL
        webView.getSettings().setAllowContentAccess(true);
        // 开启javascript
        webView.getSettings().setJavaScriptEnabled(true);
        //开启本地DOM存储
        webView.getSettings().setDomStorageEnabled(true);
    }

    @Override
    public void loadData() {
        // The first request goes out as soon as the screen loads, with no user action.
        requestDoubao();
    }

    /**
     * Sends the same request with the ArkService client. createChatCompletion blocks until the
     * reply arrives, so this must run off the main thread. The reply is rendered the same way as
     * in sendMessage.
     */
    public void requestChat(String question){
        String imagePrefix = "data:image/jpeg;base64,";
        // Builds a single-line data URL: any newlines the base64 encoder emits are stripped before
        // the JPEG prefix is added.
        String image = imagePrefix+ BitmapUtils.bitmapToBase64(bitmap).replaceAll("\n","");
        ArkService client = ArkService.builder()
                .apiKey("YOUR_API_KEY")
                .baseUrl("https://ark.cn-beijing.volces.com/api/v3/chat/completions/")
                .build();
        List<ChatCompletionContentPart> contentParts = new ArrayList<>();
        contentParts.add(ChatCompletionContentPart.builder().type("text").text(question).build());
        contentParts.add(ChatCompletionContentPart.builder().type("image_url").imageUrl(new ChatCompletionContentPart.ChatCompletionContentPartImageURL(image)).build());
        ChatMessage systemMsg1 = ChatMessage.builder()
                .role(ChatMessageRole.USER)
                .multiContent(contentParts)
                .build();
        List<ChatMessage> messages = new ArrayList<>();
        messages.add(systemMsg1);
        ChatCompletionRequest completionRequest = ChatCompletionRequest.builder()
                .model("YOUR_ENDPOINT_ID")
                .messages(messages)
                .build();
        List<ChatCompletionChoice> choices = client.createChatCompletion(completionRequest).getChoices();
        StringBuilder stringBuilder = new StringBuilder();
        for (ChatCompletionChoice choice : choices) {
            // Each choice's content is appended with a trailing newline, so several choices are
            // joined into one Markdown text.
            stringBuilder.append(choice.getMessage().getContent().toString()).append("\n");

        }

        Log.e("Doubao",stringBuilder.toString());
        final String html = chatContent2Html(stringBuilder.toString());
        // The dialog and the WebView may only be touched on the UI thread, so the result is posted
        // there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(progressDialog != null && progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                Log.e("DoubaoHtml",html);
                webView.loadDataWithBaseURL( "data", html, "text/html", "utf-8", null);
            }
        });

    }

    /**
     * Sends prompt and image asynchronously. The callbacks run on an OkHttp thread, so UI work
     * goes through runOnUiThread. On network failure the progress dialog is dismissed and a
     * message is shown.
     */
    public void sendMessage(String question) throws IOException {
        // 设置请求 URL
        String url = com.zaltano.framework.util.AppUtil.getMetaDataValue(this, "AI_ADDRESS") + "api/v3/chat/completions/";
        // The URL above is the AI_ADDRESS manifest meta-data value with the completions path
        // appended directly, so that value must end in "/". The prefix declares the image as JPEG.
        String imagePrefix = "data:image/jpeg;base64,";
        // 读取图片并转换为 Base64
        String image = imagePrefix + BitmapUtils.bitmapToBase64(bitmap).replaceAll("\n", "");
        // 构建请求体
        Map<String, Object> requestBody = new HashMap<>();
        // The JSON sent is {model, messages:[{role:user, content:[{type:text, text:question},
        // {type:image_url, image_url:{url:image}}]}]}: one user turn that holds both the prompt
        // and the image.
        requestBody.put("model", "YOUR_ENDPOINT_ID");
        List<Map<String, Object>> messages = new ArrayList<>();
        // 添加用户消息
        Map<String, Object> userMessage = Map.of(
                "role", "user",
                "content", List.of(
                        Map.of("type", "text", "text", question),
                        Map.of("type", "image_url", "image_url", Map.of("url", image))
                )
        );
        messages.add(userMessage);
        requestBody.put("messages", messages);

        // 将请求体转换为 JSON 格式
        Gson gson = new Gson();
        String jsonRequestBody = gson.toJson(requestBody);
        // The body is sent as UTF-8 JSON so that the prompt text reaches the service intact.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonRequestBody);

        // 构建 OkHttp 请求
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Authorization", "Bearer " + "YOUR_API_KEY")
                .post(body)
                .build();

        // 发送请求
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(40, TimeUnit.SECONDS)
                .readTimeout(40, TimeUnit.SECONDS).writeTimeout(40, TimeUnit.SECONDS).build();
        // Each call builds a new client with 40-second connect, read and write timeouts. A timeout
        // or network error ends in onFailure. enqueue returns at once.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.e("okhttp", "onFailure: " + e.getMessage());
                showFailure("请求失败，请稍后重试");
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Only a 2xx response is parsed as ChatResponse. The body string is read once and
                // then handed to Gson.
                if (response.isSuccessful()) {
                    // 成功的回调
                    String responseBody = response.body().string();
                    // 解析响应体
                    Gson gs = new Gson();
                    ChatResponse chatResponse = gs.fromJson(responseBody, ChatResponse.class);
                    StringBuilder stringBuilders = new StringBuilder();
                    List<Choice> choices =  chatResponse.getChoices();
                    // The choices are joined the same way as in requestChat: each content followed
                    // by a newline.
                    for (Choice choice : choices) {
                            stringBuilders.append(choice.getMessage().getContent()).append("\n");

                    }

                    Log.e("Doubao",stringBuilders.toString());
                    // The Markdown-to-HTML conversion runs on the OkHttp thread; only the dialog
                    // dismissal and WebView load are posted to the UI thread.
                    final String html = chatContent2Html(stringBuilders.toString());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(progressDialog != null && progressDialog.isShowing()){
                                progressDialog.dismiss();
                            }
                            Log.e("DoubaoHtml",html);
                            webView.loadDataWithBaseURL( "data", html, "text/html", "utf-8", null);
                        }
                    });


                } else {
                    // 失败的回调
                    String responseBody = response.body().string();
                    // 解析响应体
                    Gson gs = new Gson();
                    // A non-2xx body is parsed as ApiError and its code is toasted. The progress
                    // dialog is dismissed.
                    ApiError chatResponse = gs.fromJson(responseBody, ApiError.class);
                    Log.e("DoubaoError",chatResponse.toString());
                    showFailure(chatResponse.getError().getCode());
                }
            }
        });
    }

    /** On the UI thread: the progress dialog is dismissed and the message shown. */
    private void showFailure(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(progressDialog != null && progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                Toast(message);
            }
        });
    }

    /**
     * The same string fills both the thumbnail and the full-image extras. isLocal is false only
     * when StringUtil.isUrl accepts the string, so a file path from image_uri gives true.
     */
    public void startPreviewImageActivity(String imageUrl, int imageType) {
        Intent intent = new Intent(mActivity, PreviewImageActivity.class);
        intent.putExtra("thumbnailImageUrl", imageUrl);
        intent.putExtra("imageUrl", imageUrl);
        intent.putExtra("imageType", imageType);
        if (StringUtil.isUrl(imageUrl)) {
            intent.putExtra("isLocal", false);
        } else {
            intent.putExtra("isLocal", true);
        }
        mActivity.startActivity(intent);
    }
}
