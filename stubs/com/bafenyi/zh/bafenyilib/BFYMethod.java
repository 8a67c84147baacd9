// Stand-in for the Bafenyi SDK's helper methods, written from this app's calls.
package com.bafenyi.zh.bafenyilib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.Enum;

import java.util.ArrayList;
import java.util.List;

public final class BFYMethod {
    private static final String TAG = "BFYMethod";
    private static final String SDK_PREFIX = "com.gitee.dvoyages:Android_Bafenyi";
    private static boolean phoneState;

    private BFYMethod() {
    }

    public static boolean isShowAdState() {
        return Boolean.parseBoolean(BFYConfig.getOtherParamsForKey("showAdState", "false"));
    }

    public static boolean isReviewState() {
        return Boolean.parseBoolean(BFYConfig.getOtherParamsForKey("reviewState", "false"));
    }

    /** Opens the page's URL from the params (a local address when the params are not loaded). */
    public static void openUrl(Activity activity, Enum.UrlType type) {
        String url;
        switch (type) {
            case UrlTypeUserAgreement:
                url = BFYConfig.getOtherParamsForKey("userAgreementUrl", "http://localhost/user-agreement.html");
                break;
            case UrlTypePrivacy:
                url = BFYConfig.getOtherParamsForKey("privacyUrl", "http://localhost/privacy.html");
                break;
            default:
                url = BFYConfig.getOtherParamsForKey("feedbackUrl", "http://localhost/feedback.html");
                break;
        }
        view(activity, url);
    }

    public static void share(Activity activity) {
        String text = activity.getApplicationInfo().loadLabel(activity.getPackageManager()) + " " + storeUrl(activity);
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(send, null));
    }

    public static void score(Activity activity) {
        view(activity, storeUrl(activity));
    }

    public static void updateApk(Activity activity) {
        view(activity, storeUrl(activity));
    }

    /** The Bafenyi SDK versions named in the Gradle lines, joined by "_". */
    public static String getRelyVersion(String[] lines) {
        List<String> versions = new ArrayList<>();
        for (String line : lines) {
            int start = line.indexOf(SDK_PREFIX);
            if (start < 0) {
                continue;
            }
            String coordinate = line.substring(start).split("['\"]", 2)[0];
            versions.add(coordinate.substring(coordinate.lastIndexOf(':') + 1));
        }
        return String.join("_", versions);
    }

    public static void getUpdateType(boolean showDialog, boolean manual, BFYMethodListener.GetUpdateResult result) {
        boolean newer = parse(BFYConfig.getUpdateVersion()) > parse(BFYConfig.getAppVersionCode());
        result.onResult(newer ? Enum.ShowUpdateType.ShowUpdateTypeUpdate : Enum.ShowUpdateType.ShowUpdateTypeNone);
    }

    public static void getTenseCity(String appId, String secret, String channel, BFYMethodListener.ITenseCityCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onShowResult(true, BFYConfig.getTenseCity(), "", "0"));
    }

    public static void setPhoneState(boolean state) {
        phoneState = state;
    }

    /** There is no statistics server here: the report is only logged. */
    public static void report(Activity activity, String msg) {
        Log.i(TAG, "report " + activity.getClass().getSimpleName() + " " + msg + " phoneState=" + phoneState);
    }

    private static String storeUrl(Activity activity) {
        return BFYConfig.getOtherParamsForKey("storeUrl", "market://details?id=" + activity.getPackageName());
    }

    private static void view(Activity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no app opens " + url);
        }
    }

    private static int parse(String number) {
        try {
            return Integer.parseInt(number.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
