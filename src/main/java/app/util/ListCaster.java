package app.util;

import java.util.ArrayList;
import java.util.List;

public class ListCaster {
    // Casts every element of a list to the given class; returns null if obj is not a list.
    public static <T> List<T> castList(Object obj, Class<T> clazz)
    {
        List<T> result = new ArrayList<T>();
        if(obj instanceof List<?>)
        {
            for (Object o : (List<?>) obj)
            {
                // Throws ClassCastException at the first element of another type; null elements
                // pass through.
                result.add(clazz.cast(o));
            }
            return result;
        }
        return null;
    }
}
