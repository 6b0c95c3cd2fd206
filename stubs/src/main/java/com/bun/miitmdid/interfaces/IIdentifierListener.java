// Stand-in for the MSA OAID SDK (com.bun.miitmdid, not on Maven Central): the result callback.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean supported, IdSupplier supplier);
}
