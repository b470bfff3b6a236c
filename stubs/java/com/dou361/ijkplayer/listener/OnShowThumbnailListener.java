// Stand-in for the ijkplayer wrapper's thumbnail callback (com.dou361.ijkplayer:jjdxm-ijkplayer, not served).
package com.dou361.ijkplayer.listener;

import android.widget.ImageView;

public interface OnShowThumbnailListener {
    void onShowThumbnail(ImageView ivThumbnail);
}
