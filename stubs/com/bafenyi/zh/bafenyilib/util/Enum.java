// Stand-in for the Bafenyi SDK's enums, written from this app's calls.
package com.bafenyi.zh.bafenyilib.util;

public final class Enum {
    private Enum() {
    }

    public enum UrlType {
        UrlTypeUserAgreement, UrlTypePrivacy, UrlTypeFeedBack
    }

    public enum ShowUpdateType {
        ShowUpdateTypeNone, ShowUpdateTypeUpdate
    }
}
