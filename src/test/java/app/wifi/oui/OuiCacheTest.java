/*
 * Checks that OuiCache matches a MAC by its first three octets in either letter case, and returns
 * null for a different third octet, a MAC shorter than three octets, or null.
 */
package app.wifi.oui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import app.wifi.model.MacVendor;

public class OuiCacheTest {
    @Test
    public void findsTheVendorByTheFirstThreeOctetsOfTheMac() {
        OuiCache.add(new MacVendor("00:1A:2B", "Acme Camera Co", 0));
        assertEquals("Acme Camera Co", OuiCache.vendorFor("00:1a:2b:33:44:55"));
        assertNull(OuiCache.vendorFor("00:1A:2C:33:44:55"));
        assertNull(OuiCache.vendorFor("00:1A"));
        assertNull(OuiCache.vendorFor(null));
    }
}
