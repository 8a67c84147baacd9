// Stand-in for the Bafenyi pay library's callbacks, written from this app's calls.
package com.bafenyi.zh.bafenyipaylib;

public final class PayListener {
    private PayListener() {
    }

    @FunctionalInterface
    public interface GetPayResult {
        void onSuccess();
    }
}
