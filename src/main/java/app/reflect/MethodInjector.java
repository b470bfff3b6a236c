package app.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Calls a method whose parameters are all filled by type from a provider.
 */
public class MethodInjector 
{

    public interface ArgumentProvider 
    {
        Object resolve( Class argumentClazz );
    }

    private final Method method;
	private final List<Class> parameterTypes;

	public MethodInjector( Method method, Set<Class> knownObjects ) 
	{
		this.method = method;

		this.parameterTypes = new ArrayList<Class>( knownObjects.size() );

		Class[] methodParameters = method.getParameterTypes();

		for ( Class methodParameter : methodParameters ) 
		{
			// Matching uses the exact class, so a subtype or supertype of a known type is
			// rejected. A bad parameter fails here, when the injector is built.
			if ( knownObjects.contains( methodParameter ) ) 
			{
				parameterTypes.add( methodParameter );
			} 
			else 
			{
				throw new IllegalArgumentException( "Cannot auto inject type: " + methodParameter );
			}
		}

	}


    /**
     * Inject specified pojo's method with objects selected from specified provider. Object types should match types of a target method arguments.
     * @param pojo target object
     * @param argumentsProvider  known/injectable objects
     * @throws InvocationTargetException
     * @throws IllegalAccessException
     */

	public void inject(Object pojo, ArgumentProvider argumentsProvider) throws InvocationTargetException, IllegalAccessException 
	{
		// parameterTypes holds one entry per parameter in declaration order, so index i lines up
		// with argument i.
		Object[] values = new Object[ method.getParameterTypes().length ];

		for ( int i = 0; i < values.length; i++ ) 
		{
			Class argumentClass = parameterTypes.get( i );
			values[ i ] = argumentsProvider.resolve( argumentClass );
		}

		// An exception thrown by the method arrives wrapped in InvocationTargetException.
		method.invoke( pojo, values );
	}
}
