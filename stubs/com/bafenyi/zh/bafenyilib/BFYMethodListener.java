// Stand-in for the Bafenyi SDK's method callbacks, written from this app's calls.
package com.bafenyi.zh.bafenyilib;

import com.bafenyi.zh.bafenyilib.util.Enum;

public final class BFYMethodListener {
    private BFYMethodListener() {
    }

    public interface ITenseCityCallback {
        void onShowResult(boolean success, boolean tenaence, String publish_area, String code);
    }

    public interface GetUpdateResult {
        void onResult(Enum.ShowUpdateType type);
    }
}
