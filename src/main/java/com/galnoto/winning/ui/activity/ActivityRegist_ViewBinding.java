/*
 * Connects an ActivityRegist to its layout. The constructor binds the four EditText fields and
 * sends clicks on the back and register views to the same onClick. unbind clears the fields and
 * listeners and throws if it is called twice. The one-argument constructor uses the window's decor
 * view, so the layout must already be set.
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

public class ActivityRegist_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind to mark the bindings as released.
   */
  private ActivityRegist target;

  /**
   * The back view, kept so unbind can remove its listener.
   */
  private View view2131230721;

  /**
   * The register button, kept for the same reason.
   */
  private View view2131230741;

  @UiThread
  public ActivityRegist_ViewBinding(ActivityRegist target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityRegist_ViewBinding(final ActivityRegist target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming its field, if the id is missing or the view is not an EditText.
    target.text_account = Utils.findRequiredViewAsType(source, R.id.text_account, "field 'text_account'", EditText.class);
    target.text_password = Utils.findRequiredViewAsType(source, R.id.text_password, "field 'text_password'", EditText.class);
    target.text_card = Utils.findRequiredViewAsType(source, R.id.text_card, "field 'text_card'", EditText.class);
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131230721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views share onClick, which branches on the passed view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_regist, "method 'onClick'");
    view2131230741 = view;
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
    ActivityRegist target = this.target;
    // Stops a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_account = null;
    target.text_password = null;
    target.text_card = null;
    target.text_name = null;

    // Detaching the listeners drops their references to the target.
    view2131230721.setOnClickListener(null);
    view2131230721 = null;
    view2131230741.setOnClickListener(null);
    view2131230741 = null;
  }
}
