/*
 * Builds one test question from a plist dictionary: parse reads the image id and turns each answer
 * dictionary into an Answer with a title and a ResultType. Each parse call replaces answers with a
 * fresh list, and selectedAnswer is left for callers to set.
 */
package app.colorblind;

import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;

import java.util.ArrayList;

public class Question {
    public String imageId;
    public Answer selectedAnswer;
    public ArrayList<Answer> answers;

    public void parse(NSDictionary dictionary) {
        // String.valueOf turns a missing imgID into the text null rather than failing.
        this.imageId = String.valueOf(dictionary.get("imgID"));
        // answers must be present and be an array, and each element must be a dictionary holding
        // title and an integer-valued type.
        NSArray array = (NSArray) dictionary.get("answers");
        this.answers = new ArrayList<>();
        for (int i = 0; i < array.count(); i++) {
            Answer answer = new Answer();
            NSDictionary answerDict = (NSDictionary) array.objectAtIndex(i);
            answer.title = String.valueOf(answerDict.get("title"));
            // type is read through its string form, so a non-numeric value throws
            // NumberFormatException, and a number outside 1 to 10, such as 0, maps to
            // ColorBlindnessType_n.
            switch (Integer.parseInt(String.valueOf(answerDict.get("type")))) {
                case 1:
                    answer.type = ColorBlindnessHelper.ResultType.ColorBlindnessType_R;
                    break;
                case 2:
                    answer.type = ColorBlindnessHelper.ResultType.ColorBlindnessType_r;
                    break;
                case 3:
                    answer.type = ColorBlindnessHelper.ResultType.ColorBlindnessType_G;
                    break;
                case 4:
                    answer.type = ColorBlindnessHelper.ResultType.ColorBlindnessType_g;
                    break;
                case 5:
                    answer.type = ColorBlindnessHelper.ResultType.ColorBlindnessType_RG;
                    break;
                case 6:
                    answer.type = ColorBlindnessHelper.ResultType.ColorBlindnessType_rg;
                    break;
                case 7:
                    answer.type = ColorBlindnessHelper.ResultType.ColorBlindnessType_P;
                    break;
                case 8:
                    answer.type = ColorBlindnessHelper.ResultType.ColorBlindnessType_B;
                    break;
                case 9:
                    answer.type = ColorBlindnessHelper.ResultType.ColorBlindnessType_RGP;
                    break;
                case 10:
                    answer.type = ColorBlindnessHelper.ResultType.ColorBlindnessType_rgP;
                    break;
                default:
                    answer.type = ColorBlindnessHelper.ResultType.ColorBlindnessType_n;
                    break;
            }
            String.valueOf(answerDict.get("title"));
            answer.type.ordinal();
            this.answers.add(answer);
        }
    }
}
