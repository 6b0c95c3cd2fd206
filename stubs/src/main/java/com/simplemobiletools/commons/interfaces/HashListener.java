// Stand-in for HashListener of the simplemobiletools commons library (not on Maven Central): receives a drawn pattern's hash.
package com.simplemobiletools.commons.interfaces;

public interface HashListener {
    void receivedHash(String hash, int type);
}
