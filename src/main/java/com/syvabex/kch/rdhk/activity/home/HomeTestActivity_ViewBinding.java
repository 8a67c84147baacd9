/*
 * Binds the four views HomeTestActivity needs by looking each one up by id in the layout root and
 * casting it to its field type, including the Card used as the card stack.
 * Utils.findRequiredViewAsType fails when an id is absent, so the layout must contain all four.
 */
package com.syvabex.kch.rdhk.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.d1m.z5be.zztfo.R;
import com.syvabex.kch.rdhk.units.Card;

public class HomeTestActivity_ViewBinding implements Unbinder {
  @UiThread
  public HomeTestActivity_ViewBinding(HomeTestActivity target, View source) {
    target.total_progress = Utils.findRequiredViewAsType(source, R.id.total_progress, "field 'total_progress'", ImageView.class);
    target.current_progress = Utils.findRequiredViewAsType(source, R.id.current_progress, "field 'current_progress'", ImageView.class);
    target.home_test_title = Utils.findRequiredViewAsType(source, R.id.home_test_title, "field 'home_test_title'", TextView.class);
    target.card_stack_view = Utils.findRequiredViewAsType(source, R.id.card_stack_view, "field 'card_stack_view'", Card.class);
  }

  /**
   * Does nothing, so the target's fields keep their view references after unbind.
   */
  @Override
  public void unbind() {
  }
}
