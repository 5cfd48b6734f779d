package androidx.databinding;

/** The app's root mapper: the app's own layouts, then those of the libraries it names. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.bravilin.symevel.DataBinderMapperImpl());
    }
}
