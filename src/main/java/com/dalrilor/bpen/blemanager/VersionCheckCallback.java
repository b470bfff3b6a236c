/*
 * Carries an update on after the cloud version check. On a positive result it checks storage
 * permission, the URL and the save path, then registers the manager's DFU progress listener and
 * starts the firmware download, whose result goes to FirmwareDownloadCallback. Every rejection or
 * error clears the manager's isUpdateing flag before it is reported, so a later otaUpdateByMac
 * call is accepted.
 */
package com.dalrilor.bpen.blemanager;

import android.content.Context;

import com.dalrilor.bpen.callback.CheckVersionCallback;
import com.dalrilor.bpen.common.CommonUtils;
import com.dalrilor.bpen.common.DownLoadUtils;

import java.io.File;

import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

class VersionCheckCallback implements CheckVersionCallback {
    public final OtaUpdateManager manager;
    public final Context context;
    public final String savePath;
    public final String address;

    public VersionCheckCallback(OtaUpdateManager otaUpdateManager, Context context, String savePath, String address) {
        manager = otaUpdateManager;
        this.context = context;
        this.savePath = savePath;
        this.address = address;
    }

    @Override
    public void callback(int code, String newestFirmware, String url) {
        if(1==code){
            if(!CommonUtils.hasStoragePermission(context)){
                manager.isUpdateing = false;
                manager.otaUpdateCallback.onError(-9,"文件读写权限异常");
                return;
            }
            if(url.equals("") || url.lastIndexOf(".") < 0){
                manager.isUpdateing = false;
                manager.otaUpdateCallback.onError(-7,"固件下载连接为空");
                return;
            }
            // The file name is only the URL's suffix from its last dot: a URL ending in fw.zip
            // gives ".zip". FirmwareDownloadCallback later stores it in manager.filename.
            String filename = ""+url.substring(url.lastIndexOf("."));
            if(savePath.equals("")){
                File savefile = new File(savePath);
                manager.isUpdateing = false;
                if(savefile.exists()){
                    manager.otaUpdateCallback.onError(-7,"固件下载连接为空");
                }else{
                    manager.otaUpdateCallback.onError(-8,"缓存目录不存在");
                }
                return;
            }

            DfuServiceListenerHelper.registerProgressListener(context, manager.dfuProgressListener);
            DownLoadUtils.get().download(url, savePath, filename, true, new FirmwareDownloadCallback(this, filename));
        }else{
            // Any code other than 1 is treated as no firmware for this device and reported as -10.
            manager.isUpdateing = false;
            manager.otaUpdateCallback.onError(-10,"未找到该设备对应固件");
        }
    }

    @Override
    public void onError(int code, String errorMsg) {
        manager.isUpdateing = false;
        manager.otaUpdateCallback.onError(code, errorMsg);
    }

}
