package com.galnoto.winning.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.galnoto.winning.R;
import com.galnoto.winning.api.ApiEngine;
import com.galnoto.winning.api.HttpSubscriber;
import com.galnoto.winning.api.response.HttpResponse;
import com.galnoto.winning.bean.Push;
import com.galnoto.winning.global.Global;
import com.galnoto.winning.ui.activity.ActivityPushDetail;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import rx.Observable;

public class FragmentLoveChild extends Fragment {
    private SmartRefreshLayout smartRefreshLayout;
    private ListView listView;
    private QuickAdapter<Push> mAdapter;
    private int pageIndex = 1;

    private LinearLayout empty_view;

    private int type;

    public static FragmentLoveChild getInstance(int type) {
        FragmentLoveChild fragment = new FragmentLoveChild();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        type = getArguments().getInt("type");
        View view = inflater.inflate(R.layout.fragment_love_child, null);
        empty_view = (LinearLayout) view.findViewById(R.id.empty_view);
        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartRefreshLayout);
        listView = (ListView) view.findViewById(R.id.listView);

        mAdapter = new QuickAdapter<Push>(getActivity(), R.layout.item_common_goods) {
            @Override
            protected void convert(BaseAdapterHelper helper, final Push item) {

                helper.setText(R.id.text_name, "姓名：" + item.getName());
                helper.setText(R.id.text_sex, "性别：" + item.getSex() + " " + item.getAge() + "岁");
                helper.setText(R.id.text_time, "走失时间：" + item.getLose_time());
                helper.setText(R.id.text_address, "走失地点：" + item.getProvince()+item.getAddress());
                helper.setText(R.id.text_des, item.getDes());
                helper.setText(R.id.text_reason, item.getReason());
                helper.setOnClickListener(R.id.container, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), ActivityPushDetail.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("goods", item);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }
        };
        listView.setAdapter(mAdapter);


        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData();
            }
        });
        smartRefreshLayout.setEnableLoadmore(true);


        initData();

        return view;
    }



    public void initData() {
        Observable<HttpResponse<List<Push>>> o = ApiEngine.getInstance().getApiService().getPushList(Global.getUser().getId(), type);
        ApiEngine.getInstance().getApiObservable(o).subscribe(new HttpSubscriber<List<Push>>() {
            @Override
            public void onNext(List<Push> pushList) {
                smartRefreshLayout.finishRefresh();
                mAdapter.clear();
                if(pushList.size()==0){
                    smartRefreshLayout.setVisibility(View.GONE);
                    empty_view.setVisibility(View.VISIBLE);
                }else{
                    smartRefreshLayout.setVisibility(View.VISIBLE);
                    empty_view.setVisibility(View.GONE);
                }
                mAdapter.addAll(pushList);
                mAdapter.notifyDataSetChanged();
            }
        });

    }
}
