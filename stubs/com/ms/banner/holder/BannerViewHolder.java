// Stand-in for the banner library's BannerViewHolder, written from this app's calls.
package com.ms.banner.holder;

import android.content.Context;
import android.view.View;

/** Makes the view of one banner page, filled with that page's item. */
public interface BannerViewHolder<T> {
    View createView(Context context, int position, T data);
}
