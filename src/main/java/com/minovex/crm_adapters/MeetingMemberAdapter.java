/*
 * Shows a meeting's members in a ListView, one row per entry of the model's data list, with an
 * underlined phone number that starts a call and a row menu that offers delete. A delete posts the
 * member's key through the ApiManager, which reports back to this adapter through the ApiFetcher
 * callbacks. onAPIRunningState shows or hides the progress dialog, and onFetchComplete sends each
 * reply to a branch by its tag. A successful delete starts a second post that reloads the members
 * for the stored meeting id. That reply replaces the model and either refreshes the list or hides
 * it behind the no-record text.
 */
package com.minovex.crm_adapters;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.minovex.crm_models.delete_meeting_member.DeleteMeetingMember;
import com.minovex.crm_models.viewmeetingmembermodel.Datum;
import com.minovex.crm_models.viewmeetingmembermodel.ViewMeetingMemberModel;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logger.Logger;
import com.minovex.logistics.R;
import com.minovex.manager.ApiManager;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.Apis;

public class MeetingMemberAdapter extends BaseAdapter implements Apis, ApiFetcher
{
    Context context;
    /**
     * Replaced as a whole when a list reload comes back; getCount and getView read whichever
     * instance is current, so the rows follow the latest reply.
     */
    ViewMeetingMemberModel viewMeetingMemberModel;
    ApiManager apiManager;
    ProgressDialog progressDialog;
    /**
     * Meeting whose members are fetched again after a delete; it is sent as fk_meetingId.
     */
    String  meeting_id = "";
    /**
     * Belongs to the hosting screen; the reload branch switches this list and tv_no_record between
     * visible and gone, so only one of the two shows.
     */
    ListView lv_view_meeting_members;
    TextView tv_no_record;

    public MeetingMemberAdapter(Context context, ViewMeetingMemberModel viewMeetingMemberModel, String meeting_id, ListView lv_view_meeting_members, TextView tv_no_record)
    {
        this.context = context;
        this.viewMeetingMemberModel = viewMeetingMemberModel;
        // Passing this makes the adapter the callback target, so every request it sends comes back
        // through onFetchComplete or onFetchFailed below.
        apiManager = new ApiManager(this);
        this.meeting_id = meeting_id;
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading...");
        this.lv_view_meeting_members = lv_view_meeting_members;
        this.tv_no_record = tv_no_record;
    }

    @Override
    public int getCount() {
        return viewMeetingMemberModel.getData().size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        MyHolder holder;

        // Views are inflated and looked up only for new rows; a recycled row gets its holder back
        // from the tag, which avoids repeated findViewById calls.
        if (convertView == null)
        {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_view_meeting_members, parent, false);

            holder = new MyHolder();
            holder.tv_sr_no = (TextView) convertView.findViewById(R.id.tv_sr_no);
            holder.tv_member_code = (TextView) convertView.findViewById(R.id.tv_member_code);
            holder.tv_member_name = (TextView) convertView.findViewById(R.id.tv_member_name);
            holder.tv_member_email = (TextView) convertView.findViewById(R.id.tv_member_email);
            holder.tv_member_phone = (TextView) convertView.findViewById(R.id.tv_member_phone);
            holder.iv_menu_adapter = (ImageView) convertView.findViewById(R.id.iv_menu_adapter);

            convertView.setTag(holder);
        }
        else
        {
            holder = (MyHolder) convertView.getTag();
        }
        // Serial numbers are 1-based, so position 0 shows 1.
        int serial_number = position+1;
        holder.tv_sr_no.setText(""+serial_number);
        holder.tv_member_code.setText(viewMeetingMemberModel.getData().get(position).getMemberCode());
        holder.tv_member_name.setText(viewMeetingMemberModel.getData().get(position).getMemberName());
        holder.tv_member_email.setText(viewMeetingMemberModel.getData().get(position).getMemberEmail());

        // If building the underlined text throws, the phone field is cleared, so a recycled row
        // never keeps the previous member's number.
        try
        {
            SpannableString s = new SpannableString(viewMeetingMemberModel.getData().get(position).getMemberContact());
            // The underline spans the whole number, from index 0 to its length, to mark it as
            // tappable.
            s.setSpan(new UnderlineSpan(), 0, s.length(), 0);
            holder.tv_member_phone.setText(s);
        }
        catch (Exception ex)
        {
            holder.tv_member_phone.setText("");
            Logger.e("Exception         "+ex.toString());
        }

        // Set again on each bind so that a recycled row's icon uses the current position and not
        // the one it was first built with.
        holder.iv_menu_adapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                onPopupButtonClick(view, position);
            }
        });

        try
        {
            holder.tv_member_phone.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view)
                {
                    // ACTION_CALL dials at once rather than opening the dialer; if the call
                    // permission is missing, startActivity throws SecurityException, which is
                    // logged and shown as a toast.
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:"+viewMeetingMemberModel.getData().get(position).getMemberContact()));
                    try
                    {
                        context.startActivity(intent);
                    }
                    catch (SecurityException ex)
                    {
                        Logger.e("Exception         "+ex.toString());
                        Toast.makeText(context, ""+ex.toString(), Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }
        catch (Exception ex)
        {
            Logger.e("Exception         "+ex.toString());
            Toast.makeText(context, ""+ex.toString(), Toast.LENGTH_SHORT).show();
        }
        return convertView;
    }

    @Override
    public void onAPIRunningState(int state, String tag)
    {
        if(state == KEY_API_IS_RUNNING)
        {
            progressDialog.show();
        }
        if(state == KEY_API_IS_STOPPED)
        {
            progressDialog.dismiss();
        }
        if(state == KEY_API_IS_STOPPED_WITH_ERROR)
        {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onFetchProgress(int progress) {
    }

    @Override
    public void onFetchComplete(String response, String tag)
    {
        // One try covers the trimming, the parsing and the status checks, so a reply that is too
        // short for the substring, malformed JSON or a missing status is only logged.
        try
        {
            // Strip the fixed-length wrapper around the JSON body
            String res = response.substring(76,response.length()-9);

            // res is the reply with its first 76 and last 9 characters removed; for a reply of 100
            // characters that keeps indexes 76 to 90.
            Gson gson = new GsonBuilder().create();
            // The tag is the third argument given to set_interface_context_post, and it is the
            // only thing that routes a reply to its branch.
            if(tag.equals("URL_DELETE_MEETING_MEMBERS"))
            {
                DeleteMeetingMember deleteMeetingMember = gson.fromJson(res, DeleteMeetingMember.class);
                // Only the exact status "Success" starts the reload; any other status only shows
                // the server's message.
                if (deleteMeetingMember.getStatus().toString().equals("Success"))
                {
                    Toast.makeText(context, ""+deleteMeetingMember.getMessage(), Toast.LENGTH_SHORT).show();
                    String fields[] = { "fk_meetingId" };
                    String data[] = { meeting_id };
                    // The list is fetched again for meeting_id rather than the row being removed
                    // locally; the reply comes back under the tag handled below.
                    apiManager.set_interface_context_post(fields, data, "URL_GET_MEETING_MEMBERS_LIST", "http://hrms.example/WebService/CRM_Webservice.asmx/m_view_meeting_member_detail");
                }
                else
                {
                    Toast.makeText(context, ""+deleteMeetingMember.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
            if(tag.equals("URL_GET_MEETING_MEMBERS_LIST"))
            {
                // The model is replaced before its status is checked, so after a failed reload the
                // adapter still holds the new model and getCount reads its data list.
                viewMeetingMemberModel = gson.fromJson(res, ViewMeetingMemberModel.class);
                // This branch compares against lower-case "success".
                if (viewMeetingMemberModel.getStatus().toString().equals("success"))
                {
                    lv_view_meeting_members.setVisibility(View.VISIBLE);
                    tv_no_record.setVisibility(View.GONE);
                    // Makes the ListView call getCount and getView again against the new model.
                    notifyDataSetChanged();
                }
                else
                {
                    lv_view_meeting_members.setVisibility(View.GONE);
                    tv_no_record.setVisibility(View.VISIBLE);
                    tv_no_record.setText(viewMeetingMemberModel.getMessage().toString());
                }
            }
        }
        catch (Exception ex)
        {
            Logger.e("Exception     "+ex);
        }
    }

    @Override
    public void onFetchFailed(ANError anError, String tag)
    {
        // Only these two error details raise a toast; any other failure is silent here.
        if(anError.getErrorDetail().equals("connectionError")){
            MinovexUtils.showToastMessage(context, context.getString(R.string.no_internet_connection));
        }
        else if(anError.getErrorDetail().equals("responseFromServerError")){
            MinovexUtils.showToastMessage(context, context.getString(R.string.server_error));
        }
    }

    class MyHolder {
        TextView tv_sr_no;
        TextView tv_member_code, tv_member_name, tv_member_email, tv_member_phone;
        ImageView iv_menu_adapter;
    }

    /**
     * Called from each row's menu icon with that row's position.
     */
    public void onPopupButtonClick(View button, final int position)
    {
        //Creating the instance of PopupMenu
        PopupMenu popup = new PopupMenu(context, button);
        //Inflating the Popup using xml file
        popup.getMenuInflater().inflate(R.menu.menu_meeting_member_item, popup.getMenu());

        //registering popup with OnMenuItemClickListener
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item)
            {
                int id = item.getItemId();
                // Only the delete item sends a request, but the listener returns true for every
                // item, so each click counts as handled.
                if (id == R.id.menu_delete_member)
                {
                    String fields[] = { "pk_memberid" };
                    // The key is read from the model at click time, so it is taken from whatever
                    // the model holds at that moment.
                    String data[] = { viewMeetingMemberModel.getData().get(position).getPkMemberId() };
                    apiManager.set_interface_context_post(fields, data, "URL_DELETE_MEETING_MEMBERS", "http://hrms.example/WebService/CRM_Webservice.asmx/m_delete_meeting_member");
                }
                return true;
            }
        });
        popup.show();
    }
}
