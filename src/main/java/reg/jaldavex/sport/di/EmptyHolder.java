/*
 * A final class with no fields or methods. Only its type and the implicit public no-argument
 * constructor exist.
 */
package reg.jaldavex.sport.di;

public final class EmptyHolder {
}
