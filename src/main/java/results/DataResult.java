package results;

/**
 * One result delivered through DataViewModel's data flow, carrying a value of type T.
 */
public class DataResult<T> {
}
