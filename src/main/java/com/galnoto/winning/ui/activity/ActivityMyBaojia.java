/*
 * Lists the current user's Push records from the server. initView sets the layout and attaches a
 * QuickAdapter that formats each Push into an item_common_goods row. initData requests the list by
 * the user's id and replaces the adapter contents when the result arrives. Tapping back finishes
 * the activity.
 */
package com.galnoto.winning.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.galnoto.winning.R;
import com.galnoto.winning.api.ApiEngine;
import com.galnoto.winning.api.HttpSubscriber;
import com.galnoto.winning.bean.Push;
import com.galnoto.winning.global.Global;

import java.util.List;

public class ActivityMyBaojia extends BaseActivity{

    @BindView(R.id.listView)
    ListView listView;

    private QuickAdapter<Push> mAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_my_baojia);

        // convert runs for each visible row and fills its text views from that row's Push.
        mAdapter=new QuickAdapter<Push>(this, R.layout.item_common_goods) {
            @Override
            protected void convert(BaseAdapterHelper helper, Push item) {
                helper.setText(R.id.text_name, "姓名：" + item.getName());
                helper.setText(R.id.text_sex, "性别：" + item.getSex() + " " + item.getAge() + "岁");
                helper.setText(R.id.text_time, "走失时间：" + item.getLose_time());
                // Province and address are joined with no separator, for example "A" and "B" show
                // as "AB".
                helper.setText(R.id.text_address, "走失地点：" + item.getProvince()+item.getAddress());
                helper.setText(R.id.text_des, item.getDes());
                helper.setText(R.id.text_reason, item.getReason());
            }
        };

        listView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Needs a logged-in user in Global; if getUser() returned null, the getId() call would
        // throw before any request is made.
        ApiEngine.getInstance().getApiObservable(ApiEngine.getInstance().getApiService().getMyBaojiaList(Global.getUser().getId()))
                .subscribe(new HttpSubscriber<List<Push>>() {
                    @Override
                    public void onNext(List<Push> pushes) {
                        // Clearing first means a repeat load replaces the rows instead of
                        // appending duplicates.
                        mAdapter.clear();
                        mAdapter.addAll(pushes);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @OnClick(R.id.back)
    void onClick(View view){
        int viewId=view.getId();
        switch (viewId){
            case R.id.back:
                finish();
                break;
        }
    }
}
