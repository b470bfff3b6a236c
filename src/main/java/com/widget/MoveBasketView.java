/*
 * Builds a basket widget by inflating a layout into itself. It keeps the draggable button and the
 * count label so callers can attach click handling and update the number. The one-argument
 * constructor delegates with null attributes, so both paths inflate.
 */
package com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltano.acc369common.R;

public class MoveBasketView extends FrameLayout {

    private MovableLinearLayout linear;
    private TextView basketSum;

    public MoveBasketView(@NonNull Context context) {
        this(context,null);
    }

    public MoveBasketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // With this as root, the inflated views are attached to this frame, and the call returns
        // the frame itself.
        View view = inflater.inflate(R.layout.bottom_basket_layout,this);
        initView(view);
    }

    private void initView(View view) {
        // The btn_chosed view must be a MovableLinearLayout, or this assignment fails its cast.
        linear = view.findViewById(R.id.btn_chosed);
        basketSum = view.findViewById(R.id.tv_sum);
    }

    public MovableLinearLayout getLinearLayout() {
        return linear;
    }

    public TextView getTextView(){
        return basketSum;
    }

    /**
     * Takes the count as already formatted text.
     */
    public void setBasketNum(String num){
        basketSum.setText(num);
    }
}
