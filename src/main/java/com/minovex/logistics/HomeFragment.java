/*
 * Home screen whose tiles map taps to destinations. Some tiles replace the host activity's
 * container_body with another fragment and set the action bar title; others start an activity or
 * open a browser link. Each fragment swap is added to the back stack under "Home", so Back returns
 * here. On every resume it starts a store-version lookup whose result arrives in onGetResponse,
 * which may show a non-cancelable update dialog.
 */
package com.minovex.logistics;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.minovex.crm.CRMFragment;
import com.minovex.erp.ErpRoleFragment;
import com.minovex.fleet.FleetRoleFragment;
import com.minovex.hrms.HrmsFragment;
import com.minovex.kam.RolesMenu;
import com.minovex.learning_training.TrainingActivity;
import com.minovex.manager.MinovexSessionManager;
import com.minovex.util.GooglePlayStoreAppVersionNameLoader;
import com.minovex.util.WSCallerVersionListener;

public class HomeFragment extends Fragment implements View.OnClickListener, WSCallerVersionListener {
    FrameLayout frameHrms, frameFleet, frameTransport, frameAnalytics, frameCRM, frameLearning, frameHelp, frameNavision,fl_my_actionable, fl_kam;
    MinovexSessionManager minovexSessionManager;
    FragmentManager fragmentManager;
    /**
     * Not reassigned anywhere in this class, so cancelling the update dialog always finishes the
     * host activity.
     */
    private boolean isForceUpdate = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_home, container, false);
        frameHrms = view.findViewById(R.id.frameHrms);
        frameAnalytics = view.findViewById(R.id.frameAnalytics);
        frameFleet = view.findViewById(R.id.frameFleet);
        frameNavision = view.findViewById(R.id.frameNavision);
        frameTransport = view.findViewById(R.id.frameTransport);
        frameCRM = view.findViewById(R.id.frameCRM);
        frameLearning = view.findViewById(R.id.frameLearning);
        frameHelp = view.findViewById(R.id.frameHelp);
        fl_my_actionable = view.findViewById(R.id.fl_my_actionable);
        fl_kam = view.findViewById(R.id.fl_kam);
        frameHrms.setOnClickListener(this);
        frameAnalytics.setOnClickListener(this);
        frameFleet.setOnClickListener(this);
        frameNavision.setOnClickListener(this);
        frameTransport.setOnClickListener(this);
        frameCRM.setOnClickListener(this);
        frameLearning.setOnClickListener(this);
        frameHelp.setOnClickListener(this);
        fl_my_actionable.setOnClickListener(this);
        fl_kam.setOnClickListener(this);
        // Both managers are set only in onCreateView, so onClick, which uses them, depends on the
        // view having been created.
        minovexSessionManager = new MinovexSessionManager(getActivity());
        fragmentManager = getActivity().getSupportFragmentManager();
        return view;
    }

    @Override
    public void onClick(View v) {
        // Switching on view ids works because every tile registered this fragment as its click
        // listener.
        switch (v.getId()) {
            case R.id.frameHrms:
                // replace removes whatever fragment sits in container_body. The title cast assumes
                // the host is an AppCompatActivity with a support action bar.
                fragmentManager.beginTransaction().replace(R.id.container_body, new HrmsFragment()).addToBackStack("Home").commit();
                ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.hrms));
                break;
            case R.id.frameFleet:
                fragmentManager.beginTransaction().replace(R.id.container_body, new FleetRoleFragment()).addToBackStack("Home").commit();
                ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.fleet));
                break;
            case R.id.frameTransport:
                fragmentManager.beginTransaction().replace(R.id.container_body, new ErpRoleFragment()).addToBackStack("Home").commit();
                ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.transport));
                break;
            case R.id.frameLearning:
                // Learning and Help open separate activities, so no title change or back-stack
                // entry is made for them.
                startActivity(new Intent(getActivity(), TrainingActivity.class));
                break;
            case R.id.frameHelp:
                startActivity(new Intent(getActivity(), HelpActivity.class));
                break;
            case R.id.frameCRM:
                // CRM access needs the whole code 25 among the stored menu text's codes; "125" or "250" do not pass.
                if (minovexSessionManager.hasMenuCode("25")) {
                    fragmentManager.beginTransaction().replace(R.id.container_body, new CRMFragment()).addToBackStack("Home").commit();
                    ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.crm));
                } else {
                    Toast.makeText(getContext(), "You are not authorized to access CRM", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.frameAnalytics:
                // Opens the address in whichever app handles ACTION_VIEW for it, leaving this
                // fragment in place.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://203.0.113.10/hub")));
                break;
            case R.id.fl_my_actionable:
                fragmentManager.beginTransaction().replace(R.id.container_body, new MyActionableFragment()).addToBackStack("Home").commit();
                ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.my_actionable));
                break;
            case R.id.fl_kam:
                fragmentManager.beginTransaction().replace(R.id.container_body, new RolesMenu()).addToBackStack("Home").commit();
                ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.kam));
                break;
        }
    }

    //This Method is use  for showing dialog for updating app
    public void showUpdateDialog() {
        // Uses getContext and getActivity, so it must only run while attached; onGetResponse
        // guards this with isAdded.
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setTitle(getContext().getString(R.string.app_name));
        dialog.setMessage(getActivity().getString(R.string.update_message));
        // Back presses and outside touches do nothing, so the user must choose one of the two
        // buttons.
        dialog.setCancelable(false);

        dialog.setPositiveButton(R.string.update_now,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The market scheme with this app's package name opens its store listing;
                        // if no app handles it, startActivity throws ActivityNotFoundException.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getContext().getPackageName())));
                        dialog.cancel();
                    }
                });

        dialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // With force update on, cancel closes the whole host activity, not just the
                // dialog.
                if (isForceUpdate) {
                    getActivity().finish();
                }
                dialogInterface.dismiss();
            }
        });

        dialog.show();

    }

    @Override
    public void onGetResponse(boolean THISAAPIsHAVINGLATESTVERSION) {
        // True from the loader means a newer store version exists, despite the parameter name, and
        // only then is the dialog shown, if the user is still on this screen; onResume checks again.
        Log.e("ResultAPPMAIN", String.valueOf(THISAAPIsHAVINGLATESTVERSION));
        if (THISAAPIsHAVINGLATESTVERSION && isAdded())
            showUpdateDialog();

    }

    //This Method is use for get the Current version and store API version
    @Override
    public void onResume() {
        // Runs on every resume, including the return from the store or from another screen, so the
        // version check and any dialog can repeat.
        super.onResume();
        //check new update
        new GooglePlayStoreAppVersionNameLoader(getContext().getApplicationContext(), this).execute();

    }
}
