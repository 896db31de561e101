/*
 * Holds one process-wide instance per class, and a repeat push for the same class replaces the
 * earlier one.
 */
package mirevel.context;

import java.util.HashMap;
import java.util.Map;

public class Context {

	private static Map<Class<?>, Object> instances = new HashMap<>();

	public static <T> T peekInstance(Class<T> type) {
		// Yields null if nothing was pushed for this exact class.
		return type.cast(instances.get(type));
	}

	public static <T> void pushInstance(Class<T> type, T instance) {
		instances.put(type, instance);
	}
}
