/*
 * Sends one clue: the remark is required and the phone optional, with the giver's id taken from
 * the saved user. On success it posts ChangeAvatarEvent on the default EventBus and closes; on
 * failure HttpSubscriber toasts the server's message and the form stays open.
 */
package com.galnoto.winning.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnoto.winning.R;
import com.galnoto.winning.api.ApiEngine;
import com.galnoto.winning.api.HttpSubscriber;
import com.galnoto.winning.event.ChangeAvatarEvent;
import com.galnoto.winning.global.Global;

import org.greenrobot.eventbus.EventBus;

/**
 * Form for a clue on the post whose id comes in the "pushId" extra.
 */
public class ActivityAddKey extends BaseActivity {

    @BindView(R.id.text_remark)
    EditText text_remark;

    @BindView(R.id.text_phone)
    EditText text_phone;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_add_key);
    }

    @OnClick({R.id.back, R.id.btn_submit})
    void onClick(View view) {
        // back closes without sending; btn_submit validates before any request is made.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_submit:
                // Only the remark is checked; an empty phone is sent as an empty string.
                if (TextUtils.isEmpty(text_remark.getText().toString())) {
                    Toast.makeText(this, "请填写线索内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                doKey();
                break;
        }
    }

    public void doKey() {
        // A missing pushId extra sends 0 as the post id.
        ApiEngine.getInstance()
                .getApiObservable(ApiEngine.getInstance().getApiService().doKey(Global.getUser().getId(),
                        getIntent().getIntExtra("pushId", 0), text_remark.getText().toString(), text_phone.getText().toString()))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String string) {
                        Toast.makeText(ActivityAddKey.this, "提交成功", Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new ChangeAvatarEvent());
                        finish();
                    }
                });
    }
}
