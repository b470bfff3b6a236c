package download;

import model.TaskModel;

/**
 * Contract for testing a task model and for mapping a URL to an index, with a fallback index.
 */
public interface TaskFilter {
    boolean matches(TaskModel task);

    int resolveIndex(String url, int defaultIndex);
}
