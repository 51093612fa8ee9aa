package com.minovex.kam.screenshot;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Captures a report's view to an image file that the report then shares.
 */
public class ScreenshotUtils {

    /** The view drawn whole into a bitmap, or null when it has no size yet. */
    public static Bitmap getScreenShot(View view) {
        // A view that has not been laid out yet has width and height 0, so its measured size is
        // used instead.
        int width = view.getWidth() > 0 ? view.getWidth() : view.getMeasuredWidth();
        int height = view.getHeight() > 0 ? view.getHeight() : view.getMeasuredHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        // ARGB_8888 takes 4 bytes per pixel: 1080 x 2400 comes to about 10 MB.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // JPEG has no alpha, so the white fill keeps transparent parts of the view from turning
        // black.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /** The folder for screenshots, in the app's cache, which the file provider shares (cache-path). */
    public static File getMainDirectoryName(Context context) {
        File folder = new File(context.getCacheDir(), "Screenshots");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }

    /** Writes the bitmap as a JPEG under the name in the folder; null when it can't be written. */
    public static File store(Bitmap bitmap, String fileName, File folder) {
        // A file of the same name in the folder is overwritten.
        File file = new File(folder, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
