package app.colorblind;

import g.e.a.d_2;
import g.e.a.g_2;

import java.util.ArrayList;

/**
 * One test plate, holding an image id, its answer choices and selectedAnswer.
 */
public class Question {
    public String imageId;
    public Answer selectedAnswer;
    public ArrayList<Answer> answers;

    /**
     * Replaces answers on every call and keeps the order of the source array.
     */
    public void parse(g_2 dictionary) {
        // A missing key gives the text "null", not a null reference.
        this.imageId = String.valueOf(dictionary.a.get("imgID"));
        d_2 array = (d_2) dictionary.a.get("answers");
        this.answers = new ArrayList<>();
        for (int i = 0; i < array.a.length; i++) {
            Answer answer = new Answer();
            g_2 answerDict = (g_2) array.a[i];
            answer.title = String.valueOf(answerDict.a.get("title"));
            // Codes 1 to 10 map to result types, and any other number falls back to normal.
            // Non-numeric text throws NumberFormatException.
            switch (Integer.parseInt(String.valueOf(answerDict.a.get("type")))) {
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
            String.valueOf(answerDict.a.get("title"));
            answer.type.ordinal();
            this.answers.add(answer);
        }
    }
}
