// Stand-in for Matisse's SelectionCreator (com.zhihu.android:matisse, not served by Maven Central): holds
// the choice of media types for a selection started from the app's Picker (app.picker, its Matisse copy).
package com.zhihu.matisse;

import app.picker.Picker;

import java.util.Set;

public final class SelectionCreator {
    private final Picker picker;
    private final Set<MimeType> mimeTypes;
    private final boolean mediaTypeExclusive;

    public SelectionCreator(Picker picker, Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        this.picker = picker;
        this.mimeTypes = mimeTypes;
        this.mediaTypeExclusive = mediaTypeExclusive;
    }
}
