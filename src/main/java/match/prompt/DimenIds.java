/*
 * Holds three int id constants, all assigned once in the static initializer.
 */
package match.prompt;

public final class DimenIds {
    public static final int firstId;
    public static final int secondId;
    public static final int thirdId;

    static {
        firstId = 2131165966;
        secondId = 2131166053;
        thirdId = 2131166230;
    }
}
