package model;

/**
 * A download task as matched by TaskFilter.
 */
public class TaskModel {
}
