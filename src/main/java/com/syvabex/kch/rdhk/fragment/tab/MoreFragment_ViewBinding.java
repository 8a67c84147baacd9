/*
 * ButterKnife binding for MoreFragment that assigns push_pro and iv_red from the inflated layout,
 * failing with an exception if either id is missing or has another view type.
 */
package com.syvabex.kch.rdhk.fragment.tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.d1m.z5be.zztfo.R;

import butterknife.internal.Utils;

public class MoreFragment_ViewBinding implements Unbinder {
  @UiThread
  public MoreFragment_ViewBinding(MoreFragment target, View source) {
    target.push_pro = Utils.findRequiredViewAsType(source, R.id.push_pro, "field 'push_pro'", LinearLayout.class);
    target.iv_red = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'iv_red'", ImageView.class);
  }

  @UiThread
  public void unbind() {
  }
}
