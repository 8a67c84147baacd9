/*
 * Looks up the bottom image and the result RecyclerView of HomeTestProResultActivity by id and
 * assigns them to its public fields. A missing id makes the lookup fail, and unbind leaves both
 * fields set.
 */
package com.syvabex.kch.rdhk.activity.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.d1m.z5be.zztfo.R;

public class HomeTestProResultActivity_ViewBinding implements Unbinder {
  @UiThread
  public HomeTestProResultActivity_ViewBinding(HomeTestProResultActivity target, View source) {
    target.bottom_img = Utils.findRequiredViewAsType(source, R.id.bottom_img, "field 'bottom_img'", ImageView.class);
    target.content_bottom_img = Utils.findRequiredViewAsType(source, R.id.content_bottom_img, "field 'content_bottom_img'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
