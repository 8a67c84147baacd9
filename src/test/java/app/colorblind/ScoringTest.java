/*
 * Checks the scoring rules and plate handling against HomeTestActivity and ColorBlindnessHelper
 * directly, not through the card stack. plate and answers build made-up answer lists. score puts
 * all but the last into answeredCards and the last into currentQuestion, then fires the adapter's
 * click handler. The activity then scores and starts a result screen, whose result_type extra is
 * read back. Other tests walk real plates with TestScreenTest.answer to check their order, load
 * plates repeatedly to check for repeats, parse a hand-built plist dictionary, and compare each
 * result type's colour, image and description.
 */
package app.colorblind;

import android.widget.TextView;

import com.d1m.z5be.zztfo.R;
import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.syvabex.kch.rdhk.activity.home.HomeTestActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.AppTestBase;
import app.base.BaseActivity;
import app.colorblind.ColorBlindnessHelper.ResultType;
import app.colorblind.ColorBlindnessHelper.TestType;
import app.home.TestScreenTest;

import static app.colorblind.ColorBlindnessHelper.ResultType.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the test rests on: scoring, the order of plates, plate files and result looks. */
public class ScoringTest extends AppTestBase {

    /**
     * Builds a plate with exactly one answer of the given type, so selecting index 0 yields that
     * type; the image id is only a label here.
     */
    private static Question plate(ResultType type) {
        Question question = new Question();
        question.imageId = "plate";
        question.answers = new ArrayList<>();
        Answer answer = new Answer();
        answer.type = type;
        question.answers.add(answer);
        return question;
    }

    /** Scores these answers through the test screen's own answer handler, the last one tapped. */
    private static ResultType score(HomeTestActivity test, ResultType... answers) {
        // Cleared first because one activity is reused for several score calls in a test; leftover
        // cards would add to the next count.
        test.answeredCards.clear();
        // Every answer but the last becomes an already-answered card with its only answer
        // selected.
        for (int i = 0; i < answers.length - 1; i++) {
            Question question = plate(answers[i]);
            question.selectedAnswer = question.answers.get(0);
            test.answeredCards.add(question);
        }
        // The last answer stays as the current question, so the click below is the one that
        // finishes the test and triggers scoring.
        test.currentQuestion = plate(answers[answers.length - 1]);
        TextView answerView = new TextView(test);
        // The tag is the answer index the handler reads; 0 picks the plate's only answer.
        answerView.setTag(0);
        // Reset so the quick-tap guard does not swallow this click when it follows the previous
        // score call within the guard's interval.
        BaseActivity.lastClickTime = 0;
        test.adapter.onClick(answerView);
        // getNextStartedActivity takes the intent off Robolectric's queue, so each score call
        // reads only the result screen its own click started.
        return (ResultType) shadowOf(test).getNextStartedActivity().getSerializableExtra("result_type");
    }

    /**
     * The first wrong entries are RG (wrong screening answers), the rest n, then last overwrites
     * the tail; answers(9, 0, R, n, n, n) gives five n followed by R, n, n, n.
     */
    private static ResultType[] answers(int count, int wrong, ResultType... last) {
        ResultType[] answers = new ResultType[count];
        for (int i = 0; i < count; i++) {
            answers[i] = i < wrong ? ColorBlindnessType_RG : ColorBlindnessType_n;
        }
        // last fills positions count - last.length through count - 1, so it must not be longer
        // than count.
        System.arraycopy(last, 0, answers, count - last.length, last.length);
        return answers;
    }

    @Test
    public void aWrongScreeningAnswerScoresByTheCountOfWrongAnswers() {
        HomeTestActivity test = TestScreenTest.startTestAgain(false);
        // Free test of nine plates: 8 wrong scores B, 6 RG, 3 rg and 2 n, pinning the band edges
        // the scorer must keep.
        assertEquals(ColorBlindnessType_B, score(test, answers(9, 8)));
        assertEquals(ColorBlindnessType_RG, score(test, answers(9, 6)));
        assertEquals(ColorBlindnessType_rg, score(test, answers(9, 3)));
        assertEquals(ColorBlindnessType_n, score(test, answers(9, 2)));
        // The pro test has twelve plates, and the same four bands move up to 11, 7, 4 and 3 wrong.
        test.isPro = true;
        assertEquals(ColorBlindnessType_B, score(test, answers(12, 11)));
        assertEquals(ColorBlindnessType_RG, score(test, answers(12, 7)));
        assertEquals(ColorBlindnessType_rg, score(test, answers(12, 4)));
        assertEquals(ColorBlindnessType_n, score(test, answers(12, 3)));
    }

    @Test
    public void rightScreeningAnswersScoreByTheRedGreenAndPurpleFollowUps() {
        // With no wrong screening answers, the result comes only from the four follow-up types
        // placed last.
        HomeTestActivity test = TestScreenTest.startTestAgain(false);
        ResultType n = ColorBlindnessType_n;
        // A blind or weak red answer alone gives R or r, and green likewise gives G or g.
        assertEquals(ColorBlindnessType_R, score(test, answers(9, 0, ColorBlindnessType_R, n, n, n)));
        assertEquals(ColorBlindnessType_r, score(test, answers(9, 0, ColorBlindnessType_r, n, n, n)));
        assertEquals(ColorBlindnessType_G, score(test, answers(9, 0, n, ColorBlindnessType_G, n, n)));
        assertEquals(ColorBlindnessType_g, score(test, answers(9, 0, n, ColorBlindnessType_g, n, n)));
        // Red and green together give a possible red-green result: RGP when both are blind, rgP
        // when either is only weak.
        assertEquals(ColorBlindnessType_RGP, score(test, answers(9, 0, ColorBlindnessType_R, ColorBlindnessType_G, n, n)));
        assertEquals(ColorBlindnessType_rgP, score(test, answers(9, 0, ColorBlindnessType_R, ColorBlindnessType_g, n, n)));
        assertEquals(ColorBlindnessType_rgP, score(test, answers(9, 0, ColorBlindnessType_r, ColorBlindnessType_G, n, n)));
        // The second red plate's R outranks the first one's r.
        assertEquals(ColorBlindnessType_R, score(test, answers(9, 0, ColorBlindnessType_r, n, ColorBlindnessType_R, n)));
        // A P among the follow-ups gives P, and four n answers give n.
        assertEquals(ColorBlindnessType_P, score(test, answers(9, 0, n, n, ColorBlindnessType_P, n)));
        assertEquals(ColorBlindnessType_n, score(test, answers(9, 0, n, n, n, n)));
        // In pro mode the follow-ups are still the last four answers, after eight screening ones.
        test.isPro = true;
        assertEquals(ColorBlindnessType_G, score(test, answers(12, 0, n, ColorBlindnessType_G, n, n)));
    }

    /**
     * Strips a trailing underscore and digits, so gr_01 becomes gr, leaving the plate's group.
     */
    private static String kind(HomeTestActivity test) {
        return test.currentQuestion.imageId.replaceAll("_\\d+$", "");
    }

    @Test
    public void platesComeInScreeningThenRedGreenThenPurpleOrder() {
        ResultType n = ColorBlindnessType_n;
        HomeTestActivity test = TestScreenTest.startTestAgain(false);
        List<String> kinds = new ArrayList<>();
        // Each kind is recorded before answering; the ninth plate is recorded but not answered, so
        // no result screen opens.
        for (int i = 0; i < 8; i++) {
            kinds.add(kind(test));
            TestScreenTest.answer(test, n);
        }
        kinds.add(kind(test));
        // Free order: five screening plates, one red, one green, then two purple.
        assertEquals(List.of("gr", "gr", "gr", "gr", "gr", "r", "g", "p", "p"), kinds);

        test = TestScreenTest.startTestAgain(true);
        kinds.clear();
        for (int i = 0; i < 11; i++) {
            kinds.add(kind(test));
            // answer tries the first type, then R if the plate lacks it; the ninth plate (index 8,
            // the first pro_r) gets r, and the expected list shows a second red and green pair
            // after it.
            TestScreenTest.answer(test, i == 8 ? ColorBlindnessType_r : n, ColorBlindnessType_R);
        }
        kinds.add(kind(test));
        assertEquals(List.of("pro_gr", "pro_gr", "pro_gr", "pro_gr", "pro_gr", "pro_gr", "pro_gr", "pro_gr",
                "pro_r", "pro_g", "pro_r", "pro_g"), kinds);

        // After a wrong first answer every plate up to the ninth stays a screening plate, so no
        // red, green or purple plates are shown.
        test = TestScreenTest.startTestAgain(false);
        TestScreenTest.answer(test, ColorBlindnessType_RG);
        for (int i = 1; i < 8; i++) {
            TestScreenTest.answer(test, n);
            assertEquals("gr", kind(test));
        }
    }

    @Test
    public void loadQuestionsNeverRepeatsAPlate() {
        // For each test type in both modes, six loads that are each given the plates used so far
        // must return six distinct image ids.
        ColorBlindnessHelper helper = new ColorBlindnessHelper();
        for (TestType type : TestType.values()) {
            for (boolean pro : new boolean[]{false, true}) {
                ArrayList<Question> used = new ArrayList<>();
                Set<String> seen = new HashSet<>();
                for (int i = 0; i < 6; i++) {
                    Question question = helper.loadQuestions(type, pro, used);
                    // seen.add returns false on a repeat, and the image id becomes the failure
                    // message.
                    assertTrue(question.imageId, seen.add(question.imageId));
                    used.add(question);
                }
            }
        }
    }

    @Test
    public void parseMapsTheTypeCodes() {
        // The array index is the plist's numeric type code, 0 for n through 10 for rgP; the extra
        // last entry checks that an unknown code falls back to n.
        ResultType[] byCode = {ColorBlindnessType_n, ColorBlindnessType_R, ColorBlindnessType_r, ColorBlindnessType_G,
                ColorBlindnessType_g, ColorBlindnessType_RG, ColorBlindnessType_rg, ColorBlindnessType_P,
                ColorBlindnessType_B, ColorBlindnessType_RGP, ColorBlindnessType_rgP, ColorBlindnessType_n};
        NSArray answers = new NSArray(byCode.length);
        for (int code = 0; code < byCode.length; code++) {
            NSDictionary answer = new NSDictionary();
            answer.put("title", "t" + code);
            // Code 11 is written as 99 to stand for a code outside the known range.
            answer.put("type", code == 11 ? 99 : code);
            answers.setValue(code, answer);
        }
        NSDictionary plate = new NSDictionary();
        plate.put("imgID", "gr_01");
        plate.put("answers", answers);
        Question question = new Question();
        // parse must read imgID and, from each answers entry, its title and numeric type.
        question.parse(plate);
        assertEquals("gr_01", question.imageId);
        for (int code = 0; code < byCode.length; code++) {
            assertEquals("t" + code, question.answers.get(code).title);
            assertEquals(byCode[code], question.answers.get(code).type);
        }
    }

    @Test
    public void eachResultTypeHasItsColourImageAndText() {
        ColorBlindnessHelper helper = new ColorBlindnessHelper();
        // Each row holds the type, its background (a colour, or an image for the red-green types),
        // its result image and its description; the possible red-green types reuse the plain ones'
        // images.
        Object[][] looks = {
                {ColorBlindnessType_n, R.color.color_1279f4_10, R.mipmap.test_result_n, "正常"},
                {ColorBlindnessType_R, R.color.color_f24c3c_10, R.mipmap.test_result_r, "红色盲"},
                {ColorBlindnessType_r, R.color.color_f24c3c_10, R.mipmap.test_result_rr, "红色弱"},
                {ColorBlindnessType_G, R.color.color_08b153_10, R.mipmap.test_result_g, "绿色盲"},
                {ColorBlindnessType_g, R.color.color_08b153_10, R.mipmap.test_result_gg, "绿色弱"},
                {ColorBlindnessType_RG, R.mipmap.home_test_result_bottom, R.mipmap.test_result_rg, "红绿色盲"},
                {ColorBlindnessType_rg, R.mipmap.home_test_result_bottom, R.mipmap.test_result_rgrg, "红绿色弱"},
                {ColorBlindnessType_P, R.color.color_c030ea_10, R.mipmap.test_result_p, "紫色盲"},
                {ColorBlindnessType_B, R.color.color_2f3945_10, R.mipmap.test_result_b, "全色盲"},
                {ColorBlindnessType_RGP, R.mipmap.home_test_result_bottom, R.mipmap.test_result_rg, "可能红绿色盲"},
                {ColorBlindnessType_rgP, R.mipmap.home_test_result_bottom, R.mipmap.test_result_rgrg, "可能红绿色弱"},
        };
        for (Object[] look : looks) {
            ResultType type = (ResultType) look[0];
            // The type's name is the failure message, so a mismatch names the row that broke.
            assertEquals(type.name(), look[1], helper.getResultColor(type));
            assertEquals(type.name(), look[2], helper.getResultImage(type));
            assertEquals(look[3], helper.getResultDescription(type));
        }
    }
}
