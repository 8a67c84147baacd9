/*
 * Robolectric tests of SplashActivity's start: the privacy notice dialog and its second notice,
 * the agree and refuse paths, the notice's clickable links, the startup permission request and the
 * wait before MainActivity. launch() builds and sets up a splash and idles 100 ms so the notice is
 * up. Tests then idle 12 s, past the splash's delays, before checking which activity was started.
 */
package app.startup;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.d1m.z5be.zztfo.R;
import com.syvabex.kch.rdhk.activity.main.MainActivity;
import com.syvabex.kch.rdhk.activity.main.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.AppTestBase;
import app.base.BaseActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1 to 4: launch, the privacy notice and its links, startup permissions. */
public class StartupTest extends AppTestBase {

    private static SplashActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(100);
        return splash;
    }

    private static String content(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tvContent)).getText().toString();
    }

    /** Clicks the notice's link with this text, as LinkMovementMethod does, and returns the page opened. */
    private static String openLink(SplashActivity splash, Dialog dialog, String link) {
        TextView content = dialog.findViewById(R.id.tvContent);
        Spanned text = (Spanned) content.getText();
        // The link text must be in the notice: with indexOf at -1 no span is found and spans[0]
        // throws.
        int at = text.toString().indexOf(link);
        // Only the span over the link's first character is taken, which is the one a tap there
        // would hit.
        ClickableSpan[] spans = text.getSpans(at, at + 1, ClickableSpan.class);
        spans[0].onClick(content);
        Intent page = nextStarted(splash);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        return page.getDataString();
    }

    @Test
    public void firstLaunchAgreeOpensMainOnceAndTheNextLaunchSkipsTheNotice() {
        SplashActivity splash = launch();
        Dialog notice = dialog();
        assertTrue(notice.isShowing());
        assertTrue(content(notice).contains(RuntimeEnvironment.getApplication().getString(R.string.app_name)));
        assertTrue(content(notice).contains("《用户协议》") && content(notice).contains("《隐私政策》"));

        tap(notice, R.id.tvKnow);
        // Agreeing stores under app_version the same value as g.c.a.c.b.e(), and that value is
        // what the next launch compares.
        assertEquals(g.c.a.c.b.e(), PreferenceUtil.getString("app_version", ""));
        idle(12_000);
        assertStarted(splash, MainActivity.class);
        // Exactly one MainActivity start follows the agreement.
        assertNull(nextStarted(splash));
        assertTrue(splash.isFinishing());

        SplashActivity again = launch();
        // dialog() still gives the first notice, so this launch showed no new dialog and went on
        // to MainActivity.
        assertEquals(notice, dialog());
        idle(12_000);
        assertStarted(again, MainActivity.class);
    }

    @Test
    public void refusingShowsTheSecondNoticeWhoseKnowGoesOnAndWhoseRefuseCloses() {
        SplashActivity splash = launch();
        tap(dialog(), R.id.tvRefuse);
        Dialog second = dialog();
        // The second notice is told apart from the first only by the fixed start of its text.
        assertTrue(content(second).startsWith("需同意"));
        tap(second, R.id.tvRefuse);
        // Refusing the second notice finishes the splash without starting anything.
        assertTrue(splash.isFinishing());
        assertNull(nextStarted(splash));

        // A refusal stores nothing, so the next launch shows the notice again, and agreeing on the
        // second notice still goes on.
        SplashActivity other = launch();
        tap(dialog(), R.id.tvRefuse);
        tap(dialog(), R.id.tvKnow);
        idle(12_000);
        assertStarted(other, MainActivity.class);
    }

    @Test
    public void agreementLinksOpenTheirPagesFromEitherNotice() {
        SplashActivity splash = launch();
        Dialog first = dialog();
        assertEquals("http://localhost/user-agreement.html", openLink(splash, first, "《用户协议》"));
        assertEquals("http://localhost/privacy.html", openLink(splash, first, "《隐私政策》"));
        tap(first, R.id.tvRefuse);
        // The privacy link also works on the second notice, which is the dialog on top after the
        // refusal.
        assertEquals("http://localhost/privacy.html", openLink(splash, dialog(), "《隐私政策》"));
    }

    @Test
    public void startupAsksThePermissionsAndGoesOnGrantedOrNot() throws Exception {
        // With this param on, agreeing asks for splash.PER with request code 1315.
        params("isApplyInitPermission", "true");
        for (boolean granted : new boolean[]{false, true}) {
            SplashActivity splash = launch();
            tap(dialog(), R.id.tvKnow);
            ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
            assertEquals(1315, request.requestCode);
            assertArrayEquals(splash.PER, request.requestedPermissions);
            if (granted) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(splash.PER);
            }
            int result = granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            // The result array has three entries, one for each permission the code expects in PER;
            // the same result is given for all of them.
            splash.onRequestPermissionsResult(1315, splash.PER, new int[]{result, result, result});
            // PhoneState is stored as true only when the permissions were granted, but
            // MainActivity opens in both cases.
            assertEquals(granted, PreferenceUtil.getBoolean("PhoneState", false));
            idle(12_000);
            assertStarted(splash, MainActivity.class);
            // Clearing app_version makes the next launch in the loop show the notice again.
            PreferenceUtil.put("app_version", "");
        }
    }

    @Test
    public void theNoticeWaitsForTheLaterOfTheParamsAndCityAnswers() {
        SplashActivity splash = launch();
        int shown = ShadowDialog.getShownDialogs().size();
        // Both flags are reset and initViews is run again, so the two answers arrive anew on the
        // main looper.
        splash.canShowDialog = false;
        splash.pendingDialog = false;
        splash.initViews(null);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        while (!splash.pendingDialog && !splash.canShowDialog) {
            // The looper is run one task at a time so the state can be checked between the two
            // answers.
            looper.runOneTask();
        }
        // The city answered first: it only marks the notice as pending.
        assertTrue(splash.pendingDialog);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        while (!splash.canShowDialog) {
            looper.runOneTask();
        }
        // Once the params answer sets canShowDialog, the pending notice is shown, adding exactly
        // one dialog.
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void theNoticeShowsAgainAfterAnUpdateOfTheApp() {
        // A stored version that differs from the current one makes the notice show again instead
        // of going straight on.
        PreferenceUtil.put("app_version", "0.9");
        SplashActivity splash = launch();
        assertTrue(dialog().isShowing());
        assertFalse(splash.isFinishing());
        assertNull(nextStarted(splash));
    }

    @Test
    public void leavingTheSplashDuringItsWaitOpensNothingLater() throws Exception {
        // Ads off: agreed, then left within the 1 s before MainActivity.
        params("showAdState", "false");
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        idle(100);
        // Clears the static click time shared through BaseActivity so that an earlier tap in the
        // run cannot block this performClick.
        BaseActivity.lastClickTime = 0;
        dialog().findViewById(R.id.tvKnow).performClick();
        idle(500);
        splash.get().finish();
        splash.pause().stop().destroy();
        // 2 s is well past the 1 s wait, so a start still queued for the destroyed splash would
        // have run by now.
        idle(2_000);
        assertNull(nextStarted(splash.get()));
    }
}
