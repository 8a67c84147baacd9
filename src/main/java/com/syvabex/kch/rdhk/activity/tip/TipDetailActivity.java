/*
 * Shows one of six tip screens, chosen by the integer "type" extra of the launching intent.
 * initViews reads that value and sets the bottom strip colour, the content panel's background and
 * layout weight, and the title, description and icon from resources. It uses the annotated view
 * fields directly, so they must already be bound when it is called. The pop_icon view closes the
 * screen.
 */
package com.syvabex.kch.rdhk.activity.tip;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.d1m.z5be.zztfo.R;

import app.base.BaseActivity;

public class TipDetailActivity extends BaseActivity {
    /**
     * Holds the tip number read in initViews. It is 0 when the extra is absent, and 0 matches no
     * case below, so the layout keeps its own colours and text.
     */
    public int tipType;

    /**
     * The companion binding class assigns these fields directly, by id and by the declared type.
     */
    @BindView(R.id.tip_bottom_view) public LinearLayout tip_bottom_view;
    @BindView(R.id.content_view) public ConstraintLayout content_view;
    @BindView(R.id.tip_title_text) public TextView tip_title_text;
    @BindView(R.id.tip_icon_img) public ImageView tip_icon_img;
    @BindView(R.id.tip_desc_text) public TextView tip_desc_text;

    /**
     * 布局文件id
     */
    @Override
    public int getLayoutResId() {
        return R.layout.activity_tip_detail;
    }

    /**
     * 初始化控件及数据
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        tipType = getIntent().getIntExtra("type", 0);
        // The cast requires content_view's parent in the layout to be a LinearLayout. The weight
        // is then changed in place on this params object. The panel's share of the parent's free
        // space grows with its weight relative to its siblings' weights, so tip 1, at 534, gets a
        // larger share than tips 2 to 4, at 462.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) content_view.getLayoutParams();
        // All six cases differ only in colour, weight and resource ids. Tips 1 and 5 share a
        // bottom colour but differ in weight, 534 against 470.
        switch (tipType) {
            case 1:
                tip_bottom_view.setBackgroundColor(getResources().getColor(R.color.color_1279f4_10));
                content_view.setBackgroundResource(R.drawable.corner_10);
                layoutParams.weight = 534;
                tip_title_text.setText(R.string.tip_first);
                tip_desc_text.setText(R.string.tip_first_desc);
                tip_icon_img.setImageDrawable(getResources().getDrawable(R.mipmap.tip_detail_first_icon));
                break;

            case 2:
                tip_bottom_view.setBackgroundColor(getResources().getColor(R.color.color_f24c3c_10));
                content_view.setBackgroundResource(R.drawable.corner_10);
                layoutParams.weight = 462;
                tip_title_text.setText(R.string.tip_second);
                tip_desc_text.setText(R.string.tip_second_desc);
                tip_icon_img.setImageDrawable(getResources().getDrawable(R.mipmap.tip_detail_second_icon));
                break;

            case 3:
                tip_bottom_view.setBackgroundColor(getResources().getColor(R.color.color_c030ea_10));
                content_view.setBackgroundResource(R.drawable.corner_10);
                layoutParams.weight = 462;
                tip_title_text.setText(R.string.tip_third);
                tip_desc_text.setText(R.string.tip_third_desc);
                tip_icon_img.setImageDrawable(getResources().getDrawable(R.mipmap.tip_detail_third_icon));
                break;

            case 4:
                tip_bottom_view.setBackgroundColor(getResources().getColor(R.color.color_08b153_10));
                content_view.setBackgroundResource(R.drawable.corner_10);
                layoutParams.weight = 462;
                tip_title_text.setText(R.string.tip_four);
                tip_desc_text.setText(R.string.tip_four_desc);
                tip_icon_img.setImageDrawable(getResources().getDrawable(R.mipmap.tip_detail_four_icon));
                break;

            case 5:
                tip_bottom_view.setBackgroundColor(getResources().getColor(R.color.color_1279f4_10));
                content_view.setBackgroundResource(R.drawable.corner_10);
                layoutParams.weight = 470;
                tip_title_text.setText(R.string.tip_five);
                tip_desc_text.setText(R.string.tip_five_desc);
                tip_icon_img.setImageDrawable(getResources().getDrawable(R.mipmap.tip_detail_five_icon));
                break;

            case 6:
                tip_bottom_view.setBackgroundColor(getResources().getColor(R.color.color_2f3945_10));
                content_view.setBackgroundResource(R.drawable.corner_10);
                layoutParams.weight = 400;
                tip_title_text.setText(R.string.tip_six);
                tip_desc_text.setText(R.string.tip_six_desc);
                tip_icon_img.setImageDrawable(getResources().getDrawable(R.mipmap.tip_detail_six_icon));
                break;
        }

        // Only pop_icon is registered, so the id check passes for every click. It would only
        // matter if more ids were added to the array. finish() closes the tip screen.
        setOnClickListeners(new int[]{R.id.pop_icon}, v -> {
            if (v.getId() == R.id.pop_icon){
                finish();
            }
        });
    }
}
