/*
 * Connects AboutActivity to its inflated layout. The constructor looks up five views by id into
 * the activity's public fields and attaches a click listener to each of six views, all forwarding
 * to onViewClicked, which tells them apart by view id. The ids here must match those in the
 * activity's @OnClick list and switch, or a tap reaches no case.
 */
package com.syvabex.kch.rdhk.activity.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.d1m.z5be.zztfo.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AboutActivity_ViewBinding implements Unbinder {
  @UiThread public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    // Each lookup is required: if the id is absent from the source view, Butterknife's Utils
    // throws an exception whose message carries the description, such as field 'll_about'.
    target.ll_about = Utils.findRequiredViewAsType(source, R.id.ll_about, "field 'll_about'", LinearLayout.class);
    target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tvVersionCode, "field 'tvVersionCode'", TextView.class);
    target.appNameTextView = Utils.findRequiredViewAsType(source, R.id.text_view_app_name, "field 'appNameTextView'", TextView.class);
    target.iv_red = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'iv_red'", ImageView.class);
    target.iv_new_update = Utils.findRequiredViewAsType(source, R.id.iv_new_update, "field 'iv_new_update'", ImageView.class);
    // DebouncingOnClickListener drops a further click that comes before its earlier click has been
    // released on the main thread, then calls doClick, which passes the clicked view to
    // onViewClicked.
    Utils.findRequiredView(source, R.id.pop_icon, "method 'onViewClicked'").setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(View clicked) {
            target.onViewClicked(clicked);
          }
        });
    Utils.findRequiredView(source, R.id.push_update, "method 'onViewClicked'").setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(View clicked) {
            target.onViewClicked(clicked);
          }
        });
    Utils.findRequiredView(source, R.id.push_contact, "method 'onViewClicked'").setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(View clicked) {
            target.onViewClicked(clicked);
          }
        });
    Utils.findRequiredView(source, R.id.push_termsofuse, "method 'onViewClicked'").setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(View clicked) {
            target.onViewClicked(clicked);
          }
        });
    Utils.findRequiredView(source, R.id.push_privacy, "method 'onViewClicked'").setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(View clicked) {
            target.onViewClicked(clicked);
          }
        });
    Utils.findRequiredView(source, R.id.push_attention, "method 'onViewClicked'").setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(View clicked) {
            target.onViewClicked(clicked);
          }
        });
  }


  /**
   * No references are held here, so unbinding leaves the target's view fields as set.
   */
  @Override @CallSuper public void unbind() {

  }
}
