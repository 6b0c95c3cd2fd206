/*
 * Drives the function page's repeating description animation through animator callbacks. On each
 * repeat it clears the description text, resets its vertical offset, advances the activity's index
 * and asks the activity to redraw the description. When the animation ends it posts true to the
 * activity's result LiveData. All state lives on the activity, and the listener only keeps a
 * reference to it.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

import com.seldavel.server.ctsnet.module.complete.CompleteRecommendType;
import com.seldavel.server.ctsnet.module.expand.FuncPageActivity;
import com.jalritec.ui.base.BaseActivity;

import app.ui.binding.ActivityFuncPageBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FuncPageAnimatorListener extends AnimatorListenerAdapter {
    /**
     * A strong reference, so the activity stays reachable for as long as the animator holds this
     * listener.
     */
    public final FuncPageActivity activity;

    public FuncPageAnimatorListener(FuncPageActivity funcPageActivity) {
        this.activity = funcPageActivity;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        super.onAnimationCancel(animator);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // LiveData.setValue must be called on the main thread. Animator callbacks arrive on the
        // looper thread that started the animator.
        this.activity.resultLiveData.setValue(Boolean.TRUE);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
        super.onAnimationRepeat(animator);
        BaseActivity baseActivity = this.activity;
        CompleteRecommendType recommendType = FuncPageActivity.Companion.getRecommendType();
        TextView tv2 = ((ActivityFuncPageBinding) baseActivity.getBinding()).funcDesc;
        Intrinsics.checkNotNullExpressionValue(tv2, "binding.funcDesc");
        // The text is cleared and the translation reset before the index moves. The next
        // description then starts from the view's resting place, not from where the previous cycle
        // left it.
        tv2.setText("");
        TextView tv3 = ((ActivityFuncPageBinding) this.activity.getBinding()).funcDesc;
        Intrinsics.checkNotNullExpressionValue(tv3, "binding.funcDesc");
        tv3.setTranslationY(0.0f);
        FuncPageActivity activity2 = this.activity;
        // The index is raised before updateDescription, because updateDescription reads it to
        // choose the next entry.
        activity2.index++;
        activity2.updateDescription();
    }
}
