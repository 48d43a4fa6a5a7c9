/*
 * Starts the app under Robolectric: the launcher, or the screen registered under the route key
 * given as -Droute=KEY (signed in first with the stand-in server's account), and writes what it
 * shows to target/start/screen.txt (the view tree) and target/start/screen.png. The stand-in cloud
 * server of stubs/ runs meanwhile, the cloud client is pointed at it, and each device of the
 * stand-in account gets its stand-in camera (setUpCameras). Run by
 * `bash run.sh start`; not part of the test suite.
 */
package com.dalvafen.eseecloud30;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.app.jagles.StandInCamera;
import com.chenenyu.router.Router;
import com.dalvafen.cloudserver.CloudServer;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.http.JAHttpManager;
import com.dalvafen.http.pojo.device.DeviceInfo;
import com.dalvafen.http.pojo.device.DeviceListInfo;
import com.dalvafen.http.pojo.user.LoginUserInfo;
import com.dalvafen.modulelogin.activity.UserLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        CloudServer server = CloudServer.start();
        System.setProperty(JAHttpManager.BASE_URL_PROPERTY, server.getBaseUrl());
        try {
            setUpCameras(RuntimeEnvironment.getApplication());
            show();
        } finally {
            server.stop();
        }
    }

    private void show() throws Exception {
        String route = System.getProperty("route", "");
        Activity activity;
        if (route.isEmpty()) {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        } else {
            Application app = RuntimeEnvironment.getApplication();
            signIn();
            while (shadowOf(app).getNextStartedActivity() != null) ; // the home screen sign-in opened
            Router.build(route).go(app);
            Intent intent = shadowOf(app).getNextStartedActivity();
            assertNotNull("no screen is registered under " + route, intent);
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(screen, intent).setup().get();
        }
        // Lets the screen's cloud calls come back and be shown.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        File dir = new File("target/start");
        dir.mkdirs();
        View root = activity.getWindow().getDecorView();
        try (PrintWriter out = new PrintWriter(new File(dir, "screen.txt"), "UTF-8")) {
            out.println(activity.getClass().getName());
            dump(root, "", out);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(dir, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("Start: " + activity.getClass().getName() + " written to " + dir.getAbsolutePath());
    }

    /**
     * Sets up, for each device of the stand-in account on the server that the cloud client points at,
     * a stand-in camera under its id with the login the app connects with ("admin", no password),
     * one channel per camera of the device, a storage card and, on each channel, recordings of the
     * last three hours of today.
     */
    public static void setUpCameras(Context context) throws InterruptedException {
        final List<DeviceInfo> devices = new ArrayList<>();
        OpenAPIManager.getInstance().getUserController().login(CloudServer.ACCOUNT, CloudServer.PASSWORD, LoginUserInfo.class,
                (Integer code, LoginUserInfo user, IOException e) -> OpenAPIManager.getInstance().getDeviceController()
                        .getDeviceList(user.getAccess_token(), DeviceListInfo.class,
                                (Integer listCode, DeviceListInfo list, IOException listError) -> devices.addAll(list.getList())));
        for (int i = 0; i < 100 && devices.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        long now = System.currentTimeMillis() / 1000;
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        long today = midnight.getTimeInMillis() / 1000;
        for (DeviceInfo device : devices) {
            StandInCamera camera = StandInCamera.add(context, device.getEseeid(), "admin", "", "V1")
                    .setTFCard("ok", 32 * 1024, 20 * 1024);
            for (int channel = 0; channel < device.getCameralist().size(); channel++) {
                camera.addChannel("IPC", "V1");
                for (long end = now; end > today && end > now - 3 * 3600; end -= 3600) {
                    camera.addRecord(channel, Math.max(today, end - 3600), end);
                }
            }
        }
    }

    /** Signs in with the stand-in server's account on the login screen, as a user does first. */
    static void signIn() throws InterruptedException {
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        ((EditText) login.findViewById(com.dalvafen.modulelogin.R.id.login_account_edt)).setText(CloudServer.ACCOUNT);
        ((EditText) login.findViewById(com.dalvafen.modulelogin.R.id.login_password_edt)).setText(CloudServer.PASSWORD);
        login.findViewById(com.dalvafen.modulelogin.R.id.login_btn).performClick();
        for (int i = 0; i < 100 && !login.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void dump(View view, String indent, PrintWriter out) {
        if (view.getVisibility() == View.GONE) return;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException ignored) {
                line.append(" #").append(view.getId());
            }
        }
        if (view.getVisibility() == View.INVISIBLE) line.append(" (invisible)");
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            line.append(" \"").append(text.getText()).append('"');
            if (text.getText().length() == 0 && text.getHint() != null) line.append(" hint \"").append(text.getHint()).append('"');
        }
        out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), indent + "  ", out);
        }
    }
}
