// Stand-in for MyTextView of the simplemobiletools commons library (not on Maven Central): a plain TextView.
package com.simplemobiletools.commons.views;

import android.content.Context;

public class MyTextView extends android.widget.TextView {
    public MyTextView(Context context) {
        super(context);
    }
}
