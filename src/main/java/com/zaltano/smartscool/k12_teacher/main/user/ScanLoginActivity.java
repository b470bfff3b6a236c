/*
 * Scans a QR code to approve a sign-in on a computer. Image analysis pauses as soon as any code is
 * read. A code containing the login marker opens a confirm dialog, and any other code shows an
 * "invalid code" toast and closes the screen. On confirm, the full scanned text goes to the
 * presenter as a QR-code key. On cancel, analysis resumes so the user can scan again.
 */
package com.zaltano.smartscool.k12_teacher.main.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.zaltano.acc369common.ui.ZxingScanActivity;
import com.zaltano.framework.util.AspLog;
import com.zaltano.smartscool.k12_teacher.presenter.ErrorBookPresent;
import com.zaltano.smartscool.k12_teacher.service.CommomService;

import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;

public class ScanLoginActivity extends ZxingScanActivity {

    public ErrorBookPresent errorBookPresent;

    public void goBack(){
        onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        errorBookPresent = new ErrorBookPresent(this);
        errorBookPresent.onCreate();

    }

    @Override
    public void onScanResultCallback(@NonNull AnalyzeResult<Result> imageFrame) {

        String result = imageFrame.getResult().getText();
        // Analysis is paused before the text is inspected, so one code yields one dialog. Only the
        // cancel button turns analysis back on.
        getCameraScan().setAnalyzeImage(false);
        // 扫码登录的二维码内容包含 QRCODELOGIN
        if (result != null && result.contains("QRCODELOGIN")) {
            AspLog.e("ScanLoginActivity",result);
            AlertDialog.Builder dialog = new AlertDialog.Builder(ScanLoginActivity.this);
            dialog.setMessage("即将在电脑上进行登录操作");
            // The positive slot carries the "取消" (cancel) label and the negative slot carries "确定"
            // (confirm). Cancel resumes scanning, while confirm sends the key and leaves analysis
            // paused.
            dialog.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    getCameraScan().setAnalyzeImage(true);
                    dialog.dismiss();
                }

            });
            dialog.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    errorBookPresent.setTokenByQrCodeKey(new CommomService.QrCodeKey(result));
                    dialog.dismiss();
                }
            });

            dialog.create().show();
        }else{
            Toast.makeText(this,"无效的二维码!",Toast.LENGTH_SHORT).show();
            finish();
        }


    }
}
