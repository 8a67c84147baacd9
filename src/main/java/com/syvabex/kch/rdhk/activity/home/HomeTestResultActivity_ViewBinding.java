/*
 * Binds the eight views HomeTestResultActivity uses by looking each one up by id in the source
 * view and casting it to the field's type. These run from the backdrop and result text to the
 * retry label and the rotating image with its container. A missing id makes findRequiredViewAsType
 * fail with the quoted field name in its message.
 */
package com.syvabex.kch.rdhk.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.d1m.z5be.zztfo.R;

public class HomeTestResultActivity_ViewBinding implements Unbinder {
  @UiThread
  public HomeTestResultActivity_ViewBinding(HomeTestResultActivity target, View source) {
    target.bottom_img = Utils.findRequiredViewAsType(source, R.id.bottom_img, "field 'bottom_img'", ImageView.class);
    target.content_bottom_img = Utils.findRequiredViewAsType(source, R.id.content_bottom_img, "field 'content_bottom_img'", LinearLayout.class);
    target.result_icon = Utils.findRequiredViewAsType(source, R.id.result_icon, "field 'result_icon'", ImageView.class);
    target.result_title = Utils.findRequiredViewAsType(source, R.id.result_title, "field 'result_title'", TextView.class);
    target.pro_img = Utils.findRequiredViewAsType(source, R.id.pro_img, "field 'pro_img'", ImageView.class);
    target.once_again = Utils.findRequiredViewAsType(source, R.id.once_again, "field 'once_again'", TextView.class);
    target.cl_rote = Utils.findRequiredViewAsType(source, R.id.cl_rote, "field 'cl_rote'", ConstraintLayout.class);
    target.iv_rote = Utils.findRequiredViewAsType(source, R.id.iv_rote, "field 'iv_rote'", ImageView.class);
  }

  /**
   * Empty body, so the activity's fields keep their views after unbind.
   */
  @Override
  public void unbind() {
  }
}
