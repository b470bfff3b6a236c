/*
 * Callbacks marking when loading a file starts and when it finishes.
 */
package com.zaltano.framework.view.webview;

public interface ILoadFileListener {
    /**
     * 开始加载文件
     */
    void loadStart();

    /**
     * 完成加载文件
     */
    void loadFinish();
}
