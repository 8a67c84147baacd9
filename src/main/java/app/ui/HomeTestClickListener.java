/*
 * Dialog click handler that starts HomeTestActivity from the given fragment with the boolean extra
 * is_pro set to true; which dialog or view was clicked does not change what it does.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.syvabex.kch.rdhk.activity.home.HomeTestActivity;
import com.syvabex.kch.rdhk.fragment.tab.HomeFragment;

import l.a.a.DialogBuilder;
import l.a.a.DialogListeners;

public class HomeTestClickListener implements DialogListeners.ClickListener {
    public final HomeFragment fragment;

    public HomeTestClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogBuilder holder, View view) {
        Intent intent = new Intent(fragment.getActivity(), HomeTestActivity.class);
        intent.putExtra("is_pro", true);
        fragment.startActivity(intent);
    }
}
