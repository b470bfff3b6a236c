package app.task;

import app.callback.Callback2;
import app.callback.ErrorCallback;

public interface Promise {
    /**
     * Each registration returns a Promise, so calls chain before start().
     */
    Promise onSuccess(Callback2<Void> callback);
    Promise onFailure(Callback2<Void> callback);
    Promise onComplete(ErrorCallback<Void> callback);
    void start();
}
