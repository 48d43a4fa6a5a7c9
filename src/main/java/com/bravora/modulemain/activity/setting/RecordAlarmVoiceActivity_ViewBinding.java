/*
 * Binds a RecordAlarmVoiceActivity's layout views to its fields and click handlers, and releases
 * them in unbind. The constructor resolves every required id in the given root, stores typed
 * references on the activity, and attaches debouncing listeners to the play and done buttons, the
 * local-audio text and the title back area. Each listened view is also kept here so unbind can
 * detach its listener. unbind clears the activity's fields and may run only once.
 */
package com.bravora.modulemain.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class RecordAlarmVoiceActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; its null state is what marks the bindings as already released.
   */
  private RecordAlarmVoiceActivity target;

  /**
   * Private copies of the clickable views, needed because unbind removes listeners even from views
   * without an activity field.
   */
  private View mPlayBtnView;

  private View mDoneBtnView;

  private View mSelectLocalAudioTvView;

  private View mBackView;

  @UiThread
  public RecordAlarmVoiceActivity_ViewBinding(RecordAlarmVoiceActivity target) {
    // Falls back to the decor view as root; this requires setContentView to have run on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordAlarmVoiceActivity_ViewBinding(final RecordAlarmVoiceActivity target, View source) {
    this.target = target;

    View view;
    // Throws if record_tip_tv is missing, with the quoted text identifying the field in the
    // message.
    target.mRecordTipTv = Utils.findRequiredViewAsType(source, R.id.record_tip_tv, "field 'mRecordTipTv'", TextView.class);
    target.mRecordIv = Utils.findRequiredViewAsType(source, R.id.record_iv, "field 'mRecordIv'", ImageView.class);
    target.mVoiceRecordFl = Utils.findRequiredViewAsType(source, R.id.voice_record_fl, "field 'mVoiceRecordFl'", FrameLayout.class);
    // Looked up untyped first so the same view can be cast for the field and given a listener.
    view = Utils.findRequiredView(source, R.id.play_btn, "field 'mPlayBtn' and method 'play'");
    target.mPlayBtn = Utils.castView(view, R.id.play_btn, "field 'mPlayBtn'", Button.class);
    mPlayBtnView = view;
    // Debounced, so a quick double tap calls play only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.play();
      }
    });
    // The done button routes to complete through the same lookup-cast-listen sequence.
    view = Utils.findRequiredView(source, R.id.done_btn, "field 'mDoneBtn' and method 'complete'");
    target.mDoneBtn = Utils.castView(view, R.id.done_btn, "field 'mDoneBtn'", Button.class);
    mDoneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.complete();
      }
    });
    // Tapping this text calls selectLocalAudio.
    view = Utils.findRequiredView(source, R.id.select_local_audio_tv, "field 'mSelectLocalAudioTv' and method 'selectLocalAudio'");
    target.mSelectLocalAudioTv = Utils.castView(view, R.id.select_local_audio_tv, "field 'mSelectLocalAudioTv'", TextView.class);
    mSelectLocalAudioTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectLocalAudio();
      }
    });
    target.mDurationTv = Utils.findRequiredViewAsType(source, R.id.record_duration_tv, "field 'mDurationTv'", TextView.class);
    // Only a listener is needed here; the activity stores no field for the back area.
    view = Utils.findRequiredView(source, R.id.common_title_back_fl, "method 'onClickBack'");
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordAlarmVoiceActivity target = this.target;
    // Calling unbind twice throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the views be released even if the activity instance outlives its layout.
    target.mRecordTipTv = null;
    target.mRecordIv = null;
    target.mVoiceRecordFl = null;
    target.mPlayBtn = null;
    target.mDoneBtn = null;
    target.mSelectLocalAudioTv = null;
    target.mDurationTv = null;

    // Each listener captures the activity, so clearing it stops the view from keeping the activity
    // alive.
    mPlayBtnView.setOnClickListener(null);
    mPlayBtnView = null;
    mDoneBtnView.setOnClickListener(null);
    mDoneBtnView = null;
    mSelectLocalAudioTvView.setOnClickListener(null);
    mSelectLocalAudioTvView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
