/*
 * Displays the acknowledgement layout, with a list view and a no-record label, and closes when the
 * back row is tapped. Of the ApiFetcher callbacks, only onFetchFailed acts: it turns a connection
 * error or a server-response error into a toast.
 */
package com.minovex.hrms.procurement;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.error.ANError;
import com.minovex.interfaces.ApiFetcher;
import com.minovex.logistics.R;
import com.minovex.others.MinovexUtils;
import com.minovex.urls.Apis;

public class ViewAcknowledgementActivity extends AppCompatActivity implements ApiFetcher, Apis {

    ListView lv_view_acknowledge;
    LinearLayout ll_back;
    TextView tv_no_record;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_acknowledgement);

        lv_view_acknowledge = findViewById(R.id.lv_view_acknowledge);
        tv_no_record = findViewById(R.id.tv_no_record);

        ll_back = findViewById(R.id.ll_back);

        // The layout's back row takes the place of toolbar navigation and simply closes the
        // screen.
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onAPIRunningState(int state, String Api) {

    }

    @Override
    public void onFetchProgress(int progress) {

    }

    @Override
    public void onFetchComplete(String response, String Api) {

    }

    @Override
    public void onFetchFailed(ANError anError, String Api) {
        // Any other error detail is ignored without a message.
        if (anError.getErrorDetail().equals("connectionError")) {
            MinovexUtils.showToastMessage(this, getString(R.string.no_internet_connection));
        } else if (anError.getErrorDetail().equals("responseFromServerError")) {
            MinovexUtils.showToastMessage(this, getString(R.string.server_error));
        }
    }
}
