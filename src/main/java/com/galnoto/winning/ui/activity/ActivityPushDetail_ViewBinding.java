/*
 * Connects an ActivityPushDetail to its layout. The constructor binds ten view fields, binds
 * text_baojia both as a field and as a click target, and sends back clicks to the same onClick.
 * unbind nulls every bound field and both listeners, and throws if it is called twice. The
 * one-argument constructor roots the lookups at the window's decor view, so the layout must be set
 * first.
 */
package com.galnoto.winning.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnoto.winning.R;
import com.galnoto.winning.widget.NoScrollListView;

public class ActivityPushDetail_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are already released.
   */
  private ActivityPushDetail target;

  /**
   * The text_baojia view, kept so unbind can remove its listener.
   */
  private View view2131230778;

  /**
   * The back view, kept for the same reason.
   */
  private View view2131230721;

  @UiThread
  public ActivityPushDetail_ViewBinding(ActivityPushDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityPushDetail_ViewBinding(final ActivityPushDetail target, View source) {
    this.target = target;

    View view;
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
    target.text_age = Utils.findRequiredViewAsType(source, R.id.text_age, "field 'text_age'", TextView.class);
    target.text_sex = Utils.findRequiredViewAsType(source, R.id.text_sex, "field 'text_sex'", TextView.class);
    target.text_lose_time = Utils.findRequiredViewAsType(source, R.id.text_lose_time, "field 'text_lose_time'", TextView.class);
    target.text_address = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'text_address'", TextView.class);
    target.text_des = Utils.findRequiredViewAsType(source, R.id.text_des, "field 'text_des'", TextView.class);
    target.text_remark = Utils.findRequiredViewAsType(source, R.id.text_remark, "field 'text_remark'", TextView.class);
    target.text_time = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'text_time'", TextView.class);
    // The list is looked up as a NoScrollListView, so a plain ListView under that id would throw.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", NoScrollListView.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", LinearLayout.class);
    // text_baojia is both a field and a click target, so it is found once and then cast with
    // castView. The cast throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.text_baojia, "field 'text_baojia' and method 'onClick'");
    target.text_baojia = Utils.castView(view, R.id.text_baojia, "field 'text_baojia'", TextView.class);
    view2131230778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call onClick with the view, and the activity tells them apart by
        // id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131230721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityPushDetail target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_name = null;
    target.text_age = null;
    target.text_sex = null;
    target.text_lose_time = null;
    target.text_address = null;
    target.text_des = null;
    target.text_remark = null;
    target.text_time = null;
    target.listView = null;
    target.empty_view = null;
    // text_baojia is cleared like the other fields, even though it also has a listener.
    target.text_baojia = null;

    // Removing the listeners releases the anonymous classes' references to the target.
    view2131230778.setOnClickListener(null);
    view2131230778 = null;
    view2131230721.setOnClickListener(null);
    view2131230721 = null;
  }
}
