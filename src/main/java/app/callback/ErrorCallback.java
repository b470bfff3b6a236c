package app.callback;

/**
 * Completion callback of app.task.Promise: the task's value, and the error it ended with (null
 * when it succeeded).
 */
public interface ErrorCallback<T> {
    void call(T value, Throwable error);
}
