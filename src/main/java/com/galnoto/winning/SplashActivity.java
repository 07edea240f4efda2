package com.galnoto.winning;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.FrameLayout;

import com.galnoto.winning.global.Global;
import com.galnoto.winning.qianggeng.MyApplication;
import com.galnoto.winning.ui.activity.ActivityLogin;
import com.galnoto.winning.ui.activity.ActivityMain;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class SplashActivity extends Activity {

    String url = System.getProperty("splash", "https://app.example/lottery/back/api.php?type=android&appid=YOUR_APP_ID");

    FrameLayout fl_content;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        fl_content = (FrameLayout)findViewById(R.id.fl_content);
        fl_content.setBackgroundResource(R.drawable.splash);

        MyApplication.getInstance().addActivity(this);

        requestNetwork();

    }

    private void requestNetwork(){
        OkHttpClient client = new OkHttpClient();
        RequestBody formBody  = new FormBody.Builder().build();
        Request request = new Request.Builder().url(url).post(formBody).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
              goToMain();
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String str = response.body().string();
                    JSONObject ob = new JSONObject(str);
                    String code = ob.getString("code");
                    String is_wap = ob.getString("is_wap");
                    String wap_url = ob.getString("wap_url");

                    if(code.equals("200")){//200 成功获取链接
                        if(is_wap.equals("1")){//1 打开WAP   0 打开原生
                            goToWeb(wap_url);
                        }else{
                            goToMain();
                        }
                    }else{//else 没有链接或链接关闭  直接进入原生页面
                        goToMain();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    goToMain();
                }

            }
        });

    }
    private void goToMain(){
        if(Global.getUser()==null)
            startActivity(new Intent(this, ActivityLogin.class));
        else
            startActivity(new Intent(this, ActivityMain.class));

        finish();
    }

    private void goToWeb(String wap_url){
        Intent i_web = new Intent(this, WebViewActivity.class);
        i_web.putExtra("url", wap_url);
        SystemClock.sleep(2000);
        startActivity(i_web);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


    }
}
