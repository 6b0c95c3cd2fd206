// Stand-in for the simplemobiletools commons library's R (not on Maven Central): the ids and string the
// pattern-lock pieces use, kept in the app's own resources.
package com.simplemobiletools.commons;

public final class R {
    public static final class id {
        public static final int pattern_lock_view = com.seldavel.server.ctsnet.R.id.pattern_lock_view;
        public static final int pattern_lock_title = com.seldavel.server.ctsnet.R.id.pattern_lock_title;
    }

    public static final class string {
        public static final int insert_pattern = com.seldavel.server.ctsnet.R.string.insert_pattern;
    }
}
