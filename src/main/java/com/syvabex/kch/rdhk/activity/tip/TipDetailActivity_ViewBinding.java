/*
 * Fills TipDetailActivity's five view fields by finding each id in the given source view and
 * casting the result to the field's type. Each description string names the field in the error
 * findRequiredViewAsType raises when a view is missing or of another type.
 */
package com.syvabex.kch.rdhk.activity.tip;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.d1m.z5be.zztfo.R;

public class TipDetailActivity_ViewBinding implements Unbinder {

    @UiThread
    public TipDetailActivity_ViewBinding(TipDetailActivity target, View source) {
        target.tip_bottom_view = Utils.findRequiredViewAsType(source, R.id.tip_bottom_view, "field 'tip_bottom_view'", LinearLayout.class);
        target.content_view = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'content_view'", ConstraintLayout.class);
        target.tip_title_text = Utils.findRequiredViewAsType(source, R.id.tip_title_text, "field 'tip_title_text'", TextView.class);
        target.tip_icon_img = Utils.findRequiredViewAsType(source, R.id.tip_icon_img, "field 'tip_icon_img'", ImageView.class);
        target.tip_desc_text = Utils.findRequiredViewAsType(source, R.id.tip_desc_text, "field 'tip_desc_text'", TextView.class);
    }

    /**
     * Releases nothing, so after unbind the target's fields still point at their views.
     */
    @Override
    public void unbind() {
    }
}
