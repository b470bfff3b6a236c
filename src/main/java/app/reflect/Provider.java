package app.reflect;

/**
 * Provider for requested object.
 *
 */
public interface Provider 
{

    /**
     * Look up an object of a particular type
     *
     * @return the instantiated Object
     */
    <T> T get( Class<T> objectType );
	
}
