/*
 * Click handler for the pro result screen: pop_icon finishes the activity, share_icon calls
 * BFYMethod.share, and any other id does nothing.
 */
package app.home.actions;

import android.view.View;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.eyecheck.colortest.app.R;
import com.syvabex.kch.rdhk.activity.home.HomeTestProResultActivity;

import app.base.BaseActivity;

public class ResultClickListener implements BaseActivity.ClickListener {

    public final HomeTestProResultActivity activity;

    public ResultClickListener(HomeTestProResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Checked before the id switch, so a click that BaseActivity.isRapidClick flags is dropped
        // whatever view it came from.
        if (BaseActivity.isRapidClick()) {
            return;
        }
        //以下点击事件都带有防双击机制.

        switch (v.getId()) {
            case R.id.pop_icon:
                activity.finish();
                break;
            case R.id.share_icon:
                BFYMethod.share(activity);
                break;
        }
    }
}
