/*
 * Fragment counterpart of the base activity: the parent fragment reads the layout through
 * getBaseLayoutId and calls initBaseView, which sets database before calling the subclass's
 * initViews.
 */
package app.base;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.bafenyi.zh.bafenyilib.base.BFYBaseFragment;

import h.b.o;

public abstract class BaseFragment extends BFYBaseFragment {
    @LayoutRes
    public abstract int getLayoutResId();

    public abstract void initViews(Bundle savedInstanceState);

    public o database;

    public static long lastClickTime;

    @Override
    public int getBaseLayoutId() {
        return getLayoutResId();
    }

    /**
     * Same throttle as the activity version, but with a 500 ms window and its own static timestamp
     * shared by all fragments, separate from the activity one.
     */
    public static synchronized boolean isRapidClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 500) {
            return true;
        } else {
            lastClickTime = currentTime;
            return false;
        }
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        database = o.o();
        initViews(savedInstanceState);
    }

    /**
     * Looks the ids up in the hosting activity's view hierarchy, so requireActivity needs the
     * fragment to be attached when this runs.
     */
    public void setOnClickListeners(@IdRes final int[] ids, final BaseActivity.ClickListener listener) {
        for (final Integer id : ids) {
            requireActivity().findViewById(id).setOnClickListener(view -> listener.onClick(view));
        }
    }
}
