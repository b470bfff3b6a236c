package com.zaltano.filepicker;

/**
 * Told by a file list when a file was chosen or unchosen.
 */
public interface OnUpdateDataListener {

    /**
     * @param sizeChange the file's size in bytes, negative when it was unchosen
     */
    void update(long sizeChange);
}
