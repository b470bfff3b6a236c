/*
 * Records handwriting for one question from a Bluetooth smart pen. Each pen page gets its own
 * WeikeDrawView, created on its first point and stacked in flParent, and only the current page is
 * visible. On save, each page bitmap is cropped to the band that holds ink, and the crops are
 * stacked vertically into one image. That image is JPEG-encoded to Base64 and sent through the
 * presenter. saveAnalysisImage sends an image URL together with the question's analysis fields.
 * onSaveSuccess shows the result image, broadcasts that the knowledge list changed and finishes
 * after 400 ms. Going back with strokes on screen asks for confirmation first.
 */
package com.zaltano.smartscool.k12_teacher.teach.parttime;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.BBPBluetoothConnectActivity;
import com.dalrilor.bpen.model.PointData;
import com.bm.library.PhotoView;
import com.manager.BPenManager;
import com.widget.WeikeDrawView;
import com.zaltano.acc369common.model.bean.Question;
import com.zaltano.framework.util.BroadcastReceiverUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.view.CommomDialog;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.DirectoryPaperBean;
import com.zaltano.smartscool.k12_teacher.presenter.PartTimePresenter;

import app.databinding.WeikeRecordBinding;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class PaperPenRecordActivity extends BBPBluetoothConnectActivity<PartTimePresenter, WeikeRecordBinding>
        implements View.OnClickListener{

    public static final String TAG = "WeiKeRecordActivity";
    public TextView tvLeft;
    public TextView tvQuestionNo;
    public TextView tvQuestionData;
    public Button btnSaveResult;
    public LinearLayout llConnectTip;
    public TextView tvConnect;
    public FrameLayout flParent;
    public RelativeLayout llPenContent;
    public TextView tvPenCollect;
    public ImageView ivPenCollect;
    public PhotoView ivResult;
    public LinearLayout llPenCollect;
    public LinearLayout llQuestionNo;
    public LinearLayout llLeft;

    /**
     * Maps pen page id to its draw view. Each view is also a child of flParent, and the save and
     * back-press checks inspect flParent.
     */
    public HashMap<Long, WeikeDrawView> drawViews = new HashMap<>();
    /**
     * Page id of the last drawn point. When consecutive points stay on this page, the page switch
     * in ProcessDots is skipped.
     */
    public long currentPageId;
    public Question question;
    public String questionData;
    public DirectoryPaperBean directoryPaper;

    // 笔颜色
    public int penColor = Color.BLACK;
    public TextView tvSubTitle;
    public TextView tvBottomHint;
    public LinearLayout llBottomBar;

    @Override
    public int getContentViewId() {
        return R.layout.activity_weike_recore_layout;
    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_activity_weike_record;
    }

    @Override
    public void initParams(Bundle bundle) {
        super.initParams(bundle);
        // The extra keys "question", "question_data" and "directoryPaperBean" must match what the
        // launching screen puts.
        question = (Question) getIntent().getSerializableExtra("question");
        questionData = getIntent().getStringExtra("question_data");
        directoryPaper = (DirectoryPaperBean)getIntent().getSerializableExtra("directoryPaperBean");
    }

    @Override
    public void initView() {
        // 保持常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        tvLeft = (TextView) findViewById(R.id.tv_left);
        if(directoryPaper != null){
            tvLeft.setText(directoryPaper.resourceName);
        }
        tvQuestionNo = (TextView) findViewById(R.id.questionNo);
        tvQuestionData = (TextView) findViewById(R.id.title);
        tvQuestionData.setText(questionData);
        btnSaveResult = (Button) findViewById(R.id.save_result);
        llConnectTip = (LinearLayout) findViewById(R.id.ll_connect_tip);
        tvConnect = (TextView) findViewById(R.id.tv_connect);
        flParent = (FrameLayout) findViewById(R.id.fl_parent);
        llPenContent = (RelativeLayout) findViewById(R.id.ll_pen_content);
        tvPenCollect = (TextView) findViewById(R.id.tv_pen_collect);
        ivPenCollect = (ImageView) findViewById(R.id.iv_pen_collect);
        ivResult = (PhotoView) findViewById(R.id.iv_result);
        ivResult.enable();
        llPenCollect = (LinearLayout) findViewById(R.id.ll_pen_collect);
        llQuestionNo = (LinearLayout) findViewById(R.id.ll_questionNo);
        llLeft = (LinearLayout) findViewById(R.id.ll_left);
        llLeft.setOnClickListener(this);
        llPenCollect.setOnClickListener(this);
        llQuestionNo.setOnClickListener(this);
        tvConnect.setOnClickListener(this);
        btnSaveResult.setOnClickListener(this);

        tvSubTitle = getContentViewBinding().volumeText;
        tvBottomHint = getContentViewBinding().progressText;
        llBottomBar = getContentViewBinding().stopLayout;

        tvConnect.setText(Html.fromHtml("请  <font color='#3b90ff'>连接  </font>智能笔"));
        // Shows the question number over the paper's total, for example "（3/10）" with the current
        // number in blue. It is hidden when the question has no number string.
        tvQuestionNo.setText(Html.fromHtml(String.format("（<font color='#1D74F9'>%s</font>/%s）", question.getQuestionNoStr()
                , directoryPaper.totalquestionCount)));
        tvQuestionNo.setVisibility(question.questionNoStr!=null ? View.VISIBLE : View.GONE);
        // Applies the connected state right away when the pen is already connected as the screen
        // opens.
        if (BPenManager.getInstance().isConnected()) {
            onBluetoothConnected(true);
        }
    }

    @Override
    public PartTimePresenter providePresent() {
        return new PartTimePresenter(mActivity);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onOrcResponse(String result) {

    }

    @Override
    public void ProcessDots(PointData point) {
        // Every incoming point hides the connect tip and the result image and shows the drawing
        // area.
        showDrawingView();
        // There are three cases. On the same page, the point is drawn straight into that page's
        // view. On a known page, the other views are hidden and that page's view is shown and
        // drawn into. On a new page id, all views are hidden and a full-size view is added to
        // flParent and the map. For example, points on pages 5, 5, 7, 5 draw twice into view 5,
        // then create view 7 (hiding 5), then switch back to 5.
        if (currentPageId == point.getPage_id()) { // 当前页
            WeikeDrawView drawView = drawViews.get(point.getPage_id());
            drawView.drawBmpPoint(point, penColor, point.getlinewidth());
        } else if (drawViews.containsKey(point.getPage_id())) {
            showPageView(point.getPage_id());
            WeikeDrawView drawView = drawViews.get(point.getPage_id());
            drawView.drawBmpPoint(point, penColor, point.getlinewidth());
        } else { // 新增一页
            showPageView(point.getPage_id());
            WeikeDrawView newView = new WeikeDrawView(mActivity);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            flParent.addView(newView, lp);
            drawViews.put(point.getPage_id(), newView);
            newView.drawBmpPoint(point, penColor, point.getlinewidth());
        }
        // Recorded after drawing, so the next point can be compared with this page.
        currentPageId = point.getPage_id();
    }

    public void showExitConfirmDialog() {
        // Confirm exits through exitAfterConfirm, which calls the base back handling directly so
        // this unsaved check is not run again. Cancel only dismisses the dialog.
        CommomDialog dialog = new CommomDialog(mActivity, R.style.dialog
                , "当前书写内容尚未保存，退出后将被清空，是否退出", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    exitAfterConfirm(PaperPenRecordActivity.this);
                }
                dialog.dismiss();
            }
        });
        dialog.setPositiveButton("退出").setNegativeButton("取消").setTitle("提示").show();
    }

    public void showDrawingView() {
        llConnectTip.setVisibility(View.GONE);
        ivResult.setVisibility(View.GONE);
        flParent.setVisibility(View.VISIBLE);
        llPenContent.setVisibility(View.VISIBLE);
    }

    public void showResultView() {
        llConnectTip.setVisibility(View.GONE);
        ivResult.setVisibility(View.VISIBLE);
        flParent.setVisibility(View.GONE);
        llPenContent.setVisibility(View.VISIBLE);
    }

    /**
     * Hides every page view and then shows pageID's view. If pageID has no view yet, all views
     * stay hidden until the caller adds one.
     */
    public void showPageView(long pageID) {
        // 隐藏所有HashMap中的View
        Iterator iterator = drawViews.values().iterator();
        while (iterator.hasNext()) {
            WeikeDrawView drawView = (WeikeDrawView) iterator.next();
            if (drawView != null) {
                drawView.setVisibility(View.GONE);
            }
        }
        WeikeDrawView drawView = drawViews.get(pageID);
        if (drawView != null) {
            drawView.setVisibility(View.VISIBLE);
        }
    }

    public void updatePenStatus(boolean isConnect) {
        // The connected branch only changes text and icon. The drawing area becomes visible when
        // the first point arrives through showDrawingView.
        if (isConnect) {
            tvConnect.setText(Html.fromHtml("请使用<font color='#3b90ff'>智能笔书写</font>"));
            tvPenCollect.setText("已连接");
            ivPenCollect.setImageResource(R.drawable.pen_collected);
        } else {
            tvConnect.setVisibility(View.VISIBLE);
            llPenContent.setVisibility(View.GONE);
            tvPenCollect.setText("未连接");
            ivPenCollect.setImageResource(R.drawable.pen_collected_not);
        }
    }

    @Override
    public void onBackPressed() {
        // Prompts only while flParent is showing at least one page view, which means strokes exist
        // and the result view is not up. The prompt is skipped when mActivity is a
        // ScreenRecordActivity.
        if (flParent.getVisibility() == View.VISIBLE && flParent.getChildCount() != 0
                && !(mActivity instanceof ScreenRecordActivity)) {
            showExitConfirmDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onBluetoothConnected(final boolean b) {
        // View updates are posted with runOnUiThread, so this callback can be invoked from any
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updatePenStatus(b);
            }
        });
    }

    /**
     * Lets the anonymous dialog listener reach the private super call.
     */
    public static void exitAfterConfirm(PaperPenRecordActivity activity) {
        activity.callSuperOnBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                onBackPressed();
                break;
            case R.id.ll_pen_collect:
                openPenSetting();
                break;
            case R.id.tv_connect:
                // Opens pen settings only while the prompt contains "连接". The disconnected text "请
                // 连接  智能笔" contains it, but the connected text "请使用智能笔书写" does not, so taps are
                // ignored once the pen is connected.
                String text = tvConnect.getText().toString();
                if (!TextUtils.isEmpty(text) && text.contains("连接")) {
                    openPenSetting();
                }
                break;
            case R.id.save_result: {
                // flParent is GONE when no point has arrived yet or when the result view is
                // already showing.
                if (flParent.getVisibility() == View.GONE) {
                    Toast("请使用智能笔书写");
                    return;
                }
                //获取到所有WeikeDrawView，并在其中获取他们各自的Bitmap
                List<Bitmap> bitmapList = collectDrawnBitmaps();
                if (CollectionUtil.isEmpty(bitmapList)) {
                    Toast("请使用智能笔书写");
                    return;
                }
                //合并多个bitmap
                Bitmap bitmap = mergeBitmaps(bitmapList);

                //将bitmap和值设置给iv_result，并保存bitmap
                ivResult.setImageBitmap(bitmap);
                saveAnswerImage(bitmap);
            }
            break;
        }
    }

    /**
     * 将bitmap转换为base64格式，并保存
     * @param bitmap 要转换的bitmap
     */
    private void saveAnswerImage(Bitmap bitmap){
        // Encodes the image as quality-100 JPEG. Base64.DEFAULT wraps the output with line breaks.
        String base64Bitmap = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            base64Bitmap = Base64.encodeToString(byteArray, Base64.DEFAULT);
            byteArrayOutputStream.flush();
            byteArrayOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Sends the Base64 string to the presenter's answer-file API under the label
        // "answer_analysis".
        mPresent.saveAnswerFileApi(this, new PartTimePresenter.AnswerFile(base64Bitmap, "answer_analysis"));

    }

    /**
     * 收集drawViews里的所有View的bitmap，并保存到bitmapList中
     * @return 所有的bitmap
     */
    public List<Bitmap> collectDrawnBitmaps() {
        List<Bitmap> bitmapList = new ArrayList<>();
        // Relies on every child of flParent being a WeikeDrawView, which is how ProcessDots adds
        // them.
        for (int i = 0; i < flParent.getChildCount(); i++) {
            WeikeDrawView view = (WeikeDrawView) flParent.getChildAt(i);
            Bitmap bitmap = view.getBitmap();

            // Scales the page-unit ink bounds to bitmap pixels, and endY holds a height, not an
            // end row. For example, with bitmap height 2000, page_height 1000, minY 100 and maxY
            // 300: startY is 200 and the height is 400. After the margins the crop starts at 150
            // with height 510, covering rows 150 to 660.
            int startY = (int) (view.minY * bitmap.getHeight() / view.page_height);
            int endY = (int) ((view.maxY - view.minY) * bitmap.getHeight() / view.page_height);

            startY -= 50;// 保证上边距
            endY += 110;// 保证下边距

            if (startY < 0) startY = 0;
            //防止bitmap越界
            if(startY + endY > bitmap.getHeight()){
                endY = bitmap.getHeight() - startY;
            }
            Bitmap croppedBitmap = Bitmap.createBitmap(bitmap, 0, startY, bitmap.getWidth(), endY);
            bitmapList.add(croppedBitmap);
        }

        return bitmapList;
    }

    /**
     * 将多个bitmap合并成一个bitmap
     * @param bitmaps 多个bitmap
     * @return 合并成一个的bitmap
     */
    public Bitmap mergeBitmaps(List<Bitmap> bitmaps) {
        // The canvas is as wide as the widest crop and as tall as all crops combined. Crops are
        // drawn left-aligned from top to bottom. For example, crops of 1000x510 and 800x300 give a
        // 1000x810 image, with the second crop starting at y=510.
        int totalHeight = 0;
        int maxWidth = 0;

        for (Bitmap bitmap : bitmaps) {
            maxWidth = Math.max(maxWidth, bitmap.getWidth());
            totalHeight += bitmap.getHeight();
        }

        Bitmap mergedBitmap = Bitmap.createBitmap(maxWidth, totalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mergedBitmap);
        int currentHeight = 0;
        for (Bitmap bitmap : bitmaps) {
            canvas.drawBitmap(bitmap, 0, currentHeight, null);
            currentHeight += bitmap.getHeight();
        }
        return mergedBitmap;
    }

    public void saveAnalysisImage(String url){
        // Sends the question's id, analysis text and book page, with the paper's resource id and
        // the given URL as the only analysis picture.
        PartTimePresenter.SignDataByAnalysis signData = new PartTimePresenter.SignDataByAnalysis();
        signData.questionId=question.questionId;
        signData.analysisText=question.analysis;
        signData.bookPageNo=question.bookPageNo;
        signData.resourceId=directoryPaper.bookResourceId;
        signData.analysisPics=new ArrayList<>();
        signData.analysisPics.add(url);

       mPresent.saveBookResourceSignDataByAnalysis(this, signData);
    }

    /**
     * The broadcast action is the one DirectoryPaperListActivity listens for, so that list reloads
     * when it resumes. The 400 ms delay keeps the result image and toast on screen briefly before
     * finish.
     */
    public void onSaveSuccess(){
        showResultView();
        Toast("答案解析成功");
        BroadcastReceiverUtil.sendLocalBroadcast(new Intent("com.zaltano.appcommon.knowledge_list_changed"));
        //延迟400毫秒后再finish退出
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        },400);
    }

    /**
     * Runs the base back behaviour directly, skipping this class's unsaved-strokes prompt.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
