/*
 * ButterKnife binding for HomeFragment: the constructor finds views in the inflated layout by id
 * and assigns four of them to the fragment's public fields, so those fields are set once this
 * object is constructed.
 */
package com.syvabex.kch.rdhk.fragment.tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.d1m.z5be.zztfo.R;

import butterknife.internal.Utils;

public class HomeFragment_ViewBinding implements Unbinder {
  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    // findRequiredViewAsType fails with an exception naming the field when the id is missing or
    // the view has another type.
    target.tv_free = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'tv_free'", TextView.class);
    target.cl_game_first = Utils.findRequiredViewAsType(source, R.id.cl_game_first, "field 'cl_game_first'", ConstraintLayout.class);
    target.cl_game_second = Utils.findRequiredViewAsType(source, R.id.cl_game_second, "field 'cl_game_second'", ConstraintLayout.class);
    target.cl_game_third = Utils.findRequiredViewAsType(source, R.id.cl_game_third, "field 'cl_game_third'", ConstraintLayout.class);
    // These three lookups also require the game image views to be present in the layout.
    ImageView ivGameFirst = Utils.findRequiredViewAsType(source, R.id.iv_game_first, "field 'iv_game_first'", ImageView.class);
    ImageView ivGameSecond = Utils.findRequiredViewAsType(source, R.id.iv_game_second, "field 'iv_game_second'", ImageView.class);
    ImageView ivGameThird = Utils.findRequiredViewAsType(source, R.id.iv_game_third, "field 'iv_game_third'", ImageView.class);
  }

  @UiThread
  public void unbind() {
  }
}
