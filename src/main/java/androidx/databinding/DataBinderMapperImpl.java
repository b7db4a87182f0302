/*
 * Routes every binding lookup to the app module's mapper, the only one added here.
 */
package androidx.databinding;

/** Normally generated: DataBindingUtil instantiates androidx.databinding.DataBinderMapperImpl. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.example.haoshijue.DataBinderMapperImpl());
  }
}
