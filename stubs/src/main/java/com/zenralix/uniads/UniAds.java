// Stand-in for the maker's ads SDK (not public): the base type of a loaded ad.
package com.zenralix.uniads;

public interface UniAds {
    default void setTag(Object tag) {}
}
