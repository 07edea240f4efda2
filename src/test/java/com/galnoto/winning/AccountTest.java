/*
 * Drives the login and registration screens against AppTest's local server and checks screens,
 * toasts, the saved user and the exact requests sent. Each test scripts the server's answer with
 * answer or refuse, fills the form, clicks, then waits, since requests finish on other threads.
 */
package com.galnoto.winning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galnoto.winning.api.ApiEngine;
import com.galnoto.winning.global.Global;
import com.galnoto.winning.ui.activity.ActivityLogin;
import com.galnoto.winning.ui.activity.ActivityMain;
import com.galnoto.winning.ui.activity.ActivityRegist;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends AppTest {

    /**
     * Sets both login fields and clicks login; any request is still under way when this returns.
     */
    private ActivityLogin fillLogin(String account, String password) {
        ActivityLogin login = Robolectric.setupActivity(ActivityLogin.class);
        type(login.getWindow().getDecorView(), R.id.text_account, account);
        type(login.getWindow().getDecorView(), R.id.text_password, password);
        click(login, R.id.btn_login);
        return login;
    }

    @Test
    public void loginSavesTheUserAndOpensTheMainScreen() throws Exception {
        answer("doLogin", "{\"id\":3,\"phone\":\"13800000001\",\"name\":\"李娜\"}");
        ActivityLogin login = fillLogin("13800000001", "123456");
        // Waits for the app to start ActivityMain and brings it up, so the login's success
        // callback has run before the checks.
        startNext(ActivityMain.class);
        assertTrue(login.isFinishing());
        assertEquals("李娜", Global.getUser().getName());
        RecordedRequest request = requestsTo("Xunqin/doLogin").get(0);
        // The login is sent form-encoded, phone first, with the typed values.
        assertEquals("phone=13800000001&password=123456", request.getBody().readUtf8());
        // Checks that the login request carries these two header values.
        assertEquals("AB0003", request.getHeader("SystemVersion"));
        assertEquals("12306Android", request.getHeader("machineCode"));
    }

    @Test
    public void loginWithAnEmptyFieldSendsNothing() throws Exception {
        fillLogin("13800000001", "");
        assertEquals("请输入账号和密码", ShadowToast.getTextOfLatestToast());
        // Gives a request that should not exist time to reach the server before asserting there
        // was none.
        Thread.sleep(200);
        assertTrue(requests.isEmpty());
    }

    @Test
    public void refusedLoginShowsTheServersMessageAndStays() throws Exception {
        refuse("doLogin", "手机号或密码错误");
        ActivityLogin login = fillLogin("13800000001", "bad");
        // refuse answers status 0, so HttpSubscriber toasts the message; waitFor lets that answer
        // arrive.
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // Nothing is stored when the login is refused.
        assertEquals(null, Global.getUser());
    }

    @Test
    public void loginLinksOpenRegistrationAndTheServersPages() throws Exception {
        ActivityLogin login = Robolectric.setupActivity(ActivityLogin.class);
        click(login, R.id.text_regist);
        assertEquals(ActivityRegist.class.getName(), nextStarted().getComponent().getClassName());
        // nextStarted takes each started intent off the queue, so this check sees only the find
        // link's intent.
        click(login, R.id.text_find);
        Intent find = nextStarted();
        assertEquals(WebViewActivity.class.getName(), find.getComponent().getClassName());
        assertEquals(ApiEngine.SERVER + "find.html", find.getStringExtra("url"));
    }

    /**
     * Uses a fixed password and name; only the phone and ID card number vary between calls.
     */
    private ActivityRegist fillRegist(String account, String card) {
        ActivityRegist regist = Robolectric.setupActivity(ActivityRegist.class);
        type(regist.getWindow().getDecorView(), R.id.text_account, account);
        type(regist.getWindow().getDecorView(), R.id.text_password, "123456");
        type(regist.getWindow().getDecorView(), R.id.text_name, "王五");
        type(regist.getWindow().getDecorView(), R.id.text_card, card);
        click(regist, R.id.btn_regist);
        return regist;
    }

    @Test
    public void registrationSendsTheFormAndCloses() throws Exception {
        answer("doRegist", "\"\"");
        ActivityRegist regist = fillRegist("13900000003", "110101199001011234");
        waitFor(regist::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // The name is sent percent-encoded as UTF-8 bytes, the other fields as typed.
        assertEquals("phone=13900000003&password=123456&name=%E7%8E%8B%E4%BA%94&idCard=110101199001011234",
                requestsTo("Xunqin/doRegist").get(0).getBody().readUtf8());
    }

    @Test
    public void registrationChecksTheFormAndShowsARefusal() throws Exception {
        fillRegist("13900000003", "");
        assertEquals("请将资料填写完整", ShadowToast.getTextOfLatestToast());
        // A number starting 160 is turned away before sending, while a four-character ID card
        // passes the local checks.
        fillRegist("16000000000", "1101");
        assertEquals("手机号格式不对", ShadowToast.getTextOfLatestToast());
        Thread.sleep(200);
        assertTrue(requests.isEmpty());

        // These values pass the local checks, so this fill does reach the server and is refused.
        refuse("doRegist", "该手机号已注册");
        ActivityRegist regist = fillRegist("13800000001", "1101");
        waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(regist.isFinishing());
    }
}
