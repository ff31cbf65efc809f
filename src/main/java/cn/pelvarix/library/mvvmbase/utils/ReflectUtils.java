package cn.pelvarix.library.mvvmbase.utils;

import java.lang.reflect.Field;

/**
 * 反射工具类，用于访问对象的私有字段。
 */
public class ReflectUtils {
        /**
         * 获取对象的私有字段值（泛型方法）。
         * 通过 {@code Class.forName(className).getDeclaredField(fieldName)}
         * 反射获取字段值，并设置 {@code setAccessible(true)} 突破可见性限制。
         *
         * @param typeKey      字段所属类的全限定名
         * @param targetSearch 目标对象实例
         * @param fieldKey     私有字段名
         * @param <T>          字段值的类型
         * @return 字段当前值，失败时返回 null
         */
        public static <T> T getFieldValue(String typeKey, Object targetSearch, String fieldKey) {
            try {
                // getDeclaredField sees only fields declared on that exact class, so typeKey must
                // name the declaring class, not a subclass.
                Field field = Class.forName(typeKey).getDeclaredField(fieldKey);
                //设置对象的访问权限，保证对private的属性的访问
                field.setAccessible(true);
                // This cast is unchecked, so a wrong T surfaces as ClassCastException at the
                // caller's assignment. A null return can mean either failure or a field that holds
                // null.
                return (T) field.get(targetSearch);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
}
