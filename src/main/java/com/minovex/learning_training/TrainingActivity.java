/*
 * Sets the training layout and places a VideoFolderFragment in container_training on first
 * creation.
 */
package com.minovex.learning_training;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.minovex.logistics.R;

/**
 * Learning's menu screen: hosts VideoFolderFragment, the part's folder grid.
 */
public class TrainingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training);
        // On recreation the fragment manager restores the fragment already there, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container_training, new VideoFolderFragment()).commit();
        }
    }
}
