package androidx.databinding;

/** Build glue: the data binding compiler would generate this; the app declares no instance binding adapters. */
public interface DataBindingComponent {}
