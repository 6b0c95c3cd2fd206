package patternlock.listener;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

/**
 * Callbacks for pattern input. Started and detected receive the current cell list.
 */
public interface PatternListener {
    void onPatternStarted(List<PatternLockView.u9b9> list);
    void onPatternDetected(List<PatternLockView.u9b9> list);
    void onPatternCleared();
    void onPatternCellAdded();
}
