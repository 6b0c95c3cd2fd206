package androidx.databinding;

/** Build glue: the data binding compiler would generate this; DataBindingUtil creates it and reaches the app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.android.ctstar.wifimagic.DataBinderMapperImpl());
    }
}
