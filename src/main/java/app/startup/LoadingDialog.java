/*
 * Non-cancelable, untitled progress dialog built from the view_progress layout, whose waiting_tv
 * text callers set through messageView before showing. On first creation it decides once per
 * process whether the device counts as a tablet, and on tablets it narrows the window to 360 dp
 * when the screen is wider. Each window focus change starts the spinner image's frame animation.
 */
package app.startup;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.d1m.z5be.zztfo.R;

public class LoadingDialog extends Dialog {
    public Context context;
    public TextView messageView;
    /**
     * Cached across all instances: null until the first onCreate, then fixed by that context's
     * screen layout size.
     */
    public static Boolean isTablet = null;

    public LoadingDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        setCancelable(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View progressBar = LayoutInflater.from(context).inflate(R.layout.view_progress, null);
        messageView = progressBar.findViewById(R.id.waiting_tv);
        this.context = context;
        setContentView(progressBar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isTablet == null) {
            isTablet = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        }
        if (isTablet) {
            // 360 dp in pixels. With densityDpi 320 this is 320 / 160 × 360 = 720 px, so a 1600
            // px-wide screen gets a 720 px window, while a 600 px-wide screen keeps its width.
            int screenWidth = (int) (getDisplayMetrics().densityDpi / 160.0f * 360.0f);
            if (((float) screenWidth) < getDisplayMetrics().widthPixels) {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.width = screenWidth;
                getWindow().setAttributes(layoutParams);
            }
        }
    }

    public DisplayMetrics getDisplayMetrics() {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ImageView imageView = (ImageView) findViewById(R.id.spinnerImageView);
        // The cast throws ClassCastException unless the image's background is an
        // AnimationDrawable.
        AnimationDrawable spinner = (AnimationDrawable) imageView.getBackground();
        spinner.start();
    }
}
