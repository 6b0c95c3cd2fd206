/*
 * A horizontal row holding a single-line EditText that takes the spare width, followed by a text
 * toggle that switches the field between masked and plain display. The constructor builds both
 * views and applies the hidden state. Every switch goes through showPassword, which keeps the
 * shown flag, the transformation and the toggle label in step. Callers read the value with getText
 * or reach the field through getEditText.
 */
package com.seldavel.server.ctsnet.module.wifimanager;

import android.content.Context;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldavel.server.ctsnet.R;

/**
 * One-line password field with a show/hide switch after it. The password starts hidden.
 */
public class WifiPassWordView extends LinearLayout {
    private final EditText editText;
    private final TextView toggle;
    private boolean shown;

    public WifiPassWordView(Context context) {
        this(context, null);
    }

    public WifiPassWordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // A width of 0 with weight 1 makes the field fill whatever width the toggle leaves.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        toggle = new TextView(context);
        // Converts 8dp to pixels, so a density of 3.0 gives 24 px of padding on each side.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        toggle.setPadding(pad, pad, pad, pad);
        toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored flag, so repeated taps alternate between shown and hidden.
                showPassword(!shown);
            }
        });
        addView(toggle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Also gives the toggle its first label, since it has no text until this call.
        showPassword(false);
    }

    private void showPassword(boolean show) {
        shown = show;
        editText.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // Changing the transformation method can move the cursor, so it is put back after the last
        // character.
        editText.setSelection(editText.length());
        // The label names the action the next tap performs: hide while the password is shown, show
        // while it is hidden.
        toggle.setText(show ? R.string.password_hide : R.string.password_show);
    }

    public EditText getEditText() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setEditTextHint(String hint) {
        editText.setHint(hint);
    }
}
