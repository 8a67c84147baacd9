/*
 * Runnable that, when run, calls the static showBrightnessDialog with the owning DelayTask's
 * activity and false; until then it keeps only the task reference.
 */
package app.home.actions;

import com.syvabex.kch.rdhk.activity.home.HomeTestActivity;

public class DelayedStateReset implements Runnable {
    public final HomeTestActivity.DelayTask owner;

    public DelayedStateReset(HomeTestActivity.DelayTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        HomeTestActivity.showBrightnessDialog(owner.activity,false);
    }
}
