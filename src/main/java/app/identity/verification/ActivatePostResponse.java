/*
 * Immutable result holding one success flag, with equality based on that flag alone.
 */
package app.identity.verification;

public final class ActivatePostResponse {
    private final boolean success;

    public final boolean isSuccess() {
        return this.success;
    }

    public ActivatePostResponse(boolean success) {
        this.success = success;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once; otherwise only another ActivatePostResponse with
        // the same flag is equal, and null fails the instanceof test.
        if (this != obj) {
            if (obj instanceof ActivatePostResponse) {
                ActivatePostResponse other = (ActivatePostResponse) obj;
                if (this.success == other.isSuccess()) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns 1 for true and 0 for false, so equal objects always share a hash code.
     */
    @Override
    public int hashCode() {
        boolean value = this.success;
        if (value) {
            value = true;
        }

        return value ? 1 : 0;
    }

    @Override
    public String toString() {
        return "ActivatePostResponse(success=" + this.success + ")";
    }
}
