package com.galnoto.winning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.galnoto.winning.qianggeng.MyApplication;
import com.galnoto.winning.ui.activity.ActivityLogin;
import com.galnoto.winning.ui.activity.ActivityMain;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppTest {

    private static final String SPLASH = "/lottery/back/api.php";

    @Test
    public void appStartsFromManifestAtLoginWhenNoUserIsSaved() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        Robolectric.buildActivity(SplashActivity.class).setup();
        ActivityLogin login = startNext(ActivityLogin.class);
        assertNotNull(login.findViewById(R.id.btn_login));
        assertEquals("POST", requestsTo(SPLASH).get(0).getMethod());
    }

    @Test
    public void launchSettingsForWapOpenTheWebPage() throws Exception {
        answers.put(SPLASH, "{\"code\":\"200\",\"is_wap\":\"1\",\"wap_url\":\"http://127.0.0.1:3746/find.html\"}");
        Robolectric.buildActivity(SplashActivity.class).setup();
        WebViewActivity web = startNext(WebViewActivity.class);
        WebView webView = (WebView) web.findViewById(R.id.webView);
        assertEquals("http://127.0.0.1:3746/find.html", shadowOf(webView).getLastLoadedUrl());
        assertNotNull(shadowOf(webView).getWebViewClient());
    }

    @Test
    public void savedUserStartsAtMainScreen() throws Exception {
        answers.put(SPLASH, "{\"code\":\"200\",\"is_wap\":\"0\",\"wap_url\":\"\"}");
        login();
        Robolectric.buildActivity(SplashActivity.class).setup();
        startNext(ActivityMain.class);
    }

    @Test
    public void closedLaunchSettingsOpenTheAppNotTheWap() throws Exception {
        answers.put(SPLASH, "{\"code\":\"404\",\"is_wap\":\"1\",\"wap_url\":\"http://127.0.0.1:3746/x\"}");
        Robolectric.buildActivity(SplashActivity.class).setup();
        startNext(ActivityLogin.class);
    }
}
