// Stand-in for the touch-effect library's inflater factory, written from this app's calls.
package g.l.a.g;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import g.l.a.b;
import g.l.a.j.d_2;

/**
 * Creates the views registered in b.c and gives them their touch effect; returns null for
 * other names so the inflater goes on as usual.
 */
public class a implements LayoutInflater.Factory2 {
    private static final String[] PREFIXES = {"android.widget.", "android.view."};

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return onCreateView(name, context, attrs);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        d_2 effect = b.c.get(name);
        if (effect == null) {
            return null;
        }
        View view = create(name, context, attrs);
        if (view != null && effect == d_2.SCALE) {
            addScale(view);
        }
        return view;
    }

    private static View create(String name, Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (name.indexOf('.') >= 0) {
            return tryCreate(inflater, context, name, null, attrs);
        }
        for (String prefix : PREFIXES) {
            View view = tryCreate(inflater, context, name, prefix, attrs);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    private static View tryCreate(LayoutInflater inflater, Context context, String name, String prefix, AttributeSet attrs) {
        try {
            return inflater.createView(context, name, prefix, attrs);
        } catch (Exception e) {
            return null;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private static void addScale(View view) {
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Only clickable views receive the matching up/cancel.
                    if (v.isClickable() || v.isLongClickable()) {
                        setScale(v, 0.95f);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    setScale(v, 1f);
                    break;
                default:
                    break;
            }
            return false;
        });
    }

    private static void setScale(View v, float scale) {
        v.setScaleX(scale);
        v.setScaleY(scale);
    }
}
