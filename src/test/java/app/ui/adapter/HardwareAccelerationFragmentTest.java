/*
 * Passes a description in the hard_desc argument and reads it back from the fragment's descText.
 */
package app.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The finish page's result fragment, through BaseBindingFragment: binding inflated, initView run. */
@RunWith(RobolectricTestRunner.class)
public class HardwareAccelerationFragmentTest {
    @Test
    public void showsTheDescriptionItIsGiven() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HardwareAccelerationFragment fragment = new HardwareAccelerationFragment();
        Bundle args = new Bundle();
        args.putString("hard_desc", "Sped up 30%");
        fragment.setArguments(args);
        // commitNow creates the view synchronously, so descText has been filled by the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertEquals("Sped up 30%", fragment.getBinding().descText.getText().toString());
    }
}
