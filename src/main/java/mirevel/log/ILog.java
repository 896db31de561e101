/*
 * A logging sink that takes a format pattern and its arguments.
 */
package mirevel.log;

public interface ILog {

	void info(String format, Object... args);
}
