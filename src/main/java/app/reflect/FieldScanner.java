/*
 * Scans the fields declared on each class in the hierarchy and returns every annotated Field
 * itself.
 */
package app.reflect;

import java.lang.reflect.Field;

public class FieldScanner extends AnnotationScanner<Field, Field>
{

    @Override
    public Field[] getDeclaredMembers( Class clazz ) 
    {
        return clazz.getDeclaredFields();
    }

    @Override
    public Field toMember( Field object ) 
    {
        return object;
    }

}
