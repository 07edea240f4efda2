package com.galnoto.winning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.galnoto.winning.fragment.FragmentIndex;
import com.galnoto.winning.fragment.FragmentLove;
import com.galnoto.winning.ui.activity.ActivityMain;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MainScreenTest extends AppTest {

    static String posts(int first, int count) {
        StringBuilder json = new StringBuilder("[");
        for (int i = first; i < first + count; i++) {
            json.append(i > first ? "," : "").append("{\"id\":").append(i).append(",\"name\":\"name").append(i)
                    .append("\",\"sex\":\"男\",\"age\":30,\"lose_time\":\"2020-01-01\",\"province\":\"北京\",\"address\":\"海淀\"}");
        }
        return json.append("]").toString();
    }

    /** A finger pulling the layout down from its top. */
    static void pull(View layout) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 30; y <= 600; y += 30) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 100, 600, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }

    static ListView list(ActivityMain main) {
        return (ListView) main.findViewById(R.id.fl_container).findViewById(R.id.listView);
    }

    @Test
    public void mainScreenShowsTheHomeListAndSwitchesTabs() throws Exception {
        login();
        ActivityMain main = Robolectric.setupActivity(ActivityMain.class);
        ViewGroup bar = (ViewGroup) main.findViewById(R.id.bottom_bar);
        assertEquals(4, bar.getChildCount());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof FragmentIndex);
        TextView loveTitle = (TextView) ((ViewGroup) bar.getChildAt(2)).getChildAt(1);
        assertEquals("线索", loveTitle.getText().toString());
        bar.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof FragmentLove);
        assertEquals(0xff345391, loveTitle.getCurrentTextColor());
    }

    @Test
    public void homeListPagesUntilAShortPageAndAPullReloadsPageOne() throws Exception {
        login();
        answer("getHomePushList?page=1", posts(1, 10));
        answer("getHomePushList?page=2", posts(11, 3));
        ActivityMain main = Robolectric.setupActivity(ActivityMain.class);
        final ListView list = list(main);
        waitFor(() -> list.getCount() == 10);
        list.setSelection(9);
        waitFor(() -> list.getCount() == 13);
        list.setSelection(12);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, requestsTo("getHomePushList").size());

        list.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        pull(main.findViewById(R.id.smartRefreshLayout));
        waitForRequests("getHomePushList", 3);
        assertTrue(requestsTo("getHomePushList").get(2).getPath().endsWith("page=1"));
        waitFor(() -> list.getCount() == 10);
        assertFalse(((SwipeRefreshLayout) main.findViewById(R.id.smartRefreshLayout)).isRefreshing());
    }

    @Test
    public void anEmptyHomePageSaysSo() throws Exception {
        login();
        answer("getHomePushList", "[]");
        Robolectric.setupActivity(ActivityMain.class);
        waitFor(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
    }
}
