/*
 * Immutable holder for a single OAID string.
 */
package oaid.identifier;

public final class OaidInfo {
    public final String oaid;
    public OaidInfo(String oaid, Boolean limit) {
        this.oaid = oaid;
    }
}
