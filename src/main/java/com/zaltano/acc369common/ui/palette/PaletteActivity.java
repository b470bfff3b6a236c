/*
 * Shows one image inside a palette container. The base class inflates the layout named by
 * getContentViewId, and initView then takes the container, its control container and the image
 * view from it so that subclasses can fill them.
 */
package com.zaltano.acc369common.ui.palette;

import android.os.Bundle;
import android.widget.ImageView;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.ActivityPalleteBinding;
import com.zaltano.framework.view.palette.PaletteContainer;
import com.zaltano.framework.view.photo.MyControlContainer;

public class PaletteActivity extends PaletteSyncScreenActivity<ActivityPalleteBinding> {
    public PaletteContainer paletteContainer;
    public MyControlContainer controlContainer;
    public ImageView ivContainer;

    @Override
    public int getContentViewId() {
        return R.layout.activity_pallete;
    }

    @Override
    public void initView() {
        // The binding must be ready before initView. ivContainer is found by id rather than
        // through the binding, so it is null if the layout has no iv_content_image.
        paletteContainer = getContentViewBinding().container;
        controlContainer = paletteContainer.getRlContainer();
        ivContainer = findViewById(R.id.iv_content_image);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getTopbarViewId() {
        // Zero is returned as the top bar view id, so no top bar layout is named.
        return 0;
    }
}
