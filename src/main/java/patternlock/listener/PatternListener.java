/*
 * Callbacks for pattern entry: start and detection receive the dot list, while clearing and each
 * added cell take no arguments.
 */
package patternlock.listener;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

public interface PatternListener {
    void onPatternStarted(List<PatternLockView.Dot> list);
    void onPatternDetected(List<PatternLockView.Dot> list);
    void onPatternCleared();
    void onPatternCellAdded();
}
