/*
 * Screen-recording activity whose destroyPen override is empty, so the inherited pen teardown is
 * skipped.
 */
package com.zaltano.smartscool.k12_teacher.teach.parttime;

import android.os.Build;

import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.N)
public class CorrectRecordAvtivity extends ScreenRecordActivity {

    @Override
    public void destroyPen() {
        //不销毁笔
    }
}
