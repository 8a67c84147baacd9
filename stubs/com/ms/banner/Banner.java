// Stand-in for the banner library's Banner, written from this app's calls.
package com.ms.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ms.banner.holder.BannerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager with one page per item, each page made and filled by a BannerViewHolder. Set the items
 * with a(List, holder), the page count with a(int) and the first page in g_3, then call b().
 */
public class Banner extends ViewPager {
    public int g_3;
    private List<?> items = new ArrayList<>();
    private BannerViewHolder holder;
    private int count;

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the page items and the holder that makes their views; one page per item. */
    public void a(List<?> items, BannerViewHolder holder) {
        this.items = new ArrayList<>(items);
        this.holder = holder;
        this.count = this.items.size();
    }

    /** Sets how many pages to show, at most one per item. */
    public void a(int count) {
        this.count = count;
    }

    /** Shows the pages, starting at page g_3. */
    public void b() {
        setAdapter(new Pages(Math.max(0, Math.min(count, items.size()))));
        setCurrentItem(g_3, false);
    }

    private class Pages extends PagerAdapter {
        private final int size;

        Pages(int size) {
            this.size = size;
        }

        @Override
        public int getCount() {
            return size;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Context context = container.getContext();
            View page = holder.createView(context, position, items.get(position));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
