/*
 * Custom frame layout that assembles the drawing screen. It inflates a layout holding a zoomable
 * container, a control bar and a palette view, then connects the control bar to the container. It
 * can also place a content view inside the palette view, either from the contentId XML attribute
 * at construction or later through setContentView.
 */
package com.zaltano.framework.view.palette;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zaltano.acc369common.R;
import com.zaltano.framework.view.photo.MyControlContainer;

public class PaletteContainer extends FrameLayout {

    public PaletteContainer(Context context) {
        this(context, null);
    }

    public PaletteContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaletteContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public View contentView;

    /**
     * -1 means no contentId attribute was given, so no content view is inflated.
     */
    public int contentId = -1;

    public MyControlContainer rlContainer;

    public PaletteControlBar controlBar;

    public PaletteView paletteView;

    public View getContentView() {
        return contentView;
    }

    public PaletteControlBar getControlBar() {
        return controlBar;
    }

    public PaletteView getPaletteView() {
        return paletteView;
    }

    public MyControlContainer getRlContainer() {
        return rlContainer;
    }

    public void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PaletteContainer, 0, 0);
        contentId = a.getResourceId(R.styleable.PaletteContainer_contentId, -1);
        a.recycle();
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_palette_container, this, true);
        rlContainer = rootView.findViewById(R.id.rl_container);
        rlContainer.setEnableScale(true);
        controlBar = rootView.findViewById(R.id.control_bar);

        paletteView = rootView.findViewById(R.id.palette_view);

        // The control bar looks up palette_view inside this container, so the palette view must
        // sit within rl_container in the layout.
        controlBar.setControlContainer(rlContainer);

        if (contentId != -1) {
            // rlContainer is passed only for its layout parameters. The view is not attached
            // there; it is added at index 0 of the palette view, beneath that view's other
            // children.
            contentView = LayoutInflater.from(context).inflate(contentId, rlContainer, false);
            paletteView.addView(contentView, 0);
        }
    }

    public void setContentView(View contentView) {
        if (contentView != null && paletteView != null) {
            // Null content, or a missing palette view, leaves everything unchanged. Otherwise
            // every existing child of the palette view is removed first, not just the previous
            // content.
            paletteView.removeAllViews();
            this.contentView = contentView;
            paletteView.addView(contentView, 0);
        }
    }

    public void setControlState(PaletteControlBar.ControlState controlState) {
        controlBar.setState(controlState);
    }

    public void setEnableScale(boolean enableScale) {
        rlContainer.setEnableScale(enableScale);
    }
}
