package androidx.databinding;

/**
 * DataBindingUtil instantiates androidx.databinding.DataBinderMapperImpl; the data-binding compiler
 * generates it in the app. It merges the app's mapper (and, via collectDependencies, the libraries').
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.valtania.dev.ringtonecutter.DataBinderMapperImpl());
  }
}
