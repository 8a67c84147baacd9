/*
 * Dialog click handler that applies a stored brightness to the system setting: it turns off
 * automatic brightness if it is on, writes a scaled level, then notifies observers of the
 * brightness setting.
 */
package app.home.actions;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.syvabex.kch.rdhk.activity.home.HomeTestActivity;

import l.a.a.DialogBuilder;
import l.a.a.DialogListeners;

public class BrightnessSetter implements DialogListeners.ClickListener {

    public final HomeTestActivity activity;

    public final float brightness;


    public BrightnessSetter(HomeTestActivity activity, float brightness) {
        this.activity = activity;
        this.brightness = brightness;
    }

    @Override
    public void onClick(DialogBuilder dialog, View v) {
        boolean autoBrightness = false;
        try {
            // If the mode setting is missing, the exception is only printed and autoBrightness
            // stays false, so the mode is left untouched.
            autoBrightness = Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        if (autoBrightness) {
            Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        }

        ContentResolver resolver = activity.getContentResolver();
        // Writes 80% of the stored value, truncated by the int cast: 255 gives 204, and 13 gives
        // 10 (from 10.4).
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, (int) (brightness * 0.8));
        Uri uri= Settings.System.getUriFor("screen_brightness");
        // Reports the change on the screen_brightness URI so content observers of that setting are
        // told.
        resolver.notifyChange(uri, null);
    }
}
