/*
 * Picks test questions and maps result types to display resources and labels for a color-vision
 * test. loadQuestions opens a plist asset chosen by test type and edition, builds Question objects
 * from it, and returns a random one whose imageId is not in the caller's used list. The three
 * getResult methods turn a ResultType into a color or image resource id or a Chinese label.
 */
package app.colorblind;

import com.d1m.z5be.zztfo.R;
import com.syvabex.kch.rdhk.application.app;

import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.dd.plist.PropertyListFormatException;
import com.dd.plist.PropertyListParser;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Random;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class ColorBlindnessHelper {

    public enum TestType {
        ColorBlindnessTestType_R, // 红色盲测试
        ColorBlindnessTestType_G, // 绿色盲测试
        ColorBlindnessTestType_RG, // 红绿色盲测试
        ColorBlindnessTestType_p // 紫色盲测试
    }

    /**
     * Question.parse maps plist type codes 1 to 10 onto every value here except
     * ColorBlindnessType_n, which it uses as the default.
     */
    public enum ResultType {
        ColorBlindnessType_n, // 正常
        ColorBlindnessType_R, // 红色盲
        ColorBlindnessType_r, // 红色弱
        ColorBlindnessType_G, // 绿色盲
        ColorBlindnessType_g, // 绿色弱
        ColorBlindnessType_RG, // 红绿色盲
        ColorBlindnessType_rg, // 红绿色弱
        ColorBlindnessType_P, // 紫色盲
        ColorBlindnessType_B, // 全色盲
        ColorBlindnessType_RGP, // 可能红绿色盲
        ColorBlindnessType_rgP // 可能红绿色弱
    }

    // 加载题目，并随机选出一道未用过的题
    public Question loadQuestions(TestType testType, boolean isPro, ArrayList<Question> usedQuestions) {
        String fileName = "";
        ArrayList<Question> tempQuestions;
        switch (testType) {
            case ColorBlindnessTestType_R:
                fileName = "Questions_R";
                break;
            case ColorBlindnessTestType_G:
                fileName = "Questions_G";
                break;
            case ColorBlindnessTestType_RG:
                fileName = "Questions_GR";
                break;
            case ColorBlindnessTestType_p:
                fileName = "Questions_P";
                break;
            default:
                break;
        }
        // Pro sets reuse the base name plus _Pro, e.g. the RG test with isPro opens
        // Questions_GR_Pro.plist.
        if (isPro) {
            fileName = fileName + "_Pro";
        }
        // Assets come from the application instance's base context, and try-with-resources closes
        // the stream whether parsing succeeds or not.
        try (InputStream in = app.getInstance().getBaseContext().getAssets().open(fileName + ".plist")) {
            // The plist root must be an array whose elements are dictionaries, one per question,
            // or these casts throw ClassCastException.
            NSArray array = (NSArray) PropertyListParser.parse(in);
            tempQuestions = new ArrayList<>();
            for (int i = 0; i < array.count(); i++) {
                Question question = new Question();
                question.parse((NSDictionary) array.objectAtIndex(i));
                tempQuestions.add(question);

            }
        } catch (IOException | SAXException | ParserConfigurationException | ParseException | PropertyListFormatException e) {
            // Any read or parse failure listed above is logged and leaves an empty question list.
            e.printStackTrace();
            tempQuestions = new ArrayList<>();
        }

        // Rejection sampling: newQuestion starts null so the first pass skips the check and draws;
        // each later pass accepts the draw only if no used question has the same imageId string,
        // otherwise it draws again.
        Question newQuestion = null;
        while (true) {
            boolean success = false;
            if (newQuestion != null) {
                success = true;
                for (int i = 0; i < usedQuestions.size(); i++) {
                    if (newQuestion.imageId.equals(usedQuestions.get(i).imageId)) {
                        success = false;
                        break;
                    }
                }
            }
            if (success) {
                break;
            }
            Random random = new Random();
            // Draws uniformly over the loaded list with a fresh Random on each pass, so an already
            // used entry can be drawn again and is then rejected on the next check.
            int index = random.nextInt(tempQuestions.size());
            newQuestion = tempQuestions.get(index);
        }
        return newQuestion;
    }

    /**
     * Weak and full forms of one color share a resource, e.g. R and r both give color_f24c3c_10,
     * and all four red-green types return the same mipmap id.
     */
    public int getResultColor(ResultType type) {
        switch (type) {
            case ColorBlindnessType_n:
                return R.color.color_1279f4_10;
            case ColorBlindnessType_R:
            case ColorBlindnessType_r:
                return R.color.color_f24c3c_10;
            case ColorBlindnessType_G:
            case ColorBlindnessType_g:
                return R.color.color_08b153_10;
            case ColorBlindnessType_RG:
            case ColorBlindnessType_rg:
            case ColorBlindnessType_RGP:
            case ColorBlindnessType_rgP:
                return R.mipmap.home_test_result_bottom;
            case ColorBlindnessType_P:
                return R.color.color_c030ea_10;
            case ColorBlindnessType_B:
                return R.color.color_2f3945_10;
        }
        return 0;
    }

    /**
     * Most types have their own image; rg and rgP share one, while RG and RGP have no case and
     * reach the value returned after the switch, test_result_rg.
     */
    public int getResultImage(ResultType type) {
        switch (type) {
            case ColorBlindnessType_n:
                return R.mipmap.test_result_n;
            case ColorBlindnessType_R:
                return R.mipmap.test_result_r;
            case ColorBlindnessType_r:
                return R.mipmap.test_result_rr;
            case ColorBlindnessType_G:
                return R.mipmap.test_result_g;
            case ColorBlindnessType_g:
                return R.mipmap.test_result_gg;
            case ColorBlindnessType_rg:
            case ColorBlindnessType_rgP:
                return R.mipmap.test_result_rgrg;
            case ColorBlindnessType_P:
                return R.mipmap.test_result_p;
            case ColorBlindnessType_B:
                return R.mipmap.test_result_b;
        }
        return R.mipmap.test_result_rg;
    }

    /**
     * Each current value has a case here, so a ResultType added without one yields 异常.
     */
    public String getResultDescription(ResultType type) {
        switch (type) {
            case ColorBlindnessType_n:
                return "正常";
            case ColorBlindnessType_R:
                return "红色盲";
            case ColorBlindnessType_r:
                return "红色弱";
            case ColorBlindnessType_G:
                return "绿色盲";
            case ColorBlindnessType_g:
                return "绿色弱";
            case ColorBlindnessType_RG:
                return "红绿色盲";
            case ColorBlindnessType_rg:
                return "红绿色弱";
            case ColorBlindnessType_P:
                return "紫色盲";
            case ColorBlindnessType_B:
                return "全色盲";
            case ColorBlindnessType_RGP:
                return "可能红绿色盲";
            case ColorBlindnessType_rgP:
                return "可能红绿色弱";
        }
        return "异常";
    }
}
