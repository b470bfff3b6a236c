package com.zaltano.acc369common.accutils;

import android.view.View;

/**
 * A toast whose display time and position can be set freely (see CustomToast). The setters
 * return the toast so calls can be chained.
 */
public interface IToast {

    IToast setDuration(long durationMillis);

    IToast setGravity(int gravity, int xOffset, int yOffset);

    IToast setMargin(float horizontalMargin, float verticalMargin);

    IToast setText(String text);

    IToast setView(View view);

    void show();

    void cancel();
}
