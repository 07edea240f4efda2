/*
 * Connects an ActivityMyBaojia to its layout. It binds the list view and sends clicks on the back
 * view to onClick. unbind clears both and throws if it is called a second time.
 */
package com.galnoto.winning.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnoto.winning.R;

public class ActivityMyBaojia_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind to mark the bindings as released.
   */
  private ActivityMyBaojia target;

  /**
   * The back view, kept so unbind can detach its click listener.
   */
  private View view2131230721;

  @UiThread
  public ActivityMyBaojia_ViewBinding(ActivityMyBaojia target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityMyBaojia_ViewBinding(final ActivityMyBaojia target, View source) {
    this.target = target;

    View view;
    // Throws if the listView id is absent or the view is not a ListView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131230721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onClick can switch on its id.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityMyBaojia target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    // Removing the listener releases the anonymous class's hold on the target.
    view2131230721.setOnClickListener(null);
    view2131230721 = null;
  }
}
