/*
 * Gives every screen the same start: register with MyApplication so logout can close it, then
 * initView, then initData.
 */
package com.galnoto.winning.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.galnoto.winning.qianggeng.MyApplication;

/**
 * Screens set their layout in initView(), which binds their views, then load in initData().
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getInstance().addActivity(this);
        // initView must call setContentView(int); only that override binds the annotated views, so
        // initData can already use them.
        initView();
        initData();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    protected abstract void initView();

    protected void initData() {
    }
}
