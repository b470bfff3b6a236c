/*
 * Plain data holder for one OCR response: status code, timestamp, page count, recognised text,
 * word annotations, timing and language.
 */
package com.quatetec.ocr;

import app.annotation.TextAnnotation;

import java.util.List;

public class OcrResult {

    public int code;

	public long timestamp;

	public int pageCount;

	public String text;

	public List<TextAnnotation> words;

	public Timing timing;

	public class Timing {

		public long duration;

		public long start;

		public long end;
	}

	public String language;
}
