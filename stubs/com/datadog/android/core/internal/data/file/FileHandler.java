// Stand-in for the Datadog SDK's FileHandler (com.datadoghq:dd-sdk-android 1.x is not served by Maven Central).
package com.datadog.android.core.internal.data.file;

import java.io.File;

public class FileHandler {

    /** Deletes the file, or the folder with all it holds; true when nothing of it is left. */
    public boolean deleteFileOrDirectory(File target) {
        File[] children = target.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFileOrDirectory(child);
            }
        }
        return target.delete() || !target.exists();
    }
}
