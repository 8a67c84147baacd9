package app.startup;

import l.a.a.DialogBuilder;
import l.a.a.DialogListeners;

/**
 * Stateless no-op OnShowListener shared through the single INSTANCE; the private constructor keeps
 * it the only instance.
 */
public final class EmptyDialogListener implements DialogListeners.OnShowListener {

    public static final EmptyDialogListener INSTANCE = new EmptyDialogListener();

    private EmptyDialogListener() {

    }

    @Override
    public final void onShow(DialogBuilder dialogBuilder) {

    }
}
