package app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.bafenyi.zh.bafenyilib.request.BFYRequest;
import com.bfy.adlibrary.BFYAdMethod;
import com.syvabex.kch.rdhk.activity.main.MainActivity;
import com.tencent.bugly.crashreport.CrashReport;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.Properties;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.home.result.ProResultAdapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric (its Application from the manifest is created for each test) and
 * gives the tests a few ways to act as a user: tap, idle the main looper, read dialogs and the
 * screens started.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void freshState() {
        BFYAdMethod.watched = true;
        // Crash reports go to this machine only (nothing listens there).
        CrashReport.setServerUrl("http://localhost:9/");
    }

    @After
    public void defaultParams() {
        System.clearProperty("bfy.params");
    }

    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A user's tap: the app's own quick-tap guards count real time, so each tap starts anew. */
    public static void tap(View view) {
        BaseActivity.lastClickTime = 0;
        BaseFragment.lastClickTime = 0;
        ProResultAdapter.lastClickTime = 0;
        view.performClick();
        idle(1100);
    }

    public static void tap(Dialog dialog, int id) {
        tap(dialog.findViewById(id));
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Loads the config params as the splash does, with some values changed. */
    public static void params(String... keyValues) throws Exception {
        if (keyValues.length > 0) {
            Properties params = new Properties();
            try (InputStream in = BFYRequest.class.getResourceAsStream("/com/bafenyi/zh/bafenyilib/config/params.properties")) {
                params.load(in);
            }
            for (int i = 0; i < keyValues.length; i += 2) {
                params.setProperty(keyValues[i], keyValues[i + 1]);
            }
            File file = File.createTempFile("params", ".properties");
            file.deleteOnExit();
            try (FileOutputStream out = new FileOutputStream(file)) {
                params.store(out, null);
            }
            System.setProperty("bfy.params", file.getPath());
        }
        BFYRequest.getParams("0", "", ok -> { });
        idle(10);
    }

    public static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        return main;
    }

    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    public static void assertStarted(Activity from, Class<?> screen) {
        Intent intent = nextStarted(from);
        assertEquals(screen.getName(), intent == null ? null : intent.getComponent().getClassName());
    }
}
