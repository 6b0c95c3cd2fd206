package unnamed;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.andrognito.patternlockview.PatternLockView;
import com.simplemobiletools.commons.R;
import com.simplemobiletools.commons.views.PatternTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PatternTabTaskTest {
    @Test
    public void reportsTheHashAndAWrongFirstPatternStartsOver() {
        PatternTab tab = new PatternTab(RuntimeEnvironment.getApplication(), null);
        String[] got = new String[1];
        tab.hashListener = (hash, type) -> got[0] = hash;
        tab.hash = "1234";
        PatternLockView lockView = tab.findViewById(R.id.pattern_lock_view);
        lockView.pattern.add(new PatternLockView.Dot(0, 0));
        ((TextView) tab.findViewById(R.id.pattern_lock_title)).setText("Wrong pattern");
        new PatternTabTask(0, tab).run();
        assertEquals("1234", got[0]);
        new PatternTabTask(1, tab).run();
        assertEquals(0, lockView.pattern.size());
        assertEquals("", tab.hash);
        assertEquals("Draw your pattern", ((TextView) tab.findViewById(R.id.pattern_lock_title)).getText().toString());
    }
}
