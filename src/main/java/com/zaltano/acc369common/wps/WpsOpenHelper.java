/*
 * Launches a fixed external document viewer activity on a local file in read-only mode, passing
 * options in a Bundle and granting URI access. It returns true only when the activity was started,
 * and shows a toast and returns false when the file is missing or no matching activity exists.
 */
package com.zaltano.acc369common.wps;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

import app.util.ToastHelper;

public class WpsOpenHelper {

    public static boolean openFile(final Context context, String filePath,String authority) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        //设置打开模式
        bundle.putString("OpenMode", "ReadOnly"); // 以只读模式打开文件
        bundle.putBoolean("SendCloseBroad", true); //关闭时是否发送广播
        bundle.putString("ThirdPackage", context.getPackageName()); //第三方应用的包名
        bundle.putBoolean("ClearTrace", false);//清除打开记录

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        //包名 类名
        intent.setClassName("cn.wps.moffice_eng", "cn.wps.moffice.documentmanager.PreStartActivity2");
        File file = new File(filePath);
        if (!file.exists()) {
            ToastHelper.showToast(context, "文件不存在或已被删除");
            return false;
        }
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, authority, file);
        } else {
            uri = Uri.fromFile(file);
        }
        // 数据
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        String name = file.getName();
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT));
        intent.setDataAndType(uri, mimeType != null ? mimeType : "*/*");
        intent.putExtras(bundle);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            ToastHelper.showToast(context, "打开wps异常：" + e.toString());
            e.printStackTrace();
            return false;
        }
        return true;

    }

}
