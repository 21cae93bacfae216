/*
 * A class with no fields or methods; every instance behaves the same.
 */
package documentupload;

public class UploadConfig {
}
