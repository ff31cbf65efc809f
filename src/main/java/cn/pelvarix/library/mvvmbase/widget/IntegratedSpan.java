package cn.pelvarix.library.mvvmbase.widget;

/**
 * 基于SpanStringBuilder的混合格式接口
 */
public interface IntegratedSpan{


}
