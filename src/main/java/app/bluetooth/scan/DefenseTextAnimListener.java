package app.bluetooth.scan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

import com.seldavel.server.ctsnet.module.wifidefense.DefenseMainActivity;

import u9aa.u9aa.u9ad.u9a2;

public final class DefenseTextAnimListener extends AnimatorListenerAdapter {
    public final DefenseMainActivity activity;

    public DefenseTextAnimListener(DefenseMainActivity activity) {
        this.activity = activity;
    }

    /**
     * On every repeat the text is cleared and its offset reset before the index advances. The next
     * description therefore starts empty at its resting position.
     */
    @Override
    public void onAnimationRepeat(Animator animator) {
        super.onAnimationRepeat(animator);
        TextView view = DefenseMainActivity.getBinding(this.activity).funcDesc;
        u9a2.ল(view, "binding.funcDesc");
        view.setText("");
        TextView view2 = DefenseMainActivity.getBinding(this.activity).funcDesc;
        u9a2.ল(view2, "binding.funcDesc");
        view2.setTranslationY(0.0f);
        this.activity.descIndex++;
        this.activity.showNextDesc();
    }
}
