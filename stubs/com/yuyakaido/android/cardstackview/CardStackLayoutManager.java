// Stand-in for the card stack library's CardStackLayoutManager, written from this app's calls.
package com.yuyakaido.android.cardstackview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import g.p.a.a.CardStackState;
import g.p.a.a.StackFrom;
import g.p.a.a.h_2;
import g.p.a.a.j.CardStackSetting;

/**
 * Lays out up to three cards, the top card (d.f) and the two after it, each filling the parent.
 * They are added from the back of the stack forward, so child 0 is the back-most card and the
 * last child is the top card. A coded scroll slides the top card out as set in c.k, then moves
 * the top on. The swipe settings c.h, c.i and c.j are kept but touch swiping is not done.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    private static final int VISIBLE_COUNT = 3;
    private static final float STACK_OFFSET_DP = 8f;

    public final CardStackSetting c = new CardStackSetting();
    public final CardStackState d = new CardStackState();
    private Animator swipe;

    public CardStackLayoutManager(Context context) {
        // The context is not used: the app builds this before its activity is attached.
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Views of positions still shown come back from the scrap as they are, without a rebind.
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        d.f = Math.max(0, Math.min(d.f, count));
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int bottom = getHeight() - getPaddingBottom();
        Rect insets = new Rect();
        for (int position = Math.min(d.f + VISIBLE_COUNT, count) - 1; position >= d.f; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            calculateItemDecorationsForChild(view, insets);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int width = right - left - insets.left - insets.right - lp.leftMargin - lp.rightMargin;
            int height = bottom - top - insets.top - insets.bottom - lp.topMargin - lp.bottomMargin;
            view.measure(View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(Math.max(height, 0), View.MeasureSpec.EXACTLY));
            int offset = Math.round((position - d.f) * STACK_OFFSET_DP
                    * view.getResources().getDisplayMetrics().density);
            int dx = c.a == StackFrom.Left ? -offset : c.a == StackFrom.Right ? offset : 0;
            int dy = c.a == StackFrom.Top ? -offset : c.a == StackFrom.Bottom ? offset : 0;
            layoutDecoratedWithMargins(view, left + dx, top + dy, right + dx, bottom + dy);
        }
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position > getItemCount()) {
            return;
        }
        if (swipe != null) {
            swipe.end();
        }
        d.f = position;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
            int position) {
        if (swipe != null) {
            swipe.end();
        }
        if (position < 0 || position > getItemCount() || position == d.f) {
            return;
        }
        View topView = findViewByPosition(d.f);
        if (position < d.f || topView == null) {
            scrollToPosition(position);
            return;
        }
        h_2 setting = c.k;
        Property<View, Float> property;
        float distance;
        switch (setting.direction) {
            case Left:
                property = View.TRANSLATION_X;
                distance = -getWidth();
                break;
            case Right:
                property = View.TRANSLATION_X;
                distance = getWidth();
                break;
            case Top:
                property = View.TRANSLATION_Y;
                distance = -getHeight();
                break;
            default:
                property = View.TRANSLATION_Y;
                distance = getHeight();
                break;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(topView, property, distance);
        animator.setDuration(setting.duration);
        animator.setInterpolator(setting.interpolator);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                swipe = null;
                d.f = position;
                topView.setTranslationX(0f);
                topView.setTranslationY(0f);
                requestLayout();
            }
        });
        swipe = animator;
        animator.start();
    }
}
