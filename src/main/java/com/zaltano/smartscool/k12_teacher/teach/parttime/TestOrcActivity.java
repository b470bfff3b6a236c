/*
 * Collects pen dots, draws them, and turns the drawn strokes into a recognized line of text once
 * the pen has been still for longer than IDLE_MS. ProcessDots records each dot's time, sets
 * pending and draws the dot into drawView. A background thread started by initView polls pending
 * and lastDotTime, crops the stroke bounds with getDrawnRegion and joins the crop to the right of
 * questionBitmap. It then sends the result to a handwriting OCR endpoint and shows both the image
 * and the recognized text. The fields pending, lastDotTime, requestStartTime and isPaperType4 are
 * written on the dot path and read by that thread, and loadData replays a fixed dot list through
 * the same ProcessDots path.
 */
package com.zaltano.smartscool.k12_teacher.teach.parttime;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.BBPBluetoothConnectActivity;
import com.dalrilor.bpen.model.PointData;
import com.bm.library.PhotoView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaltano.framework.util.Base64Utils;
import com.manager.BPenManager;
import com.renrofen.BasePresent;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.widget.OrcDrawView;
import com.zaltano.acc369common.ui.bbbPen.model.YasPointData;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.OrcResultBean;

import app.databinding.OrcTestLayoutBinding;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class TestOrcActivity extends BBPBluetoothConnectActivity<BasePresent, OrcTestLayoutBinding> {

    public static final String TAG = "TestOrcActivity";
    /**
     * Idle gap in milliseconds after the newest dot before recognition starts. The check uses a
     * strict greater-than, so a gap of exactly 1000 ms is not yet enough.
     */
    public static final long IDLE_MS = 1 * 1000L;
    /**
     * Colour passed to drawBmpPoint for every dot. Nothing shown here changes it, so strokes draw
     * in black.
     */
    public int penColor = Color.BLACK;
    public TextView penCollectText;
    public ImageView penCollectIcon;
    public OrcDrawView drawView;
    public LinearLayout leftLayout;
    public LinearLayout resultLayout;
    public PhotoView resultImage;
    public TextView resultText;
    /**
     * Set by the polling thread just before cropping. The success handler subtracts it from the
     * current time to report the elapsed time.
     */
    public long requestStartTime;

    /**
     * Attached to leftLayout in initView, so tapping that area behaves like the back key.
     */
    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    };

    /**
     * Converts a JSON array of YasPointData into PointData in the same order. The fields s and l
     * become true only when they equal 1, so 0 or any other value gives false, and the last
     * constructor argument is always false.
     */
    public static List<PointData> parsePoints(String json) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the List<YasPointData> element type, which
        // erasure would otherwise lose, so Gson builds each element as YasPointData.
        List<YasPointData> rawList = gson.fromJson(json, new TypeToken<List<YasPointData>>() {}.getType());

        List<PointData> result = new ArrayList<>();
        for (YasPointData yasPointData : rawList) {
            result.add(new PointData(
                    yasPointData.pt,
                    yasPointData.p,
                    yasPointData.x,
                    yasPointData.y,
                    yasPointData.w,
                    yasPointData.s == 1,
                    yasPointData.t,
                    yasPointData.l == 1,false
            ));
        }
        return result;
    }

    /**
     * Wall-clock time of the newest dot. The polling thread compares the time since then with
     * IDLE_MS.
     */
    public long lastDotTime;
    /**
     * True from the first dot after a recognition until the polling thread takes the strokes. This
     * stops the same strokes from being sent twice while the pen stays idle.
     */
    public boolean pending;
    /**
     * Decoded once in initView. Its height fixes the height of every combined image, and its width
     * is the x offset of the handwriting.
     */
    public Bitmap questionBitmap;

    /**
     * Reflects only the most recent dot. getDrawnRegion uses it to pick the smaller margins.
     */
    public boolean isPaperType4 ;
    @Override
    public void ProcessDots(PointData pd) {
        isPaperType4 = pd.getPaper_type() == 4;
        lastDotTime = System.currentTimeMillis();
        pending = true;
        // Hides the result panel and shows drawView so the live strokes are visible. The polling
        // thread switches back after each recognition.
        setDrawingMode(true);
        drawView.drawBmpPoint(pd, penColor, pd.getlinewidth());
    }

    /**
     * Maps the stroke bounds minX..maxX and minY..maxY from page units to bitmap pixels by scaling
     * with the bitmap size over page_width and page_height, then widens the box. Example with a
     * 1000 px wide bitmap, page_width 200, minX 50, maxX 90 and a paper type other than 4: startX
     * = 1000*50/200 = 250, minus 12 gives 238, and width = 1000*40/200 = 200, plus 40 gives 240.
     */
    public Bitmap getDrawnRegion() {
        Bitmap fullBitmap = drawView.getBitmap();
        int startX = (int) ((fullBitmap.getWidth() * drawView.minX) / drawView.page_width);
        // Type 4 paper gets half the margins of other paper: 6 instead of 12 to the left, 20
        // instead of 40 upward, 20 instead of 40 extra width and 40 instead of 80 extra height.
        startX = startX - (isPaperType4 ? 6 : 12);
        // Clamped at zero so that a stroke near the left or top edge never hands createBitmap a
        // negative offset, which it rejects.
        if(startX < 0) {
            startX = 0;
        }
        int startY = (int) ((fullBitmap.getHeight() * drawView.minY) / drawView.page_height);
        startY = startY - (isPaperType4 ? 20 : 40);
        if(startY < 0) {
            startY = 0;
        }

        int width = (int) ((fullBitmap.getWidth() * (drawView.maxX - drawView.minX)) / drawView.page_width);
        width = width + (isPaperType4 ? 20 : 40);
        int height = (int) ((fullBitmap.getHeight() * (drawView.maxY - drawView.minY)) / drawView.page_height);
        height = height + (isPaperType4 ? 40 : 80);

        // Trims the box so it ends at the bitmap edge, because createBitmap throws when the offset
        // plus the size passes the source bounds.
        if (startY + height > fullBitmap.getHeight()) {
            height = fullBitmap.getHeight() - startY;
        }
        if (startX + width > fullBitmap.getWidth()) {
            width = fullBitmap.getWidth() - startX;
        }
        return Bitmap.createBitmap(fullBitmap, startX, startY, width, height);
    }

    // Once the pen has been idle long enough, recognizes the drawn region and shows it
    public Runnable ocrRunnable = new Runnable() {
        @Override
        public void run() {
            // Ends once the screen is destroyed, so the loop does not spin on after it closes.
            while (!isDestroyed()) {
                // Both conditions are needed: pending keeps an idle pen from re-sending, and the
                // gap check waits for the writer to pause. Example: with the last dot at 10000 ms,
                // the gap at 11001 ms is 1001, which is greater than 1000, so recognition runs.
                if (pending && System.currentTimeMillis() - lastDotTime > IDLE_MS) {
                    requestStartTime = System.currentTimeMillis();
                    // Cleared before the slow crop and upload, so a dot that arrives meanwhile
                    // sets it again and starts a new round.
                    pending = false;
                    final Bitmap result = combineWithQuestion(getDrawnRegion());
                    // Returns as soon as the request is queued, so the loop goes on polling while
                    // the response is pending.
                    recognize(result);
                    // The view changes run on the UI thread. Clearing drawView only after the crop
                    // above lets the next strokes start on an empty canvas.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setDrawingMode(false);
                            resultImage.setImageBitmap(result);
                            drawView.clearDrawView();
                        }
                    });
                }
            }
        }
    };

    /**
     * Compresses the bitmap to JPEG at quality 100, Base64-encodes the bytes and posts them as the
     * image form field. The request is queued, so this method returns before any response, and the
     * handlers then either set resultText or only log.
     */
    public void recognize(Bitmap bitmap) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            String imgbase64 = Base64Utils.encode(baos.toByteArray());
            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("image", imgbase64);
            String url = "https://aip.baidubce.com/rest/2.0/ocr/v1/handwriting";
            url = url + "?access_token=YOUR_ACCESS_TOKEN";
            new MyOkHttp()
                    .post()
                    .url(url)
                    .params(paramsMap)
                    .tag(this)
                    .enqueue(new JsonResponseHandler() {

                        @Override
                        public void onSuccess(int statusCode, JSONObject response) {
                            AspLog.e(TAG, "doPost onSuccess JSONObject:" + response.toString());
                            String json = response.toString();
                            Gson gson = new Gson();
                            // Reads words_result as a list and uses only the words field of its
                            // first entry.
                            OrcResultBean baiduOrcResponse = gson.fromJson(json, OrcResultBean.class);
                            // The shown time is 1000 ms, the same as IDLE_MS, plus the time since
                            // requestStartTime. Only the first recognized line is shown, with
                            // every ☰ removed, and no text when nothing was recognized.
                            resultText.setText(String.format("%s,  耗时：%s",
                                    CollectionUtil.isEmpty(baiduOrcResponse.words_result) ? "" : baiduOrcResponse.words_result.get(0).words.replace("☰", ""), 1000 + (System.currentTimeMillis() - requestStartTime)));
                        }

                        @Override
                        public void onFailure(int statusCode, String error_msg) {
                            // Failures are only logged, so resultText keeps the text from the
                            // previous round.
                            AspLog.e(TAG, "doPost onFailure:" + error_msg);
                        }
                    });
        } catch (Exception e) {
            // An exception while compressing, encoding or queuing is printed and dropped, so that
            // round shows no new text.
            e.printStackTrace();
        }
    }


    /**
     * Scales both axes by the same ratio so that the result has the requested height and keeps its
     * aspect. Example: a 400x100 source with height 300 gives a ratio of 3.0 and a 1200x300
     * result.
     */
    public Bitmap scaleToHeight(Bitmap original, int height) {
        int width = original.getWidth();
        int originalHeight = original.getHeight();
        float ratio = (float) height / originalHeight;
        Matrix matrix = new Matrix();
        matrix.postScale(ratio, ratio);
        // Uses the whole source with the scale matrix and filtering on, so the output size is the
        // source size times the ratio.
        return Bitmap.createBitmap(original, 0, 0, width, originalHeight, matrix, true);
    }

    @Override
    public void onOrcResponse(String imgBase64) {

    }

    @Override
    public BasePresent providePresent() {
        // No presenter is supplied; this screen does its own work in the methods here.
        return null;
    }

    @Override
    public void initView() {
        // Keeps the display awake while the user writes and waits for results.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Decoded before the polling thread starts, because every combine reads its width and
        // height.
        questionBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.answer_orc2);
        penCollectText = (TextView) findViewById(R.id.tv_pen_collect);
        penCollectIcon = (ImageView) findViewById(R.id.iv_pen_collect);
        resultImage = findViewById(R.id.iv_result);
        resultText = findViewById(R.id.tv_result);
        drawView = findViewById(R.id.drawView);
        resultLayout = findViewById(R.id.ll_result);
        leftLayout = findViewById(R.id.ll_left);

        leftLayout.setOnClickListener(backClickListener);
        TextView nameText = (TextView) findViewById(R.id.questionNo);
        nameText.setText("手写识别");
        // The pen may already be connected when this screen opens, so the status is set now
        // instead of waiting for a connect callback.
        if (BPenManager.getInstance().isConnected()) {
            onBluetoothConnected(true);
        }
        // Started last, after every view the loop touches has been found. It keeps polling until
        // isDestroyed returns true.
        new Thread(ocrRunnable).start();
    }

    /**
     * Draws questionBitmap at the left and the handwriting crop, scaled to the same height,
     * directly after it on one ARGB_8888 canvas. Example: a 500x300 question and a crop scaled to
     * 1200x300 give a 1700x300 image with the crop starting at x = 500.
     */
    public Bitmap combineWithQuestion(Bitmap visibleBitmap) {
        Bitmap target = scaleToHeight(visibleBitmap, questionBitmap.getHeight());
        int targetWidth = questionBitmap.getWidth() + target.getWidth();
        Bitmap combined = Bitmap.createBitmap(targetWidth, questionBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(combined);
        canvas.drawBitmap(questionBitmap, 0, 0, null);
        canvas.drawBitmap(target, questionBitmap.getWidth(), 0, null);
        return combined;
    }

    public void setDrawingMode(boolean isDrawing) {
        // The two views are shown in turn: drawing hides the results, and the results hide the
        // drawing.
        resultLayout.setVisibility(isDrawing ? View.GONE : View.VISIBLE);
        drawView.setVisibility(isDrawing ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBluetoothConnected(boolean isConnected) {
        // Posted to the UI thread so the text and icon are changed there whichever thread calls
        // this.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updatePenStatus(isConnected);
            }
        });
    }

    public void updatePenStatus(boolean isConnected) {
        // Sets the text to "connected" or "not connected" and picks the matching icon.
        if (isConnected) {
            penCollectText.setText("已连接");
            penCollectIcon.setImageResource(R.drawable.pen_collected);
        } else {
            penCollectText.setText("未连接");
            penCollectIcon.setImageResource(R.drawable.pen_collected_not);
        }
    }

    @Override
    public void loadData() {
        // A fixed recording of dots, all with the same p value, replayed in order.
        String json = "[" +
                "{\"l\":0,\"p\":119372346,\"pt\":4,\"s\":1,\"t\":1741148635,\"w\":1.0,\"x\":270.40845,\"y\":24.363218}," +
                "{\"l\":0,\"p\":119372346,\"pt\":4,\"s\":0,\"t\":1741148635,\"w\":0.004464286,\"x\":295.23734,\"y\":11.006841}," +
                "{\"l\":0,\"p\":119372346,\"pt\":4,\"s\":0,\"t\":1741148635,\"w\":0.004464286,\"x\":295.23734,\"y\":11.006841}," +
                "{\"l\":1,\"p\":119372346,\"pt\":4,\"s\":0,\"t\":1741148635,\"w\":0.0,\"x\":0.0,\"y\":0.0}," +
                "{\"l\":0,\"p\":119372346,\"pt\":4,\"s\":0,\"t\":1741148635,\"w\":0.004464286,\"x\":295.23734,\"y\":11.006841}," +
                "{\"l\":1,\"p\":119372346,\"pt\":4,\"s\":0,\"t\":1741148635,\"w\":0.0,\"x\":0.0,\"y\":0.0}," +
                "{\"l\":0,\"p\":119372346,\"pt\":4,\"s\":0,\"t\":1741148635,\"w\":0.004464286,\"x\":295.23734,\"y\":11.006841}," +
                "{\"l\":0,\"p\":119372346,\"pt\":4,\"s\":0,\"t\":1741148635,\"w\":0.004464286,\"x\":295.23734,\"y\":11.006841}," +
                "{\"l\":0,\"p\":119372346,\"pt\":4,\"s\":1,\"t\":1741148636,\"w\":0.45535713,\"x\":347.3293,\"y\":60.49529}," +
                "{\"l\":0,\"p\":119372346,\"pt\":4,\"s\":0,\"t\":1741148636,\"w\":0.73214287,\"x\":347.49866,\"y\":60.516457}," +
                "{\"l\":0,\"p\":119372346,\"pt\":4,\"s\":0,\"t\":1741148636,\"w\":0.73214287,\"x\":347.49866,\"y\":60.516457}," +
                "{\"l\":0,\"p\":119372346,\"pt\":4,\"s\":0,\"t\":1741148636,\"w\":0.84821427,\"x\":347.73148,\"y\":60.53762}," +
                "{\"l\":0,\"p\":119372346,\"pt\":4,\"s\":0,\"t\":1741148636,\"w\":0.87946427,\"x\":348.07016,\"y\":60.53762}," +
                "{\"l\":0,\"p\":119372346,\"pt\":4,\"s\":0,\"t\":1741148636,\"w\":0.9151786,\"x\":348.684,\"y\":60.49529}," +
                "{\"l\":0,\"p\":119372346,\"pt\":4,\"s\":0,\"t\":1741148636,\"w\":1.0,\"x\":355.1611,\"y\":58.99243}," +
                "{\"l\":0,\"p\":119372346,\"pt\":4,\"s\":0,\"t\":1741148636,\"w\":1.0,\"x\":360.00836,\"y\":57.17207}," +
                "{\"l\":0,\"p\":119372346,\"pt\":4,\"s\":0,\"t\":1741148636,\"w\":1.0,\"x\":360.00836,\"y\":57.17207}," +
                "{\"l\":0,\"p\":119372346,\"pt\":4,\"s\":0,\"t\":1741148636,\"w\":0.78125,\"x\":373.80923,\"y\":52.557663}," +
                "{\"l\":0,\"p\":119372346,\"pt\":4,\"s\":0,\"t\":1741148636,\"w\":0.004464286,\"x\":388.94363,\"y\":48.91694}," +
                "{\"l\":1,\"p\":119372346,\"pt\":4,\"s\":0,\"t\":1741148636,\"w\":0.0,\"x\":0.0,\"y\":0.0}," +
                "{\"l\":0,\"p\":119372346,\"pt\":4,\"s\":1,\"t\":1741148636,\"w\":0.94196427,\"x\":257.77173,\"y\":98.74406}," +
                "{\"l\":0,\"p\":119372346,\"pt\":4,\"s\":0,\"t\":1741148636,\"w\":0.96875,\"x\":258.00458,\"y\":98.74406}," +
                "{\"l\":0,\"p\":119372346,\"pt\":4,\"s\":0,\"t\":1741148636,\"w\":0.96875,\"x\":258.00458,\"y\":98.74406}," +
                "{\"l\":0,\"p\":119372346,\"pt\":4,\"s\":0,\"t\":1741148636,\"w\":0.9776786,\"x\":259.57092,\"y\":97.91855}," +
                "{\"l\":0,\"p\":119372346,\"pt\":4,\"s\":0,\"t\":1741148636,\"w\":0.9776786,\"x\":270.2391,\"y\":91.99178}," +
                "{\"l\":0,\"p\":119372346,\"pt\":4,\"s\":0,\"t\":1741148636,\"w\":0.69196427,\"x\":278.85406,\"y\":87.694885}," +
                "{\"l\":0,\"p\":119372346,\"pt\":4,\"s\":0,\"t\":1741148636,\"w\":0.004464286,\"x\":283.53198,\"y\":85.66285}," +
                "{\"l\":1,\"p\":119372346,\"pt\":4,\"s\":0,\"t\":1741148636,\"w\":0.0,\"x\":0.0,\"y\":0.0}," +
                "{\"l\":0,\"p\":119372346,\"pt\":4,\"s\":1,\"t\":1741148637,\"w\":1.0,\"x\":275.42502,\"y\":113.79379}," +
                "{\"l\":0,\"p\":119372346,\"pt\":4,\"s\":0,\"t\":1741148637,\"w\":1.0,\"x\":275.59436,\"y\":113.73029}," +
                "{\"l\":0,\"p\":119372346,\"pt\":4,\"s\":0,\"t\":1741148637,\"w\":1.0,\"x\":275.59436,\"y\":113.73029}," +
                "{\"l\":0,\"p\":119372346,\"pt\":4,\"s\":0,\"t\":1741148637,\"w\":1.0,\"x\":276.41986,\"y\":113.603294}," +
                "{\"l\":0,\"p\":119372346,\"pt\":4,\"s\":0,\"t\":1741148637,\"w\":1.0,\"x\":278.8329,\"y\":113.031784}," +
                "{\"l\":0,\"p\":119372346,\"pt\":4,\"s\":0,\"t\":1741148637,\"w\":1.0,\"x\":283.0028,\"y\":111.57126}," +
                "{\"l\":0,\"p\":119372346,\"pt\":4,\"s\":0,\"t\":1741148637,\"w\":0.71875,\"x\":305.48215,\"y\":101.24177}," +
                "{\"l\":0,\"p\":119372346,\"pt\":4,\"s\":0,\"t\":1741148637,\"w\":0.004464286,\"x\":326.20465,\"y\":92.859634}," +
                "{\"l\":0,\"p\":119372346,\"pt\":4,\"s\":0,\"t\":1741148637,\"w\":0.004464286,\"x\":335.70862,\"y\":88.01239}," +
                "{\"l\":1,\"p\":119372346,\"pt\":4,\"s\":0,\"t\":1741148637,\"w\":0.0,\"x\":0.0,\"y\":0.0}," +
                "{\"l\":0,\"p\":119372346,\"pt\":4,\"s\":1,\"t\":1741148672,\"w\":0.94196427,\"x\":311.4724,\"y\":47.07541}," +
                "{\"l\":0,\"p\":119372346,\"pt\":4,\"s\":0,\"t\":1741148672,\"w\":0.96428573,\"x\":317.10284,\"y\":42.990177}," +
                "{\"l\":0,\"p\":119372346,\"pt\":4,\"s\":0,\"t\":1741148672,\"w\":0.96428573,\"x\":317.10284,\"y\":42.990177}," +
                "{\"l\":0,\"p\":119372346,\"pt\":4,\"s\":0,\"t\":1741148672,\"w\":0.96428573,\"x\":317.10284,\"y\":42.990177}," +
                "{\"l\":0,\"p\":119372346,\"pt\":4,\"s\":0,\"t\":1741148672,\"w\":0.004464286,\"x\":332.19492,\"y\":33.613197}," +
                "{\"l\":0,\"p\":119372346,\"pt\":4,\"s\":0,\"t\":1741148672,\"w\":0.004464286,\"x\":337.1903,\"y\":30.332312}," +
                "{\"l\":1,\"p\":119372346,\"pt\":4,\"s\":0,\"t\":1741148672,\"w\":0.0,\"x\":0.0,\"y\":0.0}" +
                "]";

        // Each dot goes through ProcessDots, so the replayed dots set pending and lastDotTime just
        // as live dots would. The polling thread then recognizes them once the idle time has
        // passed.
        List<PointData> points = TestOrcActivity.parsePoints(json);
        for (PointData pd : points) {
            ProcessDots(pd);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_orc_test_layout;
    }


    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_activity_weike_record;
    }
}
