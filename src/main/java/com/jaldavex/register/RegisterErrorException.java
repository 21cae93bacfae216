/*
 * Throwable carrying one integer, set at construction and read back through getErrorMessage.
 */
package com.jaldavex.register;

public final class RegisterErrorException extends Throwable {
    private final int errorMessage;

    public RegisterErrorException(int i) {
        this.errorMessage = i;
    }

    public final int getErrorMessage() {
        return this.errorMessage;
    }
}
