/*
 * Wraps three java.io.File operations (existence check, construction from a path string, length)
 * in instance methods.
 */
package app.io.files;

import java.io.File;

/**
 * Small facade over File.
 */
class FileHelper {

    public boolean fileExists(File file) {
        return file.exists();
    }

    public File createFile(String uri) {
        return new File(uri);
    }

    public long getFileLength(File file) {
        return file.length();
    }

}
