package app.reflect;

import java.lang.reflect.Method;

/**
 * Scans the declared methods of a class for annotations.
 *
 */
public abstract class AbstractMethodScanner<M> extends AnnotationScanner<Method, M> 
{

    /**
     * Includes private methods but not inherited ones. AnnotationScanner walks the supertypes for
     * those.
     */
    @Override
    public Method[] getDeclaredMembers( Class clazz ) 
    {
        return clazz.getDeclaredMethods();
    }

}
