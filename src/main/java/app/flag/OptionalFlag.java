/*
 * Reads an optional boolean flag, and a value that was never set (null) counts as disabled.
 */
package app.flag;

public final class OptionalFlag {
    private Boolean value;

    public OptionalFlag() {
    }

    public final boolean isEnabled() {
        Boolean bool = this.value;
        if (bool == null) {
            return false;
        }
        return bool.booleanValue();
    }
}
