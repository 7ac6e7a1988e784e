package androidx.databinding;

/**
 * Normally generated: the mapper DataBindingUtil loads by this name, joining the app's own.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fentelio.sweetcamera.sweeteditor.DataBinderMapperImpl());
  }
}
