// Stand-in for the Bafenyi SDK's request callbacks, written from this app's calls.
package com.bafenyi.zh.bafenyilib.request;

public final class BFYRequestListener {
    private BFYRequestListener() {
    }

    public interface TimeStampResult {
        void onResult(boolean isSuc, String msg);
    }

    public interface GetParamsResult {
        void onResult(boolean isSuc);
    }
}
