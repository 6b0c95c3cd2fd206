/*
 * Wraps a Kotlin function taking a View as a View.OnClickListener, passing the clicked view to
 * that function on each click.
 */
package app.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickAdapter implements View.OnClickListener {
    public final Function1<? super View, Unit> clickAction;

    public ViewClickAdapter(Function1<? super View, Unit> clickAction) {
        this.clickAction = clickAction;
    }

    @Override
    public final void onClick(View it) {
        Function1<? super View, Unit> function1 = this.clickAction;
        // A null view throws here before the function is called.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        function1.invoke(it);
    }
}
