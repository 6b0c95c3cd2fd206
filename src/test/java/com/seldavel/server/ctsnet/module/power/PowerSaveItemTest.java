package com.seldavel.server.ctsnet.module.power;

import static org.junit.Assert.assertEquals;

import com.seldavel.server.ctsnet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PowerSaveItemTest {
    @Test
    public void showsTitleAndIconFromAttributes() {
        PowerSaveItem item = new PowerSaveItem(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.psTitle, "Bluetooth")
                        .addAttribute(R.attr.psIcon, "@drawable/ic_power_bluetooth").build());
        item.onFinishInflate();
        assertEquals("Bluetooth", item.titleView.getText().toString());
        assertEquals(R.drawable.ic_power_bluetooth, item.iconRes);
    }
}
