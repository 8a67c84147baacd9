/*
 * Looks up MainActivity's seven views by id in source and assigns them to the target's public
 * fields. findRequiredViewAsType throws if a view is missing or has the wrong type, so the layout
 * must contain all seven ids with matching classes.
 */
package com.syvabex.kch.rdhk.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.d1m.z5be.zztfo.R;

import butterknife.internal.Utils;

/** @noinspection all*/
public class MainActivity_ViewBinding implements Unbinder {
    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        target.item_home = Utils.findRequiredViewAsType(source, R.id.item_home, "field 'item_home'", RadioButton.class);
        target.item_tip = Utils.findRequiredViewAsType(source, R.id.item_tip, "field 'item_tip'", RadioButton.class);
        target.item_more = Utils.findRequiredViewAsType(source, R.id.item_more, "field 'item_more'", RadioButton.class);
        target.iv_red = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'iv_red'", ImageView.class);
        target.iv_new_update = Utils.findRequiredViewAsType(source, R.id.iv_new_update, "field 'iv_new_update'", ImageView.class);
        target.cl_rote = Utils.findRequiredViewAsType(source, R.id.cl_rote, "field 'cl_rote'", ConstraintLayout.class);
        target.iv_rote = Utils.findRequiredViewAsType(source, R.id.iv_rote, "field 'iv_rote'", ImageView.class);
    }

    /**
     * Does nothing, so the target's fields keep their views after unbinding.
     */
    @Override
    public void unbind() {
    }
}
