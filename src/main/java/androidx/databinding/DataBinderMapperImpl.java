package androidx.databinding;

/** Hand-written stand-in for the class the data binding compiler generates; DataBindingUtil news it up. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.velbenor.music.DataBinderMapperImpl());
  }
}
