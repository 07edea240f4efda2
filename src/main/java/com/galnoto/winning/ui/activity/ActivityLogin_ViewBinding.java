/*
 * Connects an ActivityLogin to its layout. The constructor looks up two EditText fields and four
 * clickable views under the given root view, and sends a click on any of the four to
 * target.onClick. unbind undoes this by clearing the fields and listeners and dropping the target.
 * It works only once: a second call throws. The one-argument constructor uses the window's decor
 * view as the root, so the layout must already be set or the required lookups throw.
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

public class ActivityLogin_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the target's fields; it is set to null on unbind, which marks the
   * bindings as cleared.
   */
  private ActivityLogin target;

  /**
   * The text_find view, kept so unbind can remove its listener.
   */
  private View view2131230960;

  private View view2131230891;

  private View view2131230739;

  private View view2131230950;

  @UiThread
  public ActivityLogin_ViewBinding(ActivityLogin target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityLogin_ViewBinding(final ActivityLogin target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field in the quoted text, if the id is missing from source or the view is
    // not an EditText.
    target.text_account = Utils.findRequiredViewAsType(source, R.id.text_account, "field 'text_account'", EditText.class);
    target.text_password = Utils.findRequiredViewAsType(source, R.id.text_password, "field 'text_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_find, "method 'onClick'");
    view2131230960 = view;
    // The debouncing listener drops a click that arrives before the previous click's frame has
    // passed, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views call the same onClick and pass the clicked view, so the activity must
        // branch on the view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_regist, "method 'onClick'");
    view2131230891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    view2131230739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_xieyi, "method 'onClick'");
    view2131230950 = view;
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
    ActivityLogin target = this.target;
    // A second unbind fails here instead of clearing fields on an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_account = null;
    target.text_password = null;

    // Removing each listener drops the anonymous class's reference to the target, so the views no
    // longer keep the activity alive.
    view2131230960.setOnClickListener(null);
    view2131230960 = null;
    view2131230891.setOnClickListener(null);
    view2131230891 = null;
    view2131230739.setOnClickListener(null);
    view2131230739 = null;
    view2131230950.setOnClickListener(null);
    view2131230950 = null;
  }
}
