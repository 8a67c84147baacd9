package com.syvabex.kch.rdhk.activity.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.d1m.z5be.zztfo.R;

import f.b.b;
import f.b.c_2;

public class AboutActivity_ViewBinding implements Unbinder {
  @UiThread public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    target.ll_about = c_2.a(source, R.id.ll_about, "field 'll_about'", LinearLayout.class);
    target.tvVersionCode = c_2.a(source, R.id.tvVersionCode, "field 'tvVersionCode'", TextView.class);
    // The view id text_view_app_name differs from the field name; rename both together.
    target.appNameTextView = c_2.a(source, R.id.text_view_app_name, "field 'appNameTextView'", TextView.class);
    target.iv_red = c_2.a(source, R.id.iv_red, "field 'iv_red'", ImageView.class);
    target.iv_new_update = c_2.a(source, R.id.iv_new_update, "field 'iv_new_update'", ImageView.class);
    // Each listener passes the clicked view through, so onViewClicked can branch on its id.
    c_2.a(source, R.id.pop_icon, "method 'onViewClicked'").setOnClickListener(
        new b() {
          @Override public void a(View clicked) {
            target.onViewClicked(clicked);
          }
        });
    c_2.a(source, R.id.push_update, "method 'onViewClicked'").setOnClickListener(
        new b() {
          @Override public void a(View clicked) {
            target.onViewClicked(clicked);
          }
        });
    c_2.a(source, R.id.push_contact, "method 'onViewClicked'").setOnClickListener(
        new b() {
          @Override public void a(View clicked) {
            target.onViewClicked(clicked);
          }
        });
    c_2.a(source, R.id.push_termsofuse, "method 'onViewClicked'").setOnClickListener(
        new b() {
          @Override public void a(View clicked) {
            target.onViewClicked(clicked);
          }
        });
    c_2.a(source, R.id.push_privacy, "method 'onViewClicked'").setOnClickListener(
        new b() {
          @Override public void a(View clicked) {
            target.onViewClicked(clicked);
          }
        });
    c_2.a(source, R.id.push_attention, "method 'onViewClicked'").setOnClickListener(
        new b() {
          @Override public void a(View clicked) {
            target.onViewClicked(clicked);
          }
        });
  }


  /**
   * Empty: fields and listeners stay set after unbind.
   */
  @Override @CallSuper public void unbind() {

  }
}
