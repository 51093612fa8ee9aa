/*
 * Shows one list row per stored image file, with the image decoded from its path and a matching
 * caption taken from a second list at the same index. getView reuses row views through a tag
 * holder. Tapping a row's image opens a title-less dialog that decodes the same file again at full
 * view size. Both lists are used by reference, so they must stay aligned index for index.
 */
package com.minovex.erp_adapters;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minovex.logger.Logger;
import com.minovex.logistics.R;

import java.util.ArrayList;

public class DepsApprovalEmailAdapter extends BaseAdapter {
    Context context;
    ArrayList<String> al_deps_email_images = new ArrayList<>();
    /**
     * Parallel to the image paths: the caption for row i is read at the same index, so it must be
     * at least as long as the path list.
     */
    ArrayList<String> al_deps_email_images_name;

    public DepsApprovalEmailAdapter(Context context, ArrayList<String> al_deps_email_images, ArrayList<String> al_deps_email_images_name) {
        this.context = context;
        this.al_deps_email_images = al_deps_email_images;
        this.al_deps_email_images_name = al_deps_email_images_name;

    }


    @Override
    public int getCount() {
        // The row count comes from the path list alone.
        return al_deps_email_images.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position rather than the path; the lookup still throws for an index outside
        // the list.
        al_deps_email_images.get(i);
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    class MyHolder {
        ImageView iv_deps;
        TextView tv_deps;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        final MyHolder holder ;
        // A new row is inflated and its two views looked up once; recycled rows get them back from
        // the tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.list_deps_approval_email, viewGroup, false);

            holder = new MyHolder();
            holder.iv_deps = view.findViewById(R.id.iv_deps);
            holder.tv_deps = view.findViewById(R.id.tv_deps);

            view.setTag(holder);
        } else {
            holder = (MyHolder) view.getTag();
        }

        try {

            for (int x = 0; x < al_deps_email_images.size(); x++) {
                Logger.e("size " + al_deps_email_images.size());

                // Captured as final so the click listener below opens the path of this row, not of
                // whatever row the view later shows.
                final String file = al_deps_email_images.get(i);
                Logger.e("file " + file);

                 // decodeFile returns null for a missing or unreadable file, which leaves the
                 // image view empty, and it decodes on the calling thread at every bind.
                 holder.iv_deps.setImageBitmap(BitmapFactory.decodeFile(file));
                 holder.tv_deps.setText(al_deps_email_images_name.get(i));

                 // A fresh listener is set on each bind, replacing the one left by the row this
                 // recycled view showed before.
                 holder.iv_deps.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View view) {

                         final Dialog dialog = new Dialog(context);
                         dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                         dialog.setContentView(R.layout.dialog_for_viewing_image);

                         ImageView iv_image = dialog.findViewById(R.id.iv_image);

                         iv_image.setImageBitmap(BitmapFactory.decodeFile(file));

                         // Any failure while setting the soft-input mode or showing the dialog is
                         // ignored, so the tap then does nothing.
                         try {
                             dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                             dialog.show();
                         } catch (Exception e) {
                         }
                     }
                 });

            }


        } catch (Exception e) {
            // A failure here, such as a caption list shorter than the path list, is only logged
            // and the row keeps any text and image it already had.
            Logger.e("Exception e" + e.toString());
        }

        return view;
    }
}
