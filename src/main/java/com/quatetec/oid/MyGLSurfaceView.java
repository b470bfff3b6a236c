/*
 * A GLSurfaceView that forwards reset and addPoint to its renderer; setRenderer requires that
 * renderer to also be a PenDataListener and switches to continuous rendering.
 */
package com.quatetec.oid;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class MyGLSurfaceView extends GLSurfaceView {

    private PenDataListener renderer;

    public MyGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public MyGLSurfaceView(Context context) {
        super(context);
    }

    public void reset() {
        renderer.reset();
    }

    public void addPoint(float x, float y, float width, int color) {
        renderer.addPoint(x, y, width, color);
    }

    @Override
    public void setRenderer(Renderer renderer) {
        super.setRenderer(renderer);
        // A renderer that is not a PenDataListener throws ClassCastException here; calling reset
        // or addPoint before setRenderer finds renderer still null.
        this.renderer = (PenDataListener) renderer;
        setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
    }

}
