package app.wifi.ui.main.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.LoadAdBinding;

/**
 * Binding for activity_ad_test. The layout holds the four ad-test labels LoadAdBinding maps, so it
 * binds them unchanged.
 */
public class ActivityAdTestBinding extends LoadAdBinding {

    public ActivityAdTestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
