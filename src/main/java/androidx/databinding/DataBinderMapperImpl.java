package androidx.databinding;

/**
 * Stands for the merged mapper the Android build generates, which DataBindingUtil loads by name.
 * Each module's mapper is added; addMapper follows their dependencies and skips duplicates.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pelvarix.duanshipin.DataBinderMapperImpl());
    addMapper(new cn.pelvarix.login.DataBinderMapperImpl());
    addMapper(new cn.pelvarix.lib_customer_service.DataBinderMapperImpl());
    addMapper(new com.example.lib_upload_video.DataBinderMapperImpl());
    addMapper(new cn.pelvarix.library.mvvmbase.DataBinderMapperImpl());
  }
}
