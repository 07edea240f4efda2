// Stand-in for the SmartRefreshLayout library, which no registry serves. A pull down at the top
// refreshes (SwipeRefreshLayout's gesture, told to the listener as the finger lifts); scrolling the
// list inside to its last row loads more, until finishLoadmoreWithNoMoreData() is called and the
// next refresh starts over.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    private com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableLoadmore;
    private boolean loading;
    private boolean noMoreData;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        refreshListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean wasRefreshing = isRefreshing();
        boolean handled = super.onTouchEvent(ev);
        if (!wasRefreshing && isRefreshing() && refreshListener != null) {
            noMoreData = false;
            refreshListener.onRefresh(this);
        }
        return handled;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        enableLoadmore = true;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ((AbsListView) getChildAt(getChildCount() - 1)).setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
                        && enableLoadmore && loadmoreListener != null && !loading && !noMoreData) {
                    loading = true;
                    loadmoreListener.onLoadmore(SmartRefreshLayout.this);
                }
            }
        });
    }

    public void finishRefresh() {
        setRefreshing(false);
    }

    public void finishLoadmore() {
        loading = false;
    }

    public void finishLoadmore(boolean success) {
        loading = false;
    }

    public void finishLoadmoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
    }
}
