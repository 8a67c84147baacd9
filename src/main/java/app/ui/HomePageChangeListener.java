/*
 * Keeps a dot indicator in step with a ViewPager: on each page selection it disables the dot at
 * the fragment's stored clickCount, enables the dot at the new position, then stores that
 * position.
 */
package app.ui;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.syvabex.kch.rdhk.fragment.tab.HomeFragment;

public class HomePageChangeListener implements ViewPager.OnPageChangeListener {
    public final HomeFragment fragment;
    public final LinearLayout indicatorLayout;

    public HomePageChangeListener(HomeFragment fragment, LinearLayout indicatorLayout) {
        this.fragment = fragment;
        this.indicatorLayout = indicatorLayout;
    }

    @Override
    public void onPageSelected(int position) {
        // Both indexes must be valid children of indicatorLayout, one dot per page.
        indicatorLayout.getChildAt(fragment.clickCount).setEnabled(false);
        indicatorLayout.getChildAt(position).setEnabled(true);
        fragment.clickCount = position;
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }
}
