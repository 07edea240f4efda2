/*
 * Shows one Push passed in the intent under "goods", plus the Key entries the server returns for
 * it. initData reads the extra, fills the text views through bindGoodsData, then fetches the keys
 * by push id. It shows either the empty view or the list. Each Key row shows text and a
 * Picasso-loaded avatar. Tapping text_baojia opens ActivityAddKey with the push id. The activity
 * registers with EventBus in initView and unregisters in onDestroy. A ChangeAvatarEvent in between
 * reruns initData.
 */
package com.galnoto.winning.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.galnoto.winning.R;
import com.galnoto.winning.api.ApiEngine;
import com.galnoto.winning.api.HttpSubscriber;
import com.galnoto.winning.bean.Key;
import com.galnoto.winning.bean.Push;
import com.galnoto.winning.event.ChangeAvatarEvent;
import com.galnoto.winning.widget.NoScrollListView;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityPushDetail extends BaseActivity {

    @BindView(R.id.text_name)
    TextView text_name;
    @BindView(R.id.text_age)
    TextView text_age;
    @BindView(R.id.text_sex)
    TextView text_sex;

    @BindView(R.id.text_lose_time)
    TextView text_lose_time;

    @BindView(R.id.text_address)
    TextView text_address;
    @BindView(R.id.text_des)
    TextView text_des;
    @BindView(R.id.text_remark)
    TextView text_remark;
    @BindView(R.id.text_time)
    TextView text_time;


    @BindView(R.id.listView)
    NoScrollListView listView;

    @BindView(R.id.empty_view)
    LinearLayout empty_view;

    @BindView(R.id.text_baojia)
    TextView text_baojia;

    private QuickAdapter<Key> mAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_goods_detail);

        // Each row is filled from one Key. The avatar goes into the row's CircleImageView.
        mAdapter= new QuickAdapter<Key>(this,R.layout.item_user_key) {
            @Override
            protected void convert(BaseAdapterHelper helper, Key item) {
                // 设置文本信息
                helper.setText(R.id.text_name,item.getName())
                        .setText(R.id.text_time,item.getAdd_time())
                        .setText(R.id.text_remark,item.getRemark())
                        .setText(R.id.text_phone,item.getPhone());

                // The avatar path is appended to the server address, so getAvatar() must return a
                // relative path. The placeholder shows until the image loads.
                Picasso.with(ActivityPushDetail.this)
                        .load(ApiEngine.SERVER+item.getAvatar())
                        .placeholder(R.drawable.icon_default_avatar)
                        .into((CircleImageView) helper.getView(R.id.imageView));
            }
        };
        listView.setAdapter(mAdapter);

        // Paired with the unregister in onDestroy. Without it, the bus would keep calling
        // changeAvatar on a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        // Stored in the field so onClick can read the id later. If the extra is absent, push is
        // null and neither the details nor the keys are loaded.
        push= (Push) getIntent().getSerializableExtra("goods");
        if(push!=null){
            bindGoodsData(push);

                // 加载线索列表
            ApiEngine.getInstance()
                    .getApiObservable(ApiEngine.getInstance().getApiService().getKeyList(push.getId()))
                    .subscribe(new HttpSubscriber<List<Key>>() {
                        @Override
                        public void onNext(List<Key> keys) {

                            // An empty result shows empty_view and hides the list. The adapter
                            // keeps its earlier rows, but they are not visible.
                            if(keys.size()==0){
                                // 展示空
                                empty_view.setVisibility(View.VISIBLE);
                                listView.setVisibility(View.GONE);
                            }else{
                                empty_view.setVisibility(View.GONE);
                                listView.setVisibility(View.VISIBLE);

                                // Clearing before addAll makes each reload replace the rows rather
                                // than append to them.
                                mAdapter.clear();
                                mAdapter.addAll(keys);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    });
        }
    }


    public void bindGoodsData(Push push){

        text_name.setText(push.getName());
        // Concatenating with an empty string turns the age into text before setText receives it.
        text_age.setText(""+push.getAge());
        text_sex.setText(push.getSex());
        text_lose_time.setText(push.getLose_time());
        text_des.setText(push.getDes());
        // Province and address are joined with no separator.
        text_address.setText(push.getProvince()+push.getAddress());
        text_remark.setText(push.getRemark());
        text_time.setText(push.getAdd_time());
    }

    @OnClick({R.id.back,R.id.text_baojia})
    void onClick(View view){
        int viewId=view.getId();
        switch (viewId){
            case R.id.back:
                finish();
                break;
            case R.id.text_baojia:
                Intent intent=new Intent(this,ActivityAddKey.class);
                // The push id travels under the key "pushId" to the screen that adds a Key.
                intent.putExtra("pushId",push.getId());
                startActivity(intent);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeAvatar(ChangeAvatarEvent event){
        // Reruns the whole load, so both the details and the key list are refreshed, and a new
        // request is sent each time the event arrives.
        initData();
    }

    /**
     * Set by initData; read by onClick when opening ActivityAddKey.
     */
    private Push push;
}
