package app.callback;

/**
 * One-value callback of app.task.Promise (success or failure of a task).
 */
public interface Callback2<T> {
    void call(T value);
}
