package com.galnoto.winning.ui.activity;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnoto.winning.R;

public class ActivityMyCard extends BaseActivity{

    @BindView(R.id.image_jiazhao)
    ImageView image_jiazhao;

    @BindView(R.id.image_chepai)
    ImageView image_chepai;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_my_card);
    }

    /**
     * Takes no View because back is its only click source, and the binding calls it without
     * arguments.
     */
    @OnClick(R.id.back)
    void onClick(){
        finish();
    }

    @Override
    protected void initData() {
        // Base setup runs before the images are bound.
        super.initData();

        bindImage();
    }

    public void bindImage(){


    }
}
