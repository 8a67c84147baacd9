package app.startup;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import app.common.AppUtils;

/**
 * oaid 请求得回调
 */
public class OaidListener implements IIdentifierListener {

    public interface OaidCallback{}

    public OaidCallback callback;

    public OaidListener(OaidCallback backcall) {
        this.callback=backcall;
    }

    @Override
    public void OnSupport(boolean z, IdSupplier idSupplier) {
        Log.e("DemoHelper2", "OnSupport: 323123213" );
        // A null supplier ends here and the callback is never notified.
        if (idSupplier==null) {
            Log.e("DemoHelper2", "OnSupport: 121212" );
            return;
        }
        String oaid =idSupplier.getOAID();
        idSupplier.getVAID();
        idSupplier.getAAID();

        // callback must be an OaidResultHandler, or the cast throws.
        if (callback!=null) {
            OaidResultHandler handler = (OaidResultHandler) callback;
            // A non-empty OAID is saved under "aoid_"; an empty one falls back to the last saved
            // value.
            if (!oaid.equals("")) {
                AppUtils.putString("aoid_", oaid);
                handler.owner.oaid = oaid;
            } else {
                handler.owner.oaid = AppUtils.getString("aoid_", "");
            }
            // Posted to the main looper so onOaidReady always runs on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> handler.onOaidReady());
            Log.e("as1f3asf1","oaid= "+ AppUtils.getString("aoid_", ""));
        }
    }
}
