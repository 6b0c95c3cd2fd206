/*
 * Runtime-retained annotation describing one policy entry: key and page strings, a valueType
 * selector, one value member per supported type, plus buildMethod and userOverride. Unlike the
 * other array members, bytesValue defaults to a one-element array holding zero.
 */
package app.policy.annotation;

import com.zenralix.policy.annotation.ValueType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PolicyItem {
    boolean booleanValue() default false;

    String buildMethod() default "";

    byte[] bytesValue() default {0};

    double doubleValue() default 0.0;

    float floatValue() default 0.0F;

    int[] intArrayValue() default {};

    int intValue() default 0;

    String key() default "key_default";

    long longValue() default 0L;

    String page() default "page_default";

    String[] stringArrayValue() default {};

    String stringValue() default "";

    boolean userOverride() default false;

    ValueType valueType() default ValueType.int32Value;
}
