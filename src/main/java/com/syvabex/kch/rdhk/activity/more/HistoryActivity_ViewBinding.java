/*
 * Assigns the five HistoryActivity view fields from the inflated layout by id. It registers no
 * click handlers, since HistoryActivity wires its clicks through setOnClickListeners.
 */
package com.syvabex.kch.rdhk.activity.more;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.d1m.z5be.zztfo.R;

import butterknife.internal.Utils;

public class HistoryActivity_ViewBinding implements Unbinder {
  @UiThread public HistoryActivity_ViewBinding(HistoryActivity target, View source) {
    // Each lookup is required, and a missing id throws an exception whose message names the field,
    // such as field 'recycler_view'.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.no_date_view = Utils.findRequiredViewAsType(source, R.id.no_date_view, "field 'no_date_view'", LinearLayout.class);
    target.delete_text = Utils.findRequiredViewAsType(source, R.id.delete_text, "field 'delete_text'", TextView.class);
    target.list_bottom = Utils.findRequiredViewAsType(source, R.id.list_bottom, "field 'list_bottom'", RelativeLayout.class);
    target.pro_bottom = Utils.findRequiredViewAsType(source, R.id.pro_bottom, "field 'pro_bottom'", LinearLayout.class);
  }

  @Override @CallSuper public void unbind() {

  }
}
