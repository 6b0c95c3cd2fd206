/*
 * Checks that the second child of WifiPassWordView toggles the edit text between masked and plain
 * display, starting masked. It also checks that getText returns the typed password unchanged after
 * two toggles.
 */
package com.seldavel.server.ctsnet.module.wifimanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.method.PasswordTransformationMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WifiPassWordViewTest {
    @Test
    public void switchShowsAndHidesThePassword() {
        WifiPassWordView view = new WifiPassWordView(RuntimeEnvironment.getApplication());
        view.getEditText().setText("secret12");
        assertTrue(view.getEditText().getTransformationMethod() instanceof PasswordTransformationMethod);
        // Child 1 is the toggle, and each click flips the transformation method.
        view.getChildAt(1).performClick();
        assertFalse(view.getEditText().getTransformationMethod() instanceof PasswordTransformationMethod);
        view.getChildAt(1).performClick();
        assertTrue(view.getEditText().getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals("secret12", view.getText());
    }
}
