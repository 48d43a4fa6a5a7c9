/*
 * Binds the views of FactoryMenuPopupWindow.DisplayMenu. It assigns the two row layouts and their
 * labels, and sends clicks on either row to the one onClickItem method. unbind nulls those four
 * fields, detaches both listeners and may be called only once.
 */
package com.bravora.modulemain.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class FactoryMenuPopupWindow$DisplayMenu_ViewBinding implements Unbinder {

    private FactoryMenuPopupWindow.DisplayMenu target;

    private View menuBackupView;
    private View settingsView;

    @UiThread
    public FactoryMenuPopupWindow$DisplayMenu_ViewBinding(final FactoryMenuPopupWindow.DisplayMenu target, View source) {
        this.target = target;

        // The backup row is both a field and a click target, so it is looked up once as required,
        // cast to LinearLayout, and kept for unbind.
        View menuView = Utils.findRequiredView(source, R.id.menu_backup_ll, "field 'mMenuBackupLl' and method 'onClickItem'");
        target.mMenuBackupLl = Utils.castView(menuView, R.id.menu_backup_ll, "field 'mMenuBackupLl'", LinearLayout.class);
        menuBackupView = menuView;
        menuView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickItem(p0);
            }
        });

        // The settings row goes to the same onClickItem as the backup row; the handler tells them
        // apart by the view it receives.
        View settingsLL = Utils.findRequiredView(source, R.id.menu_settings_ll, "field 'mSettingsLl' and method 'onClickItem'");
        target.mSettingsLl = Utils.castView(settingsLL, R.id.menu_settings_ll, "field 'mSettingsLl'", LinearLayout.class);
        settingsView = settingsLL;
        settingsLL.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickItem(p0);
            }
        });

        // Both label lookups are required, so the DisplayMenu constructor can set their text
        // immediately after binding.
        target.mBackupTv = Utils.findRequiredViewAsType(source, R.id.menu_backup_tv, "field 'mBackupTv'", TextView.class);
        target.mSettingTv = Utils.findRequiredViewAsType(source, R.id.menu_settings_tv, "field 'mSettingTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FactoryMenuPopupWindow.DisplayMenu target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMenuBackupLl = null;
        target.mSettingsLl = null;
        target.mBackupTv = null;
        target.mSettingTv = null;

        // Both click listeners have to be detached, because each anonymous listener keeps the menu
        // alive.
        menuBackupView.setOnClickListener(null);
        menuBackupView = null;
        settingsView.setOnClickListener(null);
        settingsView = null;
    }
}
