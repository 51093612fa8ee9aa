/*
 * Binds each entry of a parsed ViewTrainingVideos response to a grid cell that shows only its
 * thumbnail image, loaded by Picasso. getView reuses recycled cells through a holder stored in the
 * view tag, then builds the thumbnail address from the entry's thumbnails name. getCount and
 * getView both read getData(), so the response must carry a non-null data list.
 */
package com.minovex.learning_training_adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.minovex.learning_training_model.viewtrainingvideos.ViewTrainingVideos;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.urls.Apis;

import java.io.InputStream;
import java.net.URL;

public class VideosAdapter extends BaseAdapter implements Apis {

    ViewTrainingVideos viewTrainingVideos;
    /**
     * Shared across calls and overwritten on every getView, so it only holds the holder of the
     * cell bound most recently.
     */
    MyHolder myHolder;
    Context context;

    public VideosAdapter(Context context, ViewTrainingVideos viewTrainingVideos){
        this.context = context;
        this.viewTrainingVideos = viewTrainingVideos;
    }
    

    @Override
    public int getCount() {
        return viewTrainingVideos.getData().size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself rather than the entry, as getItemId does.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // A fresh cell is inflated and tagged with its holder; a recycled cell reuses the holder
        // from its tag, so no lookup by id is repeated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_view_videos,viewGroup,false);
            myHolder = new MyHolder();

            myHolder.iv_thumbnails =  convertView.findViewById(R.id.iv_thumbnails);

            convertView.setTag(myHolder);
        }

        else {
            myHolder = (MyHolder) convertView.getTag();
        }


        // The name is trimmed and its spaces become %20; " intro clip.png " becomes
        // "intro%20clip.png" and is appended to the thumbnails base path.
        String str_imgname = "http://hrms.example/Learning/Thumbnails/" +viewTrainingVideos.getData().get(i).getThumbnails().trim().replace(" ","%20");
        // The same drawable shows while loading and on failure, and fit() scales the image to the
        // ImageView bounds.
        Picasso.get().load(str_imgname).placeholder(R.drawable.dummy_image_videos).error(R.drawable.dummy_image_videos).fit().into(myHolder.iv_thumbnails);

        return convertView;
    }

    public class MyHolder {
        ImageView iv_thumbnails;
    }

    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        Bitmap bitmap = null ;
        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected Bitmap doInBackground(String... urls) {
            String imageURL = urls[0];
            Logger.e("image url         "+imageURL);
            try {
                // Download Image from URL
                InputStream input = new URL(imageURL).openStream();
                // Decode Bitmap
                bitmap = BitmapFactory.decodeStream(input);
            } catch (Exception e) {
                Logger.e("Exception             "+e.toString());
            }
            return bitmap;
        }

        protected void onPostExecute(Bitmap result) {
            myHolder.iv_thumbnails.setImageBitmap(result);
        }
    }
}
