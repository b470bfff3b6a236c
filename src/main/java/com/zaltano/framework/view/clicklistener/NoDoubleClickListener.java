/*
 * Forwards a click to onNoDoubleClick only when more than the interval has passed since the last
 * forwarded click; subclasses implement the real handler.
 */
package com.zaltano.framework.view.clicklistener;

import android.view.View;

/**
 * 防止按钮或者控件连续点击监听器
 * @ClassName: NoDoubleClickListener 
 *
 */
public abstract class  NoDoubleClickListener implements View.OnClickListener {
	
		
	 //需要设置的时间间隔
	public long MIN_CLICK_INTERVAL_TIME = 300;
	private long mLastClickTime = 0;
	
	/**
	 * 
	 * @param MIN_CLICK_INTERVAL_TIME 间隔时间
	 */
	public NoDoubleClickListener(long MIN_CLICK_INTERVAL_TIME){
		this.MIN_CLICK_INTERVAL_TIME = MIN_CLICK_INTERVAL_TIME;
	}
	
   public NoDoubleClickListener() {
	   
   }
	 
	@Override
	public void onClick(View v) {
		long currentTime = System.currentTimeMillis();
        long diff = currentTime - mLastClickTime;
        // Dropped clicks leave mLastClickTime alone, and the test is strict: with 300, clicks at
        // 1000, 1200, 1300 and 1301 ms forward only the first and the last.
        if(diff > MIN_CLICK_INTERVAL_TIME) {
            mLastClickTime = currentTime;
            onNoDoubleClick(v);
        }
	}
	 public abstract void onNoDoubleClick(View v);

}
