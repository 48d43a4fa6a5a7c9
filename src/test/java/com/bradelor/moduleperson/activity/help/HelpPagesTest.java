/*
 * Checks the help screens in three ways. Each listed help activity must open with rows, and the
 * help menu's row count must follow the cloud store flag in HabitCache. The about and terms
 * screens must load the URLs from VRCamOpenApi, and a CloudServer started by the test must then
 * serve those pages as HTML. The first two tests only build activities; the third also opens HTTP
 * connections to that server and stops it in a finally block.
 */
package com.bradelor.moduleperson.activity.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.activity.about.AboutActivity;
import com.bradelor.moduleperson.activity.terms.TermsServiceActivity;
import com.bravora.commonutils.cache.HabitCache;
import com.bravora.commonutils.odm.JAODMManager;
import com.dalvafen.cloudserver.CloudServer;
import com.dalvafen.http.api.VRCamOpenApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;

@RunWith(RobolectricTestRunner.class)
public class HelpPagesTest {

    @Test
    public void everyHelpPageOpensWithItsContent() {
        // Each class must be an Activity subclass, since asSubclass below throws
        // ClassCastException otherwise; its simple name labels any failing assertion.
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
    public void theHelpMenuOffersCloudStorageOnlyWhenTheCloudStoreIsOn() {
        // The expected row counts are derived from this size: with five helps, the menu shows four
        // rows while the cloud store is off and five once it is on.
        int helps = JAODMManager.mJAODMManager.getJaHelp().getHelps().size();
        // The off state is the starting condition; without it the first count would not show that
        // the cloud row is hidden.
        assertFalse(HabitCache.enableCloudStore());
        UsingHelpActivity02 menu = Robolectric.buildActivity(UsingHelpActivity02.class).setup().get();
        assertEquals(helps - 1, ((RecyclerView) menu.findViewById(R.id.person_using_help_rv)).getAdapter().getItemCount());

        HabitCache.setEnableCloudStore(true);
        // A fresh menu is built so that its setup runs with the flag already on.
        menu = Robolectric.buildActivity(UsingHelpActivity02.class).setup().get();
        RecyclerView rows = menu.findViewById(R.id.person_using_help_rv);
        assertEquals(helps, rows.getAdapter().getItemCount());
        rows.getChildAt(1).performClick(); // the cloud storage help, the ODM's second
        // Idling lets anything the click posted to the main looper run before the started activity
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CloudFunctionHelp.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aboutAndTermsLoadTheirPagesWhichTheServerServes() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        String aboutPage = shadowOf((WebView) about.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertEquals(VRCamOpenApi.ODM_company_de, aboutPage);
        TermsServiceActivity terms = Robolectric.buildActivity(TermsServiceActivity.class).setup().get();
        String termsPage = shadowOf((WebView) terms.findViewById(R.id.web_content_wv)).getLastLoadedUrl();
        assertEquals(VRCamOpenApi.ODM_terms_service_de, termsPage);

        CloudServer server = CloudServer.start();
        // The finally block stops the server even when an assertion fails, so it is not left
        // running for later tests.
        try {
            // Only the path of each loaded URL is kept: for a page whose path is /terms.html,
            // substring(1) drops the leading slash and the request goes to the base URL plus
            // terms.html, so the base URL has to end in a slash.
            for (String page : new String[]{aboutPage, termsPage}) {
                // The pages lie under the server's base URL: here this server's.
                URL url = new URL(server.getBaseUrl() + new URL(page).getPath().substring(1));
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                // The page URL is the assertion message, naming the page that failed.
                assertEquals(page, 200, connection.getResponseCode());
                assertEquals("text/html; charset=utf-8", connection.getContentType());
            }
        } finally {
            server.stop();
        }
    }
}
