/*
 * Binding fragment for the splash layout. It gives BaseBindingFragment the layout resource and
 * ActivityViewModel as its view model class, and its view setup does nothing.
 */
package app.home.listeners;

import com.seldavel.server.ctsnet.R;

import app.base.ActivityViewModel;
import app.base.BaseBindingFragment;
import app.ui.binding.FragmentSplashBinding;

public final class SplashFragment extends BaseBindingFragment<ActivityViewModel, FragmentSplashBinding> {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_splash;
    }

    @Override
    public Class<ActivityViewModel> getViewModelClass() {
        return ActivityViewModel.class;
    }

    @Override
    public void onInitView() {
    }
}
