/*
 * Robolectric tests of MainActivity, each building the screen through the base class's main(),
 * mostly after params() has set up the config. The tests check that tab switching shows one of
 * three fragments and checks the matching radio item. They check that the update badge and red dot
 * follow the stored flag and the config, and that back needs two presses close together to finish.
 * They also check that a start requests the full-screen ad once, and that a paid order stores
 * is_pro and shows the pro dialog.
 */
package app.main;

import android.view.View;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bafenyi.zh.bafenyipaylib.PayUtil;
import com.d1m.z5be.zztfo.R;
import com.syvabex.kch.rdhk.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.AppTestBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 5 and 16: the main screen's tabs, badges and back, its full-screen ad and order check. */
public class MainScreenTest extends AppTestBase {

    /**
     * Checks that all three fragments and all three radio items agree on one index; for tab 1 only
     * fragment 1 is visible and only item_tip is checked.
     */
    private static void assertTab(MainActivity main, int tab) {
        for (int i = 0; i < 3; i++) {
            assertEquals(i == tab, main.fragments.get(i).isVisible());
        }
        assertEquals(tab == 0, main.item_home.isChecked());
        assertEquals(tab == 1, main.item_tip.isChecked());
        assertEquals(tab == 2, main.item_more.isChecked());
    }

    @Test
    public void tabsSwitchFragmentsAndRadioStates() throws Exception {
        params();
        MainActivity main = main();
        assertTab(main, 0);
        tap(main.item_tip);
        assertTab(main, 1);
        tap(main.item_more);
        assertTab(main, 2);
        tap(main.item_home);
        assertTab(main, 0);
    }

    @Test
    public void updateBadgeAndRedDotFollowTheConfig() throws Exception {
        params();
        MainActivity main = main();
        // With default params the badge is INVISIBLE, while the red dot shows until PrivacyPolicy
        // is stored as "1".
        assertEquals(View.INVISIBLE, main.iv_new_update.getVisibility());
        assertEquals(View.VISIBLE, main.iv_red.getVisibility());
        g.c.a.c.SPUtils.getInstance().put("PrivacyPolicy", "1");
        // onResume is called by hand so the activity reads the stored flag again; the dot then
        // goes GONE, not INVISIBLE.
        main.onResume();
        assertEquals(View.GONE, main.iv_red.getVisibility());

        // The new update_version only shows on a MainActivity built after it, hence the fresh
        // main().
        params("update_version", "2");
        assertEquals(View.VISIBLE, main().iv_new_update.getVisibility());
    }

    @Test
    public void backOnceWarnsAndTwiceWithinASecondLeaves() {
        MainActivity main = main();
        main.onBackPressed();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.toast_exist_app), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // A second press after the window has passed only warns again.
        main.lastBackPressTime -= 1500;
        main.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());
        // This press comes straight after the second one, inside the window, so the activity
        // finishes.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void startShowsTheFullScreenAdAndAnUnpaidOrderCheckChangesNothing() throws Exception {
        params();
        main();
        // One log line under the BFYAdMethod tag counts as one full-screen ad request made by the
        // start.
        assertEquals(1, ShadowLog.getLogsForTag("BFYAdMethod").size());
        assertFalse(PreferenceUtil.getBoolean("is_pro", false));
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void aPaidOrderMakesTheUserProWithoutTheAd() throws Exception {
        params();
        PayUtil.setPaid(true);
        main();
        assertTrue(PreferenceUtil.getBoolean("is_pro", false));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pro_star) != null);
        // The two starts together log only one ad request, so the stored pro state keeps at least
        // one of them from asking for the ad.
        main();
        assertEquals(1, ShadowLog.getLogsForTag("BFYAdMethod").size());
    }
}
