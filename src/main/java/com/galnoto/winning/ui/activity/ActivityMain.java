/*
 * Builds the main screen. initView sets the layout and then configures the bottom bar with four
 * tabs, each pairing a fragment class with a title, a normal icon and a checked icon, shown inside
 * fl_container.
 */
package com.galnoto.winning.ui.activity;

import butterknife.BindView;

import com.galnoto.winning.R;
import com.galnoto.winning.fragment.FragmentIndex;
import com.galnoto.winning.fragment.FragmentLove;
import com.galnoto.winning.fragment.FragmentPush;
import com.galnoto.winning.fragment.FragmentUser;
import com.galnoto.winning.widget.BottomBar;

public class ActivityMain extends BaseActivity {

    @BindView(R.id.bottom_bar)
    BottomBar bottomBar;

    @Override
    protected void initView() {
        // The layout is set before initBar because initBar uses bottomBar from this layout.
        setContentView(R.layout.activity_main);
        initBar();
    }


    public void initBar() {

        // Tabs appear in the order of the addItem calls. The two colours are the title colours
        // before and after selection. build() comes last, once every item has been added.
        bottomBar.setContainer(R.id.fl_container)
                .setTitleBeforeAndAfterColor("#999999", "#345391")
                .addItem(FragmentIndex.class,
                        "寻亲广场",
                        R.drawable.ic_home,
                        R.drawable.ic_home_check)
                .addItem(FragmentPush.class,
                        "发布",
                        R.drawable.icon_car_,
                        R.drawable.icon_car)
                .addItem(FragmentLove.class,
                        "线索",
                        R.drawable.ic_run,
                        R.drawable.ic_run_check)
                .addItem(FragmentUser.class,
                        "我的",
                        R.drawable.ic_user,
                        R.drawable.ic_user_check)
                .build();


    }
}
