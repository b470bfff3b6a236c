/*
 * Extends the library media controller with a full-screen flag, set by the hosting activity, that
 * decides whether the title bar stays visible.
 */
package com.zaltano.acc369common.ui.paper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.zaltano.acc369common.R;

public class UniversalMediaController extends com.universalvideoview.UniversalMediaController {
    /**
     * Set from the scale-change callback; false means inline playback.
     */
    private boolean mIsFullScreen = false;
    public UniversalMediaController(Context context) {
        super(context);
    }

    public UniversalMediaController(Context context, AttributeSet attrs){
        super(context,attrs);
    }

    public boolean getIsFullScreen() {
        return mIsFullScreen;
    }

    public void setIsFullScreen(boolean value) {
        mIsFullScreen = value;
    }

    @Override
    public void show(int timeout) {
        super.show(timeout);
        LinearLayout title_part = (LinearLayout) this.findViewById(R.id.title_part);

        // Only inline mode hides the title bar; in full screen it keeps the visibility the parent
        // show gave it.
        if(!mIsFullScreen){
            title_part.setVisibility(LinearLayout.GONE);
        }

    }
}
