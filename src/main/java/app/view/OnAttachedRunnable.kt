/*
 * Runs block on view only if view is attached when run.
 */
package app.view

import android.view.View

/**
 * 是否attach到window的回调类
 */
class OnAttachedRunnable(val view: View, var block: (View) -> Unit) : Runnable {
    override fun run() {
        if (view.isAttachedToWindow) {
            block.invoke(view)
        }
    }
}
