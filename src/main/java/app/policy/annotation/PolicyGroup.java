/*
 * Runtime-retained annotation grouping PolicyItem entries with a version number, default zero.
 */
package app.policy.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PolicyGroup {
    public PolicyItem[] policyItem() default {};

    long version() default 0L;
}
