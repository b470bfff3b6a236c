package app.util;

/**
 * Class for combining two related values.
 * @param <X> type of the first value
 * @param <Y> type of the second value
 */
public class Pair<X, Y> {
    private X first;
    private Y second;

    public Pair(X first, Y second) {
        setFirst(first);
        setSecond(second);
    }

    /**
     * The setters are private and called only by the constructor, so a pair never changes once
     * built. Either value may be null.
     */
    private void setFirst(X first) {
        this.first = first;
    }

    private void setSecond(Y second) {
        this.second = second;
    }


    public X getFirst() {
        return first;
    }

    public Y getSecond() {
        return second;
    }


}
