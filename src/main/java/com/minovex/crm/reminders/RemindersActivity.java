/*
 * Shows three follow-up screens as swipeable tabs under a toolbar whose up arrow finishes the
 * activity. onCreate fills the adapter, which appends each fragment and its title to the
 * activity's two lists. The tab strip is then bound to the pager and reads its labels from those
 * titles. A back press first offers the visible tab's fragment, on the first two tabs, a chance to
 * consume it through close().
 */
package com.minovex.crm.reminders;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.minovex.logistics.R;

import java.util.ArrayList;
import java.util.List;

public class RemindersActivity extends AppCompatActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    ViewPagerAdapter adapter;
    /**
     * Parallel to mFragmentTitleList: the entry at index i is the page and its title at tab
     * position i.
     */
    List<Fragment> mFragmentList = new ArrayList<>();
    List<String> mFragmentTitleList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_reminders);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.reminders));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The up arrow ends the activity directly, without the close() check that
                // onBackPressed makes.
                finish();
            }
        });

        // Set up the ViewPager with the sections adapter.
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The adapter must be set before setupWithViewPager, since the tabs take their count and
        // labels from it.
        setupViewPager(viewPager);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

    }

    private void setupViewPager(ViewPager viewPager) {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Insertion order fixes tab positions 0, 1 and 2, which the casts in onBackPressed rely
        // on.
        adapter.addFragment(new SuspectFollowUpFragment(), getString(R.string.string_suspect_follow_up));
        adapter.addFragment(new OpportunityFollowUpFragment(), getString(R.string.opportunities_follow_up));
        adapter.addFragment(new CustomerMomsFragment(), getString(R.string.customer_moms));
        viewPager.setAdapter(adapter);
    }

    ///Custom Design of ViewPager - FragmentPagerAdapter
    class ViewPagerAdapter extends FragmentPagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    @Override
    public void onBackPressed() {
        // Let the current tab close its open dialog first, if it has one
        if (viewPager.getCurrentItem() == 0){
            // instantiateItem returns the fragment the FragmentManager already holds for this
            // page, falling back to getItem, so this is the instance on screen.
            SuspectFollowUpFragment suspectFollowUpFragment = (SuspectFollowUpFragment) ((ViewPagerAdapter) viewPager.getAdapter()).instantiateItem(viewPager, 0);
            // A true result means the fragment consumed the press, so the activity stays open.
            if (suspectFollowUpFragment.close()){

            }
            else {
                super.onBackPressed();
            }
        }
        else if (viewPager.getCurrentItem() == 1){
            OpportunityFollowUpFragment opportunityFollowUpFragment = (OpportunityFollowUpFragment) ((ViewPagerAdapter) viewPager.getAdapter()).instantiateItem(viewPager, 1);
            if (opportunityFollowUpFragment.close()){

            }
            else {
                super.onBackPressed();
            }
        }
        else if (viewPager.getCurrentItem() == 2){
                // The third tab has no close step, so back always takes the default path.
                super.onBackPressed();
        }
    }
}
