/*
 * Draws a vertical bar chart of answer options on a Canvas. Grid lines come first, then one bar
 * per AnsweredListBean scaled against arr[0], with option labels below and percentage and
 * head-count text above each bar; the last bar uses the highlight color. setData stores the list
 * and total and redraws. onMeasure widens the view to two itemWidths per option, giving each bar a
 * slot of width 2*itemWidth, and onTouchEvent maps a tap back to a slot index for
 * AnswerBarClickListener.
 */
package com.zaltano.smartscool.k12_teacher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.zaltano.smartscool.k12_teacher.entity.bean.InteractAskSitution.QuestionStatistic.AnsweredListBean;

import java.math.BigDecimal;
import java.util.List;

import app.util.DensityUtil;

public class AnswerBarView extends View {
	private Paint linePaint;
	private Paint labelPaint;
	private Paint countPaint;
	private Paint gridPaint;
	private Paint barPaint;
	private Paint selectedBarPaint;
	private int viewWidth;
	private int viewHeight;
	private int rowHeight;
	private int itemWidth;
	private int labelHeight;
	private int countHeight;
	private int maxCount;
	private int totalCount;
	private List<AnsweredListBean> answeredList;
	/**
	 * Six levels give five grid lines and five bands of the plot height.
	 */
	private int gridLevels = 6;
	/**
	 * Only arr[0] is read, as the count that fills the full bar height; it is cast to int, so it
	 * must be an Integer. setArr replaces it, and the change shows on the next draw.
	 */
	private Object[] arr= new Object[]{100,80,60,40,20,0};
	private AnswerBarClickListener clickListener;
	private int touchX = 0;
	private int bottomPadding;
	public AnswerBarView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initPaints();
	}

	private void initPaints() {
		linePaint = new Paint();
		linePaint.setColor(0x8A000000);
		linePaint.setAntiAlias(true);
		linePaint.setStrokeWidth(2);
		labelPaint = new Paint();
		labelPaint.setAntiAlias(true);
		labelPaint.setTextSize(DensityUtil.dpToPx(12));
		labelPaint.setColor(0x8A000000);
		countPaint = new Paint();
		countPaint.setAntiAlias(true);
		countPaint.setTextSize(DensityUtil.dpToPx(12));
		countPaint.setColor(Color.WHITE);
		gridPaint = new Paint();
		gridPaint.setColor(0xFFF2F2F2);
		gridPaint.setAntiAlias(true);
		gridPaint.setStrokeWidth(2);
		barPaint=new Paint();
		barPaint.setAntiAlias(true);
		barPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		barPaint.setColor(0xFF60A1A9);
		selectedBarPaint=new Paint();
		selectedBarPaint.setAntiAlias(true);
		selectedBarPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		selectedBarPaint.setColor(0xFFCB8722);
		bottomPadding = DensityUtil.dpToPx(10);
		Paint.FontMetrics fontMetrics = labelPaint.getFontMetrics();
		// The label text height is the basic layout unit: three of them are reserved above the
		// plot and one below it.
		labelHeight = (int)(fontMetrics.bottom - fontMetrics.top);
		Paint.FontMetrics fontMetrics1 = countPaint.getFontMetrics();
		countHeight = (int)(fontMetrics1.bottom-fontMetrics1.top);
	}
	/**
	 * Rounds to two decimals, half up, before scaling: 7 of 30 gives 0.2333, then 0.23, then 23. A
	 * totalCount of 0 makes the ratio NaN or infinite, which the BigDecimal constructor rejects
	 * with NumberFormatException.
	 */
	public int getPercent(int studentCount,int totalCount){
		float ratio = (float)studentCount/totalCount;
		BigDecimal bd = new BigDecimal(ratio);
		return bd.setScale(2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(100)).intValue();
	}

	public int getIndexAt(int x){
		if(answeredList!=null){
			for(int i=0;i<answeredList.size();i++){
				int itemWidth=this.itemWidth;
				// Slot i covers x strictly between 2*itemWidth*i and 2*itemWidth*(i+1). With
				// itemWidth 64, x=150 falls in slot 1 (128 to 256); exact boundaries return -1.
				if(x>(itemWidth*2)*i&&x<(itemWidth*2)+(itemWidth*2)*i)
					return i;
			}
		}else{
			return -1;
		}
		return -1;
	}
	public void setData(List<AnsweredListBean> answeredList,int totalCount){
		this.answeredList = answeredList;
		this.totalCount = totalCount;
		invalidate();
	}
	public int getEvenHeight(){
		// Plot height divided into bands. For example, viewHeight 600, labelHeight 40 and
		// bottomPadding 30 give (600-160-30)/5 = 82.
		return (viewHeight-labelHeight*4-bottomPadding)/(gridLevels-1);
	}
	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if(answeredList==null){
			return;
		}
		maxCount= (int)arr[0];
		rowHeight = getEvenHeight();
		// This baseline is the bottom edge of every bar.
		canvas.drawLine(0,viewHeight-labelHeight-bottomPadding,viewWidth,viewHeight-labelHeight-bottomPadding,linePaint);
		//横着水平面
		for(int i =0; i< gridLevels -1; i++){
			// The top grid line sits at 3*labelHeight, the level of a full bar (count equal to
			// maxCount).
			canvas.drawLine(0,i*rowHeight+labelHeight*3,viewWidth,i*rowHeight+labelHeight*3,gridPaint);
		}
		//标签
		for (int i = 0; i < answeredList.size(); i++) {
			String optionName = answeredList.get(i).getOptionName();
			//labelPaint.measureText(optionName) 文字的长度
			optionName= optionName==null?"":optionName;
			// The slot offset plus itemWidth is the slot center, where the bar is centered;
			// subtracting half the text width centers the label under it.
			float labelX = (itemWidth*2)*i+itemWidth*3/2 - itemWidth / 2 - (int)labelPaint.measureText(optionName) / 2;
			canvas.drawText(optionName, labelX, viewHeight - labelHeight + labelHeight * 3 / 4, labelPaint);
		}
		//每个选项的矩形
		for(int j=0;j<answeredList.size();j++) {
			AnsweredListBean answerBar = answeredList.get(j);
			if(j!=answeredList.size()-1){
				// The bar top is 3*labelHeight + plotHeight*(1 - count/maxCount). With a plot
				// height of 410, count 20 and maxCount 100, the top is 3*labelHeight+328. Each bar
				// is itemWidth wide, spanning itemWidth/2 to 3*itemWidth/2 within its slot.
				canvas.drawRect(itemWidth/2+(itemWidth*2)*j, labelHeight *3+(viewHeight-labelHeight*4-bottomPadding)*(1-answerBar.getStudentCount()*1.0f/maxCount), itemWidth*3/2+(itemWidth*2)*j, viewHeight-labelHeight-bottomPadding, barPaint);
			}else{
				canvas.drawRect(itemWidth/2+(itemWidth*2)*j, labelHeight *3+(viewHeight-labelHeight*4-bottomPadding)*(1-answerBar.getStudentCount()*1.0f/maxCount), itemWidth*3/2+(itemWidth*2)*j, viewHeight-labelHeight-bottomPadding, selectedBarPaint);
			}
		}
		//百分比和人数
		for(int k=0;k<answeredList.size();k++) {
			AnsweredListBean answerBar = answeredList.get(k);
			String percentText = getPercent(answerBar.getStudentCount(), totalCount)+"%";
			// The percentage baseline sits labelHeight/4 above the bar top (-L + L/2 + L/4).
			canvas.drawText(percentText, itemWidth*3/2+(itemWidth*2)*k- itemWidth / 2 - (int)labelPaint.measureText(percentText) / 2, labelHeight *3+(viewHeight-labelHeight*4-bottomPadding)*(1-answerBar.getStudentCount()*1.0f/maxCount)-labelHeight+labelHeight/2+labelHeight/4, labelPaint);
				String countText = answerBar.getStudentCount() + "人";
				// The head-count line sits one label height above the percentage.
				canvas.drawText(countText, itemWidth*3/2+(itemWidth*2)*k- itemWidth / 2 - (int)labelPaint.measureText(countText) / 2, labelHeight *3+(viewHeight-labelHeight*4-bottomPadding)*(1-answerBar.getStudentCount()*1.0f/maxCount)-labelHeight+labelHeight/2+labelHeight/4-labelHeight, labelPaint);
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		viewWidth = MeasureSpec.getSize(widthMeasureSpec);
		viewHeight = MeasureSpec.getSize(heightMeasureSpec);
		// The slot width is fixed at 32dp, regardless of the measured width.
		itemWidth = DensityUtil.dpToPx(32);
		if(answeredList!=null){
			// Grows the width when the options need more than the parent offers, so every slot
			// fits.
			viewWidth = Math.max(viewWidth,2*itemWidth*answeredList.size());
		}
		setMeasuredDimension(viewWidth, viewHeight);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning true consumes every event, which is needed to receive ACTION_UP. A tap counts
		// only when the up position is within 10px horizontally of the down position, and the
		// reported index comes from the down position.
		switch(event.getAction()){
		case MotionEvent.ACTION_DOWN:
			touchX=(int) event.getX();
			break;
		case MotionEvent.ACTION_UP :
				int x=(int)event.getX();
			if(answeredList!=null &&getIndexAt(x)<answeredList.size()&& getIndexAt(x)!=-1){
				if(Math.abs(touchX-x)<=10){
					if(clickListener!=null){
						clickListener.onItemClick(getIndexAt(touchX));
					}
				}
		}
		break;
		}
		return true;
	}

	public void setAnswerBarViewClickListener(AnswerBarClickListener listener){
		this.clickListener=listener;
	}
	public void setArr(Object[] arr){
		this.arr=arr;}
	//回调
	public interface AnswerBarClickListener{
		void onItemClick(int position);
	}


}
