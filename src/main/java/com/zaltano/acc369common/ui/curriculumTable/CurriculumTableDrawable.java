/*
 * Builds card backgrounds for curriculum table entries. Each entry gets a colour: its own stored
 * colour string if it has one, otherwise an entry of colorArray picked by where its teacher-class
 * id falls in the sorted list of distinct ids, and that pick is cached back onto the entry.
 * notifyData rebuilds the id list from mDataList; the constructor calls it once. The drawables
 * stack a rounded rectangle and an arc corner mark in a LayerDrawable, or put two grey variants in
 * a pressed/normal StateListDrawable.
 */
package com.zaltano.acc369common.ui.curriculumTable;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.MyApplication;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.model.bean.CurriculumTableBean;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.CollectionUtil;
import com.zaltano.framework.view.customview.ArcDrawable;
import com.zaltano.framework.view.customview.ClipRoundCornerRectangleDrawable;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class CurriculumTableDrawable {

    //圆角半径(dp)
    private static final int mRadiusDp = 3;

    //卡片颜色
    public static final String colorArray[] = new String[] {"#6eecc6","#d28aee","#659ce8","#ffe479","#8ea5c4","#f9aecd","#fb9d6f","#f49099","#9ced99","#faa5ed","#8288dd","#b4e1f8","#71dc69","#c48eae",};

    /**
     * The list reference is kept, so notifyData picks up changes made to that same list.
     */
    private List<CurriculumTableBean> mDataList;

    /**
     * The sorted distinct ids; an id's index here chooses its colour.
     */
    private List<String> mTeachingClassIdList = new ArrayList<>();

    /**
     * A TreeSet removes duplicate ids and sorts them by string order.
     */
    private TreeSet<String> mTeachingClassIdSet = new TreeSet<>();

    public CurriculumTableDrawable(List<CurriculumTableBean> dataList) {
        mDataList = dataList;
        notifyData();
    }

    /**
     * 获取卡片颜色String
     */
    private String getColorString(CurriculumTableBean entity) {
        // A colour already stored on the entry wins, so a colour computed once stays fixed even if
        // the id list changes later.
        if (entity != null && !TextUtils.isEmpty(entity.getColorString())) {
            return entity.getColorString();
        } else if (entity != null && !TextUtils.isEmpty(entity.getTeacherClassId()) && !CollectionUtil.isEmpty(mTeachingClassIdList)) {
            // With ids ["A","B","C"], id "C" has index 2 and gets colorArray[2]; with 14 colours,
            // index 15 wraps to 15 % 14 = 1.
            int indexOfTeacherClassId = mTeachingClassIdList.indexOf(entity.getTeacherClassId());
            String colorString = colorArray[indexOfTeacherClassId % colorArray.length];
            //将颜色值记录到数据中，后续直接使用
            entity.setColorString(colorString);
            return colorString;
        } else {
            // Entries with no colour and no id, or calls made while the id list is empty, all get
            // the first colour.
            return colorArray[0];
        }
    }

    public int getCardTextColor(CurriculumTableBean bean) {
        String mColorString = getColorString(bean);
        // Color.parseColor throws IllegalArgumentException if the stored colour string is not a
        // valid colour.
        int cardColor = Color.parseColor(mColorString);
        return cardColor;
    }

    /**
     * 圆角卡片叠加角标弧形的背景
     * @param color 数据本身的颜色
     * @param focusBgColor 弧形部分的颜色
     * @return
     */
    public Drawable getLayerDrawable(int color, int focusBgColor) {

        Context globalContext = MyApplication.getGlobalContext();

        float mRadius = AppUtil.dip2px(globalContext, mRadiusDp);

        //三角形直角边的长度,轮廓
        int mTriangleLength = AppUtil.dip2px(globalContext,  mRadiusDp*2);
        //圆角矩形
        Drawable colorDrawable = new ClipRoundCornerRectangleDrawable(color, mRadius, mTriangleLength);
        // The arc shares the rectangle's radius and triangle length, so the corner mark lines up
        // with the clipped corner.
        Drawable layerDrawable  = new ArcDrawable(focusBgColor, mRadius, mTriangleLength);

        // Index 0 is drawn first, so the arc at index 1 sits on top; setLayerInset insets it 1 px
        // from the right and bottom.
        Drawable[] layerDrawables = new Drawable[] {colorDrawable, layerDrawable};
        Drawable focusLayerDrawable = new LayerDrawable(layerDrawables);
        ((LayerDrawable) focusLayerDrawable).setLayerInset(1,0,0,1,1);
        return focusLayerDrawable;
    }

    /**
     * 按下与常态的课表卡片背景
     * @return
     */
    public Drawable getStateListDrawable() {

        // An empty state set matches any state, so it must be added after the pressed state,
        // because StateListDrawable uses the first state that matches.
        int[] pressedState = new int[]{android.R.attr.state_pressed};
        int[] normalState = new int[]{};

        Context globalContext = MyApplication.getGlobalContext();
        //焦点值
        int focusColor = Color.LTGRAY;
        // The normal card is a fixed light grey, and the pressed card uses the darker LTGRAY.
        int noFocusColor = Color.parseColor("#DDDDDD");
        int focusBgColor = ContextCompat.getColor(globalContext, R.color.bg_color_white);

        Drawable focusLayerDrawable = getLayerDrawable(focusColor, focusBgColor);

        Drawable noFocusLayerDrawable = getLayerDrawable(noFocusColor, focusBgColor);

        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(pressedState, focusLayerDrawable);
        stateListDrawable.addState(normalState, noFocusLayerDrawable);

        return stateListDrawable;
    }

    public Drawable getTextBgDrawable(CurriculumTableBean entity, boolean focus) {

        Context globalContext = MyApplication.getGlobalContext();

        String colorString = getColorString(entity);

        int color = Color.parseColor(colorString);

        int whiteColor = ContextCompat.getColor(globalContext, R.color.bg_color_white);

        Drawable drawable;
        // A focused card gets the white corner arc; an unfocused one is a plain rounded rectangle
        // with triangle length 0.
        if (focus) {
            drawable = getLayerDrawable(color, whiteColor);

        } else {
            float radius = AppUtil.dip2px(globalContext, mRadiusDp);
            drawable =  new ClipRoundCornerRectangleDrawable(color, radius, 0);
        }
        return drawable;
    }

    public void notifyData() {
        // Cleared first, so a null or empty list leaves no ids. Items with a null id are skipped,
        // because the TreeSet rejects null.
        mTeachingClassIdList.clear();
        mTeachingClassIdSet.clear();
        if (CollectionUtil.isEmpty(mDataList)) {
            return;
        }
        for (CurriculumTableBean item :mDataList) {
            if (item.getTeacherClassId() != null) {
                mTeachingClassIdSet.add(item.getTeacherClassId());
            }
        }

        // The list copies the set's sorted order, so colours follow the id sort order rather than
        // the data order; ids "b", "a", "b" give ["a", "b"].
        mTeachingClassIdList.addAll(mTeachingClassIdSet);
    }
}
