/*
 * Shows a single image from the "path" extra of the launching intent, loaded with Picasso.
 */
package com.minovex.kam;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;

public class ImageViewerActivity extends Activity {
    ImageView imageview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_viewer);
        imageview=(ImageView)findViewById(R.id.image);
        Intent intent=getIntent();
        // The intent must carry extras; bundle is used directly on the next line.
        Bundle bundle=intent.getExtras();
        String path=bundle.getString("path");
        Logger.e("path             "+path);
        // fit() scales the image to the ImageView's measured size, and centerInside() keeps the
        // whole image visible with its aspect ratio.
        Picasso.get().load(path).fit().centerInside().into(imageview);

    }
}
