/*
 * Data-binding adapters that turn bound values into view appearance. They map an attendance code
 * to a label and a rounded background, and paint a circular image with a palette colour. They also
 * outline the one swatch in a colour or stroke-size picker that matches the current selection.
 * Each method is a static @BindingAdapter, so the binding framework calls it each time its
 * attribute's value changes. Because of this, each method must set every visual property it owns
 * on every call.
 */
package com.zaltano.acc369common.ui.binderAdapter;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.zaltano.acc369common.R;
import com.zaltano.framework.util.ResourceUtils;
import com.zaltano.framework.view.customview.CircleImageView;
import com.zaltano.framework.view.palette.MyPaintManager;

/**
 * 数据和布局之间的绑定适配器
 */
public class MyBinderAdapter {

    /**
     * Maps the attendance code to a label and a background. An empty or null code shows the
     * attendance_at text on the green shape, while the code "at" shows the same text on the blue
     * shape. Any code other than "at", "le", "la" or "ab" leaves the text and background
     * unchanged.
     */
    @BindingAdapter(value = {"attendanceState"})
    public static void setAttendanceState(TextView view, String state) {
        // Padding is read before any background is set, because a background drawable can replace
        // the view's padding with the drawable's own padding. Restoring these four values
        // afterwards keeps the layout's spacing.
        int left = view.getPaddingLeft();
        int top = view.getPaddingTop();
        int right = view.getPaddingRight();
        int bottom = view.getPaddingBottom();
        if (TextUtils.isEmpty(state)) {
            view.setText(R.string.attendance_at);
            view.setBackgroundResource(R.drawable.shape_rectangle_round_corner_green);
            view.setPadding(left, top, right, bottom);
            return;
        }
        switch (state) {
            case "at":
                view.setText(R.string.attendance_at);
                view.setBackgroundResource(R.drawable.shape_rectangle_round_corner_blue);
                break;
            case "le":
                view.setText(R.string.attendance_le);
                view.setBackgroundResource(R.drawable.shape_rectangle_round_corner_orange);
                break;
            case "la":
                view.setText(R.string.attendance_la);
                view.setBackgroundResource(R.drawable.shape_rectangle_round_corner_yellow);
                break;
            case "ab":
                view.setText(R.string.attendance_ab);
                view.setBackgroundResource(R.drawable.shape_rectangle_round_corner_red_light);
                break;
        }
        view.setPadding(left, top, right, bottom);
    }

    /**
     * A null colour returns at once and leaves the current image in place. Otherwise the view's
     * ColorDrawable is reused if it has one, and a new ColorDrawable is made for any other
     * drawable or for none.
     */
    @BindingAdapter(value = {"circlePaintColor"})
    public static void setPaintColor(CircleImageView circleImageView, MyPaintManager.PaintColor paintColor) {
        if (paintColor == null) {
            return;
        }
        Drawable drawable = circleImageView.getDrawable();
        if (drawable != null && drawable instanceof ColorDrawable) {
        } else {
            drawable = new ColorDrawable();
        }
        ((ColorDrawable) drawable).setColor(paintColor.getColor());
        // The drawable is set again, so a newly created ColorDrawable is attached and a reused one
        // is shown with its new colour.
        circleImageView.setImageDrawable(drawable);
    }

    /**
     * Every swatch in the colour picker is bound to the same selected colour. Each swatch compares
     * that colour with its own view id and shows a white border only on a match. For example, if
     * the selection is COLOR_BLUE, civ_color_blue gets white and civ_color_red stays transparent.
     */
    @BindingAdapter(value = {"circlePaintColorChoose"})
    public static void setPaintColorChoose(CircleImageView circleImageView, MyPaintManager.PaintColor paintColor) {
        if (paintColor == null) {
            return;
        }
        // The default is transparent, so a swatch whose id does not match the selection loses any
        // white border left from an earlier selection.
        int defaultColorId = R.color.transparent;
        switch (paintColor) {
            case COLOR_RED:
                if (circleImageView.getId() == R.id.civ_color_red) {
                    defaultColorId = R.color.white;
                }
                break;
            case COLOR_ORANGE:
                if (circleImageView.getId() == R.id.civ_color_orange) {
                    defaultColorId = R.color.white;
                }
                break;
            case COLOR_YELLOW:
                if (circleImageView.getId() == R.id.civ_color_yellow) {
                    defaultColorId = R.color.white;
                }
                break;
            case COLOR_LIGHT_GREY:
                if (circleImageView.getId() == R.id.civ_color_light_grey) {
                    defaultColorId = R.color.white;
                }
                break;
            case COLOR_LIGHT_BLUE:
                if (circleImageView.getId() == R.id.civ_color_light_blue) {
                    defaultColorId = R.color.white;
                }
                break;
            case COLOR_BLUE:
                if (circleImageView.getId() == R.id.civ_color_blue) {
                    defaultColorId = R.color.white;
                }
                break;
            case COLOR_PURPLE:
                if (circleImageView.getId() == R.id.civ_color_purple) {
                    defaultColorId = R.color.white;
                }
                break;
            case COLOR_GREEN:
                if (circleImageView.getId() == R.id.civ_color_green) {
                    defaultColorId = R.color.white;
                }
                break;
            case COLOR_BLACK:
                if (circleImageView.getId() == R.id.civ_color_black) {
                    defaultColorId = R.color.white;
                }
                break;
            case COLOR_GREY:
                if (circleImageView.getId() == R.id.civ_color_grey) {
                    defaultColorId = R.color.white;
                }
                break;
        }
        circleImageView.setBorderColor(ResourceUtils.getColor(defaultColorId));
    }

    /**
     * This uses the same matching rule as the colour picker, applied to the stroke-size swatches.
     * Only the view whose id matches the selected size gets a white border.
     */
    @BindingAdapter(value = {"circlePaintSizeChoose"})
    public static void setPaintSizeChoose(CircleImageView circleImageView, MyPaintManager.PaintSize paintSize) {
        if (paintSize == null) {
            return;
        }
        int defaultColorId = R.color.transparent;
        switch (paintSize) {
            case SIZE_ONE:
                if (circleImageView.getId() == R.id.civ_size_one) {
                    defaultColorId = R.color.white;
                }
                break;
            case SIZE_TWO:
                if (circleImageView.getId() == R.id.civ_size_two) {
                    defaultColorId = R.color.white;
                }
                break;
            case SIZE_THREE:
                if (circleImageView.getId() == R.id.civ_size_three) {
                    defaultColorId = R.color.white;
                }
                break;
            case SIZE_FIVE:
                if (circleImageView.getId() == R.id.civ_size_five) {
                    defaultColorId = R.color.white;
                }
                break;
            case SIZE_NINE:
                if (circleImageView.getId() == R.id.civ_size_nine) {
                    defaultColorId = R.color.white;
                }
                break;
        }
        circleImageView.setBorderColor(ResourceUtils.getColor(defaultColorId));
    }

}
