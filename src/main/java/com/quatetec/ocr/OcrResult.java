package com.quatetec.ocr;

import app.annotation.Annotation2;

import java.util.List;

public class OcrResult {

    public int code;

	public long timestamp;

	public int pageCount;

	public String text;

	public List<Annotation2> words;

	public Timing timing;

	public class Timing {

		public long duration;

		public long start;

		public long end;
	}

	public String language;
}
