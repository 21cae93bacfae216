/*
 * Offers small helpers around InputStream: reading a whole stream into a byte array, opening a
 * content Uri as a buffered stream delivered through an Async, and calling available, reset or
 * close with their checked IOException rethrown as an unchecked RuntimeException. The methods
 * share no state and can be called in any order, though reset and close act on whatever stream the
 * caller passes, including one returned by openContentUri.
 */
package app.io;

import android.content.ContentResolver;
import android.net.Uri;

import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class StreamUtils {
    /**
     * Copies in 1024-byte chunks until read returns -1, writing only the len bytes actually read;
     * e.g. a 2500-byte stream gives reads of 1024, 1024 and 452, then -1. The input stream is left
     * open and is not reset.
     */
    public byte[] convertToByteArray(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }

        return byteBuffer.toByteArray();
    }


    /**
     * The result or the error is set before the Async is returned, so callers get an already
     * completed controller. A null stream is reported like a missing file. Only
     * FileNotFoundException is caught; any other exception propagates to the caller.
     */
    public Async<InputStream> openContentUri(ContentResolver contentResolver, Uri uri) {
        BasicAsync<InputStream> controller = BasicAsync.create();

        try {
            InputStream fileStream = contentResolver.openInputStream(uri);
            if (fileStream == null) {
                throw new FileNotFoundException();
            }
            controller.setResult(new BufferedInputStream(fileStream));
        } catch (FileNotFoundException e) {
            controller.setError(e);
        }
        return controller;

    }


    public int availableBytes(InputStream inputStream) {
        try {
            return inputStream.available();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * An IOException, for example from a stream without mark support or with no mark set, surfaces
     * here as a RuntimeException.
     */
    public void reset(InputStream inputStream) {
        try {
            inputStream.reset();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }


    public void close(InputStream inputStream) {
        try {
            inputStream.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
