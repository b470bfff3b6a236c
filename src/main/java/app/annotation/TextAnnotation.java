package app.annotation;

public class TextAnnotation {
    public String text;
    public Box box;

    /**
     * This is an inner, non-static class, so a Box can only be created through an enclosing
     * TextAnnotation instance.
     */
    public class Box {
        public int left;

        public int top;
        public int right;
        public int bottom;
    }
}
