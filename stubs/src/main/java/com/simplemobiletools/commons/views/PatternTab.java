// Stand-in for PatternTab of the simplemobiletools commons library (not on Maven Central): a title over
// a pattern view, the drawn hash and the hash to match. It lets the first commit's pattern-lock pieces
// compile; nothing in the app shows it.
package com.simplemobiletools.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.andrognito.patternlockview.PatternLockView;
import com.simplemobiletools.commons.R;
import com.simplemobiletools.commons.interfaces.HashListener;

public class PatternTab extends LinearLayout {
    public String hash = "", requiredHash = "";
    public HashListener hashListener;

    public PatternTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        MyTextView title = new MyTextView(context);
        title.setId(R.id.pattern_lock_title);
        title.setText(R.string.insert_pattern);
        addView(title);
        PatternLockView lockView = new PatternLockView(context);
        lockView.setId(R.id.pattern_lock_view);
        addView(lockView);
    }

    public HashListener getHashListener() {
        return hashListener;
    }
}
