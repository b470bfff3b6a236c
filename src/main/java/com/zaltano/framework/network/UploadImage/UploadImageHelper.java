/*
 * Sends one file to the server as a single encrypted JSON POST and reports the outcome to a
 * listener on the UI thread. uploadImage assembles the payload (file content, optional suffix and
 * file name, target method, user id), encrypts it and URL-encodes it, wraps it under requestMsg,
 * and enqueues it on OkHttp with the session token header. OkHttp's background callbacks and the
 * local catch blocks hand their results to the listener through runOnUiThread on the context saved
 * in mContext, so that context must be an Activity. A reply body is parsed into the nested
 * Response and Bean types.
 */
package com.zaltano.framework.network.UploadImage;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.MyApplication;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.Encryption;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadImageHelper {
    /**
     * Each uploadImage call overwrites this field, and every callback later casts it to Activity
     * to reach the UI thread. A non-Activity context fails with ClassCastException inside those
     * callbacks. A second call made before the first reply arrives sends the first upload's
     * results to the second context.
     */
    private Context mContext;
    /**
     * Every upload is posted to this single endpoint. The server operation is chosen by the
     * "method" entry inside the encrypted payload, not by the URL path.
     */
    public String baseUrl = ParamsKey.FIRST_ADDRESS + "base/intoApi";
    private Gson gson;
    /**
     * For targets of type TreeMap<String, Object>, each JSON primitive value is stored as its
     * string form, so 5 becomes "5" and true becomes "true". Nested objects, arrays and JSON nulls
     * are kept as JsonElement. The TreeMap keeps the keys sorted.
     */
    private GsonBuilder gsonBuilder = new GsonBuilder()
            .registerTypeAdapter(new TypeToken<TreeMap<String, Object>>() {}.getType(), new JsonDeserializer<TreeMap<String, Object>>() {

                @Override
                public TreeMap<String, Object> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                    TreeMap<String, Object> treeMap = new TreeMap<String, Object>();

                    // getAsJsonObject throws if the top-level element is not a JSON object, so
                    // this adapter only accepts object input.
                    JsonObject jsonObject = json.getAsJsonObject();
                    Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();
                    for (Map.Entry<String, JsonElement> entry : entrySet) {
                        Object object = entry.getValue();
                        if (object instanceof JsonPrimitive) {
                            treeMap.put(entry.getKey(), ((JsonPrimitive) object).getAsString());
                        } else {
                            treeMap.put(entry.getKey(), object);
                        }
                    }

                    return treeMap;
                }
            });
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");


    /**
     * This value is optional and is added to the payload only when it is non-empty.
     */
    public String fileName;

    public UploadImageHelper() {
    }

    public UploadImageHelper(String fileName) {
        this.fileName = fileName;
    }

    /**
     * The upload is asynchronous and the method returns right after enqueueing. The listener may
     * be null, in which case no result is reported.
     */
    public void uploadImage(Context context, final String suffixName, String fileContent, final OnUploadResultListener listener) {
        mContext = context;
        // This mutates the shared builder on every call and then rebuilds gson from it, so the
        // setting is in place before the body is serialized below.
        gsonBuilder.disableHtmlEscaping();
        gson = gsonBuilder.create();
        // A new client is built per call, with 120000 ms (two minutes) each for the connect and
        // read timeouts.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(120000, TimeUnit.MILLISECONDS)
                .readTimeout(120000, TimeUnit.MILLISECONDS)
                .build();

        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("fileContent", fileContent);
            // fileId is always sent as an empty string. suffixName and fileName are omitted
            // entirely when they are null or empty.
            jsonObj.put("fileId", "");
            if (!TextUtils.isEmpty(suffixName)) {
                jsonObj.put("suffixName", suffixName);
            }
            if (!TextUtils.isEmpty(fileName)) {
                jsonObj.put("fileName", fileName);
            }
            jsonObj.put("method", "/preview/saveAnswerFileApi");
            // The user id is read from the application singleton at call time, so it reflects
            // whoever is logged in at the moment the upload starts.
            jsonObj.put("userId", MyApplication.getInstance().getUserIdString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String jsonString = jsonObj.toString();

        Log.e("图片上传", baseUrl+"preview/saveAnswerFileApi");
        Log.e("request:", jsonString);

        // The outgoing body holds only this one key, so the server receives
        // {"requestMsg":"<encrypted, URL-encoded payload>"}.
        Map<String, Object> treeMap = new HashMap<>();
        try {
            // The payload is encrypted first and the ciphertext is then URL-encoded. Running out
            // of memory while copying a large fileContent through these steps is caught below as
            // OutOfMemoryError.
            treeMap.put("requestMsg", URLEncoder.encode(Encryption.encryption(jsonString), "UTF-8"));
            String json = gson.toJson(treeMap);
            Request request = new Request.Builder()
                    .url(baseUrl)
                    .addHeader("token", MyApplication.getInstance().getToken())
                    .post(RequestBody.create(JSON, json))
                    .build();
            Call call = okHttpClient.newCall(request);
            // OkHttp runs both callbacks on its own worker thread, so each result is posted to the
            // UI thread before the listener is touched.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                AspLog.e("taggg", "上传结果：" + e.getMessage());
                                listener.onUploadFailure(e.getMessage());
                            }
                        }
                    });
                }

                @Override
                public void onResponse(Call call, okhttp3.Response response) throws IOException {
                    final Response response1;
                    try {
                        // Any HTTP status lands here and its body is parsed as Response. An empty
                        // body yields null, which is passed to onUploadSuccess. A read or JSON
                        // syntax failure is printed and reported through onUploadFailure.
                        String responseStr = response.body().string();
                        AspLog.e("taggg", "上传结果：" + responseStr);
                        response1 = new Gson().fromJson(responseStr, Response.class);
                        if (listener != null) {
                            ((Activity) mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onUploadSuccess(response1);
                                }
                            });
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        postUploadFailure(listener, e.getMessage());
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        postUploadFailure(listener, e.getMessage());
                    }
                }
            });
        } catch (OutOfMemoryError ome) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onUploadFailure("文件太大，上传失败");
                            }
                        }
                    });
                }
            });

        } catch (Exception e) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onUploadFailure("不支持的文件格式，上传失败");
                            }
                        }
                    });
                }
            });

        }
    }

    /**
     * Used by onResponse for read and parse errors. A null listener returns early, so nothing is
     * posted to the UI thread.
     */
    private void postUploadFailure(final OnUploadResultListener listener, final String errorMsg) {
        if (listener == null) {
            return;
        }
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onUploadFailure(errorMsg);
            }
        });
    }

    /**
     * Both methods are invoked on the UI thread. onUploadSuccess may receive null when the reply
     * body is empty.
     */
    public interface OnUploadResultListener {
        void onUploadSuccess(Response response);

        void onUploadFailure(String errorMsg);
    }

    /**
     * Plain Gson fills this class by matching JSON keys to the field names file, index,
     * isNeedSubmit and page.
     */
    public class Response {

        public Bean file;
        public int index;
        public boolean isNeedSubmit;
        public int page = -1;

        /**
         * The record of the stored file. Its numeric fields use Long wrappers, so a key missing
         * from the reply leaves the field null rather than 0.
         */
        public class Bean implements Serializable {

            private String appId;
            private Long createTime;
            private Long createUserId;
            private String dataId;
            private String fileId;
            private String localUrl;
            private String name;
            private String serverFileId;
            private Long size;
            private String state;
            private String suffixName;

            public String getAppId() {
                return appId;
            }

            public Long getCreateTime() {
                return createTime;
            }

            public Long getCreateUserId() {
                return createUserId;
            }

            public String getDataId() {
                return dataId;
            }

            public String getFileId() {
                return fileId;
            }

            public String getLocalUrl() {
                return localUrl;
            }

            public String getName() {
                return name;
            }

            public String getServerFileId() {
                return serverFileId;
            }

            public Long getSize() {
                return size;
            }

            public String getState() {
                return state;
            }

            public String getSuffixName() {
                return suffixName;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public void setCreateTime(Long createTime) {
                this.createTime = createTime;
            }

            public void setCreateUserId(Long createUserId) {
                this.createUserId = createUserId;
            }

            public void setDataId(String dataId) {
                this.dataId = dataId;
            }

            public void setFileId(String fileId) {
                this.fileId = fileId;
            }

            public void setLocalUrl(String localUrl) {
                this.localUrl = localUrl;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setServerFileId(String serverFileId) {
                this.serverFileId = serverFileId;
            }

            public void setSize(Long size) {
                this.size = size;
            }

            public void setState(String state) {
                this.state = state;
            }

            public void setSuffixName(String suffixName) {
                this.suffixName = suffixName;
            }
        }
    }
}
