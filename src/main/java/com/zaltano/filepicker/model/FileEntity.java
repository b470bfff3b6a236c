package com.zaltano.filepicker.model;

import androidx.documentfile.provider.DocumentFile;
import java.io.File;
import java.io.Serializable;

/**
 * A file chosen in the picker, either as a plain File or as a DocumentFile from the storage framework.
 */
public class FileEntity implements Serializable {
    private transient File file;
    private transient DocumentFile documentFile;

    public FileEntity(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public DocumentFile getDocumentFile() {
        return documentFile;
    }
}
