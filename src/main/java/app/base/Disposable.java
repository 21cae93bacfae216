/*
 * Empty abstract base class that declares no members.
 */
package app.base;

public abstract class Disposable {
}
