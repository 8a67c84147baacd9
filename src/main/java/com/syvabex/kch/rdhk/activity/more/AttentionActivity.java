/*
 * Shows the static activity_attention screen; its only handler, registered through BaseActivity's
 * setOnClickListeners, closes the screen when pop_icon is tapped.
 */
package com.syvabex.kch.rdhk.activity.more;

import android.os.Bundle;

import com.d1m.z5be.zztfo.R;

import app.base.BaseActivity;

public class AttentionActivity extends BaseActivity {
    @Override
    public void initViews(Bundle savedInstanceState) {
        setOnClickListeners(new int[]{R.id.pop_icon}, v -> {
            int id = v.getId();
            if (id == R.id.pop_icon) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_attention;
    }
}
