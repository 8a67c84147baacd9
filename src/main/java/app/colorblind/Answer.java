/*
 * One selectable answer: its display text and the result type it indicates.
 */
package app.colorblind;

public class Answer {
    public String title;
    public ColorBlindnessHelper.ResultType type;
}
