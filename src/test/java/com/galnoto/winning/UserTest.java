package com.galnoto.winning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.ListView;

import com.galnoto.winning.global.Global;
import com.galnoto.winning.qianggeng.AppConstants;
import com.galnoto.winning.ui.activity.ActivityLogin;
import com.galnoto.winning.ui.activity.ActivityMain;
import com.galnoto.winning.ui.activity.ActivityMyBaojia;
import com.galnoto.winning.ui.activity.ActivityMyCard;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class UserTest extends AppTest {

    @Test
    public void myPageShowsTheUserAndLogsOut() throws Exception {
        answer("getHomePushList", "[]");
        ActivityMain main = PostTest.mainAtTab(3);
        assertEquals("张三", PostTest.text(main.findViewById(R.id.fl_container), R.id.text_name));
        assertEquals("13800000001", PostTest.text(main.findViewById(R.id.fl_container), R.id.text_phone));
        click(main, R.id.text_logout);
        assertTrue(main.isFinishing());
        assertNull(Global.getUser());
        assertEquals(ActivityLogin.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void myCluesListTheUsersPosts() throws Exception {
        answer("getHomePushList", "[]");
        answer("getMyBaojiaList", MainScreenTest.posts(3, 2));
        ActivityMain main = PostTest.mainAtTab(3);
        click(main, R.id.text_my_key);
        ActivityMyBaojia baojia = startNext(ActivityMyBaojia.class);
        final ListView list = (ListView) baojia.findViewById(R.id.listView);
        waitFor(() -> list.getChildCount() > 0);
        assertEquals("姓名：name3", PostTest.text(list.getChildAt(0), R.id.text_name));
        assertEquals("走失地点：北京海淀", PostTest.text(list.getChildAt(0), R.id.text_address));
        assertTrue(requestsTo("getMyBaojiaList").get(0).getPath().endsWith("driverId=7"));
        click(baojia, R.id.back);
        assertTrue(baojia.isFinishing());
    }

    @Test
    public void myCardLoadsTheUsersTwoImages() throws Exception {
        answer("getHomePushList", "[]");
        ActivityMain main = PostTest.mainAtTab(3);
        click(main, R.id.text_my_card);
        ActivityMyCard card = startNext(ActivityMyCard.class);
        waitForRequests("/j.png", 1);
        waitForRequests("/c.png", 1);
        click(card, R.id.back);
        assertTrue(card.isFinishing());
    }

    @Test
    public void packageBroadcastsReachTheReceiverFromTheManifest() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        final AtomicInteger local = new AtomicInteger();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                local.incrementAndGet();
            }
        }, new IntentFilter(AppConstants.MERCHANTUPDATATIXIAN));

        // Robolectric registers the manifest's receiver with its actions only, so no package data.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, local.get());
        Intent delete = nextStarted();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:com.lucky.fly", delete.getDataString());

        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, local.get());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
