/*
 * Connects IpadGroupChannelSelectActivity to its layout. The constructor finds each required view
 * under a root view and stores it in the activity's fields. It also attaches debounced click
 * listeners that call onNextClicked and onClearClicked. The two clickable views are kept in fields
 * here so that unbind can later detach their listeners. After unbind, the activity's view fields
 * are null and any further unbind call throws.
 */
package com.dalvafen.device.activity.server.ipad;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvafen.device.R;
import com.bravora.commonutils.weight.JARecyclerView;

public class IpadGroupChannelSelectActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields get filled. unbind sets it to null, which is how a second
     * unbind is detected.
     */
    private IpadGroupChannelSelectActivity target;

    private View view2131230820;
    private View view2131230853;

    @UiThread
    public IpadGroupChannelSelectActivity_ViewBinding(IpadGroupChannelSelectActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set, or the required lookups fail with an exception.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IpadGroupChannelSelectActivity_ViewBinding(final IpadGroupChannelSelectActivity target, View source) {
        this.target = target;

        target.mCommonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mCommonTitleTv'", TextView.class);
        target.mCommonTitleRightTv = Utils.findRequiredViewAsType(source, R.id.common_title_right_tv, "field 'mCommonTitleRightTv'", TextView.class);
        target.mCommonSubTitle = Utils.findRequiredViewAsType(source, R.id.common_sub_title, "field 'mCommonSubTitle'", TextView.class);
        // One lookup serves both the field and the click handler. The description string names
        // both, so an error for a missing view reports both uses.
        View view = Utils.findRequiredView(source, R.id.common_title_right_fl, "field 'mCommonTitleRightFl' and method 'onNextClicked'");
        target.mCommonTitleRightFl = Utils.castView(view, R.id.common_title_right_fl, "field 'mCommonTitleRightFl'", FrameLayout.class);
        view2131230820 = view;
        // DebouncingOnClickListener filters quick repeat clicks, so rapid taps on the right title
        // area do not call onNextClicked many times over.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextClicked();
            }
        });
        // Both recycler views must be present in the layout; findRequiredViewAsType throws if an
        // id is missing or the view is not a JARecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.channel_list_rv, "field 'mRecyclerView'", JARecyclerView.class);
        target.mSubRecyclerView = Utils.findRequiredViewAsType(source, R.id.sub_channel_list, "field 'mSubRecyclerView'", JARecyclerView.class);
        target.mPromptTv = Utils.findRequiredViewAsType(source, R.id.prompt_tv, "field 'mPromptTv'", TextView.class);
        target.mMangerTv = Utils.findRequiredViewAsType(source, R.id.manger_tv, "field 'mMangerTv'", TextView.class);
        target.mGroupNameEdt = Utils.findRequiredViewAsType(source, R.id.group_name_edt, "field 'mGroupNameEdt'", EditText.class);
        target.mEditLayout = Utils.findRequiredViewAsType(source, R.id.edite_layout, "field 'mEditLayout'", LinearLayout.class);
        // The clear view is bound only for its click and fills no activity field, so the local
        // variable is simply reused.
        view = Utils.findRequiredView(source, R.id.clear_iv, "method 'onClearClicked'");
        view2131230853 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IpadGroupChannelSelectActivity target = this.target;
        // A null target means unbind has already run. Failing here stops a repeated unbind from
        // touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommonTitleTv = null;
        target.mCommonTitleRightTv = null;
        target.mCommonSubTitle = null;
        target.mCommonTitleRightFl = null;
        target.mRecyclerView = null;
        target.mSubRecyclerView = null;
        target.mPromptTv = null;
        target.mMangerTv = null;
        target.mGroupNameEdt = null;
        target.mEditLayout = null;

        // Listeners are removed before the references are dropped, so views that outlive the
        // binding no longer reach the activity through the anonymous listeners.
        view2131230820.setOnClickListener(null);
        view2131230820 = null;
        view2131230853.setOnClickListener(null);
        view2131230853 = null;
    }
}
