// Stand-in for the MSA device-identifier SDK's IdSupplier, written from this app's calls.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();

    String getVAID();

    String getAAID();
}
