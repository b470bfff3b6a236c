package com.zaltano.filepicker;

import com.zaltano.filepicker.model.FileEntity;

import java.util.ArrayList;

/**
 * Shared state of the file picker: how many files may be chosen and the files chosen so far.
 * The picker screen fills files; the caller reads it after the picker returns and clears it.
 */
public class PickerManager {

    private static PickerManager instance;

    /** Most files the picker lets the user choose. */
    public int maxCount = 9;

    /** The files chosen. */
    public ArrayList<FileEntity> files = new ArrayList<>();

    private PickerManager() {
    }

    public static synchronized PickerManager getInstance() {
        if (instance == null) {
            instance = new PickerManager();
        }
        return instance;
    }
}
