/*
 * Holds serializable data placing a question, its answer, correct, score and option regions on a
 * book page, each region a rectangle given by a top-left corner plus width and height; the types
 * carry only public fields and no behavior.
 */
package com.zaltano.acc369common.ui.writing.oidbluetooth;

import java.io.Serializable;
import java.util.List;

public class QuestionLocation implements Serializable{
	public String questionId;
	public int bookId;
	public int questionNo;
	public int pageId;
	public int pageNo;
	public Location location;
	public Location answerArea;
	public List<Location> answerAreas;
	public HandwritingScoreArea handwritingScoreArea;
	public List<Location> correctAreas;

	public List<Option> options;
	public List<Location> scoreArea;

	public static class Location implements Serializable {
		public int pageId;
		public int pageNo;
		public String name;
		public String action;
		/**
		 * The region spans leftTopX to leftTopX + width and leftTopY to leftTopY + height.
		 */
		public float leftTopX;
		public float leftTopY;
		public float height;
		public float width;

		public String seatNo;
		public int sorceNo;
		public String userId;
		public String functionKey;
	}

	public static class HandwritingScoreArea implements Serializable {//手写评分区域
		public String questionId;
		public String questionType;
		public int pageId;
		public int pageNo;
		public float leftTopX;
		public float leftTopY;
		public float height;
		public float width;
	}

	/**
	 * Non-static, so each Option keeps a reference to its enclosing QuestionLocation, which is
	 * serialized along with it.
	 */
	public class Option implements Serializable {
		public int index;
		public String name;
		public Location location;
	}

}
