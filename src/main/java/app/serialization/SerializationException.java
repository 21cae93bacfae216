package app.serialization;

/**
 * An object could not be written to or read back from bytes.
 */
public class SerializationException extends RuntimeException {
    public SerializationException(Throwable cause) {
        super(cause);
    }
}
