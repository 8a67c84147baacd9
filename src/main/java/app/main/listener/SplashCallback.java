/*
 * Handles the splash screen's privacy choice. onAgree only finishes the activity, while onRefuse
 * runs one-time setup, writes a value under app_version and then checks or skips the activity.PER
 * permissions depending on the application's enabled flag. When all permissions are granted, or
 * the flag is off, PhoneState is stored and the SDK readiness check runs at once. Otherwise a
 * permission request is made, and the answer is delivered to the activity's
 * onRequestPermissionsResult.
 */
package app.main.listener;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.syvabex.kch.rdhk.activity.main.SplashActivity;
import com.syvabex.kch.rdhk.application.app;

import g.c.a.c.b;
import app.startup.PrivacyChoiceListener;

public class SplashCallback implements PrivacyChoiceListener {
    public final SplashActivity activity;
    @Override
    public void onAgree() {
        activity.finish();
    }

    @Override
    public void onRefuse() {
        // initCrashAndAds runs only while app_version still reads back as the default passed here.
        // The next statement then writes b.e()'s result under the same key.
        if (PreferenceUtil.getString("app_version", "").equals("")) {
            app.getInstance().initCrashAndAds();
        }
        PreferenceUtil.put("app_version", b.e());
        if (app.getInstance().enabled){
            // all requested permissions must already be granted
            boolean granted = true;
            for (String permission : activity.PER) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            if (granted) {
                // PhoneState is stored as true only on this branch and as false when the flag is
                // off; the request branch stores nothing here.
                PreferenceUtil.put("PhoneState", true);
                // The granted path uses the instance method checkSdkReady, while the flag-off path
                // uses the static checkSdkReadyFor.
                activity.checkSdkReady();
            } else {
                // 1315 is the request code returned with the permission result so the activity can
                // match it.
                ActivityCompat.requestPermissions(activity, activity.PER, 1315);
            }
        } else {
            PreferenceUtil.put("PhoneState", false);
            SplashActivity.checkSdkReadyFor(activity);
        }
    }

    public SplashCallback(SplashActivity activity) {
        this.activity = activity;
    }
}
