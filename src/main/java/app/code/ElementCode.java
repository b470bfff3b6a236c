/*
 * Mutable holder of five public ints, all 0 by default, whose toString labels sa to sd in upper
 * case.
 */
package app.code;

public class ElementCode {
    public int sa;
    public int sb;
    public int sc;
    public int sd;
    public int index;

    @Override
    public String toString() {
        return "ElementCode{" +
                "SA=" + sa +
                ", SB=" + sb +
                ", SC=" + sc +
                ", SD=" + sd +
                ", index=" + index +
                '}';
    }
}
