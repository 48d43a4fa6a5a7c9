/*
 * The preset usage help, opened from the presets panel: lines of text, each led by a dot.
 */
package com.bravora.modulemain.activity.preset;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.adapter.PresetUsageAdapter;
import com.bravora.modulemain.base.BaseActivity;
import com.chenenyu.router.annotation.Route;

/**
 * Shows a fixed help list read from resources; nothing is read from a camera.
 */
@Route("com.bravora.modulemain.activity.preset.PresetUsageActivity")
public class PresetUsageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_preset_usage);
        setBaseTitle(getSourceString(R.string.main_preset_usage));
        bindFinish();

        PresetUsageAdapter adapter = new PresetUsageAdapter();
        // Lines appear in the order of the string array, one row each.
        for (String line : getResources().getStringArray(R.array.main_preset_usage_lines)) {
            adapter.addItem(true, line);
        }
        JARecyclerView recyclerView = findViewById(R.id.recycler_view);
        // A RecyclerView lays out no rows without a layout manager, so one is set here.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }
}
