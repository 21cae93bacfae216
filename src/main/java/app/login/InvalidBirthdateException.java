/*
 * Defines one shared IllegalStateException for a wrongly formatted birthdate; the private
 * constructor makes INSTANCE the only object ever created.
 */
package app.login;

public final class InvalidBirthdateException extends IllegalStateException {

    public static final InvalidBirthdateException INSTANCE;

    private InvalidBirthdateException() {
        super("Trying to log with a wrongly formatted birthdate ");
    }

    static {
        INSTANCE = new InvalidBirthdateException();
    }
}
