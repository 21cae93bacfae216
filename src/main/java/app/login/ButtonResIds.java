/*
 * Holds one int constant, messageRes, assigned once in the static initializer and exposed as a
 * public final field.
 */
package app.login;

public final class ButtonResIds {
    public static final int messageRes;
    static {
        messageRes = 2131296257;
    }
}
