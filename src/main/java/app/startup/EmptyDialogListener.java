package app.startup;

import l.a.a.g_2;
import l.a.a.v;

/**
 * Stateless no-op v.b callback shared through the single INSTANCE; the private constructor keeps
 * it the only instance.
 */
public final class EmptyDialogListener implements v.b {

    public static final EmptyDialogListener INSTANCE = new EmptyDialogListener();

    private EmptyDialogListener() {

    }

    @Override
    public final void a(g_2 dialogBuilder) {

    }
}
