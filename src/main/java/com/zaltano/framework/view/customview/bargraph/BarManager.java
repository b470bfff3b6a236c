/*
 * Adds a zero-valued unnamed bar at the front of the caller's list and a zero-valued labelled bar
 * at its end, both in one color, changing the list in place. It then gives the list to the
 * BarGraph found by id, with the unit shown after each value.
 */
package com.zaltano.framework.view.customview.bargraph;

import android.content.res.Resources;
import android.view.View;

import com.zaltano.acc369common.R;

import java.util.ArrayList;

public class BarManager
{
	public BarManager(View superView, int idGraph, ArrayList<Bar> arrayGraphBars)
	{
		Bar tempFirst = new Bar();
		tempFirst.setColor(superView.getResources().getColor(R.color.midle_text));
		tempFirst.setName("");
		tempFirst.setValue(0);
		arrayGraphBars.add(0,tempFirst);
		
		Bar temp = new Bar();
		temp.setColor(superView.getResources().getColor(R.color.midle_text));
		temp.setName("分数");
		temp.setValue(0);
		arrayGraphBars.add(temp);
		
		BarGraph graph = (BarGraph)superView.findViewById(idGraph);
		graph.setBars(arrayGraphBars);
		graph.setUnit("人");
		graph.appendUnit(true);
    }

}
