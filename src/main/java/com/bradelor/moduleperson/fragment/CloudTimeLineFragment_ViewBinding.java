/*
 * Binds CloudTimeLineFragment's views from an inflated layout and wires one click handler, then
 * undoes both in unbind. The constructor looks up four required views, casts them to the field
 * types and stores each one straight into the fragment's fields. It also keeps the seeker view so
 * that unbind can detach its listener. unbind may run only once: it clears the fragment reference
 * first, so a second call throws.
 */
package com.bradelor.moduleperson.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.widget.PersonDateTimeBarView;
import com.bravora.commonutils.weight.JARecyclerView;

public class CloudTimeLineFragment_ViewBinding implements Unbinder {
  private CloudTimeLineFragment target;

  private View view2131494180;

  @UiThread
  public CloudTimeLineFragment_ViewBinding(final CloudTimeLineFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type, and the quoted field
    // name appears in the message, so a layout change fails at bind time.
    target.mThumbnailJARv = Utils.findRequiredViewAsType(source, R.id.cloud_video_recycler_view, "field 'mThumbnailJARv'", JARecyclerView.class);
    target.mTvNoVideo = Utils.findRequiredViewAsType(source, R.id.cloud_no_video_tv, "field 'mTvNoVideo'", TextView.class);
    target.mTimeLineFl = Utils.findRequiredViewAsType(source, R.id.cloud_time_line_fl, "field 'mTimeLineFl'", FrameLayout.class);
    target.mDateTimeBarView = Utils.findRequiredViewAsType(source, R.id.display_date_time_bar_view, "field 'mDateTimeBarView'", PersonDateTimeBarView.class);
    view = Utils.findRequiredView(source, R.id.time_line_seeker, "method 'onClickTimeLineSeek'");
    view2131494180 = view;
    // The debouncing listener drops taps that come in quick succession, so a fast double tap calls
    // onClickTimeLineSeek once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTimeLineSeek(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudTimeLineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThumbnailJARv = null;
    target.mTvNoVideo = null;
    target.mTimeLineFl = null;
    target.mDateTimeBarView = null;

    view2131494180.setOnClickListener(null);
    view2131494180 = null;
  }
}
