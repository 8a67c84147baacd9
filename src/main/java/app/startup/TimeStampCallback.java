/*
 * Handles a timestamp request result by fetching the config params with a timestamp string and the
 * last update time. On failure the device clock supplies the timestamp; on success the returned
 * msg does. Each params callback then marks the host activity able to show its dialog and runs
 * host.onTimeStampReady on the UI thread if a dialog is already pending. It also writes false to
 * the isAudit preference when this callback was built with isAudit true, and takes these steps
 * whether or not the params request succeeded.
 */
package app.startup;

import android.util.Log;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.request.BFYRequest;
import com.bafenyi.zh.bafenyilib.request.BFYRequestListener;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.syvabex.kch.rdhk.activity.main.SplashHostImpl;

public final class TimeStampCallback implements BFYRequestListener.TimeStampResult {
    public final SplashHost host;
    /**
     * When true, each params result writes false to the isAudit preference.
     */
    public final boolean isAudit;

    public TimeStampCallback(SplashHost splashHost, boolean aBoolean) {
        this.host = splashHost;
        this.isAudit = aBoolean;
    }

    @Override
    public void onResult(boolean isSuc, String msg) {
        if (!isSuc) {
            // Seconds since the epoch, truncated by integer division: 1234567 ms becomes "1234".
            BFYRequest.getParams(String.valueOf(System.currentTimeMillis() / 1000), BFYConfig.getLastUpdateTime(), new BFYRequestListener.GetParamsResult() {
                @Override
                public void onResult(boolean isSuc) {
                    // host must be a SplashHostImpl, or these casts throw.
                    SplashHost host = TimeStampCallback.this.host;
                    ((SplashHostImpl) host).activity.canShowDialog = true;
                    // Proceeds only if the activity already set pendingDialog; otherwise this
                    // callback just records canShowDialog.
                    if (((SplashHostImpl) host).activity.pendingDialog) {
                        ((SplashHostImpl) host).activity.runOnUiThread(() -> {
                                host.onTimeStampReady();
                        });
                    }
                    if (TimeStampCallback.this.isAudit) {
                        PreferenceUtil.put("isAudit",false);
                    }
                }
            });
        } else {
            // Logs the isNeedAmend param as it stands before the new params are fetched.
            Log.e("asfafa0","asd= "+BFYConfig.getOtherParamsForKey("isNeedAmend",""));
            BFYRequest.getParams(msg, BFYConfig.getLastUpdateTime(), new BFYRequestListener.GetParamsResult() {
                @Override
                public void onResult(boolean isSuc) {
                    SplashHost theHost = TimeStampCallback.this.host;
                    ((SplashHostImpl) theHost).activity.canShowDialog = true;
                    if (((SplashHostImpl) theHost).activity.pendingDialog) {
                        ((SplashHostImpl) theHost).activity.runOnUiThread(() -> {
                                theHost.onTimeStampReady();
                        });
                    }
                    if (TimeStampCallback.this.isAudit) {
                        PreferenceUtil.put("isAudit",false);
                    }
                }
            });
        }
    }
}
