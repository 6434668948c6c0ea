package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up: it hands layouts to the app's mapper and its dependencies
 * (normally generated).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Without this mapper, DataBindingUtil finds no binding for the app's layouts.
        addMapper(new com.qr.cbs.scanner.DataBinderMapperImpl());
    }
}
