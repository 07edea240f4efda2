/*
 * Serves a list of Fragments as pager pages with one title each; setdata replaces both lists and
 * calls notifyDataSetChanged so the pager rebuilds its pages.
 */
package com.galnoto.winning;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class ViewPagerTwoAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * titles[i] names fragments.get(i), so titles needs at least as many entries as fragments, or
     * getPageTitle throws for the later pages.
     */
    private String[] titles = {};

    public ViewPagerTwoAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setdata(ArrayList<Fragment> fragments, String[] titles) {
        this.fragments = fragments;
        this.titles = titles;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
