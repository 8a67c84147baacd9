/*
 * Handles the device-identifier SDK's OnSupport callback: it takes the OAID from the supplier,
 * records it in app.getInstance().oaid, and then, on the main thread, tells the OaidGetListener
 * given to the constructor that it succeeded. A nonempty OAID is also handed to b.b under the key
 * "aoid_".
 */
package app.startup;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import com.syvabex.kch.rdhk.application.app;

import g.c.a.c.b;

/**
 * oaid 请求得回调
 */
public class OaidUtils implements IIdentifierListener {

    public interface OaidGetListener {
        void oaidGetSuccess();

        void oaidGetError(String msg);
    }

    public OaidGetListener listener;

    public OaidUtils(OaidGetListener backcall) {
        this.listener=backcall;
    }

    @Override
    public void OnSupport(boolean z, IdSupplier idSupplier) {
        Log.e("DemoHelper2", "OnSupport: 323123213" );
        // A null supplier ends here and the listener is never notified.
        if (idSupplier==null) {
            Log.e("DemoHelper2", "OnSupport: 121212" );
            return;
        }
        String oaid =idSupplier.getOAID();
        idSupplier.getVAID();
        idSupplier.getAAID();

        // Without a listener, nothing is recorded or posted, even when the OAID was read.
        if (listener!=null) {
            // An empty OAID is not handed to b.b; app.oaid instead takes what b.a gives for the
            // same key, with "" as the default.
            if (!oaid.equals("")) {
                b.b("aoid_", oaid);
                app.getInstance().oaid = oaid;
            } else {
                app.getInstance().oaid = b.a("aoid_", "");
            }
            // Posted to the main looper so oaidGetSuccess always runs on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> listener.oaidGetSuccess());
            Log.e("as1f3asf1","oaid= "+ b.a("aoid_", ""));
        }
    }
}
