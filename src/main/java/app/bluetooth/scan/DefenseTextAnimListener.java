/*
 * Animator listener that drives a rotating description on the defense screen. On each repeat it
 * clears the activity's description text, moves it back to zero vertical offset, advances the
 * activity's description index and asks the activity to show the next entry.
 */
package app.bluetooth.scan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

import com.seldavel.server.ctsnet.module.wifidefense.DefenseMainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DefenseTextAnimListener extends AnimatorListenerAdapter {
    public final DefenseMainActivity activity;

    public DefenseTextAnimListener(DefenseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        super.onAnimationRepeat(animator);
        TextView view = this.activity.getBinding().funcDesc;
        Intrinsics.checkNotNullExpressionValue(view, "binding.funcDesc");
        view.setText("");
        TextView view2 = this.activity.getBinding().funcDesc;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.funcDesc");
        view2.setTranslationY(0.0f);
        // The index is raised before showNextDesc runs, so any read of descIndex inside that call
        // sees the new value, for example 1 after a repeat that started at 0.
        this.activity.descIndex++;
        this.activity.showNextDesc();
    }
}
