/*
 * Supplies the navigation drawer's view by inflating a fixed layout; it holds no state and adds no
 * behaviour of its own.
 */
package com.minovex.erp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.minovex.logistics.R;

public class ErpDrawerFragment extends Fragment {

    /**
     * Android re-creates fragments through a public no-argument constructor, so this one has to
     * remain.
     */
    public ErpDrawerFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_erp_drawer, container, false);


        return view;
    }
}
