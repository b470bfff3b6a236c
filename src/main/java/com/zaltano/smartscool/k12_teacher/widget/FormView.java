/*
 * Draws a bordered two-column table, keys on the left in bold and values on the right, with one
 * row per FormData entry. setFormData stores the list and invalidates, and onDraw recomputes the
 * row height and column width from the measured size on every pass. Rows share the height evenly,
 * and the columns split the width in half inside a 4px padding.
 */
package com.zaltano.smartscool.k12_teacher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.zaltano.smartscool.k12_teacher.entity.natives.FormData;

import java.util.List;

/**
 * 键值表格视图
 */
public class FormView extends View {
	private TextPaint keyPaint;
    private TextPaint valuePaint;
	private int viewWidth;
	private int viewHeight;
    private int rowHeight;
    private int columnWidth;
    private static final int OFFSET = 2;
    private static final int LINE_COLOR = 0x8A000000;
    private static final int PADDING = 4;
    /**
     * The text size is in raw pixels and is not scaled by screen density.
     */
    private static final int TEXT_SIZE = 20;
	private List<FormData> formDataList;
    public FormView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initPaints();
	}

    private void initPaints() {
        keyPaint = new TextPaint();
        keyPaint.setColor(LINE_COLOR);
        keyPaint.setAntiAlias(true);
        Typeface typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        keyPaint.setTypeface(typeface);
        keyPaint.setStrokeWidth(OFFSET);
        keyPaint.setTextSize(TEXT_SIZE);

        valuePaint = new TextPaint();
        valuePaint.setColor(LINE_COLOR);
        valuePaint.setAntiAlias(true);
        valuePaint.setStrokeWidth(OFFSET);
        valuePaint.setTextSize(TEXT_SIZE);
    }

    @Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if(formDataList==null||formDataList.size()==0){
			return;
		}
        // Rows share the padded height equally: 208px with 4 entries gives (208-8)/4 = 50 per row.
        rowHeight = (viewHeight - PADDING *2) / formDataList.size();
        columnWidth = (viewWidth - PADDING *2) / 2;

        Paint.FontMetrics fontMetrics = keyPaint.getFontMetrics();
        int heightOffset = (int) (fontMetrics.bottom-fontMetrics.top);
        //绘制列
        for (int i = 0; i < 3; i++){
            // Three vertical lines: the left border, the middle divider and the right border at
            // PADDING+2*columnWidth.
            canvas.drawLine(PADDING +columnWidth*i, PADDING,PADDING +columnWidth*i,viewHeight- PADDING,valuePaint);
        }
        //绘制行
        for (int i = 0; i < formDataList.size() + 1; i++){
            // Draws size+1 lines so the last row gets a bottom border; the final pass draws no
            // text.
            canvas.drawLine(PADDING, rowHeight*i+ PADDING, viewWidth- PADDING, rowHeight*i+ PADDING, valuePaint);
            if (i != formDataList.size()){
                FormData formData = formDataList.get(i);
                //左列
                String key = formData.getKey();
                int keyWidth = (int) keyPaint.measureText(key);
                // The key is centered in the left column. The baseline is the row middle plus a
                // quarter of the font height, which roughly centers the text vertically.
                canvas.drawText(key, PADDING +columnWidth/2- keyWidth /2, heightOffset/4+PADDING+rowHeight*i+rowHeight/2, keyPaint);
                //右列
                String value = formData.getValue();
                int valueWidth = (int) keyPaint.measureText(value);
                canvas.drawText(value, PADDING +columnWidth+columnWidth/2- valueWidth /2,heightOffset/4+PADDING+rowHeight*i+rowHeight/2, valuePaint);
            }
        }
	}

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * 设置表单数据
     * @param formData
     */
    public void setFormData(List<FormData> formData){
        this.formDataList = formData;
        invalidate();
    }
}
