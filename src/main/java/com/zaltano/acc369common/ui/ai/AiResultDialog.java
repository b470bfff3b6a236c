/*
 * Dialog version of the image-question solver. setInfo supplies the host Activity and decodes the
 * image. initView then binds the views, titles the dialog by build type and at once starts a
 * request. While the request is waiting, a loading icon spins and the title shows a waiting
 * message. sendMessage posts the prompt and base64 image through OkHttp, and the success callback
 * renders the Markdown reply into the WebView through chatContent2Html. Success and failure both
 * stop the animation, hide the icon and dismiss any progress dialog on the host Activity's UI
 * thread.
 */
package com.zaltano.acc369common.ui.ai;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.doubao.ApiError;
import com.doubao.ChatResponse;
import com.doubao.Choice;
import com.google.gson.Gson;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.DialogAiResultBinding;
import com.zaltano.acc369common.global.BuildConfigProxy;
import com.zaltano.acc369common.ui.base.YsDataBindingDialogFragment;
import com.zaltano.framework.util.BitmapUtils;
import com.zaltano.framework.view.clicklistener.NoDoubleClickListener;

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

public class AiResultDialog extends YsDataBindingDialogFragment<DialogAiResultBinding> {

    private ImageView ivQuestion;
    private TextView tvChat;
    private WebView webView;
    private ProgressDialog progressDialog;
    private ImageButton btnChat;
    private Bitmap bitmap;
    private Activity activity;
    private ImageView ivLoadingIndicator;
    private ObjectAnimator rotationAnimator;
    /**
     * Renders the Markdown with CommonMark. Raw HTML in the input is escaped and appears as text.
     */
    public static String markdownToHtml(String markdown) {
        Parser parser = Parser.builder().build();
        Node document = parser.parse(markdown);
        HtmlRenderer renderer = HtmlRenderer.builder().escapeHtml(true).build();
        return renderer.render(document);
    }

    public static AiResultDialog newInstance() {
        return new AiResultDialog();
    }

    /**
     * Posts the waiting text and the spinner through the Activity given to setInfo, then sends on
     * a new thread because sendMessage encodes the bitmap before it enqueues the call.
     */
    private void requestDoubao() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvChat.setText("正在思考，请等待...");
                rotateImage();
            }
        });

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    sendMessage("给出图片中题目的解答步骤");
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }).start();
    }

    /**
     * Turns the icon from 0 to 360 degrees every 2000 ms and repeats with no end. The animator is
     * kept in rotationAnimator so that success, failure and onDestroyView can cancel it. Each call
     * creates a new animator and replaces the reference.
     */
    private void rotateImage() {
        ObjectAnimator rotation = ObjectAnimator.ofFloat(ivLoadingIndicator, "rotation", 0f, 360f);
        rotation.setDuration(2000); // 设置动画时长
        rotation.setRepeatCount(ObjectAnimator.INFINITE); // 设置循环次数
        rotation.start();
        rotationAnimator = rotation;
    }

    /**
     * Writes a fixed retry message into the title, where the activity shows a toast. It also stops
     * the spinner and dismisses progressDialog when one was shown.
     */
    private void showFailure() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (rotationAnimator != null) {
                    rotationAnimator.cancel();
                }
                ivLoadingIndicator.setVisibility(View.GONE);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                tvChat.setText("请求失败，请重试");
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Cancels the endless rotation when the view is torn down, so it does not keep running on
        // a detached view.
        if (rotationAnimator != null) {
            rotationAnimator.cancel();
        }
        super.onDestroyView();
    }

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
        // Uses the same placeholder scheme as the activity: parentheses become letters before
        // Markdown rendering, so "\(" and "\)" keep their backslash for MathJax.
        String str = chatContent.replaceAll("\\(", "latexPre").replaceAll("\\)", "latexPost");
        String htmlText = markdownToHtml(str).replaceAll("latexPre", "\\(").replaceAll("latexPost", "\\)");
        System.out.println("htmlText:" + htmlText);
        // The replacement is literal, so "$" and backslashes in the rendered reply are not
        // interpreted.
        htmlTemplate = htmlTemplate.replace("replaceContent", htmlText);
        return htmlTemplate;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_ai_result;
    }

    @Override
    public void initView(View contentView) {

        // Clears the root container's background so that only the dialog content is visible.
        getRootViewBinding().llContent.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvChat = (TextView) getContentViewBinding().tvChat;
        // Teacher builds get one title and other builds get the other. The success callback
        // restores the same choice after the waiting text.
        if(BuildConfigProxy.isTeacher()) {
            tvChat.setText("AI解题");
        } else {
            tvChat.setText("AI辅导");
        }
        btnChat = getContentViewBinding().btnChat;
        btnChat.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The button path uses a blocking progress dialog, while the automatic first
                // request uses the spinner. The callbacks clean up whichever of the two is
                // present.
                progressDialog= ProgressDialog.show(mActivity, "","正在思考，请等待...");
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
        ivQuestion = getContentViewBinding().ivQuestion;
        ivQuestion.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Tapping the question image closes the dialog.
                dismiss();
            }
        });
        ivLoadingIndicator = getContentViewBinding().ivLoadIndicator;
        webView =  getContentViewBinding().webviewResult;
        // 设置可以访问文件
        webView.getSettings().setAllowFileAccess(true);
        // 允许访问 content URL
        webView.getSettings().setAllowContentAccess(true);
        // 开启javascript
        webView.getSettings().setJavaScriptEnabled(true);
        //开启本地DOM存储
        webView.getSettings().setDomStorageEnabled(true);
        // The request starts as soon as the views are bound, so setInfo must already have set
        // activity and bitmap.
        loadData();
    }

    @Override
    public void loadData() {
        requestDoubao();
    }


    /**
     * Same request as the chat screen. The callbacks run on an OkHttp thread. Failures and error
     * responses are logged and shown to the user.
     */
    public void sendMessage(String question) throws IOException {
        // 设置请求 URL
        String url = "https://ark.cn-beijing.volces.com/api/v3/chat/completions/";
        // Unlike the activity, this posts to a fixed address rather than to the AI_ADDRESS
        // meta-data value. The image is still sent as a newline-free JPEG data URL.
        String imagePrefix = "data:image/jpeg;base64,";
        // 读取图片并转换为 Base64
        String image = imagePrefix + BitmapUtils.bitmapToBase64(bitmap).replaceAll("\n", "");
        // 构建请求体
        Map<String, Object> requestBody = new HashMap<>();
        // The body has the same shape as in the activity: one user message with a text part and an
        // image_url part.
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
        // A new client with 40-second timeouts is built per call. A timeout or network error ends
        // in onFailure and the retry text.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.e("okhttp", "onFailure: " + e.getMessage());
                showFailure();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.isSuccessful()) {
                    // 成功的回调
                    String responseBody = response.body().string();
                    // 解析响应体
                    Gson gs = new Gson();
                    // Only a 2xx body is parsed as ChatResponse; each choice's content is joined
                    // with newlines into one Markdown text.
                    ChatResponse chatResponse = gs.fromJson(responseBody, ChatResponse.class);
                    StringBuilder stringBuilders = new StringBuilder();
                    List<Choice> choices =  chatResponse.getChoices();
                    for (Choice choice : choices) {
                        stringBuilders.append(choice.getMessage().getContent()).append("\n");

                    }

                    Log.e("Doubao",stringBuilders.toString());
                    final String html = chatContent2Html(stringBuilders.toString());
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Replaces the waiting text with the title chosen in initView.
                            if(BuildConfigProxy.isTeacher()) {
                                tvChat.setText("AI解题");
                            } else {
                                tvChat.setText("AI辅导");
                            }
                            if (rotationAnimator != null) {
                                rotationAnimator.cancel();
                            }
                            // progressDialog is set only by the button path, so it can still be
                            // null after the automatic first request.
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            ivLoadingIndicator.setVisibility(View.GONE);
                            Log.e("DoubaoHtml",html);
                            webView.loadDataWithBaseURL( "data", html, "text/html", "utf-8", null);
                        }
                    });


                } else {
                    // 失败的回调
                    String responseBody = response.body().string();
                    // 解析响应体
                    Gson gs = new Gson();
                    // The parsed error is only logged; the user sees the generic retry text.
                    ApiError chatResponse = gs.fromJson(responseBody, ApiError.class);
                    Log.e("DoubaoError",chatResponse.toString());
                    showFailure();
                }
            }
        });
    }

    /**
     * Must be called before the dialog is shown, because initView starts the request at once and
     * needs both activity and bitmap. decodeFile leaves bitmap null if the path can't be decoded.
     */
    public AiResultDialog setInfo(String path,Activity activity) {
        this.activity = activity;
        bitmap = BitmapFactory.decodeFile(path);
        return this;
    }

}
