/*
 * Shows a screen with a toolbar and two swipeable tabs, one for adding visitor feedback and one
 * for viewing it, built from a ViewPager tied to a TabLayout. The inner adapter serves fragments
 * and titles from two parallel lists that are filled in onCreate. The pager and the activity
 * instance are published through static fields so other classes can reach them. Each onCreate
 * overwrites these fields with the newest instance.
 */
package com.minovex.crm.visitor_feedback;

import android.app.Activity;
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

public class VisitorFeedbackActivity extends AppCompatActivity {
    private TabLayout tabLayout;
    /**
     * Static so other classes can switch tabs; it always points at the pager of the most recently
     * created instance.
     */
    public static ViewPager viewPager;
    ViewPagerAdapter adapter;
    List<Fragment> mFragmentList = new ArrayList<>();
    List<String> mFragmentTitleList = new ArrayList<>();
    /**
     * Set in onCreate to the current instance, letting other classes reach or finish this screen.
     */
    public static Activity visitorFeedbackActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitor_feedback);
        visitorFeedbackActivity = VisitorFeedbackActivity.this;

        Toolbar toolbar = findViewById(R.id.tb_common);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.visitor_feedback));
        // The up arrow simply finishes this activity and returns to the previous screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VisitorFeedbackActivity.this.finish();
            }
        });

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Call order fixes tab order: position 0 is the add fragment, position 1 is the view
        // fragment.
        adapter.addFragment(new AddVisitorFeedbackFragment(), getString(R.string.add_visitor_feedback));
        adapter.addFragment(new ViewVisitorFeedbackFragment(), getString(R.string.view_visitor_feedback));
        viewPager.setAdapter(adapter);
        // Tabs are generated from the adapter's count and getPageTitle, so titles must be added
        // before this call.
        tabLayout.setupWithViewPager(viewPager);
    }


    /**
     * Page i is mFragmentList[i] titled mFragmentTitleList[i]; addFragment appends to both lists
     * together to keep them aligned.
     */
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
}
