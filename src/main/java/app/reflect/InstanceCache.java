/*
 * Provides one shared instance per class, built with the no-argument constructor and held through
 * a soft reference. The garbage collector may clear it under memory pressure, and a later get then
 * creates a fresh instance.
 */
package app.reflect;

import java.lang.ref.SoftReference;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class InstanceCache implements Provider 
{
    private final ConcurrentMap<Class, SoftReference<Object>> cache = new ConcurrentHashMap<Class, SoftReference<Object>>();

    @Override
    public <T> T get( Class<T> classType ) 
    {
        SoftReference<Object> classReference = cache.get( classType );
        if ( classReference != null ) 
        {
            T instance = (T) classReference.get();
            if ( instance != null ) 
            {
                return instance;
            }
        }

        // Not cached or already collected: instantiate and cache.
        try 
        {
            T instance = classType.newInstance();
            SoftReference<Object> reference = new SoftReference<Object>( instance );
            // A cleared reference that is still mapped is replaced only if no other thread changed
            // it. Otherwise putIfAbsent stores the new one only when the key is empty, so another
            // thread's instance may stay cached while this call returns its own.
            if ( classReference == null || !cache.replace( classType, classReference, reference ) ) 
            {
                cache.putIfAbsent( classType, reference );
            }
            return instance;
        } 
        catch ( InstantiationException e ) 
        {
            // Reflective construction failures, such as an abstract class or an inaccessible
            // no-argument constructor, are rethrown unchecked.
            throw new RuntimeException( e );
        } 
        catch ( IllegalAccessException e ) 
        {
            throw new RuntimeException( e );
        }
    }
}
