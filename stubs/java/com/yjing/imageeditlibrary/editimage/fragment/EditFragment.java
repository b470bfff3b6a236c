// Stand-in for the base of ImageEditLibrary's edit tool fragments (com.yjing.imageeditlibrary, a source
// module, not a Maven artifact); the app only reads its log tag.
package com.yjing.imageeditlibrary.editimage.fragment;

import androidx.fragment.app.Fragment;

public class EditFragment extends Fragment {
    public static final String TAG = EditFragment.class.getName();
}
