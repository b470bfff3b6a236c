package androidx.databinding;

/**
 * The top mapper that DataBindingUtil loads: it merges the app module's mapper, which in turn
 * brings the acc369common mapper and the base adapters mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zaltano.smartscool.k12_teacher.DataBinderMapperImpl());
  }
}
