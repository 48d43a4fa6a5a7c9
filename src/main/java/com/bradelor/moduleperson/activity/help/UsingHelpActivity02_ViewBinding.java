/*
 * Binds and clears UsingHelpActivity02's mUsingRecycleView. The one-argument constructor searches
 * the window's decor view, and the two-argument one searches any given root.
 * findRequiredViewAsType throws at once if the id is missing or the view is not a JARecyclerView.
 * unbind nulls the field and may run only once; a second call throws IllegalStateException.
 */
package com.bradelor.moduleperson.activity.help;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradelor.moduleperson.R;
import com.bravora.commonutils.weight.JARecyclerView;

public class UsingHelpActivity02_ViewBinding implements Unbinder {
  private UsingHelpActivity02 target;

  @UiThread
  public UsingHelpActivity02_ViewBinding(UsingHelpActivity02 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsingHelpActivity02_ViewBinding(UsingHelpActivity02 target, View source) {
    this.target = target;

    target.mUsingRecycleView = Utils.findRequiredViewAsType(source, R.id.person_using_help_rv, "field 'mUsingRecycleView'", JARecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsingHelpActivity02 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUsingRecycleView = null;
  }
}
