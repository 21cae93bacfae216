/*
 * An empty concrete class with only the implicit public constructor.
 */
package appsettings;

public class AppSettings {
}
