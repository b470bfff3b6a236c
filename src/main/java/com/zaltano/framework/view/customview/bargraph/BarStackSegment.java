/*
 * Holds one segment's value and color, both set by the constructor.
 */
package com.zaltano.framework.view.customview.bargraph;

public class BarStackSegment
{
	public int Value;
	public int Color;
	
	
	public BarStackSegment(int value, int color) {
		Value = value; 
		Color = color; 
	}
	
	
}
