/*
 * Shows the detailed result for one color-vision result type passed in through the intent. It
 * reads the type and wires the back and share icons to a ResultClickListener. It colors the bottom
 * image from ColorBlindnessHelper, saves a timed record of the result description to the inherited
 * database, and fills a vertical RecyclerView through ProResultAdapter.
 */
package com.syvabex.kch.rdhk.activity.home;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.d1m.z5be.zztfo.R;

import app.home.result.ProResultAdapter;
import app.base.BaseActivity;
import app.colorblind.ColorBlindnessHelper;
import app.home.actions.ResultClickListener;
import app.startup.TimedRecord;

public class HomeTestProResultActivity extends BaseActivity {

    @BindView(R.id.bottom_img) public ImageView bottom_img;
    @BindView(R.id.content_bottom_img) public RecyclerView content_bottom_img;
    public ColorBlindnessHelper.ResultType resultType;
    public ColorBlindnessHelper resultHelper = new ColorBlindnessHelper();
    public LinearLayoutManager layoutManager;
    public ProResultAdapter adapter;


    @Override public int getLayoutResId() {
        return R.layout.activity_home_test_pro_result;
    }

    @Override public void initViews(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Falls back to ColorBlindnessType_n when there are no extras or no "result_type" entry,
        // so a missing extra shows that type instead of closing the screen.
        resultType = bundle != null && bundle.getSerializable("result_type") != null ? (ColorBlindnessHelper.ResultType) bundle.getSerializable("result_type") : ColorBlindnessHelper.ResultType.ColorBlindnessType_n;
        setOnClickListeners(new int[]{R.id.pop_icon  , R.id.share_icon },new ResultClickListener(this));
        if (resultType == null) {
            finish();
            return;
        }
        bottom_img.setBackground(getResources().getDrawable(resultHelper.getResultColor(resultType)));
        TimedRecord timedRecord = new TimedRecord();
        timedRecord.saveRecord(database, resultHelper.getResultDescription(resultType));
        adapter = new ProResultAdapter(resultType,this);
        // The default LinearLayoutManager lists the adapter's rows vertically.
        layoutManager = new LinearLayoutManager(this);
        content_bottom_img.setLayoutManager(layoutManager);
        content_bottom_img.setAdapter(adapter);
    }
}
