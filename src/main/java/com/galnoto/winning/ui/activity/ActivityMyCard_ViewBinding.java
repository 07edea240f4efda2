/*
 * Connects an ActivityMyCard to its layout. It binds the two image views and sends back clicks to
 * onClick. unbind clears them and throws if it is called a second time.
 */
package com.galnoto.winning.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnoto.winning.R;

public class ActivityMyCard_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind to mark the bindings as released.
   */
  private ActivityMyCard target;

  /**
   * The back view, kept so unbind can remove its listener.
   */
  private View view2131230721;

  @UiThread
  public ActivityMyCard_ViewBinding(ActivityMyCard target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityMyCard_ViewBinding(final ActivityMyCard target, View source) {
    this.target = target;

    View view;
    // Throws if either image id is missing or is not an ImageView.
    target.image_jiazhao = Utils.findRequiredViewAsType(source, R.id.image_jiazhao, "field 'image_jiazhao'", ImageView.class);
    target.image_chepai = Utils.findRequiredViewAsType(source, R.id.image_chepai, "field 'image_chepai'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131230721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target's onClick takes no argument, so the clicked view is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityMyCard target = this.target;
    // A second unbind throws here instead of touching an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_jiazhao = null;
    target.image_chepai = null;

    // Detaching the listener drops the anonymous class's reference to the target.
    view2131230721.setOnClickListener(null);
    view2131230721 = null;
  }
}
