/*
 * Stands in for the mapper that the data-binding compiler generates in this package; the runtime's
 * DataBindingUtil creates it. It hands every lookup to the app's own mapper.
 */
package androidx.databinding;

/**
 * The app's mapper is added in the constructor, so it is part of the merged lookup from the moment
 * this instance exists.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zenranix.android.DataBinderMapperImpl());
  }
}
