/*
 * Streams the response body of a URL into the given File in 8192-byte chunks and blocks until the
 * copy ends. Any failure is only logged, so the caller gets no sign of success or failure.
 */
package com.minovex.others;

import com.minovex.logger.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Copies the body at a URL into a file; call it off the main thread.
 */
public class FileDownloader {

    public static void downloadFile(String fileUrl, File directory) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(fileUrl).openConnection();
            // The File argument is opened as the output file itself and overwritten. Both streams
            // close when the block ends, and finally drops the connection whether the copy
            // completes or throws.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(directory)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            Logger.e("Exception         " + e.toString());
        }
    }
}
