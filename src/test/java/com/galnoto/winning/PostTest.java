package com.galnoto.winning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.galnoto.winning.ui.activity.ActivityAddKey;
import com.galnoto.winning.ui.activity.ActivityMain;
import com.galnoto.winning.ui.activity.ActivityPushDetail;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PostTest extends AppTest {

    static final String KEY = "{\"name\":\"李娜\",\"add_time\":\"2020-02-02\",\"remark\":\"见过\",\"phone\":\"13800000002\",\"avatar\":\"a.png\"}";

    static ActivityMain mainAtTab(int tab) {
        login();
        ActivityMain main = Robolectric.setupActivity(ActivityMain.class);
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static ActivityPushDetail openDetailFromHome() throws Exception {
        answer("getHomePushList", MainScreenTest.posts(1, 1));
        final ListView list = MainScreenTest.list(mainAtTab(0));
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("姓名：name1", text(list.getChildAt(0), R.id.text_name));
        list.getChildAt(0).performClick();
        return startNext(ActivityPushDetail.class);
    }

    @Test
    public void detailShowsThePostAndItsClues() throws Exception {
        answer("getKeyList", "[" + KEY + "]");
        final ActivityPushDetail detail = openDetailFromHome();
        assertEquals("name1", text(detail.getWindow().getDecorView(), R.id.text_name));
        assertEquals("30", text(detail.getWindow().getDecorView(), R.id.text_age));
        final ListView keys = (ListView) detail.findViewById(R.id.listView);
        waitFor(() -> keys.getCount() == 1);
        assertTrue(requestsTo("getKeyList").get(0).getPath().endsWith("pushId=1"));
        waitForRequests("/a.png", 1);
        click(detail, R.id.back);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aPostWithoutCluesShowsTheEmptyView() throws Exception {
        answer("getKeyList", "[]");
        final ActivityPushDetail detail = openDetailFromHome();
        waitFor(() -> detail.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.findViewById(R.id.listView).getVisibility());
    }

    @Test
    public void anAddedClueReloadsTheDetail() throws Exception {
        answer("getKeyList", "[" + KEY + "]");
        ActivityPushDetail detail = openDetailFromHome();
        click(detail, R.id.text_baojia);
        ActivityAddKey addKey = startNext(ActivityAddKey.class);
        click(addKey, R.id.btn_submit);
        assertEquals("请填写线索内容", ShadowToast.getTextOfLatestToast());

        answer("doKey", "\"\"");
        answer("getKeyList", "[" + KEY + "," + KEY + "]");
        type(addKey.getWindow().getDecorView(), R.id.text_remark, "clue");
        type(addKey.getWindow().getDecorView(), R.id.text_phone, "139");
        click(addKey, R.id.btn_submit);
        waitFor(addKey::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("userId=7&pushId=1&remark=clue&phone=139", requestsTo("doKey").get(0).getBody().readUtf8());
        final ListView keys = (ListView) detail.findViewById(R.id.listView);
        waitFor(() -> keys.getCount() == 2);
    }

    @Test
    public void publishChecksTheFormThenSendsAndClearsIt() throws Exception {
        answer("getHomePushList", "[]");
        ActivityMain main = mainAtTab(1);
        View root = main.findViewById(R.id.fl_container);
        int[] ids = {R.id.text_name, R.id.text_age, R.id.text_sex, R.id.text_province, R.id.text_address,
                R.id.text_lose_time, R.id.text_des, R.id.text_reason};
        for (int id : ids) type(root, id, "1");
        type(root, R.id.text_reason, "");
        click(main, R.id.btn_push);
        assertEquals("请将资料填写完整", ShadowToast.getTextOfLatestToast());
        assertTrue(requestsTo("doPush").isEmpty());

        answer("doPush", "\"\"");
        type(root, R.id.text_reason, "迷路");
        click(main, R.id.btn_push);
        waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("userId=7&name=1&age=1&sex=1&province=1&address=1&loseTime=1&des=1&reason=%E8%BF%B7%E8%B7%AF&remark=",
                requestsTo("doPush").get(0).getBody().readUtf8());
        assertEquals("", text(root, R.id.text_name));
    }

    @Test
    public void myPostsAreListedByStateAndAPullReloads() throws Exception {
        answer("getHomePushList", "[]");
        answer("getPushList?userId=7&state=-10", MainScreenTest.posts(5, 2));
        answer("getPushList?userId=7&state=10", "[]");
        ActivityMain main = mainAtTab(2);
        TabLayout tabs = (TabLayout) main.findViewById(R.id.tablayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("未通过", tabs.getTabAt(2).getText().toString());
        ViewPager pager = (ViewPager) main.findViewById(R.id.viewpager);
        final View waiting = ((ViewPagerTwoAdapter) pager.getAdapter()).getItem(0).getView();
        final View passed = ((ViewPagerTwoAdapter) pager.getAdapter()).getItem(1).getView();
        waitFor(() -> ((ListView) waiting.findViewById(R.id.listView)).getCount() == 2);
        waitFor(() -> passed.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);

        SwipeRefreshLayout refresh = (SwipeRefreshLayout) waiting.findViewById(R.id.smartRefreshLayout);
        MainScreenTest.pull(refresh);
        waitFor(() -> requestsTo("getPushList").size() == 3);
        waitFor(() -> !refresh.isRefreshing());
        ((ListView) waiting.findViewById(R.id.listView)).getChildAt(0).performClick();
        assertEquals(5, ((com.galnoto.winning.bean.Push) nextStarted().getSerializableExtra("goods")).getId().intValue());
    }

    @Test
    public void myPostsKeepTheirStatesWhenTheScreenIsRecreated() throws Exception {
        answer("getHomePushList", "[]");
        answer("getPushList", "[]");
        ActivityMain main = mainAtTab(2);
        waitForRequests("getPushList", 2);
        main.recreate();
        waitForRequests("getPushList", 4);
        assertTrue(requestsTo("getPushList").get(2).getPath().endsWith("state=-10"));
        assertTrue(requestsTo("getPushList").get(3).getPath().endsWith("state=10"));
    }
}
