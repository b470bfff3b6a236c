/*
 * Displays a local office file inside a palette container. initParams reads the filePath extra,
 * initView hands the path to the LocalOfficeView that is the container's content view, and
 * onDestroy stops the display before the base teardown.
 */
package com.zaltano.acc369common.ui.palette;

import android.os.Bundle;
import android.text.TextUtils;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.databinding.ActivityPaletteLocalOfficeBinding;
import com.zaltano.framework.view.customview.LocalOfficeView;
import com.zaltano.framework.view.palette.PaletteContainer;

public class PaletteLocalOfficeActivity extends PaletteSyncScreenActivity<ActivityPaletteLocalOfficeBinding> {
    public PaletteContainer paletteContainer;
    public LocalOfficeView localOfficeView;

    public String filePath;

    @Override
    public int getContentViewId() {
        return R.layout.activity_palette_local_office;
    }

    @Override
    public void initParams(Bundle bundle) {
        super.initParams(bundle);

        filePath = getIntent().getStringExtra("filePath");
    }

    @Override
    public void initView() {
        paletteContainer = getContentViewBinding().container;
        // The cast requires the layout's content view to be a LocalOfficeView.
        localOfficeView = (LocalOfficeView) paletteContainer.getContentView();
        // An empty or missing path leaves the view without a file.
        if (!TextUtils.isEmpty(filePath)) {
            localOfficeView.displayFile(filePath);
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onDestroy() {
        // This depends on initView having run, since localOfficeView is set only there.
        localOfficeView.onStopDisplay();
        super.onDestroy();
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }
}
