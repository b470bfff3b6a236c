package com.zaltano.acc369common.presenter;

/**
 * Root of the presenters: the lifecycle hooks a screen calls on its presenter. Each hook does
 * nothing here; subclasses override the ones they need.
 */
public class Presenter<T> {

    /**
     * Gives the presenter the view that receives its results.
     */
    public void attachView(T view) {
    }

    /**
     * Called once when the screen creates the presenter, before any request.
     */
    public void onCreate() {
    }

    /**
     * Called when the screen goes away; pending work should stop here.
     */
    public void onStop() {
    }
}
