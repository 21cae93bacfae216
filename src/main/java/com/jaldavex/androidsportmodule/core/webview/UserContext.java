package com.jaldavex.androidsportmodule.core.webview;

/**
 * A value object whose equality and hash depend only on the authentication flag.
 */
public final class UserContext {

    private final boolean isAuthenticated;

    /**
     * Holds the context of the user regarding the WebView.
     *
     * @param isAuthenticated True if the user is authenticated, false otherwise.
     */
    public UserContext(boolean isAuthenticated) {
        this.isAuthenticated = isAuthenticated;
    }

    public final boolean isAuthenticated() {
        return this.isAuthenticated;
    }

    /**
     * Compares the authentication flag.
     *
     * @return True if other is equal to the receiver, false otherwise.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof UserContext)) {
            return false;
        } else {
            UserContext userContext = (UserContext)o;
            return this.isAuthenticated == userContext.isAuthenticated;
        }
    }

    /**
     * The hash code.
     *
     * @return The hash for the receiver.
     */
    @Override
    public int hashCode() {
        // The hash is 1 when authenticated and 0 otherwise, so equal contexts always hash alike.
        int result = isAuthenticated ? 1 : 0;
        return result != 0 ? 1 : result;
    }

    @Override
    public String toString() {
        return "UserContext(isAuthenticated=" + isAuthenticated + ")";
    }
}
