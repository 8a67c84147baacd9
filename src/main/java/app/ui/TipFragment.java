/*
 * Tip list screen: six item views each open TipDetailActivity with an integer type extra, from 1
 * for item_first to 6 for item_six. Taps inside the 500 ms throttle window of the base fragment
 * are ignored.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

import com.d1m.z5be.zztfo.R;
import com.syvabex.kch.rdhk.activity.tip.TipDetailActivity;

import app.base.BaseFragment;

public class TipFragment extends BaseFragment {
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tip;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setOnClickListeners(new int[]{
                R.id.item_first,
                R.id.item_second,
                R.id.item_third,
                R.id.item_four,
                R.id.item_five,
                R.id.item_six,
        }, view -> {
            // The throttle uses BaseFragment's static timestamp, so an accepted tap in any base
            // fragment blocks a tap here within the next 500 ms.
            if (isRapidClick()) {
                return;
            }
            Intent intent = new Intent(getActivity(), TipDetailActivity.class);
            // Every registered id has a case here; an id without one would start the activity with
            // no type extra.
            switch (view.getId()) {
                case R.id.item_first:
                    intent.putExtra("type", 1);
                    break;
                case R.id.item_second:
                    intent.putExtra("type", 2);
                    break;
                case R.id.item_third:
                    intent.putExtra("type", 3);
                    break;
                case R.id.item_four:
                    intent.putExtra("type", 4);
                    break;
                case R.id.item_five:
                    intent.putExtra("type", 5);
                    break;
                case R.id.item_six:
                    intent.putExtra("type", 6);
                    break;
            }
            startActivity(intent);
        });
    }
}
