// Stand-in for the maker's ads SDK (not public): the SDK entry; it shows no ad.
package app.sdk.ads;

public final class UniAdsSdk {
    public static final UniAdsSdk instance = new UniAdsSdk();
}
