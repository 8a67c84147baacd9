/*
 * Base activity that connects a subclass's layout and view setup to the parent activity's
 * lifecycle hooks and adds click helpers. The parent layer reads the layout through getBaseLayout,
 * which forwards to getLayoutResId, and later calls initBaseView, which runs the subclass's
 * initViews. isRapidClick throttles taps through one static timestamp shared by every activity.
 */
package app.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.core.view.LayoutInflaterCompat;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;

import h.b.o;

public abstract class BaseActivity extends BFYBaseActivity  {
    @LayoutRes
    public abstract int getLayoutResId();

    public abstract void initViews(Bundle savedInstanceState);

    public o database;

    public static long lastClickTime;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns true for a call within 1000 ms of the last accepted one, and only accepted calls
     * move the timestamp, so taps at 0, 600 and 1100 ms give false, true, false.
     */
    public static synchronized boolean isRapidClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 1000) {
            return true;
        } else {
            lastClickTime = currentTime;
            return false;
        }
    }

    @Override
    public void onPrepareCreate() {
        LayoutInflaterCompat.setFactory2(getLayoutInflater(), new g.l.a.g.a());
    }

    @Override
    public int getBaseLayout() {
        return getLayoutResId();
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        // Set before initViews so subclasses can use database there.
        database = o.o();
        initViews(savedInstanceState);
    }

    @Override
    public void initAnylayerShow() {

    }

    public interface ClickListener {
        void onClick(View v);
    }

    /**
     * Registers the same listener on every id in ids, so each id must resolve through findViewById
     * in this activity's current layout.
     */
    public void setOnClickListeners(@IdRes final int[] ids, final ClickListener listener) {
        for (final Integer id : ids) {
            findViewById(id).setOnClickListener(view -> listener.onClick(view));
        }
    }

}
