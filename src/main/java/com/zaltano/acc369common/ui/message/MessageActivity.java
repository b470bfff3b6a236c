/*
 * Builds its layout in code as a single FrameLayout and places MessageFragment in it.
 */
package com.zaltano.acc369common.ui.message;

import android.os.Bundle;
import com.zaltano.acc369common.R;
import android.widget.FrameLayout;

import com.zaltano.acc369common.open.umeng.UmengAnalyseActivity;

/**
 * Screen of the message centre; it only hosts MessageFragment.
 */
public class MessageActivity extends UmengAnalyseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The container needs a fixed id so that a restored fragment finds its container again.
        container.setId(R.id.message_container);
        setContentView(container);
        // After recreation the fragment manager restores the fragment itself; adding it again here
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(container.getId(), new MessageFragment())
                    .commit();
        }
    }
}
