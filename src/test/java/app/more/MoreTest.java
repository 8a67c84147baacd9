/*
 * Robolectric tests of the tip tab and its TipDetailActivity pages, the more tab's entries and pro
 * dialog, HistoryActivity's saved list, delete dialog and pro bar, and AboutActivity. Most checks
 * tap a view, take the intent the screen started with nextStarted and compare its class, data or
 * extras. For pages whose content matters, the same intent is passed to open so the page is built
 * from the extras it would really get. State set in one step, such as stored flags, params or
 * PayUtil.setPaid, carries into the later steps of the same test.
 */
package app.more;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bafenyi.zh.bafenyipaylib.PayUtil;
import com.d1m.z5be.zztfo.R;
import com.syvabex.kch.rdhk.activity.home.HomeTestActivity;
import com.syvabex.kch.rdhk.activity.main.MainActivity;
import com.syvabex.kch.rdhk.activity.more.AboutActivity;
import com.syvabex.kch.rdhk.activity.more.AttentionActivity;
import com.syvabex.kch.rdhk.activity.more.ContactUsActivity;
import com.syvabex.kch.rdhk.activity.more.HistoryActivity;
import com.syvabex.kch.rdhk.activity.tip.TipDetailActivity;
import com.syvabex.kch.rdhk.application.app;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.AppTestBase;
import app.startup.TimedRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 12 to 15: tips, the more tab, history and about. */
public class MoreTest extends AppTestBase {

    /**
     * Builds the activity with the given intent (null when the page needs no extras) and runs it
     * through setup. It then idles the main looper for 100 ms so that work the page posts is done
     * before anything is asserted.
     */
    private static <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle(100);
        return activity;
    }

    @Test
    public void tipItemsOpenTheirPages() {
        MainActivity main = main();
        tap(main.item_tip);
        // The three arrays are read at type - 1; type 5, for example, taps item_five, expects
        // extra type 5, title tip_five and colour color_1279f4_10, the same colour as type 1.
        int[] items = {R.id.item_first, R.id.item_second, R.id.item_third, R.id.item_four, R.id.item_five, R.id.item_six};
        int[] titles = {R.string.tip_first, R.string.tip_second, R.string.tip_third, R.string.tip_four, R.string.tip_five, R.string.tip_six};
        int[] colours = {R.color.color_1279f4_10, R.color.color_f24c3c_10, R.color.color_c030ea_10, R.color.color_08b153_10,
                R.color.color_1279f4_10, R.color.color_2f3945_10};
        for (int type = 1; type <= 6; type++) {
            tap(main.findViewById(items[type - 1]));
            Intent page = nextStarted(main);
            assertEquals(TipDetailActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(type, page.getIntExtra("type", 0));
            // Building the page from the started intent makes TipDetailActivity read the same
            // "type" extra the tip tab put in.
            TipDetailActivity tip = open(TipDetailActivity.class, page);
            assertEquals(tip.getString(titles[type - 1]), tip.tip_title_text.getText().toString());
            // The cast requires the bottom view's background to be a plain ColorDrawable; any
            // other drawable fails the test with a ClassCastException.
            assertEquals(tip.getColor(colours[type - 1]), ((ColorDrawable) tip.tip_bottom_view.getBackground()).getColor());
            assertTrue(tip.tip_desc_text.getText().length() > 0);
            tap(tip.findViewById(R.id.pop_icon));
            assertTrue(tip.isFinishing());
        }
    }

    @Test
    public void moreTabItemsOpenTheirPagesAndTheRedDotFollowsTheState() throws Exception {
        params();
        MainActivity main = main();
        tap(main.item_more);
        // With default params the pro entry shows, and the fragment's red dot shows until
        // PrivacyPolicy is "1".
        assertEquals(View.VISIBLE, main.moreFragment.push_pro.getVisibility());
        assertEquals(View.VISIBLE, main.moreFragment.iv_red.getVisibility());
        g.c.a.c.SPUtils.getInstance().put("PrivacyPolicy", "1");
        main.moreFragment.onResume();
        // The fragment hides its dot with INVISIBLE, unlike MainActivity, which uses GONE.
        assertEquals(View.INVISIBLE, main.moreFragment.iv_red.getVisibility());

        tap(main.findViewById(R.id.push_history));
        assertEquals(HistoryActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        tap(main.findViewById(R.id.push_feedback));
        // This is the fallback BFYMethod.openUrl uses when the params have no feedbackUrl.
        assertEquals("http://localhost/feedback.html", nextStarted(main).getDataString());
        tap(main.findViewById(R.id.push_praise));
        // storeUrl falls back to a market details link built from the package name, for both
        // praise and update.
        assertEquals("market://details?id=com.d1m.z5be.zztfo", nextStarted(main).getDataString());
        tap(main.findViewById(R.id.push_share));
        // share wraps its ACTION_SEND intent in a chooser, so only the chooser action is visible
        // here.
        assertEquals(Intent.ACTION_CHOOSER, nextStarted(main).getAction());
        tap(main.findViewById(R.id.push_about));
        assertEquals(AboutActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        tap(main.findViewById(R.id.push_pro));
        // The order is marked paid before restore is tapped, so the restore finds it and hides the
        // pro entry.
        PayUtil.setPaid(true);
        tap(dialog(), R.id.tv_pro_restore);
        assertEquals(View.GONE, main.moreFragment.push_pro.getVisibility());
        tap(dialog(), R.id.btn_pro_star);
        // The dialog is still up after the restore, and its start button passes is_pro = true to
        // the next screen.
        assertTrue(nextStarted(main).getBooleanExtra("is_pro", false));

        // PrivacyPolicy is already "1" here, so the dot showing again on a fresh screen comes from
        // the newer update_version.
        params("update_version", "2");
        MainActivity updated = main();
        tap(updated.item_more);
        assertEquals(View.VISIBLE, updated.moreFragment.iv_red.getVisibility());
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that has not been laid out, so only
     * rows on screen can be read this way.
     */
    private static String titleAt(RecyclerView list, int row) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.title_text)).getText().toString();
    }

    @Test
    public void historyListsSavedResultsNewestFirstAndDeleteClearsThem() throws Exception {
        params();
        // The controller is kept so this first instance can be torn down before the restart below.
        ActivityController<HistoryActivity> first = Robolectric.buildActivity(HistoryActivity.class).setup();
        idle(100);
        assertEmptyViewShown(first.get());
        assertEquals(View.GONE, first.get().delete_text.getVisibility());

        // Two records are saved one after the other; the list must show the second one first.
        new TimedRecord().saveRecord(h.b.o.o(), "红色盲");
        new TimedRecord().saveRecord(h.b.o.o(), "正常");
        // The user leaves and the app starts again: the saved results are read back.
        first.pause().stop().destroy();
        ((app) RuntimeEnvironment.getApplication()).onCreate();
        HistoryActivity history = open(HistoryActivity.class, null);
        assertEquals(2, history.adapter.getItemCount());
        assertEquals("正常", titleAt(history.recycler_view, 0));
        assertEquals("红色盲", titleAt(history.recycler_view, 1));
        String time = ((TextView) history.recycler_view.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.time_text)).getText().toString();
        // The time must have the form yyyy-MM-dd HH:mm:ss; the text is passed as the message so a
        // mismatch shows the actual value.
        assertTrue(time, time.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals(View.VISIBLE, history.delete_text.getVisibility());

        tap(history.delete_text);
        // Cancel closes the dialog and keeps both rows; only sure_text clears them.
        tap(dialog(), R.id.cancle_text);
        assertEquals(2, history.adapter.getItemCount());
        tap(history.delete_text);
        assertEquals(history.getString(R.string.dialog_history_title), ((TextView) dialog().findViewById(R.id.title_text)).getText().toString());
        tap(dialog(), R.id.sure_text);
        assertEquals(0, history.adapter.getItemCount());
        assertEmptyViewShown(history);
    }

    private static void assertEmptyViewShown(HistoryActivity history) {
        assertTrue(history.no_date_view.isShown());
        // isShown only checks visibility up the view tree, so a non-zero size is also required to
        // prove the empty view got space in the layout.
        assertTrue(history.no_date_view.getWidth() > 0 && history.no_date_view.getHeight() > 0);
    }

    @Test
    public void historyProBarFollowsProAndAdStateAndItsDialogSells() throws Exception {
        params();
        HistoryActivity history = open(HistoryActivity.class, null);
        assertEquals(View.VISIBLE, history.pro_bottom.getVisibility());
        // With the pro bar shown the list area's weight is 471.
        assertEquals(471f, ((LinearLayout.LayoutParams) history.list_bottom.getLayoutParams()).weight, 0f);
        tap(history.findViewById(R.id.push_pro));
        tap(dialog(), R.id.pay_btn);
        // Paying with no paid order leaves the bar in place.
        assertEquals(View.VISIBLE, history.pro_bottom.getVisibility());
        PayUtil.setPaid(true);
        tap(history.findViewById(R.id.push_pro));
        tap(dialog(), R.id.pay_btn);
        assertEquals(View.GONE, history.pro_bottom.getVisibility());
        // After a paid order the bar is GONE and the list weight grows to 579, taking the space
        // the bar left.
        assertEquals(579f, ((LinearLayout.LayoutParams) history.list_bottom.getLayoutParams()).weight, 0f);
        tap(dialog(), R.id.btn_pro_star);
        Intent test = nextStarted(history);
        // The star button in the same dialog starts HomeTestActivity with is_pro = true.
        assertEquals(HomeTestActivity.class.getName(), test.getComponent().getClassName());
        assertTrue(test.getBooleanExtra("is_pro", false));

        PreferenceUtil.put("is_pro", false);
        params("showAdState", "false");
        // Not pro, but with ads off the bar is still GONE, so it needs both no pro state and ads
        // on.
        assertEquals(View.GONE, open(HistoryActivity.class, null).pro_bottom.getVisibility());
    }

    @Test
    public void aboutShowsTheAppAndItsPages() throws Exception {
        params();
        AboutActivity about = open(AboutActivity.class, null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_name), about.appNameTextView.getText().toString());
        assertEquals(View.VISIBLE, about.iv_red.getVisibility());
        // The version line starts INVISIBLE and is only revealed by the tap sequence below.
        assertEquals(View.INVISIBLE, about.tvVersionCode.getVisibility());
        // Quick taps: the app's double-click guard lets every other one through.
        for (int i = 0; i < 10; i++) {
            about.ll_about.performClick();
        }
        // The guard lets 5 of the 10 clicks reach the counter, and, as the next test shows, the
        // first call after a long gap only restarts the count. So 4 have been counted and the
        // version stays hidden.
        assertEquals(View.INVISIBLE, about.tvVersionCode.getVisibility());
        about.ll_about.performClick();
        // This 11th click is the sixth to pass the guard and the fifth counted, so the version
        // shows.
        assertEquals(View.VISIBLE, about.tvVersionCode.getVisibility());
        assertTrue(about.tvVersionCode.getText().toString().endsWith(g.c.a.c.b.e() + "/2.9.1_2.0.3_v3.0.15"));

        tap(about.findViewById(R.id.push_privacy));
        assertEquals("http://localhost/privacy.html", nextStarted(about).getDataString());
        about.onResume();
        // Nothing is stored by hand here, so opening the privacy page is what hides the dot on the
        // next resume.
        assertEquals(View.INVISIBLE, about.iv_red.getVisibility());
        tap(about.findViewById(R.id.push_termsofuse));
        assertEquals("http://localhost/user-agreement.html", nextStarted(about).getDataString());
        tap(about.findViewById(R.id.push_update));
        // With default params no newer version exists, so update only shows the latest-version
        // toast.
        assertEquals(about.getString(R.string.toast_latest_version), ShadowToast.getTextOfLatestToast());

        for (Class<? extends android.app.Activity> page : new Class[]{ContactUsActivity.class, AttentionActivity.class}) {
            // The entry to tap is chosen from the page class: push_contact for ContactUsActivity,
            // push_attention for AttentionActivity.
            tap(about.findViewById(page == ContactUsActivity.class ? R.id.push_contact : R.id.push_attention));
            Intent intent = nextStarted(about);
            assertEquals(page.getName(), intent.getComponent().getClassName());
            android.app.Activity opened = open(page, intent);
            tap(opened.findViewById(R.id.pop_icon));
            assertTrue(opened.isFinishing());
        }
        tap(about.findViewById(R.id.pop_icon));
        assertTrue(about.isFinishing());

        params("update_version", "2");
        AboutActivity updating = open(AboutActivity.class, null);
        tap(updating.findViewById(R.id.push_update));
        // With a newer update_version the same entry opens the store link instead of the toast.
        assertEquals("market://details?id=com.d1m.z5be.zztfo", nextStarted(updating).getDataString());
    }

    @Test
    public void theVersionNeedsFiveQuickTapsInARow() {
        AboutActivity about = open(AboutActivity.class, null);
        // Traced from a fresh screen, calls 1 to 5 all return false, the first only restarting the
        // count.
        for (int i = 0; i < 5; i++) {
            assertTrue(!AboutActivity.isClickFiveTimes(about));
        }
        // Moving the last click 500 ms back makes the next call a late one, which again only
        // restarts the count.
        about.lastClickTime2 -= 500;
        assertTrue(!AboutActivity.isClickFiveTimes(about));
        for (int i = 0; i < 4; i++) {
            assertTrue(!AboutActivity.isClickFiveTimes(about));
        }
        // This is the fifth quick call after the restart; it returns true and leaves clickCount at
        // 0 for the next run.
        assertTrue(AboutActivity.isClickFiveTimes(about));
        assertEquals(0, about.clickCount);
    }
}
