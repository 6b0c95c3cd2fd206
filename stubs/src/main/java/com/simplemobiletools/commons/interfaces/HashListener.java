package com.simplemobiletools.commons.interfaces;

public interface HashListener {
    void receivedHash(String hash, int type);
}
