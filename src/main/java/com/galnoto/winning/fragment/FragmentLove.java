package com.galnoto.winning.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnoto.winning.R;
import com.galnoto.winning.ViewPagerTwoAdapter;

import java.util.ArrayList;

public class FragmentLove extends Fragment {

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private ViewPagerTwoAdapter pagerAdapter;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] titles = {"待审核", "已通过", "未通过","已关闭"};


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_love, null);
        init(view);
        return view;
    }

    private void init(View view) {

        tabLayout = (TabLayout) view.findViewById(R.id.tablayout);
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        fragments = new ArrayList<>();
        // one tab per push state, matching the titles
        fragments.add(FragmentLoveChild.getInstance(-10));
        fragments.add(FragmentLoveChild.getInstance(10));
        fragments.add(FragmentLoveChild.getInstance(20));
        fragments.add(FragmentLoveChild.getInstance(-20));
        pagerAdapter = new ViewPagerTwoAdapter(getChildFragmentManager());
        pagerAdapter.setdata(fragments, titles);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(pagerAdapter);

    }

}
