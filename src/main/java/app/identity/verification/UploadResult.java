/*
 * Upload outcomes with codes from getResultCode: three errors numbered 0 to 2, then OK as 3.
 */
package app.identity.verification;

public enum UploadResult {

    ERROR_SIZE_OR_EXTENSION(0),
    ERROR_NAME(1),
    ERROR_UPLOAD(2),
    OK(3);

    private final int result;

    UploadResult(int result) {
        this.result = result;
    }

    public final int getResultCode() {
        return this.result;
    }
}
