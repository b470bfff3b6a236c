/*
 * Collects, for each class and annotation type, the members carrying that annotation on the class,
 * its superclass chain and its interfaces, and caches every result. Subclasses choose which kind
 * of member is scanned through getDeclaredMembers, and they turn each hit into the result type
 * through toMember. Results live in a two-level concurrent map, keyed first by class and then by
 * annotation type.
 */
package app.reflect;

import java.lang.annotation.Annotation;
import java.lang.reflect.AccessibleObject;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Finds annotated members of a class and its supertypes, caching the results.
 *
 */
public abstract class AnnotationScanner<T extends AccessibleObject, M> 
{

    /**
     * Outer key is the scanned class and inner key the annotation type; entries are only ever
     * added, never removed.
     */
    private final ConcurrentMap<Class, ConcurrentMap<Class<? extends Annotation>, Collection<M>>> cache = new ConcurrentHashMap<Class, ConcurrentMap<Class
            <? extends Annotation>, Collection<M>>>();

    /**
     * Returns the members declared directly on {@code clazz}.
     */
    public abstract T[] getDeclaredMembers( Class clazz );

    /**
     * Returns null when either level has no entry, which means not yet computed; an empty
     * collection instead is a cached "none found".
     */
    private Collection<M> getCachedMembers( Class clazz, Class<? extends Annotation> annotationType ) 
    {
        Map<Class<? extends Annotation>, Collection<M>> annotationCache = cache.get( clazz );

        if ( annotationCache != null ) 
        {

            Collection<M> memberCollection = annotationCache.get( annotationType );

            if ( memberCollection != null ) 
            {
                return memberCollection;
            }
        }

        return null;
    }

    public abstract M toMember( T object );

    /**
     * Returns the members carrying {@code annotationType} on {@code clazz}, its superclasses and interfaces.
     */
    public Collection<M> findAnnotated( Class clazz, Class<? extends Annotation> annotationType ) 
    {
        // Ends the recursion, since getSuperclass gives null for Object and for interfaces.
        if ( clazz == null ) 
        {
            return Collections.emptyList();
        }

        Collection<M> membersCollection = getCachedMembers( clazz, annotationType );

        if ( membersCollection != null ) 
        {

            return membersCollection;
        }

        if ( getCachedMembers( clazz, annotationType ) == null ) 
        {

            Set<M> foundSet = new LinkedHashSet<M>();

            for ( T annotatedObject : getDeclaredMembers( clazz ) ) 
            {
                if ( annotatedObject.isAnnotationPresent( annotationType ) ) 
                {
                    // Makes private members usable by callers later, via setAccessible.
                    annotatedObject.setAccessible( true );
                    // The LinkedHashSet keeps the class's own members first, then inherited ones,
                    // then interface ones, and drops duplicates.
                    foundSet.add( toMember( annotatedObject ) );
                }

            }

            // Recursing here also fills the cache for each supertype, so later scans of those
            // types are served from the map.
            foundSet.addAll( findAnnotated( clazz.getSuperclass(), annotationType ) );

            for ( Class iface : clazz.getInterfaces() ) 
            {
                foundSet.addAll( findAnnotated( iface, annotationType ) );
            }

            ConcurrentMap<Class<? extends Annotation>, Collection<M>> createdCache = new ConcurrentHashMap<Class<? extends Annotation>, Collection<M>>();
            // putIfAbsent lets threads scanning the same class share one inner map: if another
            // thread registered it first, the result goes into that map. Two threads may still
            // compute the same result, and the last put wins.
            ConcurrentMap<Class<? extends Annotation>, Collection<M>> existingCache = cache.putIfAbsent( clazz,
                    createdCache );
            if ( existingCache != null ) 
            {
                createdCache = existingCache;
            }

            // The same mutable set is both cached and returned to the caller.
            createdCache.put( annotationType, foundSet );

            return foundSet;
        }

        return Collections.emptyList();
    }

}
