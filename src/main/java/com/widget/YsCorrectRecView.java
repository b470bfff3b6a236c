/*
 * Inflates a layout holding one image and gives that image a dotted-rectangle background chosen
 * from the question's autoCorrectType and from paperFormat. The listener, the question and the
 * coordinate fields are only held by this class. No code here calls the listener or reads the
 * coordinates.
 */
package com.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.model.bean.Question;

/**
 * 批阅图片选中主矩形框
 */
public class YsCorrectRecView extends FrameLayout {
    public OnRecClickLietener mClickListener;
    public Question question;

    public long startX;
    public long startY;
    public long endX;
    public long endY;
    public ImageView imageView;

    public YsCorrectRecView(@NonNull Context context, Question question, OnRecClickLietener listener, String paperFormat) {
        super(context);
        this.mClickListener = listener;
        this.question=question;
        View view = LayoutInflater.from(context).inflate(R.layout.ys_correct_rec_view_layout, this);
        imageView = view.findViewById(R.id.rec);

        // The default background is picked first. The autoCorrectType checks below may then swap
        // in a red or orange drawable, and each of those is still split by paperFormat into an a3
        // and a plain variant.
        int re= "".equals(paperFormat)?R.drawable.dottor_line_rec_a3:R.drawable.dottor_line_rec;
        if("".equals(question.autoCorrectType)){//红色
            re="".equals(paperFormat)?R.drawable.dottor_line_rec_a3_red:R.drawable.dottor_line_rec_red;
        }else if("".equals(question.autoCorrectType)){//橙色
            re="".equals(paperFormat)?R.drawable.dottor_line_rec_a3_orange:R.drawable.dottor_line_rec_orange;
        }
        imageView.setBackgroundResource(re);
    }


}
