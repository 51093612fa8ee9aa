/*
 * Builds the address by appending the link extra to BASE_URL from Apis, then loads it in a WebView
 * that handles its own navigation.
 */
package com.minovex.learning_training;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.minovex.logistics.R;
import com.minovex.urls.Apis;

/**
 * Shows the document at the extra "link", a path under the HRMS site.
 */
public class DocumentActivity extends AppCompatActivity implements Apis {
    WebView wv_document;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document);
        wv_document = findViewById(R.id.wv_document);
        // Without a WebViewClient a link or redirect would be handed to an outside browser app;
        // with it, pages stay inside this WebView.
        wv_document.setWebViewClient(new WebViewClient());
        wv_document.loadUrl(BASE_URL + getIntent().getStringExtra("link"));
    }
}
