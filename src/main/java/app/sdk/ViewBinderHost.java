/*
 * Lets a component hand out its ViewBinder through a single getter.
 */
package app.sdk;

public interface ViewBinderHost {
    ViewBinder getBinder ();
}
