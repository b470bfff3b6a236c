/*
 * Toolbar for the drawing screen that switches between painting, erasing and dragging, runs undo,
 * and shows the current pen size and color. Button clicks are passed to a list of callbacks. Its
 * first entry, mCallBack, performs the built-in actions, and ToolCallBack listeners added later
 * run after it. The current mode lives in stateField, whose observer copies it into the data
 * binding. setControlContainer must be called before any mode, color or size change, because it
 * supplies the container and palette view that those methods use. The pen popup reports the user's
 * choices back through paintColorChanged and paintSizeChanged.
 */
package com.zaltano.framework.view.palette;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.ViewPaletteControlBarBinding;
import com.zaltano.framework.view.photo.MyControlContainer;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;

public class PaletteControlBar extends FrameLayout implements View.OnClickListener, PopupWindow.OnDismissListener, PaintPalletPopupWindow.PaintChangedListener {

    public PaletteControlBar(Context context) {

        this(context, null);
    }

    public PaletteControlBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaletteControlBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public MyControlContainer controlContainer;

    public PaletteView paletteView;

    /**
     * Field initializers run before init in the constructor, so this list and mCallBack already
     * exist when init registers mCallBack.
     */
    public List<CallBack> callBackList = new ArrayList<>();

    public ViewPaletteControlBarBinding binding;

    /**
     * Starts as PAINT and changes only through setState.
     */
    public ObservableField<ControlState> stateField = new ObservableField<>(ControlState.PAINT);

    public ImageView ivBack;
    public ImageView ivPaint;
    public ImageView ivEraser;
    public ImageView ivUndo;
    public ImageView ivDrag;
    public TextView tvIndex;
    public TextView tvPaintSize;
    public View vPaintMask;

    public PaintPalletPopupWindow paintPalletPopupWindow;


    public void addCallBack(ToolCallBack toolCallBack) {
        if (toolCallBack != null) {
            callBackList.add(toolCallBack);
        }
    }

    public ControlState getState() {
        return stateField.get();
    }

    public void init(Context context) {

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_palette_control_bar, this, true);
        ivBack = binding.ivBack;
        ivPaint = binding.ivPaint;
        ivEraser = binding.ivEraser;
        ivUndo = binding.ivUndo;
        ivDrag = binding.ivDrag;
        tvIndex = binding.tvIndex;
        tvPaintSize = binding.tvPaintSize;
        vPaintMask = binding.vPaintMask;
        
        binding.setOnClick(this);
        binding.setControlState(stateField.get());

        // Keeps the binding's state in step with stateField, so the layout reflects each setState
        // call.
        stateField.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {

                binding.setControlState(stateField.get());
            }
        });

        callBackList.add(mCallBack);
        // This bar acts as both the dismiss listener and the paint listener, so choices made in
        // the popup flow into setPaintColor and setPaintSize here.
        paintPalletPopupWindow = new PaintPalletPopupWindow(context, PaletteControlBar.this, PaletteControlBar.this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back and drag go to every callback, while paint, eraser and undo go only to ToolCallBack
        // entries.
        if (id == R.id.iv_back || id == R.id.tv_index) {
            for (CallBack callBack : callBackList) {
                callBack.onBack();
            }
        } else if (id == R.id.iv_paint) {
            for (CallBack callBack : callBackList) {
                if (callBack instanceof ToolCallBack) {
                    ((ToolCallBack)callBack).onPaint();
                }
            }
        } else if (id == R.id.iv_eraser) {
            for (CallBack callBack : callBackList) {
                if (callBack instanceof ToolCallBack) {
                    ((ToolCallBack)callBack).onEraser();
                }
            }
        } else if (id == R.id.iv_undo) {
            for (CallBack callBack : callBackList) {
                if (callBack instanceof ToolCallBack) {
                    ((ToolCallBack)callBack).onUndo();
                }
            }
        } else if (id == R.id.iv_drag) {
            for (CallBack callBack : callBackList) {
                callBack.onDrag();
            }
        }
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void paintColorChanged(MyPaintManager.PaintColor paintColor) {
        setPaintColor(paintColor);
    }

    @Override
    public void paintSizeChanged(MyPaintManager.PaintSize paintSize) {
        setPaintSize(paintSize);
    }

    public enum ControlState {
        DRAG,
        ERASER,
        PAINT
    }

    public void setControlContainer(MyControlContainer myControlContainer) {

        this.controlContainer = myControlContainer;

        this.paletteView = controlContainer.findViewById(R.id.palette_view);

        // Applies size one and red as the initial pen, the same defaults the popup starts with.
        setPaintSize(MyPaintManager.PaintSize.SIZE_ONE);
        setPaintColor(MyPaintManager.PaintColor.COLOR_RED);
    }

    /**
     * Base callback for the buttons every listener handles; ToolCallBack adds the drawing-tool
     * buttons.
     */
    public static interface CallBack {

        void onBack();

        void onDrag();
    }

    public static interface ToolCallBack extends CallBack {
        void onPaint();

        void onEraser();

        void onUndo();
    }

    public ToolCallBack mCallBack = new ToolCallBack() {

        @Override
        public void onBack() {

            Context context = getContext();
            if (context != null && context instanceof Activity) {
                ((Activity)context).onBackPressed();
            }
        }
        @Override
        public void onPaint() {
            // Tapping paint while already painting opens the palette popup at this bar. From any
            // other mode, the tap only switches back to painting.
            if (stateField.get() == ControlState.PAINT) {
                paintPalletPopupWindow.show(PaletteControlBar.this);
            } else {
                setState(ControlState.PAINT);
            }
        }

        @Override
        public void onEraser() {
            setState(ControlState.ERASER);
        }

        @Override
        public void onDrag() {
            setState(ControlState.DRAG);
        }

        @Override
        public void onUndo() {
            paletteView.undo();
        }
    };

    /**
     * Sets the pen on the palette view, then tints the color swatch and the size label to match.
     */
    public void setPaintColor(MyPaintManager.PaintColor paintColor) {
        paletteView.setPenColor(paintColor);
        vPaintMask.setBackgroundColor(paintColor.getColor());
        tvPaintSize.setTextColor(paintColor.getColor());
    }

    public void setPaintSize(MyPaintManager.PaintSize paintSize) {
        paletteView.setPainSize(paintSize);

        // Two-digit label for the pen size; for example, SIZE_FIVE gives "05". The label stays
        // "01" if no case matches.
        String sizeStr = "01";

        switch (paintSize) {
            case SIZE_ONE: sizeStr = "01";
                break;
            case SIZE_TWO: sizeStr = "02";
                break;
            case SIZE_THREE: sizeStr = "03";
                break;
            case SIZE_FIVE: sizeStr = "05";
                break;
            case SIZE_NINE: sizeStr = "09";
                break;
        }

        tvPaintSize.setText(sizeStr);
    }

    public void setState(ControlState controlState) {

        // A null state is ignored, and the current mode stays in place.
        if (controlState == null) {
            return;
        }

        switch (controlState) {
            case DRAG:
                paletteView.setEnableDraw(false);
                controlContainer.setEnableDrag(true);
                break;

            case PAINT:
                paletteView.setEnableDraw(true);
                controlContainer.setEnableDrag(false);
                // Painting restores the popup's last color and size, because erasing replaced the
                // pen color with COLOR_ERASER.
                paletteView.setPenColor(paintPalletPopupWindow.getPaintColor());
                paletteView.setPainSize(paintPalletPopupWindow.getPaintSize());
                break;

            case ERASER:
                paletteView.setEnableDraw(true);
                controlContainer.setEnableDrag(false);
                paletteView.setPenColor(MyPaintManager.PaintColor.COLOR_ERASER);
                break;
        }

        stateField.set(controlState);
    }
}
