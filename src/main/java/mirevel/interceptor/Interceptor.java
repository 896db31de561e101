/*
 * A raw Callable that also reports another Callable as its target.
 */
package mirevel.interceptor;

import java.util.concurrent.Callable;

public interface Interceptor extends Callable {

	Callable getTarget();
}
