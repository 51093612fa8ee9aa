/*
 * Builds a dashboard of ten tappable rows for pending approvals, follow-ups, feedback, meeting
 * actions and customer meeting notes, each of which opens its own screen. onCreateView inflates
 * the layout, binds every row and sends all taps to this fragment's single onClick. It also fills
 * three count labels from the opportunity and suspect databases and slides every row in from the
 * left. onClick switches on the tapped row's id and starts the matching activity, gating the two
 * follow-up rows on a menu code checked by the session manager that onCreateView creates last.
 */
package com.minovex.logistics;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.minovex.crm.meetings.ViewCustomerMomsActivity;
import com.minovex.crm.opportunity.ViewOpportunityActivitiesActivity;
import com.minovex.crm.opportunity.ViewOpportunityFollowUpActivity;
import com.minovex.crm.suspect.ViewSuspectFollowUpActivity2;
import com.minovex.crm_database.db_tables.OpportunityDatabase;
import com.minovex.crm_database.db_tables.SuspectDatabase;
import com.minovex.hrms.feedback.FeedbackActivity;
import com.minovex.hrms.leave.ApproveLeaveActivity;
import com.minovex.hrms.meeting.MeetingActionActivity;
import com.minovex.hrms.procurement.ViewApproveItemRequestActivity;
import com.minovex.hrms.procurement.ViewApprovePoActivity;
import com.minovex.hrms.staff_imprest.ViewApproveAdvanceActivity;
import com.minovex.manager.MinovexSessionManager;

public class MyActionableFragment extends Fragment implements View.OnClickListener
{

    /**
     * Row containers; each one registers this fragment as its click listener, so onClick needs a
     * case for its id or a tap on it does nothing.
     */
    LinearLayout ll_approve_leave,ll_approve_advance,ll_approve_request,ll_approve_po,ll_suspect_follow_ups,ll_opportunity_follow_ups,ll_opportunity_activities,ll_feedback,ll_meeting_action, ll_customer_moms;
    /**
     * Count labels set from database counts in onCreateView; a label shows "-" when its own count
     * query throws.
     */
    TextView tv_number_activities,tv_number_suspect_follow_ups,tv_number_opportubity_follow_ups;
    /**
     * Database helpers built from the fragment's context in onCreateView and used there to read
     * the three counts.
     */
    OpportunityDatabase opportunityDatabase;
    SuspectDatabase suspectDatabase;
    /**
     * Read by onClick to check menu codes; it is assigned before onCreateView returns the view, so
     * no tap can reach onClick while it is still unset.
     */
    MinovexSessionManager minovexSessionManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_my_actionable, container, false);

        ll_approve_leave = view.findViewById(R.id.ll_approve_leave);
        ll_approve_advance = view.findViewById(R.id.ll_approve_advance);
        ll_approve_request = view.findViewById(R.id.ll_approve_request);
        ll_approve_po = view.findViewById(R.id.ll_approve_po);
        ll_suspect_follow_ups = view.findViewById(R.id.ll_suspect_follow_ups);
        ll_opportunity_follow_ups = view.findViewById(R.id.ll_opportunity_follow_ups);
        ll_opportunity_activities = view.findViewById(R.id.ll_opportunity_activities);
        ll_feedback = view.findViewById(R.id.ll_feedback);
        ll_meeting_action = view.findViewById(R.id.ll_meeting_action);
        ll_customer_moms = view.findViewById(R.id.ll_customer_moms);
        tv_number_activities = view.findViewById(R.id.tv_number_activities);
        tv_number_suspect_follow_ups = view.findViewById(R.id.tv_number_suspect_follow_ups);
        tv_number_opportubity_follow_ups = view.findViewById(R.id.tv_number_opportubity_follow_ups);

        // All ten rows share one listener, and onClick tells them apart by view id.
        ll_approve_leave.setOnClickListener(this);
        ll_approve_advance.setOnClickListener(this);
        ll_approve_request.setOnClickListener(this);
        ll_approve_po.setOnClickListener(this);
        ll_suspect_follow_ups.setOnClickListener(this);
        ll_opportunity_follow_ups.setOnClickListener(this);
        ll_opportunity_activities.setOnClickListener(this);
        ll_feedback.setOnClickListener(this);
        ll_meeting_action.setOnClickListener(this);
        ll_customer_moms.setOnClickListener(this);

        // getContext() is available here because onCreateView runs while the fragment is attached
        // to its host.
        opportunityDatabase =new OpportunityDatabase(getContext());
        suspectDatabase =new SuspectDatabase(getContext());

        // Each count sits in its own try, so a failing query shows "-" on that label only while
        // the other two still show numbers; for example, an activities count of 3 shows "3".
        try {
        int full = opportunityDatabase.getOpportunityActivitiesCount();
        tv_number_activities.setText(""+full);
        }catch (Exception e)
        {
            tv_number_activities.setText(""+"-");
        }

        try {
        int other = opportunityDatabase.getOpportunityFollowUpCount();
        tv_number_opportubity_follow_ups.setText(""+other);
        }catch (Exception e)
        {
            tv_number_opportubity_follow_ups.setText(""+"-");
        }

        try {
        int sus = suspectDatabase.getSuspectFollowUpCount();
        tv_number_suspect_follow_ups.setText(""+sus);
        }catch (Exception e)
        {
            tv_number_suspect_follow_ups.setText(""+"-");
        }

        // Every row is made visible and gets its own freshly loaded copy of the same slide-in
        // animation, so no two rows share one Animation object.
        ll_approve_leave.setVisibility(View.VISIBLE);
        ll_approve_leave.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_from_left_to_center));

        ll_approve_advance.setVisibility(View.VISIBLE);
        ll_approve_advance.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_from_left_to_center));

        ll_approve_request.setVisibility(View.VISIBLE);
        ll_approve_request.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_from_left_to_center));

        ll_approve_po.setVisibility(View.VISIBLE);
        ll_approve_po.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_from_left_to_center));

        ll_suspect_follow_ups.setVisibility(View.VISIBLE);
        ll_suspect_follow_ups.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_from_left_to_center));

        ll_opportunity_follow_ups.setVisibility(View.VISIBLE);
        ll_opportunity_follow_ups.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_from_left_to_center));

        ll_opportunity_activities.setVisibility(View.VISIBLE);
        ll_opportunity_activities.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_from_left_to_center));

        ll_feedback.setVisibility(View.VISIBLE);
        ll_feedback.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_from_left_to_center));

        ll_meeting_action.setVisibility(View.VISIBLE);
        ll_meeting_action.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_from_left_to_center));

        ll_customer_moms.setVisibility(View.VISIBLE);
        ll_customer_moms.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_from_left_to_center));


        // Built from the host activity rather than from getContext(), which for a fragment hosted
        // in an activity is that same activity.
        minovexSessionManager =new MinovexSessionManager(getActivity());

        return view;
    }

    @Override
    public void onClick(View v)
    {
        // Dispatches on the tapped view's id; an id with no case falls through the switch and
        // nothing happens.
        switch (v.getId())
        {
            case R.id.ll_approve_leave:
            {
                // Launches carry no extras; the target screen is chosen only by its class.
                startActivity(new Intent(getActivity(), ApproveLeaveActivity.class));
                break;

            }
            case R.id.ll_approve_advance:
            {
                startActivity(new Intent(getActivity(), ViewApproveAdvanceActivity.class));
                break;

            }
            case R.id.ll_approve_request:
            {
                startActivity(new Intent(getActivity(), ViewApproveItemRequestActivity.class));
                break;

            }
            case R.id.ll_approve_po:
            {
                startActivity(new Intent(getActivity(), ViewApprovePoActivity.class));
                break;

            }
            case R.id.ll_suspect_follow_ups:
            {
                // Suspect follow-ups open only when the session's menu text holds the whole code 25.
                // Otherwise the tap does nothing and shows no message.
                if (minovexSessionManager.hasMenuCode("25"))
                {
                    startActivity(new Intent(getActivity(), ViewSuspectFollowUpActivity2.class));
                }
                break;
            }
            case R.id.ll_opportunity_follow_ups:
            {
                // The same "25" menu code controls opportunity follow-ups.
                if (minovexSessionManager.hasMenuCode("25"))
                {
                    startActivity(new Intent(getActivity(), ViewOpportunityFollowUpActivity.class));
                }
                break;
            }
            // Opportunity activities, feedback, meeting actions and customer meeting notes open
            // with no menu-code check, unlike the two follow-up rows above.
            case R.id.ll_opportunity_activities:
            {
                startActivity(new Intent(getActivity(), ViewOpportunityActivitiesActivity.class));
                break;
            }
            case R.id.ll_feedback:
            {
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            }
            case R.id.ll_meeting_action:
            {
                startActivity(new Intent(getActivity(), MeetingActionActivity.class));
                break;
            }
            case R.id.ll_customer_moms:
            {
                startActivity(new Intent(getActivity(), ViewCustomerMomsActivity.class));
                break;
            }
        }
    }
}
