/*
 * Wraps a name string that is fixed at construction.
 */
package app.util.key;

import java.util.Map;

public class ContentKey {

    public final String name;
    public ContentKey(String name, Map<String, String> map) {
        this.name = name;
    }
}
