/*
 * Drives HomeTestActivity as a user would, answering the top card of the stack through its visible
 * answer views. Checks the question counter, the result screen started with its type and mode, the
 * leave-confirmation dialog, and the first-run permission dialog leading to the brightness check.
 * startTestAgain stores permission1 first so that dialog is skipped, while startTest leaves stored
 * state as it is. ScoringTest reuses startTestAgain and answer.
 */
package app.home;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.d1m.z5be.zztfo.R;
import com.syvabex.kch.rdhk.activity.home.HomeTestActivity;
import com.syvabex.kch.rdhk.activity.home.HomeTestProResultActivity;
import com.syvabex.kch.rdhk.activity.home.HomeTestResultActivity;
import com.syvabex.kch.rdhk.units.Card;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.AppTestBase;
import app.colorblind.ColorBlindnessHelper.ResultType;
import app.colorblind.Question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 8 and 9: taking the test card by card, leaving it, and the first-run brightness check. */
public class TestScreenTest extends AppTestBase {

    /**
     * The 100 ms idle lets the first cards load before a test looks at the stack.
     */
    public static HomeTestActivity startTest(boolean pro) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeTestActivity.class).putExtra("is_pro", pro);
        HomeTestActivity test = Robolectric.buildActivity(HomeTestActivity.class, intent).setup().get();
        idle(100);
        return test;
    }

    public static HomeTestActivity startTestAgain(boolean pro) {
        // Storing permission1 as true skips the first-run permission dialog, so the plates are on
        // screen at once.
        g.c.a.c.SPUtils.getInstance().put("permission1", true);
        return startTest(pro);
    }

    /**
     * Answers the card on top through its answer views, with the first of these types that the
     * plate offers, and returns the type given.
     */
    public static ResultType answer(HomeTestActivity test, ResultType... types) {
        // The title numbers the current card as answeredCards plus one, so the first card reads
        // 第1道题.
        assertEquals("第" + (test.answeredCards.size() + 1) + "道题", test.home_test_title.getText().toString());
        Card stack = test.card_stack_view;
        // The top card is the stack's last child.
        View top = stack.getChildAt(stack.getChildCount() - 1);
        Question question = test.currentQuestion;
        // Types are tried in order and the first one offered is tapped: answer(test, R, r) taps R
        // if the plate has it, else r.
        for (ResultType type : types) {
            for (int id : new int[]{R.id.anwer_first_text, R.id.anwer_second_text, R.id.anwer_third_text}) {
                TextView view = top.findViewById(id);
                // Hidden answer views are skipped since a plate may offer fewer than three; each
                // shown view's tag is its answer index, and its text must match that answer's
                // title.
                if (view.getVisibility() == View.VISIBLE) {
                    assertEquals(question.answers.get((Integer) view.getTag()).title, view.getText().toString());
                    if (question.answers.get((Integer) view.getTag()).type == type) {
                        tap(view);
                        return type;
                    }
                }
            }
        }
        // fail throws, so the null return is only there to end the method.
        fail("plate " + question.imageId + " has none of the answers given");
        return null;
    }

    /** Gives these answers; once the last card is answered, returns the result screen started. */
    static Intent takeTest(HomeTestActivity test, ResultType... answers) {
        for (ResultType type : answers) {
            answer(test, type);
        }
        return shadowOf(test).getNextStartedActivity();
    }

    /**
     * repeat(n, 2, R) gives n, n, R.
     */
    static ResultType[] repeat(ResultType type, int count, ResultType... then) {
        ResultType[] answers = new ResultType[count + then.length];
        java.util.Arrays.fill(answers, 0, count, type);
        System.arraycopy(then, 0, answers, count, then.length);
        return answers;
    }

    @Test
    public void aNinePlateTestShowsPlatesAndOpensTheScoredResult() throws Exception {
        HomeTestActivity test = startTestAgain(false);
        ImageView plate = test.card_stack_view.getChildAt(test.card_stack_view.getChildCount() - 1).findViewById(R.id.anwer_img);
        // The plate image loads off the main thread, so this polls up to 100 times with a 20 ms
        // real sleep plus a 20 ms idle until a drawable appears.
        for (int i = 0; i < 100 && plate.getDrawable() == null; i++) {
            Thread.sleep(20);
            idle(20);
        }
        assertNotNull(plate.getDrawable());
        // Nine n answers give a normal result on the free result screen, and the test screen
        // finishes.
        Intent result = takeTest(test, repeat(ResultType.ColorBlindnessType_n, 9));
        assertTrue(test.isFinishing());
        assertEquals(HomeTestResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(ResultType.ColorBlindnessType_n, result.getSerializableExtra("result_type"));
        assertFalse(result.getBooleanExtra("is_pro", true));
    }

    @Test
    public void aTwelvePlateTestWithRedAnswersScoresRed() {
        ResultType n = ResultType.ColorBlindnessType_n;
        ResultType blind = ResultType.ColorBlindnessType_R;
        ResultType weak = ResultType.ColorBlindnessType_r;
        HomeTestActivity test = startTestAgain(true);
        // Eight screening answers, then red, green, red, green; the result is R if either red
        // answer was R, otherwise r.
        takeTest(test, repeat(n, 8));
        ResultType first = answer(test, blind, weak);
        answer(test, n);
        ResultType second = answer(test, blind, weak);
        Intent result = takeTest(test, n);
        assertEquals(HomeTestProResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(first == blind || second == blind ? blind : weak, result.getSerializableExtra("result_type"));
        assertTrue(result.getBooleanExtra("is_pro", false));
    }

    @Test
    public void leavingTheTestAsksFirst() {
        // Cancel keeps the test open both from the back icon and from back; the 1100 ms idles
        // clear the quick-tap guard before each dialog tap, and sure finishes the screen.
        HomeTestActivity test = startTestAgain(false);
        tap(test.findViewById(R.id.pop_icon));
        tap(dialog(), R.id.cancle_text);
        assertFalse(test.isFinishing());
        test.onBackPressed();
        idle(1100);
        tap(dialog(), R.id.cancle_text);
        assertFalse(test.isFinishing());
        test.onBackPressed();
        idle(1100);
        tap(dialog(), R.id.sure_text);
        assertTrue(test.isFinishing());

        test = startTestAgain(false);
        tap(test.findViewById(R.id.pop_icon));
        tap(dialog(), R.id.sure_text);
        assertTrue(test.isFinishing());
    }

    @Test
    public void thePermissionDialogLeadsToTheBrightnessCheck() {
        AppOpsManager ops = RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class);
        // Denying WRITE_SETTINGS means know leads, after the 1000 ms dismiss delay, to the
        // write-settings screen with request code 1002.
        shadowOf(ops).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), RuntimeEnvironment.getApplication().getPackageName(), AppOpsManager.MODE_ERRORED);
        HomeTestActivity test = startTest(false);
        Dialog permission = dialog();
        assertNotNull(permission.findViewById(R.id.tvKnow));
        tap(permission, R.id.tvKnow);
        idle(1000);
        ShadowActivity.IntentForResult settings = shadowOf(test).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.intent.getAction());
        assertEquals(1002, settings.requestCode);

        // Once allowed with brightness 50 on automatic, the returned result shows a dialog within
        // 600 ms whose sure sets brightness to 204 and manual mode.
        shadowOf(ops).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), RuntimeEnvironment.getApplication().getPackageName(), AppOpsManager.MODE_ALLOWED);
        Settings.System.putInt(test.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 50);
        Settings.System.putInt(test.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        shadowOf(test).receiveResult(settings.intent, Activity.RESULT_OK, null);
        idle(600);
        tap(dialog(), R.id.sure_text);
        assertEquals(204, Settings.System.getInt(test.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0));
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL, Settings.System.getInt(test.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, -1));

        // A further start shows no new dialog, since the first-run check has already run.
        int shown = ShadowDialog.getShownDialogs().size();
        startTest(false);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }
}
