package com.dalvafen.eseecloud30;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.EditText;

import com.bravora.commonutils.cache.UserCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsThePushIdThatUserCacheHolds() {
        RuntimeEnvironment.getApplication()
                .getSharedPreferences(UserCache.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(UserCache.KEY_FCM_PUSH_REGISTER_ID, "push-42").commit();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals("push-42", ((EditText) activity.findViewById(R.id.push_token_edt)).getText().toString());
    }
}
