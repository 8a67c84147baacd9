package app.ui;

import android.widget.TextView;

import app.startup.PressScaleListener;

/**
 * Styles the privacy dialogs' buttons: each shrinks slightly while pressed.
 */
public final class TextStyleUtils {

    public static void applyStyle(TextView button) {
        button.setOnTouchListener(new PressScaleListener());
    }
}
