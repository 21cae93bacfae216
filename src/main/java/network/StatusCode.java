/*
 * Maps named HTTP status cases to their numeric codes, from 200 for SUCCESS to 416 for
 * RANGE_NOT_SATISFIABLE.
 */
package network;

public enum StatusCode {
    SUCCESS(200),
    NOT_MODIFIED(304),
    UNAUTHORIZED(401),
    NOT_FOUND(404),
    SESSION_CONFLICT(409),
    RANGE_NOT_SATISFIABLE(416);

    StatusCode(int code) {
        this.code = code;
    }

    private final int code;

    /**
     * Returns the numeric code stored for the constant, for example 409 for SESSION_CONFLICT.
     */
    public final int getCode() {
        return code;
    }
}
