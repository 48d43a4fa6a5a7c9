package com.bradelor.moduleperson.activity.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.activity.about.AboutActivity;
import com.bradelor.moduleperson.activity.terms.TermsServiceActivity;
import com.bravora.commonutils.cache.HabitCache;
import com.bravora.commonutils.odm.JAODMManager;
import com.dalvafen.http.api.VRCamOpenApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpPagesTest {

    @Test
    public void everyHelpPageOpensWithItsContent() {
        Class<?>[] pages = {CommonProblemActivity.class, CommonPreviewActivity.class, AddDeviceHelpActivity.class,
                AddHelpActivity.class, AdvanceUserHelpActivity.class, CloudFunctionHelp.class, MoreHelpActivity.class,
                OfflineHelpActivity.class};
        for (Class<?> page : pages) {
            Activity activity = Robolectric.buildActivity(page.asSubclass(Activity.class)).setup().get();
            RecyclerView rows = activity.findViewById(R.id.help_recycle_view);
            assertFalse(page.getSimpleName(), activity.isFinishing());
            assertTrue(page.getSimpleName(), rows.getAdapter().getItemCount() > 0);
        }
    }

    @Test
    public void theHelpMenuLeavesOutCloudStorageWhenTheCloudStoreIsOff() {
        UsingHelpActivity02 menu = Robolectric.buildActivity(UsingHelpActivity02.class).setup().get();
        int helps = JAODMManager.mJAODMManager.getJaHelp().getHelps().size();
        RecyclerView rows = menu.findViewById(R.id.person_using_help_rv);
        assertFalse(HabitCache.enableCloudStore());
        assertEquals(helps - 1, rows.getAdapter().getItemCount());
    }

    @Test
    public void aboutAndTermsLoadTheirPages() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals(VRCamOpenApi.ODM_company_de, shadowOf((WebView) about.findViewById(R.id.web_view)).getLastLoadedUrl());
        TermsServiceActivity terms = Robolectric.buildActivity(TermsServiceActivity.class).setup().get();
        assertEquals(VRCamOpenApi.ODM_terms_service_de,
                shadowOf((WebView) terms.findViewById(R.id.web_content_wv)).getLastLoadedUrl());
    }
}
