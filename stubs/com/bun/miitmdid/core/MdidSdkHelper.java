// Stand-in for the MSA device-identifier SDK's MdidSdkHelper, written from this app's calls.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

/** No identifier service exists here, so every device is reported as unsupported. */
public final class MdidSdkHelper {
    /** Result code for an unsupported device. */
    private static final int UNSUPPORTED_DEVICE = 1008612;

    private MdidSdkHelper() {
    }

    /** Returns the unsupported-device code and never calls the listener. */
    public static int InitSdk(Context context, boolean logging, IIdentifierListener listener) {
        return UNSUPPORTED_DEVICE;
    }
}
