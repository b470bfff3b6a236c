/*
 * Fills a detail layout from the launching intent and closes when its back view is tapped.
 */
package com.zaltano.acc369common.ui.message;

import android.os.Bundle;
import android.widget.TextView;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.open.umeng.UmengAnalyseActivity;
import com.zaltano.framework.util.DatetimeUtil;

/**
 * Shows one notification: its title, time and text, from the extras "title", "createTime" (ms)
 * and "content".
 */
public class MessageDetailActivity extends UmengAnalyseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        findViewById(R.id.message_detail_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.message_detail_title)).setText(getIntent().getStringExtra("title"));
        // A missing extra reads as 0, so the time view is filled only when a real timestamp was
        // passed.
        long createTime = getIntent().getLongExtra("createTime", 0);
        // Otherwise the time view keeps whatever text the layout gives it.
        if (createTime > 0) {
            ((TextView) findViewById(R.id.message_detail_time)).setText(
                    DatetimeUtil.getFormatDatetime(createTime, "yyyy-MM-dd HH:mm"));
        }
        ((TextView) findViewById(R.id.message_detail_content)).setText(getIntent().getStringExtra("content"));
    }
}
