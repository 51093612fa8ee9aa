/*
 * Shows the HRMS menu and turns a tap on any of its twenty tiles into the launch of the matching
 * activity. onCreateView inflates the layout, looks up each tile, registers the fragment as the
 * single click listener for all of them, and creates the session manager. onClick then maps the
 * tapped view's id to an activity class and starts it. The session manager is read only at tap
 * time, and only for the mark attendance tile.
 */
package com.minovex.hrms;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.minovex.hrms.attendance.MarkAttendanceActivity;
import com.minovex.hrms.attendance.MarkAttendanceNonLC;
import com.minovex.hrms.attendance.ViewAttendanceActivity;
import com.minovex.hrms.attendance.VisitingForm;
import com.minovex.hrms.bills.SalarySlipActivity;
import com.minovex.hrms.bills.ViewUploadBillActivity;
import com.minovex.hrms.leave.ApplyLeaveActivity;
import com.minovex.hrms.leave.ApplyLeaveNewActivity;
import com.minovex.hrms.leave.ViewLeaveRequestsActivity;
import com.minovex.hrms.procurement.AddItemRequestActivity;
import com.minovex.hrms.procurement.ViewAcknowledgementActivity;
import com.minovex.hrms.procurement.ViewItemRequestActivity;
import com.minovex.hrms.procurement.ViewMyAssetsActivity;
import com.minovex.hrms.recruitment.ApproveRequisitionActivity;
import com.minovex.hrms.recruitment.ManpowerRequisitionActivity;
import com.minovex.hrms.recruitment.ViewRequisitionActivity;
import com.minovex.hrms.separation_request.CreateSeparationRequestActivity;
import com.minovex.hrms.separation_request.ViewApproveSeparationRequestActivity;
import com.minovex.hrms.separation_request.ViewSeparationRequestActivity;
import com.minovex.hrms.staff_imprest.ApplyAdvanceActivity;
import com.minovex.hrms.staff_imprest.ViewAdvanceRequestsActivity;
import com.minovex.logistics.R;
import com.minovex.manager.MinovexSessionManager;

/**
 * The HRMS menu: a tile for each HRMS screen that no other screen starts. Mark attendance opens the
 * screen of the session's attendance source: MarkAttendanceNonLC for "NonLC", else
 * MarkAttendanceActivity.
 */
public class HrmsFragment extends Fragment implements View.OnClickListener {
    /**
     * Tile views are kept as fields after onCreateView. Each gets this fragment as its click
     * listener, and onClick tells them apart only by view id, so adding a tile needs both a lookup
     * below and a case in the switch.
     */
    FrameLayout fl_mark_attendance, fl_view_attendance, fl_visiting_form, fl_apply_leave, fl_apply_leave_new, fl_view_leave_requests, fl_salary_slip, fl_uploaded_bills, fl_apply_advance, fl_view_advance_requests, fl_create_separation, fl_view_separation, fl_approve_separation, fl_manpower_requisition, fl_approve_requisition, fl_view_requisition, fl_item_request, fl_view_item_requests, fl_my_assets, fl_acknowledgement;
    /**
     * Created in onCreateView from the hosting activity; onClick relies on it being set, which
     * holds because a tile can only be tapped once the view exists.
     */
    MinovexSessionManager minovexSessionManager;

    /**
     * Builds the menu view. The tiles must exist in fragment_hrms with these ids, since a
     * findViewById that returns null makes the following setOnClickListener call throw.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_hrms, container, false);
        fl_mark_attendance = view.findViewById(R.id.fl_mark_attendance);
        fl_mark_attendance.setOnClickListener(this);
        fl_view_attendance = view.findViewById(R.id.fl_view_attendance);
        fl_view_attendance.setOnClickListener(this);
        fl_visiting_form = view.findViewById(R.id.fl_visiting_form);
        fl_visiting_form.setOnClickListener(this);
        fl_apply_leave = view.findViewById(R.id.fl_apply_leave);
        fl_apply_leave.setOnClickListener(this);
        fl_apply_leave_new = view.findViewById(R.id.fl_apply_leave_new);
        fl_apply_leave_new.setOnClickListener(this);
        fl_view_leave_requests = view.findViewById(R.id.fl_view_leave_requests);
        fl_view_leave_requests.setOnClickListener(this);
        fl_salary_slip = view.findViewById(R.id.fl_salary_slip);
        fl_salary_slip.setOnClickListener(this);
        fl_uploaded_bills = view.findViewById(R.id.fl_uploaded_bills);
        fl_uploaded_bills.setOnClickListener(this);
        fl_apply_advance = view.findViewById(R.id.fl_apply_advance);
        fl_apply_advance.setOnClickListener(this);
        fl_view_advance_requests = view.findViewById(R.id.fl_view_advance_requests);
        fl_view_advance_requests.setOnClickListener(this);
        fl_create_separation = view.findViewById(R.id.fl_create_separation);
        fl_create_separation.setOnClickListener(this);
        fl_view_separation = view.findViewById(R.id.fl_view_separation);
        fl_view_separation.setOnClickListener(this);
        fl_approve_separation = view.findViewById(R.id.fl_approve_separation);
        fl_approve_separation.setOnClickListener(this);
        fl_manpower_requisition = view.findViewById(R.id.fl_manpower_requisition);
        fl_manpower_requisition.setOnClickListener(this);
        fl_approve_requisition = view.findViewById(R.id.fl_approve_requisition);
        fl_approve_requisition.setOnClickListener(this);
        fl_view_requisition = view.findViewById(R.id.fl_view_requisition);
        fl_view_requisition.setOnClickListener(this);
        fl_item_request = view.findViewById(R.id.fl_item_request);
        fl_item_request.setOnClickListener(this);
        fl_view_item_requests = view.findViewById(R.id.fl_view_item_requests);
        fl_view_item_requests.setOnClickListener(this);
        fl_my_assets = view.findViewById(R.id.fl_my_assets);
        fl_my_assets.setOnClickListener(this);
        fl_acknowledgement = view.findViewById(R.id.fl_acknowledgement);
        fl_acknowledgement.setOnClickListener(this);
        // getActivity() returns the host here, since onCreateView runs only while the fragment is
        // attached.
        minovexSessionManager = new MinovexSessionManager(getActivity());
        return view;
    }

    /**
     * Resolves the tapped tile to an activity class and starts it in one place after the switch.
     * An id without a case returns early, so no activity starts.
     */
    @Override
    public void onClick(View v) {
        // Every case assigns this and the default returns, so the compiler accepts its use after
        // the switch; a new case that forgets to assign it fails to compile.
        Class<?> screen;
        switch (v.getId()) {
            case R.id.fl_mark_attendance:
                // The literal comes first, so a null attendance source compares false and opens
                // MarkAttendanceActivity. Only the exact, case-sensitive "NonLC" picks
                // MarkAttendanceNonLC; "nonlc" or " NonLC" fall to the other screen.
                screen = "NonLC".equals(minovexSessionManager.getAttendanceSource())
                        ? MarkAttendanceNonLC.class : MarkAttendanceActivity.class;
                break;
            case R.id.fl_view_attendance:
                screen = ViewAttendanceActivity.class;
                break;
            case R.id.fl_visiting_form:
                screen = VisitingForm.class;
                break;
            case R.id.fl_apply_leave:
                screen = ApplyLeaveActivity.class;
                break;
            case R.id.fl_apply_leave_new:
                screen = ApplyLeaveNewActivity.class;
                break;
            case R.id.fl_view_leave_requests:
                screen = ViewLeaveRequestsActivity.class;
                break;
            case R.id.fl_salary_slip:
                screen = SalarySlipActivity.class;
                break;
            case R.id.fl_uploaded_bills:
                screen = ViewUploadBillActivity.class;
                break;
            case R.id.fl_apply_advance:
                screen = ApplyAdvanceActivity.class;
                break;
            case R.id.fl_view_advance_requests:
                screen = ViewAdvanceRequestsActivity.class;
                break;
            case R.id.fl_create_separation:
                screen = CreateSeparationRequestActivity.class;
                break;
            case R.id.fl_view_separation:
                screen = ViewSeparationRequestActivity.class;
                break;
            case R.id.fl_approve_separation:
                screen = ViewApproveSeparationRequestActivity.class;
                break;
            case R.id.fl_manpower_requisition:
                screen = ManpowerRequisitionActivity.class;
                break;
            case R.id.fl_approve_requisition:
                screen = ApproveRequisitionActivity.class;
                break;
            case R.id.fl_view_requisition:
                screen = ViewRequisitionActivity.class;
                break;
            case R.id.fl_item_request:
                screen = AddItemRequestActivity.class;
                break;
            case R.id.fl_view_item_requests:
                screen = ViewItemRequestActivity.class;
                break;
            case R.id.fl_my_assets:
                screen = ViewMyAssetsActivity.class;
                break;
            case R.id.fl_acknowledgement:
                screen = ViewAcknowledgementActivity.class;
                break;
            // Reached only for a view that shares this listener but has no case; returning here
            // keeps screen from being used unassigned.
            default:
                return;
        }
        // Starts the chosen screen with a bare explicit intent: no extras or flags are added for
        // any tile.
        startActivity(new Intent(getActivity(), screen));
    }
}
