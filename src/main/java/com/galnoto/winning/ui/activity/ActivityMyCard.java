/*
 * Shows two images for the current user. Picasso loads each one from a path on the user object
 * appended to ApiEngine.SERVER. Tapping back finishes the activity.
 */
package com.galnoto.winning.ui.activity;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnoto.winning.R;
import com.galnoto.winning.api.ApiEngine;
import com.galnoto.winning.bean.User;
import com.galnoto.winning.global.Global;
import com.squareup.picasso.Picasso;

public class ActivityMyCard extends BaseActivity{

    @BindView(R.id.image_jiazhao)
    ImageView image_jiazhao;

    @BindView(R.id.image_chepai)
    ImageView image_chepai;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_my_card);
    }

    @OnClick(R.id.back)
    void onClick(){
        finish();
    }

    @Override
    protected void initData() {
        super.initData();

        // Requires Global.getUser() to be non-null when the screen loads.
        bindImage();
    }

    public void bindImage(){
        User user = Global.getUser();
        // The stored paths must be relative, because they are appended straight to the server
        // address.
        Picasso.with(this).load(ApiEngine.SERVER + user.getJiazhao()).into(image_jiazhao);
        Picasso.with(this).load(ApiEngine.SERVER + user.getChepai()).into(image_chepai);
    }
}
