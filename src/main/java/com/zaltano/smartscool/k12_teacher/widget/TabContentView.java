/*
 * Shows at most one child by index and sets every other child to GONE, so hidden tabs take no
 * layout space.
 */
package com.zaltano.smartscool.k12_teacher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TabContentView extends FrameLayout {
    // 按下标只显示其中一个子View
    public TabContentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    public void showFirstChild(){
        showChildAt(0);
    }
    /**
     * An index outside 0..childCount-1 leaves every child GONE.
     */
    public void showChildAt(int index){
        int childCount = getChildCount();
        for (int i = 0;i < childCount;i++){
            View view = getChildAt(i);
            if(i != index){
                view.setVisibility(GONE);
            }else{
                view.setVisibility(VISIBLE);
            }
        }
    }
}
