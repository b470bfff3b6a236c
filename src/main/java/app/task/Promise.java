/*
 * Lets callers register success, failure and completion callbacks in a chain, then start the task.
 */
package app.task;

import app.callback.Callback;
import app.callback.ErrorCallback;

public interface Promise {
    Promise onSuccess(Callback<Void> callback);
    Promise onFailure(Callback<Void> callback);
    Promise onComplete(ErrorCallback<Void> callback);
    void start();
}
