package com.zenralix.policy.annotation;

/** The kind of value a PolicyItem holds. */
public enum ValueType {
    int32Value
}
