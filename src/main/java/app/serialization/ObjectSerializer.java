/*
 * Turns an object into a byte array with Java serialization and reads it back. Every checked
 * failure is wrapped in the unchecked SerializationException, so callers need no throws clause.
 */
package app.serialization;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Java serialisation of the values kept in table blobs (a request's headers and payload).
 */
public final class ObjectSerializer {
    private ObjectSerializer() {
    }

    public static byte[] serialize(Object value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            // A value that is not Serializable fails here and is rethrown as
            // SerializationException.
            out.writeObject(value);
        } catch (IOException e) {
            throw new SerializationException(e);
        }
        // The bytes are read only after the try block has closed the stream, because closing
        // flushes buffered object data into them.
        return bytes.toByteArray();
    }

    public static Object deserialize(byte[] data) {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new SerializationException(e);
        }
    }
}
