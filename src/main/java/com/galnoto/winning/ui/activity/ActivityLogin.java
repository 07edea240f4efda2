/*
 * Logs in with phone and password, and links to registration and to two pages on the API server
 * shown in WebViewActivity. A successful login stores the returned User through Global, opens
 * ActivityMain and closes this screen; a refusal shows the server's message via HttpSubscriber and
 * keeps the screen open.
 */
package com.galnoto.winning.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnoto.winning.R;
import com.galnoto.winning.WebViewActivity;
import com.galnoto.winning.api.ApiEngine;
import com.galnoto.winning.api.HttpSubscriber;
import com.galnoto.winning.bean.User;
import com.galnoto.winning.global.Global;

/**
 * Login with phone and password; opens registration, and the server's find-password and
 * agreement pages.
 */
public class ActivityLogin extends BaseActivity {

    @BindView(R.id.text_account)
    EditText text_account;

    @BindView(R.id.text_password)
    EditText text_password;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_login);
    }

    @OnClick({R.id.btn_login, R.id.text_regist, R.id.text_find, R.id.text_xieyi})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Both fields must be non-empty before any request is made; otherwise only a toast
                // appears.
                if (TextUtils.isEmpty(text_account.getText().toString())
                        || TextUtils.isEmpty(text_password.getText().toString())) {
                    Toast.makeText(this, "请输入账号和密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                doLogin();
                break;
            case R.id.text_regist:
                startActivity(new Intent(this, ActivityRegist.class));
                break;
            case R.id.text_find:
                openWeb("find.html");
                break;
            case R.id.text_xieyi:
                openWeb("xieyi.html");
                break;
        }
    }

    /**
     * Builds the address by plain concatenation, so "find.html" becomes ApiEngine.SERVER
     * immediately followed by find.html, with no separator added.
     */
    private void openWeb(String page) {
        startActivity(new Intent(this, WebViewActivity.class).putExtra("url", ApiEngine.SERVER + page));
    }

    public void doLogin() {
        ApiEngine.getInstance()
                .getApiObservable(ApiEngine.getInstance().getApiService()
                        .login(text_account.getText().toString(), text_password.getText().toString()))
                .subscribe(new HttpSubscriber<User>() {
                    @Override
                    public void onNext(User user) {
                        // Saved before ActivityMain starts, so the next screen can already read
                        // the user from Global.
                        Global.setUser(user);
                        startActivity(new Intent(ActivityLogin.this, ActivityMain.class));
                        // Finishing removes login from the back stack, so back from the main
                        // screen does not return here.
                        finish();
                    }
                });
    }
}
