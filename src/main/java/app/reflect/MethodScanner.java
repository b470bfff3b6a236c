package app.reflect;

import java.lang.reflect.Method;

/**
 * Method scanner that returns the annotated methods themselves.
 *
 */
public class MethodScanner extends AbstractMethodScanner<Method>
{

    /**
     * The annotated method is returned as it is.
     */
    @Override
    public Method toMember( Method object ) 
    {
        return object;
    }

}
