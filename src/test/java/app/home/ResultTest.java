/*
 * Opens the result and pro-result screens directly with result_type and is_pro extras, as the test
 * screen does. Checks what they show, that one opening adds one history entry, and where their
 * buttons lead. historyCount builds a new HistoryActivity and reads its adapter's item count.
 * assertTestStarted also requires the result screen to be finishing, so starting a new test closes
 * the result instead of stacking on it.
 */
package app.home;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bafenyi.zh.bafenyipaylib.PayUtil;
import com.d1m.z5be.zztfo.R;
import com.syvabex.kch.rdhk.activity.home.HomeTestActivity;
import com.syvabex.kch.rdhk.activity.home.HomeTestProResultActivity;
import com.syvabex.kch.rdhk.activity.home.HomeTestResultActivity;
import com.syvabex.kch.rdhk.activity.more.HistoryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.AppTestBase;
import app.colorblind.ColorBlindnessHelper.ResultType;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 10 and 11: the result and pro-result screens. */
public class ResultTest extends AppTestBase {

    /**
     * The 100 ms idle lets work posted during setup run before the assertions.
     */
    private static <T extends android.app.Activity> T show(Class<T> screen, ResultType type, boolean pro) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("result_type", type).putExtra("is_pro", pro);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle(100);
        return activity;
    }

    private static int historyCount() {
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        return history.adapter.getItemCount();
    }

    /**
     * The default passed to getBooleanExtra is the opposite of the expected value, so a missing
     * extra fails.
     */
    private static void assertTestStarted(android.app.Activity from, boolean pro) {
        Intent test = shadowOf(from).getNextStartedActivity();
        assertEquals(HomeTestActivity.class.getName(), test.getComponent().getClassName());
        assertEquals(pro, test.getBooleanExtra("is_pro", !pro));
        assertTrue(from.isFinishing());
    }

    @Test
    public void resultShowsItsTypeAndIsSavedToHistory() throws Exception {
        params();
        HomeTestResultActivity result = show(HomeTestResultActivity.class, ResultType.ColorBlindnessType_G, false);
        // A G result shows its description and image, pro_img is visible on a non-pro result, and
        // the opening saves exactly one history entry.
        assertEquals("绿色盲", result.result_title.getText().toString());
        assertEquals(R.mipmap.test_result_g, shadowOf(result.result_icon.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, result.pro_img.getVisibility());
        assertEquals(1, historyCount());

        // Share opens a chooser and the back icon finishes the screen.
        tap(result.findViewById(R.id.share_icon));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(result).getNextStartedActivity().getAction());
        tap(result.findViewById(R.id.pop_icon));
        assertTrue(result.isFinishing());
    }

    @Test
    public void onceAgainPlaysTheRewardVideoThenReopensTheTest() throws Exception {
        params();
        HomeTestResultActivity result = show(HomeTestResultActivity.class, ResultType.ColorBlindnessType_n, false);
        // once_again needs the 3 s idle for the reward video before the free test starts.
        tap(result.once_again);
        idle(3000);
        assertTestStarted(result, false);
    }

    @Test
    public void onceAgainProOffersThePurchaseThenTheProTest() throws Exception {
        params();
        HomeTestResultActivity result = show(HomeTestResultActivity.class, ResultType.ColorBlindnessType_n, false);
        // Unpaid, the purchase dialog (known by its vp_pro banner) opens; after restore succeeds,
        // the VIP dialog's start button opens the pro test.
        tap(result.findViewById(R.id.once_again_pro));
        Dialog pro = dialog();
        assertNotNull(pro.findViewById(R.id.vp_pro));
        PayUtil.setPaid(true);
        tap(pro, R.id.tv_pro_restore);
        assertTrue(PreferenceUtil.getBoolean("is_pro", false));
        tap(dialog(), R.id.btn_pro_star);
        assertTestStarted(result, true);

        // is_pro stored by the restore above persists, so a new result screen's pro button starts
        // the pro test with no dialog.
        HomeTestResultActivity proUser = show(HomeTestResultActivity.class, ResultType.ColorBlindnessType_n, false);
        tap(proUser.findViewById(R.id.once_again_pro));
        assertTestStarted(proUser, true);
    }

    @Test
    public void proResultHasSixRowsWithTipsAndBarsAndIsSaved() {
        HomeTestProResultActivity result = show(HomeTestProResultActivity.class, ResultType.ColorBlindnessType_RG, true);
        RecyclerView rows = result.content_bottom_img;
        // Six rows, with the first row showing the result's description as its title.
        assertEquals(6, rows.getAdapter().getItemCount());
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("红绿色盲", ((TextView) first.findViewById(R.id.result_title)).getText().toString());
        assertEquals(1, historyCount());

        // Indexed by row; only rows 1, 2 and 4 are checked, each tip dialog showing the string of
        // that resource name, and know closes it.
        String[] tips = {null, "dialog_home_test_pro_result_tip_first", "dialog_home_test_pro_result_tip_second", null, "dialog_home_test_pro_result_tip_four"};
        for (int row : new int[]{1, 2, 4}) {
            // Scrolling and idling first binds the row; findViewHolderForAdapterPosition returns
            // null for a row that is not laid out.
            rows.scrollToPosition(row);
            idle(100);
            tap(rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tip_icon_img));
            int tip = result.getResources().getIdentifier(tips[row], "string", result.getPackageName());
            assertEquals(result.getString(tip), ((TextView) dialog().findViewById(R.id.desc_text)).getText().toString());
            tap(dialog(), R.id.know_text);
        }

        rows.scrollToPosition(5);
        // 2100 ms lets row 5's bar finish growing to its full width.
        idle(2100);
        ImageView bar = rows.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.first_progress);
        // The full width is screen width minus 124 dp rounded to pixels: at density 2.0, 124 dp is
        // 248 px, so a 1080 px screen gives 832.
        int full = result.getResources().getDisplayMetrics().widthPixels
                - (int) (result.getResources().getDisplayMetrics().density * 124.0F + 0.5F);
        assertEquals(full, bar.getLayoutParams().width);

        rows.scrollToPosition(0);
        idle(100);
        // Row 0's own once-again button starts the pro test and finishes the screen.
        tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.once_again));
        assertTestStarted(result, true);

        // A second screen is used for share and back, since the first is already finishing.
        HomeTestProResultActivity other = show(HomeTestProResultActivity.class, ResultType.ColorBlindnessType_RG, true);
        tap(other.findViewById(R.id.share_icon));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(other).getNextStartedActivity().getAction());
        tap(other.findViewById(R.id.pop_icon));
        assertTrue(other.isFinishing());
    }
}
