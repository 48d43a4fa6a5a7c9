/*
 * Offers a list of layout choices, reports the tapped one to the rest of the app as a local
 * broadcast, then closes. onCreate inflates the layout and binds the views. It also hides the
 * staggered option and its divider, so that item cannot be tapped even though it still has a click
 * handler. onClickItem maps the tapped view to one of the TYPE_ values and sends it with action
 * DIALOG_ACTION under the extra key DIALOG_CONTENT.
 */
package com.bravora.modulemain.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.commonutils.dialog.CommonDialog;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;

/**
 * 选择布局弹窗
 */

public class SelectLayoutDialog extends CommonDialog {

    public static final String DIALOG_CONTENT = "dialog_content";
    public static final String DIALOG_ACTION = "dialog_select_item";
    private static final String TAG = "SelectLayoutDialog";


    /**
     * These are the values sent under DIALOG_CONTENT; receivers compare against them, so changing
     * a number changes what every receiver sees.
     */
    public static final int TYPE_CARD = 0;
    public static final int TYPE_LINEAR = 1;
    public static final int TYPE_GRID = 2;
    public static final int TYPE_STAGGERED = 3;
    public static final int TYPE_DEVELOPER = 4;


    @BindView(R2.id.dialog_staggered_tv)
    TextView dialogStaggeredTv;
    @BindView(R2.id.dialog_staggered_line_view)
    View lineStaggeredView;

    public SelectLayoutDialog(@NonNull Context context) {
        super(context);
    }

    public SelectLayoutDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_dialog_select_layout);
        ButterKnife.bind(this);
        dialogStaggeredTv.setVisibility(View.GONE);
        lineStaggeredView.setVisibility(View.GONE);
    }

    @OnClick({R2.id.dialog_linear_tv,
            R2.id.dialog_staggered_tv,
            R2.id.dialog_grid_tv,
            R2.id.dialog_card_tv,
            R2.id.dialog_developer_tv})
    void onClickItem(View view) {
        int viewId = view.getId();
        Intent intent = new Intent(DIALOG_ACTION);
        Bundle bundle = new Bundle();
        // Starts as TYPE_CARD, so an id that matches no branch still sends a valid type; e.g. a
        // click on the card item or on any unlisted view sends 0.
        int type = TYPE_CARD;
        if (viewId == R.id.dialog_linear_tv) {
            type = TYPE_LINEAR;
        } else if (viewId == R.id.dialog_staggered_tv) {
            type = TYPE_STAGGERED;
        } else if (viewId == R.id.dialog_grid_tv) {
            type = TYPE_GRID;
        } else if (viewId == R.id.dialog_card_tv) {
            type = TYPE_CARD;
        } else if (viewId == R.id.dialog_developer_tv) {
            type = TYPE_DEVELOPER;
        }
        bundle.putInt(DIALOG_CONTENT, type);
        intent.putExtras(bundle);
        // LocalBroadcastManager delivers only to receivers in this app's process that registered
        // for DIALOG_ACTION; the broadcast goes out before dismiss() runs.
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        dismiss();
    }
}
