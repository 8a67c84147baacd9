/*
 * Taps the main screen's free and pro buttons with config params loaded by params(), checking the
 * reward-video gate, the ads-off and review shortcuts, and the purchase dialog both unpaid and
 * paid. Each check of a started screen goes through nextStarted, which takes the intent off
 * Robolectric's queue, so a null afterwards means nothing else was started.
 */
package app.home;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bafenyi.zh.bafenyipaylib.PayUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.d1m.z5be.zztfo.R;
import com.ms.banner.Banner;
import com.syvabex.kch.rdhk.activity.home.HomeTestActivity;
import com.syvabex.kch.rdhk.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.AppTestBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 6 and 7: the home tab's free and pro test buttons, the reward video and the purchase. */
public class HomeTabTest extends AppTestBase {

    /**
     * The default passed to getBooleanExtra is the opposite of the expected value, so a missing
     * is_pro extra fails the check.
     */
    private static void assertTestStarted(MainActivity main, boolean pro) {
        Intent test = nextStarted(main);
        assertEquals(HomeTestActivity.class.getName(), test.getComponent().getClassName());
        assertEquals(pro, test.getBooleanExtra("is_pro", !pro));
    }

    @Test
    public void freeTestPlaysTheRewardVideoFirst() throws Exception {
        params();
        MainActivity main = main();
        tap(main.findViewById(R.id.tv_free));
        // Idling 3 s lets the reward-video flow finish before the screen and the started test are
        // checked.
        idle(3000);
        assertEquals(View.GONE, main.cl_rote.getVisibility());
        assertTestStarted(main, false);

        // watched false stands for a video closed early: a toast is shown and no test starts;
        // freshState sets it back to true for each test.
        BFYAdMethod.watched = false;
        tap(main.findViewById(R.id.tv_free));
        idle(3000);
        assertEquals("未看完，不能获得奖励！", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(main));
    }

    @Test
    public void freeTestOpensAtOnceWithAdsOff() throws Exception {
        // With showAdState off the free test starts within the tap itself, with no extra idle.
        params("showAdState", "false");
        MainActivity main = main();
        tap(main.findViewById(R.id.tv_free));
        assertTestStarted(main, false);
    }

    @Test
    public void proTestShowsThePurchaseDialogWhichStaysLockedUnpaid() throws Exception {
        params();
        MainActivity main = main();
        tap(main.findViewById(R.id.tv_pay));
        Dialog pro = dialog();
        Banner banner = pro.findViewById(R.id.vp_pro);
        LinearLayout dots = pro.findViewById(R.id.ll_point_group);
        // Four banner pages with one dot each; the enabled dot follows the current page, as
        // setCurrentItem(2) shows.
        assertEquals(4, banner.getAdapter().getCount());
        assertEquals(4, dots.getChildCount());
        assertTrue(dots.getChildAt(0).isEnabled());
        banner.setCurrentItem(2);
        assertFalse(dots.getChildAt(0).isEnabled());
        assertTrue(dots.getChildAt(2).isEnabled());
        String limited = RuntimeEnvironment.getApplication().getString(R.string.limited_time);
        assertEquals(limited + "6", ((TextView) pro.findViewById(R.id.current_price)).getText().toString());
        assertEquals("¥18", ((TextView) pro.findViewById(R.id.original_price)).getText().toString());

        // The terms and privacy buttons each open a browser intent, while restore and pay, when
        // unpaid, close the dialog without storing is_pro or starting a test.
        tap(pro, R.id.push_termsofuse);
        assertEquals("http://localhost/user-agreement.html", nextStarted(main).getDataString());
        tap(pro, R.id.push_privacy);
        assertEquals("http://localhost/privacy.html", nextStarted(main).getDataString());
        tap(pro, R.id.tv_pro_restore);
        tap(pro, R.id.pay_btn);
        assertFalse(pro.isShowing());
        // dialog() still returns the closed dialog, so no new dialog was shown.
        assertEquals(pro, dialog());
        assertFalse(PreferenceUtil.getBoolean("is_pro", false));
        assertNull(nextStarted(main));

        // A second tap shows a fresh purchase dialog, which its back button closes.
        tap(main.findViewById(R.id.tv_pay));
        assertNotEquals(pro, dialog());
        tap(dialog(), R.id.iv_pro_back);
        assertFalse(dialog().isShowing());
    }

    @Test
    public void payingMakesTheUserProAndTheVipDialogOpensTheProTest() throws Exception {
        params();
        MainActivity main = main();
        // With payment succeeding, pay stores is_pro and a VIP dialog follows whose start button
        // opens the pro test.
        PayUtil.setPaid(true);
        tap(main.findViewById(R.id.tv_pay));
        tap(dialog(), R.id.pay_btn);
        assertTrue(PreferenceUtil.getBoolean("is_pro", false));
        tap(dialog(), R.id.btn_pro_star);
        assertTestStarted(main, true);

        // Once pro, the pay button skips every dialog and starts the pro test.
        tap(main.findViewById(R.id.tv_pay));
        assertTestStarted(main, true);
    }

    @Test
    public void proTestOpensAtOnceInReview() throws Exception {
        // In review mode the pro test opens at once, even unpaid.
        params("reviewState", "true");
        MainActivity main = main();
        tap(main.findViewById(R.id.tv_pay));
        assertTestStarted(main, true);
    }
}
