/*
 * Runs off the main thread to read one picked file as base64 and upload it with its extension as
 * the suffix. The result goes to FileUploadListener.
 */
package com.zaltano.smartscool.k12_teacher.teach.homework;

import com.zaltano.filepicker.model.FileEntity;
import com.zaltano.framework.util.Base64Utils;

import java.util.ArrayList;

//文件上传任务
class FileUploadTask implements Runnable {
    public final AddReadBookActivity activity;
    public final FileEntity entity;
    public final ArrayList files;

    public FileUploadTask(AddReadBookActivity activity, FileEntity entity, ArrayList files) {
        this.activity = activity;
        this.entity=entity;
        this.files=files;
    }

    @Override
    public void run() {
        String encodeFile = null;
        // Entries picked through a granted document tree are read by their content URI, and all
        // others are read as plain files.
        if (entity.getDocumentFile()!=null){
            encodeFile = Base64Utils.fileToBase64(activity.getHostActivity(),entity.getDocumentFile().getUri());
        }else {
            encodeFile = Base64Utils.fileToBase64(entity.getFile());
        }
        // The suffix is the text after the last dot of the name stored on the helper. For example,
        // notes.pdf gives pdf, and a name with no dot gives the whole name, because -1 + 1 is 0.
        activity.imageUploadHelper.uploadImage(activity.getHostActivity(), activity.imageUploadHelper.fileName.substring(activity.imageUploadHelper.fileName.lastIndexOf(".")+1), encodeFile,new FileUploadListener(this));
    }
}
