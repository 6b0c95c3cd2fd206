// Stand-in for the MSA OAID SDK (com.bun.miitmdid, not on Maven Central): the id holder.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
