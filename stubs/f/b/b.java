// Stand-in for ButterKnife's debouncing click listener under its short name, written from this app's calls.
package f.b;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public abstract class b extends DebouncingOnClickListener {

    /** Gets the click that passed the debounce. */
    public abstract void a(View clicked);

    @Override
    public final void doClick(View clicked) {
        a(clicked);
    }
}
