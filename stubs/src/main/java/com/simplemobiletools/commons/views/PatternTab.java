package com.simplemobiletools.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.andrognito.patternlockview.PatternLockView;
import com.simplemobiletools.commons.R;
import com.simplemobiletools.commons.interfaces.HashListener;

/** Stand-in for the library's pattern tab: a title over a pattern view, the drawn hash and the hash to match. */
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
