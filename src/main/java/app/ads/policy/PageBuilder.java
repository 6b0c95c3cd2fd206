/*
 * Collects the fields of one page policy entry and turns them into a Value whose typed slot is
 * chosen by the numeric type code. setPageType returns the builder for chaining, and pageType
 * defaults to "page_default".
 */
package app.ads.policy;

import java.util.Objects;

import app.proto.model.IntList;
import app.proto.model.LongPair;
import app.proto.model.StringList;
import app.proto.model.Value;

public final class PageBuilder {
    public String name;
    public int type;
    public Object value;
    public boolean enabled;
    public String pageType = "page_default";

    public final Value build() {
        Value policy = new Value();
        policy.name = name;
        policy.type = type;
        policy.enabled = enabled;
        policy.pageType = pageType;
        // the type code selects which value field is set
        switch (type) {
            case 12:
                policy.setInt((Integer) value);
                break;
            case 13:
                policy.setLong((Long) value);
                break;
            case 17:
                policy.setFloat((Float) value);
                break;
            case 14:
                policy.setDouble((Double) value);
                break;
            case 11:
                policy.setBool((Boolean) value);
                break;
            case 15:
                policy.setString((String) value);
                break;
            case 16:
                policy.setBytes((byte[]) value);
                break;
            // The long pair is stored directly with valueCase 31, the case PageAdGate.isAdAllowed
            // checks for, and a null pair throws NullPointerException here.
            case 31:
                LongPair longPair = (LongPair) value;
                Objects.requireNonNull(longPair);
                policy.valueCase = 31;
                policy.value = longPair;
                break;
            case 32:
                policy.setStringList((StringList) value);
                break;
            case 33:
                policy.setIntList((IntList) value);
                break;
        }
        return policy;
    }

    public final PageBuilder setPageType(String page) {
        pageType = page;
        return this;
    }

}
