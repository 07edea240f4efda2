/*
 * Registration form. onClick checks that all four fields are filled and that the account matches a
 * mobile-number pattern, then doRegist sends account, password, name and card to the server. A
 * ProgressDialog appears when the request starts and is dismissed on a result or an error. Success
 * shows a toast and closes the screen.
 */
package com.galnoto.winning.ui.activity;

import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnoto.winning.R;
import com.galnoto.winning.api.ApiEngine;
import com.galnoto.winning.api.HttpSubscriber;

public class ActivityRegist extends BaseActivity {

    @BindView(R.id.text_account)
    EditText text_account;

    @BindView(R.id.text_password)
    EditText text_password;

    @BindView(R.id.text_card)
    EditText text_card;

    @BindView(R.id.text_name)
    EditText text_name;

    @Override
    public void initView() {
        setContentView(R.layout.activity_regist);
    }

    @OnClick({R.id.back,R.id.btn_regist})
    void onClick(View view){
        int viewId=view.getId();
        switch (viewId){
            case R.id.back:
                finish();
                break;
            case R.id.btn_regist:
                // Any single empty field stops submission with one toast.
                if(TextUtils.isEmpty(text_account.getText().toString())
                        ||TextUtils.isEmpty(text_password.getText().toString())
                        || TextUtils.isEmpty(text_card.getText().toString())
                        ||TextUtils.isEmpty(text_name.getText().toString())){
                    Toast.makeText(this,"请将资料填写完整",Toast.LENGTH_SHORT).show();
                    return;
                }
                // 验证手机号
                if(!isMobileNO(text_account.getText().toString())){
                    // Returning here keeps an account that fails the pattern from reaching the
                    // server.
                    Toast.makeText(this,"手机号格式不对",Toast.LENGTH_SHORT).show();
                    return;
                }

                // Runs only after both checks pass.
                doRegist();
                break;
        }
    }

    public void doRegist(){
        // The values are read from the fields again here, so doRegist sends whatever the fields
        // hold at call time.
        String account=text_account.getText().toString();
        String password=text_password.getText().toString();

        String name=text_name.getText().toString();
        String card=text_card.getText().toString();

        // 提交注册
        ApiEngine.getInstance()
                .getApiObservable(ApiEngine.getInstance().getApiService()
                        .doRegist(account,password,name,card))
                .subscribe(new HttpSubscriber<String>() {
                               @Override
                               public void onStart() {
                                   super.onStart();

                                   // The dialog is created on the first submission and reused
                                   // afterwards. It is not cancelable, so the user cannot dismiss
                                   // it while the request runs.
                                   if(ActivityRegist.this.dialog==null){
                                       dialog=new ProgressDialog(ActivityRegist.this);
                                       dialog.setMessage("正在提交，请稍候");
                                       dialog.setTitle(null);
                                       dialog.setCancelable(false);
                                   }
                                   dialog.show();
                               }

                               @Override
                               public void onNext(String string) {
                                   // The null check covers a result that arrives without onStart
                                   // having created the dialog.
                                   if(dialog!=null) dialog.dismiss();
                                   Toast.makeText(ActivityRegist.this,"注册成功",Toast.LENGTH_SHORT).show();
                                   // Closing the screen after success returns the user to the
                                   // previous activity.
                                   finish();
                               }

                               @Override
                               public void onError(Throwable e) {
                                   // The base error handling runs first, then the dialog is
                                   // dismissed so the form can be used again.
                                   super.onError(e);
                                   if(dialog!=null) dialog.dismiss();
                               }
                           }
                );

    }

    /**
     * 验证是否是手机号
     */
    public static boolean isMobileNO(String mobiles) {
        // Null or empty input returns false before the pattern is applied.
        if (TextUtils.isEmpty(mobiles))
            return  false;
        // The pattern accepts only 11-digit numbers: 13 plus nine digits; 14 then 5 or 7 plus
        // eight; 15 then any digit but 4 plus eight; 18 then 0, 1, 2, 5 to 9 plus eight; 17 then
        // 0, 6, 7 or 8 plus eight. matches needs the whole string to fit, so "13812345678" passes,
        // while "14612345678" and "138123456789" fail.
        String telRegex = "13\\d{9}|14[57]\\d{8}|15[012356789]\\d{8}|18[01256789]\\d{8}|17[0678]\\d{8}";
        return mobiles.matches(telRegex);
    }

    /**
     * Created lazily in onStart and kept for later submissions.
     */
    private ProgressDialog dialog;
}
