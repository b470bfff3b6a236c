/*
 * Scans a code, builds a web address from the scanned text and the app's token, and opens it in
 * WebViewActivity, then closes the scanner. The base address depends on ParamsKey.FIRST_ADDRESS.
 */
package com.zaltano.smartscool.k12_teacher.teach.meeting;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.MyApplication;
import com.ixletra.WebViewActivity;
import com.zaltano.acc369common.global.ParamsKey;
import com.zaltano.acc369common.ui.ZxingScanActivity;
import com.zaltano.smartscool.k12_teacher.presenter.ErrorBookPresent;

import com.google.zxing.Result;

public class ScanCodeActivity extends ZxingScanActivity {

    public ErrorBookPresent presenter;
    @Override
    public void onScanResultCallback(@NonNull com.king.camera.scan.AnalyzeResult<Result> frame) {
        // Frame analysis stops right away so that one scan opens only one page.
        getCameraScan().setAnalyzeImage(false);
        String link = null;
       // The scanned text is added directly after the base address, followed by "&token=" with no
       // "?", so the scanned text must supply the start of its own query string.
       if (ParamsKey.FIRST_ADDRESS.contains("school.example")){
            link = "http://www.school.example/"
                + frame.getResult().getText()
                +"&token="+ MyApplication.getInstance().getToken();


        }else {
            link ="http://192.168.9.147:82/"+frame.getResult().getText()+"&token="+ MyApplication.getInstance().getToken();

        }

        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", link);
        startActivity(intent);
        // The scanner closes so that pressing back from the web page skips it.
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created and started when the activity is created.
        presenter = new ErrorBookPresent(this);
        presenter.onCreate();
    }


    public  void Toast(String msg){
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
