/*
 * Sends JSON-RPC style POSTs and file uploads on RxJava's io scheduler and delivers the outcome to
 * a BaseParser on the Android main thread. doHttpPost wraps the params in an envelope, and
 * uploadFile adds the same envelope keys to an AjaxParams. Both then run a blocking
 * OKHttpClientManager call inside Observable.create. A non-empty reply is parsed with Gson into
 * the runtime class of the parser's model and passed to parseResponse. Failures are sent to
 * onError as a Throwable whose message is either a numeric status, which goes to
 * parseErrorResponse, or text, which goes to showTip.
 */
package com.zaltano.framework.network.rxJava;

import io.reactivex.disposables.Disposable;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zaltano.acc369common.model.ModelInfo;
import com.zaltano.framework.network.parser.BaseParser;
import com.zaltano.framework.util.AspLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;

public class RxNetwork {
    /**
     * Every request carries jsonrpc "2.0" and the fixed id "001" in its envelope.
     */
    public static final String JSON_RPC_VERSION = "2.0";
    public static final String HTTP_VERSIONID = "001";
    private static final String TAG = "RxNetwork";

    private static final int DEFAULT_TIMEOUT = 10000;
    private static final int DEFAULT_FILE_TIMEOUT = 15000;

    /**
     * This overload is the same as the tagged version with a null tag, so the request is sent
     * untagged.
     */
    public static void doHttpPost(final String url, final String method, final Map<String, Object> params, final BaseParser modelParser) {
        doHttpPost(url, method, params, modelParser, null);
    }

    /**
     * @param url        请求url
     * @param method     请求方法
     * @param params     请求参数
     * @param modelParser http响应数据解析
     */
    public static void doHttpPost(final String url, final String method, final Map<String, Object> params, final BaseParser modelParser, final String tag) {
        // The envelope has the shape {"id":"001","method":method,"jsonrpc":"2.0","params":params}.
        // The caller's params map is nested unchanged.
        Map<String, Object> treeMap = new HashMap<>();
        treeMap.put("id", HTTP_VERSIONID);
        treeMap.put("method", method);
        treeMap.put("jsonrpc", JSON_RPC_VERSION);
        treeMap.put("params",params);

        final Gson gson = new Gson();
        final String gsonString=gson.toJson(treeMap);


        // Long payloads are logged in slices of 3000 characters, so each log line stays bounded.
        if(gsonString.length() <= 3000){
            AspLog.d(TAG,"json url:"+ url + " postData=" + gsonString );
        }else{
            // For example, a length of 7500 gives loopTime 3 and the slices [0,3000), [3000,6000)
            // and [6000,7500). A length of exactly 6000 also gives 3, and its last slice
            // [6000,6000) is empty.
            int loopTime=gsonString.length() / 3000 + 1;
            for (int i = 0;  i < loopTime; i++) {
                int toIndex = 3000;
                if (i == loopTime - 1) {
                    toIndex = gsonString.length();
                } else {
                    toIndex = 3000 * (i+1);
                }
                AspLog.d(TAG,"json url:"+ url + " postData=" + gsonString.substring(3000 * i, toIndex));
            }
        }


        // modelParser and its model must be non-null here. Otherwise this line throws before any
        // request is made, and the later null checks on modelParser are never reached.
        final ModelInfo modelInfo=modelParser.getModelInfo();
        final Class modelClazz=modelInfo.getClass();

        // The body below runs on an io thread, because of subscribeOn, so the blocking OkHttp call
        // never runs on the main thread.
        Observable.create(new ObservableOnSubscribe<ModelInfo>() {
            @Override
            public void subscribe(ObservableEmitter<ModelInfo> emitter) {
                try {
                    Response response = OKHttpClientManager.getInstance().post(url, gsonString,tag);

                    String responseStr;
                    if(response!=null){
                        // isSuccessful accepts any status from 200 to 299.
                        if(response.isSuccessful()){
                            responseStr = response.body().string();
                            if (!TextUtils.isEmpty(responseStr)) {
                                if(responseStr.length() <= 3000){
                                    AspLog.d(TAG," ===json class name:"+ modelClazz.getName() + " response: " + responseStr);
                                }else{
                                    int loopTime=responseStr.length() / 3000 + 1;
                                    for (int i = 0;  i < loopTime; i++) {
                                        int toIndex = 3000;
                                        if (i == loopTime - 1) {
                                            toIndex = responseStr.length();
                                        } else {
                                            toIndex = 3000 * (i+1);
                                        }
                                        AspLog.d(TAG," ===json class name:"+ modelClazz.getName() + " response: " + responseStr.substring(3000 * i, toIndex));
                                    }
                                }

                                Object result = null;
                                String str = null;
                                try {
                                    // When some "optionSet" value is an array that starts with a
                                    // string, every such occurrence is renamed, so
                                    // "optionSet":["A","B"] becomes "optionSet2":["A","B"]. An
                                    // array such as "optionSet":[{...}] is left unchanged.
                                    int dd = responseStr.indexOf("\"optionSet\":[\"");
                                    if (dd != -1) {
                                        str = responseStr.replace("\"optionSet\":[\"", "\"optionSet2\":[\"");
                                    }
                                    // The reply is parsed into a new instance of the model's
                                    // runtime class. The parser's own model instance is not
                                    // filled.
                                    result = new Gson().fromJson(dd != -1 ? str : responseStr, modelClazz);
                                } catch (JsonSyntaxException e) {
                                    // The message is not numeric, so onError sends it to showTip
                                    // rather than to parseErrorResponse.
                                    emitter.onError(new Throwable(modelInfo.getClass().getName() + ":解析json失败"));
                                    return;
                                }

                                // A null result, for example from a body that is the literal null,
                                // emits nothing. The emitter never completes either, so the parser
                                // gets no callback.
                                if (result != null) {
                                    emitter.onNext((ModelInfo) result);
                                }

                            } else {
                                // An empty body also ends up in showTip, because its message is
                                // not a number.
                                emitter.onError(new Throwable("json字符串为empty"));
                            }
                        }else{
                            // The response is closed before the status is emitted as the error
                            // message, so a 404 later reaches parseErrorResponse(modelInfo, 404).
                            int code=response.code();
                            response.close();
                            emitter.onError(new Throwable(String.valueOf(code)));
                            AspLog.d(TAG, " ===json class name:" + modelClazz.getName() + " response: 不为null , statusCode:" + code);
                        }
                    }else{
                        // A missing response is reported as code 0.
                        emitter.onError(new Throwable(String.valueOf(0)));
                        AspLog.d(TAG, " ===json class name:" + modelClazz.getName() + " response: 为 null");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // An IOException message such as "timeout" goes to showTip. A null message
                    // falls through to parseErrorResponse with 0.
                    emitter.onError(new Throwable(e.getMessage()));
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//表示返回到主线程
                .subscribe(new Observer<ModelInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ModelInfo result) {
                        if (modelParser != null) {
                            modelParser.parseResponse(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error message is mapped as follows. Numeric text goes to
                        // parseErrorResponse, other text goes to showTip, and a null error or
                        // empty message becomes code 0.
                        if (modelParser != null) {
                            if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                                try {
                                    // For example, "404" parses to 404, while "timeout" throws
                                    // NumberFormatException and is shown as a tip.
                                    int code = Integer.valueOf(e.getMessage());
                                    modelParser.parseErrorResponse(modelInfo, code);
                                } catch (NumberFormatException ex) {
                                    modelParser.showTip(e.getMessage());
                                }
                            } else {
                                modelParser.parseErrorResponse(modelInfo, 0);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 上传文件
     *
     * @param url        请求url
     * @param method     请求方法
     * @param params     请求参数
     * @param modelParser 解析器
     */
    public static void uploadFile(final String url, final String method, final AjaxParams params, final BaseParser modelParser) {
        // params are logged before the envelope keys are added. The put calls below change the
        // caller's AjaxParams, so it still carries id, method and jsonrpc afterwards.
        AspLog.d(TAG,"json url:"+ url + " postData=" + params.toString());
        params.put("id", HTTP_VERSIONID);
        params.put("method", method);
        params.put("jsonrpc",JSON_RPC_VERSION);

        // The same rule applies as in doHttpPost: modelParser and its model must be non-null, or
        // this throws before the upload starts.
        final ModelInfo modelInfo=modelParser.getModelInfo();
        final Class modelClazz=modelInfo.getClass();

        Observable.create(new ObservableOnSubscribe<ModelInfo>() {
            @Override
            public void subscribe(ObservableEmitter<ModelInfo> emitter) {
                try {
                    // The body and its content type both come from AjaxParams. The call blocks on
                    // this io thread.
                    Response response = OKHttpClientManager.getInstance().uploadFile(url, params);
                    String responseStr = "";
                    if(response!=null){
                        // Only status 200 counts as success here. A 201 or 204 takes the error
                        // branch and reaches parseErrorResponse(modelInfo, 201) or (modelInfo,
                        // 204), whereas doHttpPost accepts any 2xx status.
                        if(response.code() == 200){
                            responseStr = response.body().string();
                            if (!TextUtils.isEmpty(responseStr)) {
                                if(responseStr.length() <= 3000){
                                    AspLog.d(TAG," ===json class name:"+ modelClazz.getName() + " response: " + responseStr);
                                }else{
                                    int loopTime=responseStr.length() / 3000 + 1;
                                    for (int i = 0;  i < loopTime; i++) {
                                        int toIndex = 3000;
                                        if (i == loopTime - 1) {
                                            toIndex = responseStr.length();
                                        } else {
                                            toIndex = 3000 * (i+1);
                                        }
                                        AspLog.d(TAG," ===json class name:"+ modelClazz.getName() + " response: " + responseStr.substring(3000 * i, toIndex));
                                    }
                                }

                                Object result = null;
                                String str = null;
                                try {
                                    // The same optionSet-to-optionSet2 renaming as in doHttpPost
                                    // is applied before Gson parses the reply.
                                    int dd = responseStr.indexOf("\"optionSet\":[\"");
                                    if (dd != -1) {
                                        str = responseStr.replace("\"optionSet\":[\"", "\"optionSet2\":[\"");
                                    }
                                    result = new Gson().fromJson(dd != -1 ? str : responseStr, modelClazz);
                                } catch (JsonSyntaxException e) {
                                    emitter.onError(new Throwable(modelInfo.getClass().getName() + ":解析json失败"));
                                    return;
                                }

                                // As in doHttpPost, a null parse result emits nothing and the
                                // parser receives no callback.
                                if (result != null) {
                                    emitter.onNext((ModelInfo) result);
                                }

                            } else {
                                emitter.onError(new Throwable("json字符串为empty"));
                            }
                        }else{
                            // The response is closed and then its status is emitted as the numeric
                            // error message.
                            int code=response.code();
                            response.close();
                            emitter.onError(new Throwable(String.valueOf(code)));
                            AspLog.d(TAG, " ===json class name:" + modelClazz.getName() + " response: 不为null , statusCode:" + code);
                        }
                    }else{
                        emitter.onError(new Throwable(String.valueOf(0)));
                        AspLog.d(TAG, " ===json class name:" + modelClazz.getName() + " response: 为 null");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // A null IOException message becomes code 0 in onError. Any other text is
                    // shown with showTip.
                    emitter.onError(new Throwable(e.getMessage()));
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//表示返回到主线程
                .subscribe(new Observer<ModelInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ModelInfo result) {
                        if (modelParser != null) {
                            modelParser.parseResponse(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The mapping from error message to parser call is identical to the one in
                        // doHttpPost.
                        if (modelParser != null) {
                            if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                                try {
                                    int code = Integer.valueOf(e.getMessage());
                                    modelParser.parseErrorResponse(modelInfo, code);
                                } catch (NumberFormatException ex) {
                                    modelParser.showTip(e.getMessage());
                                }
                            } else {
                                modelParser.parseErrorResponse(modelInfo, 0);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
