/*
 * Relays the outcome of a firmware download to the OtaUpdateManager reached through its
 * VersionCheckCallback. Failure clears isUpdateing and reports -1, and progress is passed on as
 * is. Success stores the saved file name, sends the pen its upgrade command and starts flashing at
 * the checked address, then clears isUpdateing.
 */
package com.dalrilor.bpen.blemanager;

import com.dalrilor.bpen.command.BiBiCommand;
import com.dalrilor.bpen.common.DownLoadUtils;

class FirmwareDownloadCallback implements DownLoadUtils.DownloadCallback {
    public final VersionCheckCallback versionCheck;
    public final String fileName;

    public FirmwareDownloadCallback(VersionCheckCallback VersionCheckCallback, String fileName) {
        this.versionCheck = VersionCheckCallback;
        this.fileName = fileName;
    }

    @Override
    public void onFailed() {
        versionCheck.manager.isUpdateing = false;
        versionCheck.manager.otaUpdateCallback.onError(-1,"固件下载出错");
    }

    @Override
    public void onSuccess() {
        versionCheck.manager.filename = fileName;
        BiBiCommand.upgradePenFirmwareWithProgress(versionCheck.context);
        versionCheck.manager.otaUpdateCallback.downloadSucesscallback();
        versionCheck.manager.startinitDfu(versionCheck.address);
        versionCheck.manager.isUpdateing = false;
    }

    @Override
    public void onProgress(int i) {
        versionCheck.manager.otaUpdateCallback.downloadProgresscallback(i);
    }

}
