// Stand-in for the MSA device-identifier SDK's listener, written from this app's calls.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean supported, IdSupplier supplier);
}
