/*
 * Wires ActivityAddKey by hand: fills text_remark and text_phone and sends clicks on back and
 * btn_submit to onClick(View); unbind undoes all of it. Each lookup throws at bind time, naming
 * the field or method, if the view is missing or of the wrong type.
 */
package com.galnoto.winning.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnoto.winning.R;

/**
 * Binds the two fields of ActivityAddKey and routes back and btn_submit to its onClick(View).
 */
public class ActivityAddKey_ViewBinding implements Unbinder {
  private ActivityAddKey target;

  /**
   * Kept, like viewSubmit, so unbind can remove the listener set on it.
   */
  private View viewBack;

  private View viewSubmit;

  @UiThread
  public ActivityAddKey_ViewBinding(ActivityAddKey target) {
    // Without an explicit root, views are searched under the window's decor view, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityAddKey_ViewBinding(final ActivityAddKey target, View source) {
    this.target = target;

    View view;
    target.text_remark = Utils.findRequiredViewAsType(source, R.id.text_remark, "field 'text_remark'", EditText.class);
    target.text_phone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'text_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    // DebouncingOnClickListener drops a second click that arrives before the main looper has run
    // again after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    viewSubmit = view;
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
    ActivityAddKey target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_remark = null;
    target.text_phone = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
