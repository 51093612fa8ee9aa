/*
 * Shows a grid of thumbnails from a plain list of image names, each loaded by Picasso into a
 * recycled cell. getView keeps a holder in each view's tag, appends the name at that position to
 * the thumbnails base path, and shows a placeholder while the image loads or if it fails. getCount
 * reads the size of the caller's list directly.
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
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.urls.Apis;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

public class VideosNewAdapter extends BaseAdapter implements Apis {

    /**
     * Replaced by the caller's list in the constructor, so the adapter reads that same instance.
     */
    ArrayList<String> al_thumnails = new ArrayList<>();
    MyHolder myHolder;
    Context context;

    public VideosNewAdapter(Context context, ArrayList<String> al_thumnails){
        this.context = context;
        this.al_thumnails = al_thumnails;
    }
    

    @Override
    public int getCount() {
        return al_thumnails.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            // Uses the same cell layout as VideosAdapter, so both adapters draw identical
            // thumbnail cells.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_view_videos,viewGroup,false);
            myHolder = new MyHolder();

            myHolder.iv_thumbnails =  convertView.findViewById(R.id.iv_thumbnails);

            convertView.setTag(myHolder);
        }

        else {
            myHolder = (MyHolder) convertView.getTag();
        }


        // The name is appended as given, with no trimming or encoding of spaces; "intro.png"
        // becomes the thumbnails base path followed by "intro.png".
        String str_imgname = "http://hrms.example/Learning/Thumbnails/" +al_thumnails.get(i);

        // fit() sizes the image to the ImageView, and the one drawable serves as both placeholder
        // and error image.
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
