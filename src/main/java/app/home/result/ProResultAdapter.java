/*
 * RecyclerView adapter for the pro result screen with exactly six rows, each inflated from its own
 * layout. Row 0 shows the image and description that ColorBlindnessHelper gives for resultData,
 * plus a retry button. Rows 1, 2 and 4 wire a tip icon to ProTipClickListener, and row 5 animates
 * ten bars to widths scaled from the screen width. Row 3 only gets the shared background. The
 * static isFastClick is the debounce used by every tip icon.
 */
package app.home.result;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eyecheck.colortest.app.R;
import com.syvabex.kch.rdhk.activity.home.HomeTestActivity;
import com.syvabex.kch.rdhk.activity.home.HomeTestProResultActivity;

import app.colorblind.ColorBlindnessHelper;

public class ProResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ColorBlindnessHelper helper = new ColorBlindnessHelper();
    public ColorBlindnessHelper.ResultType resultData;
    /**
     * Public because ProTipClickListener and TipDialogBinder reach the activity through the
     * adapter for the dialog context and strings.
     */
    public HomeTestProResultActivity activity;
    public ProResultAdapter(ColorBlindnessHelper.ResultType resultData, HomeTestProResultActivity homeTestResultActivity) {
        this.resultData = resultData;
        this.activity = homeTestResultActivity;
    }


    /**
     * Returning the position gives every row its own view type, so onCreateViewHolder can pick a
     * layout per row and a holder is only reused at the same position.
     */
    @Override
    public int getItemViewType (int position) {
        return position;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ResultViewHolder ResultViewHolder = null;
        // Type 3, for example, inflates item_home_test_pro_result_four; the default is unreachable
        // while getItemCount stays 6, and a larger count without a new case would return a null
        // holder.
        switch (viewType) {
            case 0:
                ResultViewHolder = new ResultViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_test_pro_result_first, parent, false));
                break;
            case 1:
                ResultViewHolder = new ResultViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_test_pro_result_second, parent, false));
                break;
            case 2:
                ResultViewHolder = new ResultViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_test_pro_result_third, parent, false));
                break;
            case 3:
                ResultViewHolder = new ResultViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_test_pro_result_four, parent, false));
                break;
            case 4:
                ResultViewHolder = new ResultViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_test_pro_result_five, parent, false));
                break;
            case 5:
                ResultViewHolder = new ResultViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_test_pro_result_six, parent, false));
                break;
            default:
                break;
        }
        return ResultViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds only ResultViewHolder.
        ResultViewHolder mViewHolder = (ResultViewHolder) holder;
        // Runs for every row, so each of the six layouts needs a LinearLayout with id
        // content_bottom_img, or contentBottom is null here.
        mViewHolder.contentBottom.setBackground(activity.getResources().getDrawable(R.drawable.corner_10));
        switch (position) {
            case 0:
                // Row views are looked up on each bind and stored in the holder; fields meant for
                // other rows stay null.
                mViewHolder.icon = (ImageView) mViewHolder.itemView.findViewById(R.id.result_icon);
                mViewHolder.title = (TextView) mViewHolder.itemView.findViewById(R.id.result_title);
                mViewHolder.againButton = (TextView) mViewHolder.itemView.findViewById(R.id.once_again);

                mViewHolder.icon.setImageDrawable(activity.getResources().getDrawable(helper.getResultImage(resultData)));
                mViewHolder.title.setText(helper.getResultDescription(resultData));
                mViewHolder.againButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, HomeTestActivity.class);
                        // Passes on this activity's is_pro extra, false if absent, so a retry
                        // keeps the same mode, then finishes the result screen.
                        intent.putExtra("is_pro", activity.getIntent().getBooleanExtra("is_pro",false));
                        activity.startActivity(intent);
                        activity.finish();
                    }
                });
                break;
            case 1:
            case 2:
            case 4:
                mViewHolder.icon = (ImageView) mViewHolder.itemView.findViewById(R.id.tip_icon_img);
                // The listener keeps the row position so TipDialogBinder can choose the text for
                // row 1, 2 or 4.
                mViewHolder.icon.setOnClickListener(new ProTipClickListener(this,position));
                break;
            case 5:
                mViewHolder.firstProgress = (ImageView) mViewHolder.itemView.findViewById(R.id.first_progress);
                mViewHolder.secondProgress = (ImageView) mViewHolder.itemView.findViewById(R.id.second_progress);
                mViewHolder.thirdProgress = (ImageView) mViewHolder.itemView.findViewById(R.id.third_progress);
                mViewHolder.fourthProgress = (ImageView) mViewHolder.itemView.findViewById(R.id.four_progress);
                mViewHolder.fifthProgress = (ImageView) mViewHolder.itemView.findViewById(R.id.five_progress);
                mViewHolder.sixthProgress = (ImageView) mViewHolder.itemView.findViewById(R.id.six_progress);
                mViewHolder.seventhProgress = (ImageView) mViewHolder.itemView.findViewById(R.id.seven_progress);
                mViewHolder.eighthProgress = (ImageView) mViewHolder.itemView.findViewById(R.id.eight_progress);
                mViewHolder.ninthProgress = (ImageView) mViewHolder.itemView.findViewById(R.id.nine_progress);
                mViewHolder.tenthProgress = (ImageView) mViewHolder.itemView.findViewById(R.id.ten_progress);
                // 屏幕宽度减去 124dp（换算成 px）
                int width = activity.getResources().getDisplayMetrics().widthPixels
                        - (int) (activity.getResources().getDisplayMetrics().density * 124.0F + 0.5F);
                // The first bar takes the full computed width, which is the 245 reference of the
                // ratios below.
                animateProgress(mViewHolder.firstProgress, 0, width);
                // 其余进度条按 x/245 的比例缩放
                animateProgress(mViewHolder.secondProgress, 0, width * 230 / 245);
                // On a 1080 px wide screen at density 3, width is 1080 - 372 = 708, so this bar
                // ends at 708 * 194 / 245 = 560 px; multiplying before dividing keeps the integer
                // result close.
                animateProgress(mViewHolder.thirdProgress, 0, width * 194 / 245);
                animateProgress(mViewHolder.fourthProgress, 0, width * 164 / 245);
                animateProgress(mViewHolder.fifthProgress, 0, width * 154 / 245);
                animateProgress(mViewHolder.sixthProgress, 0, width * 144 / 245);
                animateProgress(mViewHolder.seventhProgress, 0, width * 108 / 245);
                animateProgress(mViewHolder.eighthProgress, 0, width * 101 / 245);
                animateProgress(mViewHolder.ninthProgress, 0, width * 62 / 245);
                animateProgress(mViewHolder.tenthProgress, 0, width * 27 / 245);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at six to match the six layouts and the positions handled in onBindViewHolder.
        return 6;
    }

    /**
     * One holder class serves all rows; only contentBottom is set at construction.
     */
    public class ResultViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout contentBottom;
        public ImageView icon;
        public TextView title, againButton;

        public ImageView firstProgress, secondProgress, thirdProgress, fourthProgress, fifthProgress, sixthProgress, seventhProgress, eighthProgress, ninthProgress, tenthProgress;

        public ResultViewHolder(@NonNull View itemView) {
            super(itemView);
            contentBottom = (LinearLayout) itemView.findViewById(R.id.content_bottom_img);
        }
    }


    public final void animateProgress(final ImageView view, int start, int end) {
        ValueAnimator animator = new ValueAnimator();
        // Three values with the last two equal split the 2000 ms in two: the width grows from
        // start to end in the first half and stays at end for the second.
        animator = ValueAnimator.ofInt(start, end, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The cast to Integer matches the ofInt animator; each update resizes the view
                // through its layout params.
                int width = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.width = width;
                view.setLayoutParams(params);
            }
        });
        //持续时间
        animator.setDuration(2000);
        animator.start();
    }


    // 预防快速点击
    public static long lastClickTime;
    /**
     * Shared by all adapters and tip listeners through the static field. A click within 500 ms of
     * the last accepted one returns true, and only accepted clicks move lastClickTime, so taps at
     * 0, 300 and 600 ms give false, true, false.
     */
    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

}
