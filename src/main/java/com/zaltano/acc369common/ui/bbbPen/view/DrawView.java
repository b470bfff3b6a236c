/*
 * Renders pen points as line segments onto an off-screen white bitmap that the view paints, and
 * saves that bitmap per page under the app's external pictures directory. drawBmpPoint appends
 * each point to the shared static list, wipes the canvas when the paper type or page id changes,
 * maps page coordinates to screen coordinates, and draws a segment from the previous point.
 * initDraw has to run before the first point, because it creates the paint and canvas that
 * drawBmpPoint and drawline use. saveJPG writes the current page and records the file in a map
 * keyed by page id, which getCurImageFile and getImageFileList read back.
 */
package com.zaltano.acc369common.ui.bbbPen.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.os.Environment;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import com.dalrilor.bpen.common.BijiListType;
import com.dalrilor.bpen.model.PointData;
import com.zaltano.acc369common.ui.bbbPen.common.Util;
import com.zaltano.framework.util.AppUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;

public class DrawView extends View {

	/**
	 * Every point given to drawBmpPoint is appended here, stroke-end points included; being
	 * static, it is shared by all instances and emptied by clearDrawView.
	 */
	public static List<PointData> recies_data = new ArrayList<PointData>();
	
	private static final String TAG = "DrawView";
	private int BG_WIDTH;
	private int BG_HEIGHT;
	private Bitmap bitmap;
	public Bitmap pagebg;
	public Paint mDrawpaint;						 
	private Canvas canvas;
	/**
	 * Height-to-width ratio of the bitmap; initDraw falls back to this same value when passed
	 * zero, and drawBmpPoint uses it to derive page_height from a supplied width.
	 */
	private float ratio = (float) 1.414285714285;
	private float StrokeWidth = 3f;
	public float PENWIDTH_MIN = 1f;
	/**
	 * Start of the next segment; replaced by the incoming point on every call, and set to it
	 * directly on a stroke start.
	 */
	public PointData lastpoint ;
	public Context context;
	/**
	 * Together with pageid, -1 means no page has been drawn yet; saveJPG does nothing while pageid
	 * is -1.
	 */
	public int pagetype = -1;
	public long pageid = -1;
	
	public float page_width_forscreen,page_height_forscreen,page_width,page_height;
	
	/**
	 * Page id to saved file; saving the same page again replaces its entry.
	 */
	private Map<Long, File> pageFileMap;
	private String path;

	public DrawView(Context context) {
		super(context);
		this.context = context;
		
		// Keeps BG_WIDTH and BG_HEIGHT equal to the view size after each layout, but initDraw
		// overwrites both with its own values, so the last of the two to run decides the bitmap
		// size.
		getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@Override
			public void onGlobalLayout() {
				BG_WIDTH = DrawView.this.getWidth();
				BG_HEIGHT = DrawView.this.getHeight();
			}
		});
	}

	public DrawView(Context context, AttributeSet attrs) {
		super(context, attrs); 
		this.context = context;
		
		getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			
			@Override
			public void onGlobalLayout() {
				BG_WIDTH = DrawView.this.getWidth();
				BG_HEIGHT = DrawView.this.getHeight();
			}
		});
		
	}
	
	

	public DrawView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		
		
		getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			
			@Override
			public void onGlobalLayout() {
				BG_WIDTH = DrawView.this.getWidth();
				BG_HEIGHT = DrawView.this.getHeight();
			}
		});
	}



	/**
	 * Replaces the bitmap with a blank one of the current width and drops the recorded points;
	 * pagetype, pageid and lastpoint are left as they were.
	 */
	public void clearDrawView() {
		this.initDraw(ratio, BG_WIDTH);
		recies_data.clear();
	}
	/**
	 * 修改画笔粗细大小
	 * @param strokeWidth
	 */
	public void setStrokeWidth(float strokeWidth) {
		this.StrokeWidth = strokeWidth;
	}

	/**
	 * Width 0 or less falls back to the screen width and ratio 0 to the default; for example,
	 * width 1000 with ratio 1.5 gives a 1000 x 1500 bitmap.
	 */
	public void initDraw(float ratio, int width) {
		Log.e(TAG, "initDraw: 高宽比="+this.ratio+"[H:"+BG_HEIGHT+" W:"+BG_WIDTH+"]");
		mDrawpaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
		mDrawpaint.setStyle(Paint.Style.STROKE);
		mDrawpaint.setStrokeWidth(1);
		mDrawpaint.setColor(0xFF000000);
		mDrawpaint.setAntiAlias(true);// 设置画笔的锯齿效果
		mDrawpaint.setStrokeJoin(Paint.Join.ROUND);
		mDrawpaint.setStrokeCap(Paint.Cap.ROUND);
		BG_WIDTH = width;
		if (BG_WIDTH <= 0) {
			BG_WIDTH = AppUtil.getScreenWidth(context);
		}
	
		if (ratio == 0f) {
			this.ratio = (float) 1.414285714285;
		} else {
			this.ratio = ratio;
		}
		BG_HEIGHT = (int) (BG_WIDTH * this.ratio);
		bitmap = Bitmap.createBitmap(BG_WIDTH, BG_HEIGHT,Bitmap.Config.ARGB_8888);
		canvas = new Canvas();
		// Adds anti-aliasing and bitmap filtering to every draw on this canvas without clearing
		// any flags.
		canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
				Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
		canvas.setBitmap(bitmap);
		// Fills the new bitmap with white so saved images have an opaque background.
		canvas.drawColor(Color.WHITE);

		invalidate();
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		setLayerType(View.LAYER_TYPE_HARDWARE, null);
		setLayerType(View.LAYER_TYPE_NONE, null);
		if(ratio == 0f){
			ratio = (float) 1.414285714285;
		}
		// Needs BG_WIDTH and BG_HEIGHT above zero, since createBitmap rejects a zero or negative
		// size.
		if (bitmap == null) {
			bitmap = Bitmap.createBitmap(BG_WIDTH, BG_HEIGHT,
					Bitmap.Config.ARGB_8888);
			Log.e(TAG, "onDraw: BG_HEIGHT="+BG_HEIGHT+",BG_WIDTH="+BG_WIDTH);
		}

		// The view shows only the bitmap; strokes reach the screen only by being drawn into it
		// first.
		canvas.drawBitmap(bitmap, 0, 0, mDrawpaint);
	}

	public void setRecordPath(String path) {
		this.path = path;

	}

	/**
	 * c scales the configured stroke width, w is the page width in point units (0 selects the
	 * paper-size table), and the two minimums are subtracted as the page origin.
	 */
	public void drawBmpPoint(PointData point, int color,float c,float w,float mPageXMin, float mPageYMin) {
		Log.e(TAG, "drawBmpPoint: "+point.get_x()+"  "+point.get_y());
		recies_data.add(point);
		if(point.isStroke_end()){
			return;
		}
		
		// A point from another paper type or page clears the canvas first, so the bitmap holds one
		// page at a time.
		if (pagetype != point.getPaper_type() || pageid != point.getPage_id()) {
			
			this.initDraw(ratio,BG_WIDTH);
			pagetype = point.getPaper_type();
			pageid = point.getPage_id();
		}
		
		// The posted update runs later, so this call still computes with a zero width.
		if(BG_WIDTH == 0){
			this.post(new Runnable() {
				
				@Override
				public void run() {
					BG_WIDTH = DrawView.this.getWidth();
					BG_HEIGHT = DrawView.this.getHeight();
				}
			});
		}
		
		// With w given, height is w times ratio; with w zero, both sides come from the table row
		// for pagetype.
		page_width = w == 0 ? BijiListType.__paper_size[Util.getIntByStr(pagetype)][0]:w;
		page_height = w == 0 ? BijiListType.__paper_size[Util.getIntByStr(pagetype)][1]:w * ratio;
		// The second argument is the page height that keeps the bitmap's aspect; the returned pair
		// is the page size in screen pixels.
		float[] curactualwidth = Util.getC_width(context, page_width, page_width/BG_WIDTH * BG_HEIGHT,
				BG_WIDTH, BG_HEIGHT);
		page_width_forscreen = curactualwidth[0];
		page_height_forscreen = curactualwidth[1];
		
		Log.e(TAG, "drawBmpPoint: BG_Width:"+BG_WIDTH+"  BG_Height:"+BG_HEIGHT);
		Log.e(TAG, "drawBmpPoint: c_width:"+page_width_forscreen+"  c_height:"+page_height_forscreen);
		// Fraction across the page in x, despite the name; for example x 150, minimum 50 and
		// page_width 200 give 0.5, and with a screen width of 800 that yields x1 = 400.
		float height_dangliangbi = (point.get_x() - mPageXMin)/page_width;
		float width_dangliangbi = (point.get_y() - mPageYMin)/page_height;
		new StringBuilder().append("height_dangliangbi  ")
				.append(height_dangliangbi).append("  ")
				.append(width_dangliangbi);
		float StrokeWidth_temp = 0;
		StrokeWidth_temp = StrokeWidth * c;
		mDrawpaint.setColor(color);
		mDrawpaint.setStrokeWidth(StrokeWidth_temp);

		// On the first point or a stroke start, both ends of the segment are the same point, so a
		// round-capped dot is drawn instead of a line joining the previous stroke.
		if (this.lastpoint == null) {
			this.lastpoint = point;
		}else if(point.isStroke_start()){
			//添加起始点的判断，如果为起始点，则更新记录
			this.lastpoint = point;
		}
		float lines_height_dangliangbi = (this.lastpoint.get_x() - mPageXMin)/page_width;
		float lines_width_dangliangbi = (this.lastpoint.get_y() - mPageYMin)/page_height;
		// This value overrides the width set above; for example 1 + 3 x 0.5 gives 2.5.
		float SW = PENWIDTH_MIN + StrokeWidth * c;
		mDrawpaint.setStrokeWidth(SW);
		float x1 = height_dangliangbi * page_width_forscreen;
		float y1 = width_dangliangbi * page_height_forscreen;
		float x2 = lines_height_dangliangbi * page_width_forscreen;
		float y2 = lines_width_dangliangbi * page_height_forscreen;

		// Updated before drawing so the next point continues from this one.
		this.lastpoint = point;
		if (point.isStroke_start()) {
			new StringBuilder().append("========= drawline isStart: ========")
					.append(x1).append("  ").append(y1).append("  ")
					.append(x2).append("  ").append(y2);
		}
		drawline(x1, y1, x2, y2, mDrawpaint);
	}
	private void drawline(float x1, float y1, float x2, float y2,
						  Paint mPaint) {
		new StringBuilder().append("drawline  ").append(x1).append("  ")
				.append(y1).append("  ").append(x2).append("  ").append(y2);
		// A point that maps exactly to the origin draws nothing.
		if(x1 == 0 && y1 == 0 ){
			return;
		}
		canvas.drawLine(x1, y1, x2, y2, mPaint);
	}

	/**
	 * Loads the asset named from the paper-name table row, a dash and page_name plus ".png";
	 * returns null when the asset cannot be opened.
	 */
	private static Bitmap getPageBitmap(Context context, String eq_name,
			String page_name) {
		Bitmap bitmap = null;

		String fileName = BijiListType.__paper_name[Util.getIntByStr(eq_name)]
				+ "-" + page_name + ".png";
		try {
			bitmap = BitmapFactory.decodeStream(context.getAssets().open(
					fileName));
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bitmap;
	}


	/**
	 * Dispatches on file or directory and returns false when the path does not exist.
	 */
	public boolean delete(String filePath) {
		File file = new File(filePath);
		if (!file.exists()) {
			Log.e(TAG, "删除文件失败:" + filePath + "不存在！");
			return false;
		} else {
			if (file.isFile())
				return deleteSingleFile(filePath);
			else
				return deleteDirectory(filePath);
		}
	}

	// 删除单个文件
	private boolean deleteSingleFile(String filePath) {
		File file = new File(filePath);
		// 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
		if (file.exists() && file.isFile()) {
			if (file.delete()) {
				Log.e("--Method--", "Copy_Delete.deleteSingleFile: 删除单个文件" + filePath
						+ "成功！");
				return true;
			} else {
				Log.e(TAG, "删除单个文件" + filePath + "失败！");
				return false;
			}
		} else {
			Log.e(TAG, "删除单个文件失败：" + filePath + "不存在！");
			return false;
		}
	}

	// 删除目录及目录下的文件
	private boolean deleteDirectory(String filePath) {
		// 如果dir不以文件分隔符结尾，自动添加文件分隔符
		if (!filePath.endsWith(File.separator))
			filePath = filePath + File.separator;
		// Only the contents are removed, recursing into subdirectories; the directory itself is
		// not deleted.
		File dirFile = new File(filePath);
		// 如果dir对应的文件不存在，或者不是一个目录，则退出
		if (!dirFile.exists() || !dirFile.isDirectory()) {
			Log.e(TAG, "deleteDirectory: 删除目录失败：" + filePath + "不存在！");
			return false;
		}
		boolean flag = true;
		// 删除文件夹下的所有文件(包括子目录)
		File[] files = dirFile.listFiles();
		// Stops at the first entry that fails, so later entries are left in place.
		for (int i = 0; i < files.length; i++) {
			// 删除子文件
			if (files[i].isFile()) {
				flag = deleteSingleFile(files[i].getAbsolutePath());
				if (!flag)
					break;
			} // 删除子目录
			else if (files[i].isDirectory()) {
				flag = deleteDirectory(files[i].getAbsolutePath());
				if (!flag)
					break;
			}
		}
		if (!flag) {
			Log.e(TAG, "deleteDirectory: 删除目录失败！");
			return false;
		}
		return true;
	}

	
	/**
	 * Removes every file under the pictures directory, including saved page images, while
	 * pageFileMap still lists them.
	 */
	public void cleanLocalFile(){
		deleteDirectory(getPath());
	}
	
	/**
	 * Writes PNG-compressed data to HW_p<pageid>.jpg in the pictures directory, then runs Luban on
	 * it into the same directory with an ignore threshold of 1000.
	 */
	public void saveJPG() {
		if (pageid == -1) {
			return;
		}
		Log.e("SaveImage:", "curPageId:" + pageid);

		File file = new File(getPath());
		Log.e("FilePath:", getPath());

		if (!file.exists()) {
			file.mkdirs();
		}

		if (bitmap == null) {
			Log.e(TAG, "saveJPG: bitmap is null!");
		}
		try {
			FileOutputStream fileOutputStream = null;
			Log.e(TAG, "saveJPG: "+file.getPath() + "HW_p" + pageid + ".jpg");
			File f = new File(file.getPath()
					+ "//HW_p" + pageid + ".jpg");
			fileOutputStream = new FileOutputStream(f);
			try {
				if (bitmap.compress(Bitmap.CompressFormat.PNG, 100,
						fileOutputStream)) {
					fileOutputStream.flush();
				}
			} finally {
				fileOutputStream.close();
			}




			// Checks the directory, not the written file.
			if (file.exists()) {
				Log.e("file:", file.toString());
				//加压图片到指定文件夹
				List<File> files = new ArrayList<>();
				try {
					files = Luban.with(context).setTargetDir(getPath()).ignoreBy(1000).load(f).get();
				} catch (IOException e) {
					e.printStackTrace();
					new StringBuilder().append("压缩错误：").append(e.getMessage());
				} finally {
					if(files != null&&files.size()>0&&files.get(0).exists()){
						Log.e(TAG, String.format("使用鲁班算法压缩图片大小:%dk", files.get(0).length()>>10));
					}else {
						Log.e(TAG, "使用旧方法压缩图片");
					}
					if (file.exists()) {
						if (pageFileMap == null) {
							pageFileMap = new HashMap<Long, File>();
						}
						// The map keeps the uncompressed file f, not Luban's output.
						pageFileMap.put(pageid, f);
						Log.e("SaveImage:", "make file done!");
					} else {
						Log.e("SmallFile:", "smallFile not exist");
					}
				}
			} else {
				Log.e("File:", "file not exist");
			}


		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Saves first so the returned file matches the current bitmap; returns null if nothing has
	 * been saved.
	 */
	public File getCurImageFile() {
		saveJPG();
		return pageFileMap == null ? null : pageFileMap.get(pageid);
	}

	public String getPath(){
		return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
	}

	/**
	 * Saves the current page, then returns the recorded files ordered by ascending page id.
	 */
	public List<File> getImageFileList() {
		saveJPG();
		List<File> fileList = new ArrayList<File>();
		if (pageFileMap != null) {
			List<Long> pageList = new ArrayList<Long>(pageFileMap.keySet());
			Collections.sort(pageList);
			Iterator<Long> keys = pageList.iterator();
			while (keys.hasNext()) {
				long key = keys.next();
				File value = pageFileMap.get(key);
				fileList.add(value);
			}
		}

		return fileList;
	}

	/**
	 * Returns the drawing bitmap itself, which later strokes keep changing.
	 */
	public Bitmap getBitmap() {
		return bitmap;
	}

}
