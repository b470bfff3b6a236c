/*
 * Shows a local document inside this frame by hosting a TbsReaderView. When that reader declines
 * the file type, it hands the path to a PDF, text or web viewer activity and finishes the hosting
 * activity. displayFile tears down any previous reader before creating a new one, and
 * onStopDisplay lets the owner stop the current reader. The frame also follows zoom and pan from a
 * MyControlContainer: onSizeChanged records the first size as the base rectangle, changed turns
 * each matrix update into mMatrix, and dispatchDraw applies mMatrix to the children it draws.
 */
package com.zaltano.framework.view.customview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ixletra.PDFScanActivity;
import com.ixletra.TxtScanActivity;
import com.ixletra.WebViewActivity;
import com.tencent.smtt.sdk.TbsReaderView;
import com.zaltano.acc369common.accutils.ToastUtil;
import com.zaltano.framework.util.AspLog;
import com.zaltano.framework.view.photo.MyControlContainer;

import java.io.File;

/***
 * 本地的Office文件查看,依赖于TXB的插件
 *
 */
public class LocalOfficeView extends FrameLayout implements TbsReaderView.ReaderCallback, MyControlContainer.MatrixChangedListener {
    private static String TAG = "LocalOfficeView";
    private boolean hasSize;

    public LocalOfficeView(Context context) {
        this(context, null);
    }

    public LocalOfficeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {

    }

    /**
     * 获取文件类型.
     */
    public static String getFileType(String paramString) {
        String str = "";

        if (TextUtils.isEmpty(paramString)) {
            return str;
        }

        // Takes the text after the last dot, so "report.docx" gives "docx" and "a.tar.gz" gives
        // "gz". A name without a dot, or ending in a dot, gives "".
        int i = paramString.lastIndexOf('.');
        if (i <= -1) {
            return str;
        }

        str = paramString.substring(i + 1);
        return str;
    }

    public LocalOfficeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    private Context context;
    private TbsReaderView mTbsReaderView;

    private TbsReaderView getTbsReaderView(Context context) {
        return new TbsReaderView(context, this);
    }

    /**
     * Builds the reader's scratch directory under the external storage root and creates it if it
     * is missing. mkdir makes only the last level, and the path is returned even when creation
     * fails, with only an error logged.
     */
    private String getTempPath() {
        String str = Environment.getExternalStorageDirectory() + "/TbsReaderTemp";
        File localFile = new File(str);
        if (!localFile.exists()) {
            AspLog.d(TAG, "准备创建 " + str.toString());
            if (!localFile.mkdir()) {
                AspLog.e(TAG, "创建失败！！！" + str);
            }
        }
        return str.toString();
    }


    public void displayFile(String param) {
        String bsReaderTemp = getTempPath();

        if (!TextUtils.isEmpty(param)) {
            Bundle localBundle = new Bundle();
            localBundle.putString("filePath", param);
            localBundle.putString("tempPath", bsReaderTemp);

            // Stops and removes the previous reader before creating a fresh one, so after each
            // call this frame holds just the new reader.
            onStopDisplay();
            removeAllViews();
            mTbsReaderView = getTbsReaderView(context);
            addView(mTbsReaderView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // preOpen gets the extension from getFileType. A true result means the reader accepts
            // the file, and openFile then reads the "filePath" and "tempPath" keys from the
            // bundle.
            boolean bool = mTbsReaderView.preOpen(getFileType(param), false);

            if (bool) {
                mTbsReaderView.openFile(localBundle);
            } else {
                // The fallback picks a viewer by suffix, and the check is case-sensitive, so
                // "a.PDF" takes the web branch. Each branch passes the path under the "url" extra,
                // and the last one appends it to an online viewer address. After launching, the
                // hosting activity is finished, so getContext() has to be an Activity here.
                if (null != param && param.endsWith("pdf")) {
                    Intent intent = new Intent(getContext(), PDFScanActivity.class);
                    intent.putExtra("url", param);
                    getContext().startActivity(intent);
                } else if (null != param && param.endsWith("txt")) {
                    Intent intent = new Intent(getContext(), TxtScanActivity.class);
                    intent.putExtra("url", param);
                    getContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("url", "https://view.officeapps.live.com/op/view.aspx?src=" + param);
                    getContext().startActivity(intent);
                }
                ((Activity) getContext()).finish();
            }
        } else {
            ToastUtil.Toast(context, "文件内容为空");
        }
    }

    /**
     * baseRectF holds the size from the first layout, and currentRectF holds that same rectangle
     * after every matrix update so far.
     */
    public RectF baseRectF = new RectF();
    public RectF currentRectF = new RectF();

    /**
     * Maps currentRectF through the update, so updates accumulate, then sets mMatrix to the
     * base-to-current mapping. For example, base 0,0,100,200 and a 2x scale at the origin give
     * current 0,0,200,400 and a 2x scale in mMatrix.
     */
    @Override
    public void changed(Matrix matrix) {
        matrix.mapRect(currentRectF);
        mMatrix.setRectToRect(baseRectF, currentRectF, Matrix.ScaleToFit.FILL);
        invalidate();
    }

    public Matrix mMatrix = new Matrix();

    /**
     * Only the first size is recorded. Later resizes keep the original base rectangle, and the
     * current rectangle starts out equal to it.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!hasSize) {
            hasSize = true;
            baseRectF.set(0, 0, w, h);
            currentRectF.set(baseRectF);
        }
    }

    /**
     * Concatenating before super draws the children through mMatrix, so the reader content appears
     * zoomed and panned without a new layout pass.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        canvas.concat(mMatrix);
        super.dispatchDraw(canvas);
    }

    /**
     * Does nothing before the first displayFile call, because no reader exists yet.
     */
    public void onStopDisplay() {
        if (mTbsReaderView != null) {
            mTbsReaderView.onStop();
        }
    }

}
