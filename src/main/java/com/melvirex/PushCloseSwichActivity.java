/*
 * A settings screen with one switch that turns push messages on or off through the stored flag in
 * SharedPrefsWelcome. The base activity takes the layout and top bar ids from the getters, then
 * initView shows the stored value and saves every later toggle. initParams and loadData do nothing
 * here.
 */
package com.melvirex;

import android.os.Bundle;

import com.widget.SwitchButton;
import com.zaltano.acc369common.R;
import com.zaltano.acc369common.data.sharedpreferences.SharedPrefsWelcome;
import com.zaltano.acc369common.databinding.ActivityPushCloseSwichBinding;
import com.zaltano.acc369common.ui.bar.TopbarMenu;
import com.zaltano.acc369common.ui.base.YsDataBindingActivity;

public class PushCloseSwichActivity extends YsDataBindingActivity<ActivityPushCloseSwichBinding> {
    private SwitchButton sbSwitch;
    @Override
    public int getContentViewId() {
        return R.layout.activity_push_close_swich;
    }

    @Override
    public void initParams(Bundle param) {

    }

    @Override
    public int getTopbarViewId() {
        return R.layout.topbar_menu;
    }

    @Override
    public void initView() {
        TopbarMenu.setLeftBack(mActivity);
        sbSwitch= getContentViewBinding().sbSwitch;
        boolean on=SharedPrefsWelcome.getInstance().getSwichPush();
        // The checked state is set before the listener is attached, so showing the stored value
        // does not write it back.
        sbSwitch.setChecked(on);
        sbSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton buttonView, boolean isChecked) {
                // Each toggle is saved at once; the screen has no separate save step.
                SharedPrefsWelcome.getInstance().setSwichPush(isChecked);


            }
        });
    }

    @Override
    public void loadData() {

    }
}
