/*
 * Draws a bar chart of per-item counts: a value scale from arr on the left, guide lines, item
 * names under the x axis, and one green or red bar per item with its count above it. onMeasure
 * fixes the bar width and widens the view to fit every bar. onDraw recomputes the scale metrics
 * from the measured size on each pass. onTouchEvent turns a short tap over a bar into that bar's
 * index for the listener, and setmDatas requests both relayout and redraw.
 */
package com.zaltano.framework.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.zaltano.acc369common.model.bean.BookGraphBean;
import com.zaltano.framework.util.CollectionUtil;

import java.util.Collections;
import java.util.List;

import app.util.DensityUtil;

public class BookGraphView<T extends BookGraphBean.ChooseListDTO> extends View {

    private List<T> mDatas;

    /**
     * Set in onMeasure. Each item gets a slot two bar widths wide, and bar i spans from left +
     * barWidth*(2i+1) to left + barWidth*(2i+2).
     */
    private int barWidth;//条宽
    private int barInterval;//条间距(两条之间)

    private String tip = "";

    /**
     * Scale labels, drawn top to bottom at even steps. Only arr[0] affects bar heights: onDraw
     * casts it to int as the full-scale value, so it must be an Integer.
     */
    private Object[] arr = new Object[]{100, 80, 60, 40, 20, 0};

    //================
    private Paint coordinatePaint;//坐标线画笔
    private Paint textPaint;//文字画笔
    private Paint dividerPaint;//隔断线画笔
    private Paint barPaint;//条画笔

    private int lineCount;//底部横向分度线个数
    private int columeCount;//左侧竖向分度数
    private int evenColumeHeight;//左侧均分刻度高度

    private int viewHeight;
    private int viewWidth;

    private int maxColumnValue;//刻度的最大值
    private int coulmTextMaxWidth;//刻度的最大宽度

    private int textHeight;//文字高度

    private int paddingText;//文字的偏移量

    /**
     * X of the last ACTION_DOWN; ACTION_UP uses it to tell a tap from a drag and to pick the bar.
     */
    private int downX = 0;

    /**
     * When true, names longer than four characters are drawn as their first three plus "...".
     */
    public boolean useEllipsis;

    private OnBarViewClickListener barViewClickListener;

    public interface OnBarViewClickListener {
        void onBarClick(int position);
    }


    public BookGraphView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookGraphView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }

    private void initData() {
        coordinatePaint = new Paint();
        coordinatePaint.setColor(0xFF868686);
        coordinatePaint.setAntiAlias(true);
        coordinatePaint.setStrokeWidth(4);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStrokeWidth(2);
        textPaint.setTextSize(DensityUtil.dpToPx(12.0F));
        textPaint.setColor(0xFF868686);

        dividerPaint = new Paint();
        dividerPaint.setColor(0xFFF2F2F2);
        dividerPaint.setAntiAlias(true);
        dividerPaint.setStrokeWidth(3);

        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        barPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        barPaint.setColor(0xFF3B90FF);

        paddingText = DensityUtil.dpToPx(6.0F);

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        textHeight = (int) (fontMetrics.bottom - fontMetrics.top);
    }

    public Object[] getArr() {
        return arr;
    }

    public int getBarInterval() {
        return DensityUtil.dpToPx(40.0F);
    }

    /**
     * Splits the plot height (view height less 2.5 text rows and paddingText) into columeCount - 1
     * gaps with integer division. With viewHeight 600, textHeight 40, paddingText 18 and 6 levels,
     * it gives (600 - 100 - 18) / 5 = 96.
     */
    public int getEvenHeight() {
        return (viewHeight - textHeight * 5 / 2 - paddingText) / (columeCount - 1);
    }

    /**
     * Picks the label with the most characters, keeping the first on ties, and returns its pixel
     * width.
     */
    public int getMaxWidth() {
        String value = "";
        for (int i = 0; i < arr.length; i++) {
            String s = String.valueOf(arr[i]);
            if (s.length() > value.length()) {
                value = s;
            }
        }
        return (int) textPaint.measureText(value);
    }

    /**
     * Bar i matches strictly between left + barWidth/2 + 2*barWidth*i and left + 5*barWidth/2 +
     * 2*barWidth*i, which is the bar plus half a bar width on each side. With left 60 and barWidth
     * 90, bar 0 covers 105 to 285, so x = 285 gives -1, as do empty data and points past the last
     * bar.
     */
    public int getPosition(int x) {
        int paddingLeft = (int) (textPaint.measureText("" + maxColumnValue) + paddingText);
        if (CollectionUtil.isEmpty(mDatas))
            return -1;

        for (int i = 0; i < mDatas.size(); i++) {
            if (x > paddingLeft + barWidth / 2 + barWidth * 2 * i && x < paddingLeft + barWidth * 5 / 2 + barWidth * 2 * i) {
                return i;
            }
        }
        return -1;

    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mDatas == null)
            return;


        if (mDatas != null && mDatas.size() > 1) {

            // When the first of two or more items is named "错误", it trades places with the second;
            // this edits the list given to setmDatas.
            if ("错误".equals(mDatas.get(0).getName())) {

                //在第一个位置和第二个位置互相交换
                Collections.swap(mDatas, 0, 1);
            }
        }


        /*关于坐标轴的*/

        columeCount = 6;//纵坐标个数

        //最大刻度值
        maxColumnValue = (int) arr[0];

        //最大刻度值宽
        coulmTextMaxWidth = getMaxWidth();

        //单个刻度值高
        evenColumeHeight = getEvenHeight();

        barInterval = getBarInterval();

        //坐标轴竖线
        canvas.drawLine(coulmTextMaxWidth + paddingText, textHeight / 2, coulmTextMaxWidth + paddingText, viewHeight - textHeight - paddingText, textPaint);

        //坐标轴横线
        canvas.drawLine(coulmTextMaxWidth + paddingText, viewHeight - textHeight - paddingText, viewWidth, viewHeight - textHeight - paddingText, textPaint);

        //横向分隔线，颜色由dividerPaint决定
        for (int i = 0; i < columeCount - 1; i++) {
            // Guide line i sits 1.5 rows plus i gaps down, level with scale label i. The plot
            // height plus 1.5 rows lands exactly on the x axis, so five lines suffice.
            canvas.drawLine(coulmTextMaxWidth + paddingText, evenColumeHeight * i + textHeight / 2 + textHeight, viewWidth, evenColumeHeight * i + textHeight / 2 + textHeight, dividerPaint);
        }

        /*关于文字相关的*/

        //画文字
        for (int i = 0; i < mDatas.size(); i++) {

            /*超过长度时截断*/
            String text = mDatas.get(i).getName();

            if (text == null) {
                text = "";
            }


            if (text.length() > 4 && useEllipsis) {
                text = text.substring(0, 3) + "...";
            }

            int textWidth = (int) textPaint.measureText(text);

            // 2*barWidth*(i+1) - barWidth/2 is the centre of bar i; subtracting half the text
            // width centres the name under it.
            canvas.drawText(text, coulmTextMaxWidth + paddingText + barWidth * 2 * (i + 1) - barWidth / 2 - textWidth / 2, viewHeight - textHeight + textHeight * 3 / 4, textPaint);
        }

        //左侧刻度文本显示
        for (int i = 0; i < arr.length; i++) {

            String text = arr[i] + "";
            canvas.drawText(text, 0, textHeight * 3 / 4 + textHeight + i * evenColumeHeight, textPaint);
        }


        //画条
        for (int i = 0; i < mDatas.size(); i++) {

            T barDataBean = mDatas.get(i);

            // Green when the name is "正确" or equals answerSet; any other name, null included, is
            // red.
            if ("正确".equals(barDataBean.getName()) || (barDataBean.getName() != null && barDataBean.getName().equals(barDataBean.answerSet))) {
                //正确的颜色
                barPaint.setColor(0xFF52C41A);
            } else {
                //错误色
                barPaint.setColor(0xFFFF4D4F);
            }

            // The bar top is plotHeight * (1 - count / maxColumnValue) + 1.5 rows. With plot 482,
            // textHeight 40, count 30 and maximum 100, that gives 482 * 0.7 + 60 = 397.4. A count
            // over the maximum reaches above the top guide line.
            canvas.drawRect(coulmTextMaxWidth + paddingText + barWidth + barWidth * 2 * i, (viewHeight - textHeight * 5 / 2 - paddingText) * (1 - barDataBean.getCount() * 1.0f / maxColumnValue) + textHeight / 2 + textHeight, coulmTextMaxWidth + paddingText + barWidth * 2 + barWidth * 2 * i, viewHeight - textHeight - paddingText, barPaint);

        }

        //画数字
        for (int i = 0; i < mDatas.size(); i++) {

            T barDataBean = mDatas.get(i);

            String text = barDataBean.getCount() + "人";
            int textWidth = (int) textPaint.measureText(text);
            canvas.drawText(text, coulmTextMaxWidth + paddingText + barWidth * 2 * (i + 1) - barWidth / 2 - textWidth / 2, (viewHeight - textHeight * 5 / 2 - paddingText) * (1 - barDataBean.getCount() * 1.0f / maxColumnValue) + textHeight / 2 + textHeight - textHeight / 4, textPaint);
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        barWidth = DensityUtil.dpToPx(30.0F);

        if (mDatas != null) {
            // Width needed for all bars: a lead bar width, one two-bar slot per item and half a
            // bar; with barWidth 90 and four items, 90 + 720 + 45 = 855.
            int i = barWidth + barWidth * 2 * mDatas.size() + barWidth / 2;

            viewWidth = Math.max(viewWidth, i);
        }

        setMeasuredDimension(viewWidth, viewHeight);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                break;
            case MotionEvent.ACTION_UP: {

                if (CollectionUtil.isEmpty(mDatas))
                    return true;

                int x = (int) event.getX();
                // A tap counts only when the up point is over a bar and the finger moved at most
                // 10 px; the index reported comes from downX.
                if (getPosition(x) < mDatas.size() && getPosition(x) != -1) {
                    //当前位置可点击
                    if (Math.abs(downX - x) <= 10) {
                        //点击事件
                        if (barViewClickListener != null) {
                            if (getPosition(downX) >= 0) {
                                barViewClickListener.onBarClick(getPosition(downX));
                            }
                        }
                    }
                }

            }
            break;
        }

        // Consuming every event keeps the view receiving the rest of each gesture after
        // ACTION_DOWN.
        return true;
    }


    public void setArr(Object[] arr) {
        this.arr = arr;
    }

    public void setBarViewClickListener(OnBarViewClickListener barViewClickListener) {
        this.barViewClickListener = barViewClickListener;
    }

    /**
     * Relayout is needed because onMeasure's width depends on the item count.
     */
    public void setmDatas(List<T> datas) {
        this.mDatas = datas;
        requestLayout();
        invalidate();
    }

    public void setmDatas(List<T> datas, String tip) {
        this.mDatas = datas;
        this.tip = tip;
        requestLayout();
        invalidate();
    }

    public List<T> getmDatas() {
        return mDatas;
    }

}
