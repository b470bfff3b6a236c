package app.callback;

/**
 * One-value callback of app.task.Promise (success or failure of a task).
 */
public interface Callback<T> {
    void call(T value);
}
