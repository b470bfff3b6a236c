/*
 * Draws an animated bar chart into a new offscreen bitmap on each onDraw: guide lines, two arrowed
 * axes, scale labels derived from the sum of all values, then each bar with its name and,
 * optionally, its value over a nine-patch background. setBars keeps the list and, before the next
 * draw, starts a RedrawLoop thread that posts about 200 redraws 20 ms apart, and each onDraw moves
 * every bar's currentValue a step toward its value. onDraw also stores a padded path and region on
 * each bar, which onTouchEvent uses to highlight the pressed bar and call the listener.
 */
package com.zaltano.framework.view.customview.bargraph;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.NinePatchDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import com.zaltano.acc369common.R;

import java.util.ArrayList;

public class BarGraph extends View
{
	public interface OnBarClickedListener
	{
		void onClick(int index);
	}
	
	private Paint p;
	private OnBarClickedListener listener;
	/**
	 * Set by onDraw; drawAL draws on it, so drawAL needs a draw to have run first.
	 */
	private Canvas canvas;
	private Bitmap fullImage;
	private ArrayList<Bar> points = new ArrayList<Bar>();
	private Rect r;
	private Path path = new Path();
	private boolean showBarText = true;
	/**
	 * Index of the bar pressed in the current gesture, or -1 when none is.
	 */
	private int indexSelected = -1;
	private boolean shouldUpdate = false;
	private String unit = "$";
	private Boolean append = false;
	private Rect r2 = new Rect();
	private Rect r3 = new Rect();
	
	private float currentValue1 = 0;
	private float currentValue2 = 0;
	
	public BarGraph(Context context)
	{
		super(context);
		p = new Paint();
	}

	public BarGraph(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		p = new Paint();
	}
	
	public void appendUnit(Boolean value)
	{
		append = value;
	}
	
	/**
	 * Draws the line and a filled triangle tipped at the end point: rotating the direction by plus
	 * and minus atan(3.5/8) and scaling it to sqrt(3.5²+8²) puts the two base corners 8 px back
	 * along the line and 3.5 px to each side. It draws on the view canvas, under the bitmap that
	 * onDraw paints last.
	 */
	public void drawAL(int sX, int sY, int eX, int eY, Paint p)
	{
		double H = 8; // arrow tip length
		double L = 3.5; // arrow half width
		
		double angle = Math.atan(L/H);
		double arrowLength = Math.sqrt(L*L+H*H); //length of tip line
		
		double[] XY_1 = rotateVec(eX - sX, eY - sY, angle, true, arrowLength);
		double[] XY_2 = rotateVec(eX - sX, eY - sY, -angle, true, arrowLength);
		
		double x_3 = eX - XY_1[0];
		double y_3 = eY - XY_1[1];
		double x_4 = eX - XY_2[0];
		double y_4 = eY - XY_2[1];

		Double X3 = new Double(x_3);
		int x3 = X3.intValue();
		Double Y3 = new Double(y_3);
		int y3 = Y3.intValue();
		Double X4 = new Double(x_4);
		int x4 = X4.intValue();
		Double Y4 = new Double(y_4);
		int y4 = Y4.intValue();
		
		canvas.drawLine(sX, sY, eX, eY, p);
		
		Path arrowPath = new Path();
		arrowPath.moveTo(eX, eY); arrowPath.lineTo(x3, y3); arrowPath.lineTo(x4, y4); arrowPath.close();
		canvas.drawPath(arrowPath, p);
	}
	
	
	public ArrayList<Bar> getBars()
	{
		return points;
	}
	
	public String getUnit()
	{
		return unit;
	}
	
	public Boolean isAppended()
	{
		return append;
	}
	
	@Override
	public void onDraw(Canvas c)
	{
		canvas = c;
		fullImage = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888); 
		final Canvas fullCanvas = new Canvas(fullImage); 
		fullCanvas.drawColor(Color.TRANSPARENT);
		NinePatchDrawable icon = (NinePatchDrawable) getResources().getDrawable(R.drawable.ic_null);
		
		float maxY = 0;
		
		if(showBarText)
		{
			p.setTextSize(40);
			p.getTextBounds(unit + "0", 0, 1, r3);
			// Leaves room above the tallest bar for its label: the height of the unit's first
			// character (a digit when the unit is empty) at size 40, plus a 26 px margin, plus the
			// 40 px bottom band.
			maxY = getHeight() - 40 - Math.abs(r3.top - r3.bottom) - 26;
		}
		else
			maxY =  getHeight() - 40;
		p.setColor(Color.BLACK);
		p.setStrokeWidth(2);
		p.setAlpha(50);
		p.setAntiAlias(true);
		p.setTextSize(30);
		// The baseline sits at height - 30, and the guide lines are sY, 2sY, 3sY and 4sY above it;
		// with height 400 and maxY 304, sY is 76 and the lines fall at y 294, 218, 142 and 66.
		int sY = (int)(maxY/4);
		fullCanvas.drawLine(70, getHeight() - 40 + 10- sY , getWidth() - 20 , getHeight() - 40 + 10 - sY , p);
		fullCanvas.drawLine(70, getHeight() - 40 + 10- sY * 2 , getWidth() - 20 , getHeight() - 40 + 10 - sY * 2 , p);
		fullCanvas.drawLine(70, getHeight() - 40 + 10- sY * 3 , getWidth() - 20 , getHeight() - 40 + 10 - sY * 3, p);
		fullCanvas.drawLine(70, getHeight() - 40 + 10- sY * 4 , getWidth() - 20 , getHeight() - 40 + 10 - sY * 4, p);
		
		drawAL(70,(int)(getHeight() - 40 + 10), 70,(int)(getHeight() - 40 + 10) - sY * 5 + 20, p);
		drawAL(70, (int) (getHeight() - 40+10), (getWidth()-20), (int) (getHeight() - 40+10), p);
		// Each bar gets a 40 px gap plus an equal share of the rest: width 500 with 4 bars gives w
		// = 85, so bar 1 spans x 145 to 230.
		float w = (getWidth() - 40.0f * points.size()) / points.size();
		float res = 0;
		for(Bar b : points)
		{
			res += b.getValue();
		}
		// The scale labels are 0, s, 2s, 3s and then the exact total, so a total of 10 gives s = 2
		// and labels 0, 2, 4, 6, 10; a total under 4 makes s 0 and leaves the middle labels blank.
		int s = (int)(res/4);
		
		
		
		fullCanvas.drawText("0", 20, getHeight() - 40 +10, p);
		for(int i = 1 ; i < 4 ; i ++)
		{
			if(s== 0)
				fullCanvas.drawText("", 10, getHeight() - 40 + 10 - sY * i, p);
			else
				fullCanvas.drawText(""+s * i , 10, getHeight() - 40 + 10 - sY * i, p);
		}
		
		fullCanvas.drawText(""+(int)res, 10, getHeight() - 40 + 10 - sY * 4, p);
		fullCanvas.drawText("人数", 10, getHeight() - 40 + 10 - sY * 4 - 40, p);
		
		r = new Rect();
		// The path is cleared once per frame, and each bar's padded rectangle is then added to it
		// in turn.
		path.reset();
		int i = 0;
		for(Bar b : points)
		{
			// Each frame moves currentValue up by 2, or by a 200th of the target when that is more,
			// so every bar reaches its value within RedrawLoop's 200 frames, and stops at the
			// target. A bar never animates downward.
			if(b.currentValue < b.getValue())
			{
				b.currentValue += Math.max(2, (b.getValue() + 199) / 200);
				if(b.currentValue > b.getValue())
				{
					b.currentValue = b.getValue();
				}
			}
			// Bar height is currentValue / res * maxY, so one bar holding the whole total fills
			// maxY; with a zero total every bar has zero height.
			r.set((int)(20 + 40 * i + i * w), 
					(int)(getHeight() - 30 - (res == 0 ? 0 : b.currentValue/res * maxY)), 
					(int)(20 + 40 * i + (i+1) * w), 
					getHeight() - 30);
			
			// The hit area is the bar grown by 4 px on every side, so a zero-height bar still has
			// an 8 px tall target.
			path.addRect(new RectF(r.left - 4, r.top - 4, r.right + 4, r.bottom + 4), Path.Direction.CW);
			b.setPath(path);
			b.setRegion(new Region(r.left - 4, r.top - 4, r.right + 4, r.bottom + 4));
			p.setColor(b.getColor());
			p.setAlpha(255);
			fullCanvas.drawRect(r, p);
			p.setTextSize(20);
			fullCanvas.drawText(b.getName(), 
					(int) ((r.left+r.right)/2 - p.measureText(b.getName())/2), 
					(int) getHeight() - 5 , p);
			
			if(showBarText)
			{
				p.setTextSize(40);
				p.setColor(b.getColor());
				
				// r2 measures only the first character of the label; its height plus 26 px sets
				// how far the background rises above the bar, which also extends 14 px past the
				// full label on each side.
				p.getTextBounds(unit+b.getValue(), 0, 1, r2);
				if(icon != null)
				{
					icon.setBounds(
					(int)((r.left+r.right)/2 - p.measureText(unit+b.getValue())/2) - 14 , r.top + (r2.top - r2.bottom) - 26 , (int)((r.left+r.right)/2 + p.measureText(unit+b.getValue())/2) + 14  , r.top);
				}
				
				icon.draw(fullCanvas);

				// Zero-valued bars keep the background but show no number.
				if(b.getValue() != 0)
				{
					if(isAppended() == true)
					{
						// The text is centred on the width of the final label, not the growing
						// one, so its left edge stays put while the bar animates.
						fullCanvas.drawText(""+b.currentValue +unit, 
								(int) ((r.left+r.right)/2 - p.measureText(unit+b.getValue())/2), 
								r.top - 20 , p);
					}
					else
					{
						fullCanvas.drawText(unit+""+b.currentValue, 
								(int) ((r.left+r.right)/2 - p.measureText(unit+b.getValue())/2), 
								r.top - 20 , p);
					}
				}
			}
			// The pressed bar is tinted only while a listener is set.
			if(indexSelected == i && listener != null)
			{
				p.setColor(Color.parseColor("#33B5E5"));
				p.setAlpha(100);
				fullCanvas.drawPath(b.getPath(), p);
				p.setAlpha(255);
			}
			i ++;
		}
		
		c.drawBitmap(fullImage, 0, 0, null);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		Point p = new Point(); 
		p.x = (int)event.getX(); 
		p.y = (int)event.getY();
		
		int index = 0;
		
		for(Bar b : points)
		{
			Region r = new Region();
			// Clipping the path to this bar's padded region leaves just this bar's rectangle to
			// test against.
			r.setPath(b.getPath(),  b.getRegion());
			
			// ACTION_DOWN inside a bar selects it. On ACTION_UP the listener is called if the
			// finger lifted inside a bar, and after all bars indexSelected goes back to -1.
			if(r.contains(p.x, p.y) && event.getAction() == MotionEvent.ACTION_DOWN)
			{
				indexSelected = index;
			}
			else if(event.getAction() == MotionEvent.ACTION_UP)
			{
				if(r.contains(p.x, p.y) && listener != null)
				{
					// Reports the index stored at ACTION_DOWN, not this loop's position.
					listener.onClick(indexSelected);
				}
			}
			index ++;
		}
		if(event.getAction() == MotionEvent.ACTION_UP)
		{
			indexSelected = -1;
		}
		if(event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP)
		{
			shouldUpdate = true;
			this.postInvalidate();
		}
		return true;
	}
	
	//Thread which force to draw image
	public class RedrawLoop implements Runnable
	{
		private Thread thread;
		private int state = 0;
		public int frameCount;
		
		public RedrawLoop()
		{
			thread = new Thread(this);
			thread.start();
		}	

		@Override
		public void run()
		{
			do
			{
			switch(state)
			{
			case 0:
					try
					{
						// An interrupted first wait leaves state at 0, so the wait is simply tried
						// again.
						Thread.sleep(200);
						state = 1;
					}
					catch (InterruptedException e)
					{
		
					}		
			break;
			case 1:
					try
					{
						// A redraw is posted from this background thread every 20 ms until 200
						// frames are counted, about 4.2 s in all with the first wait.
						Thread.sleep(20);
						frameCount ++;
						BarGraph.this.postInvalidate();
					}
					catch (InterruptedException e)
					{
						e.printStackTrace();
					}
			break;
			}
			}
			while(frameCount < 200);
		}
	}
	
	/**
	 * Rotates (px, py) by ang radians with the standard rotation matrix and, when the flag is set,
	 * rescales the result to a length of newLengthFactor; with the flag clear it returns {0, 0},
	 * and a zero input vector gives NaN components.
	 */
	public double[] rotateVec(int px, int py, double ang, boolean isChElevationCCW, double newLengthFactor)
	{
	  double[] mp = new double[2];

	  double vx = Math.cos(ang) * px - Math.sin(ang) * py;
	  double vy = px * Math.sin(ang) + py * Math.cos(ang);

	  // the result is only filled in when scaling to the new length is requested
	  if (isChElevationCCW)
	  {
	    double d = Math.sqrt (vx*vx + vy*vy);    
	    mp[0] = vx / d * newLengthFactor;
	    mp[1] = vy / d * newLengthFactor;
	  }
	  return mp;
	}
	
	public void setBars(ArrayList<Bar> b)
	{
		points = b;
		
		// The one-shot listener starts a RedrawLoop and removes itself; returning false cancels
		// that draw pass, and the loop's frames follow. Each call to setBars starts another loop.
		getViewTreeObserver().addOnPreDrawListener(
            new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                	new RedrawLoop();// now class create himself thread!
                    getViewTreeObserver().removeOnPreDrawListener(this);
                    return false;
                }
            });
	}
	
	public void setOnBarClickedListener(OnBarClickedListener listener)
	{
		this.listener = listener;
	}
	
	public void setShowBarText(boolean showBarText)
	{
		this.showBarText = showBarText;
	}
	
	public void setUnit(String unit)
	{
		this.unit = unit;
	}
}
