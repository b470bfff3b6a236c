/*
 * Mutable holder for two strings, set through the two-argument constructor or the setters; the
 * no-argument constructor leaves both null until they are set.
 */
package app.model;

public class StringPair {
    private String first;
    private String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public StringPair() {
    }
}
