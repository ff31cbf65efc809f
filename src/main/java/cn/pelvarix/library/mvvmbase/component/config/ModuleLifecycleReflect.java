package cn.pelvarix.library.mvvmbase.component.config;

// 模块生命周期反射通用配置类
public class ModuleLifecycleReflect {
    // 基础层初始化
    private static final String BASE_MODULE_INIT = "cn.pelvarix.library.mvvmbase.component.base.BaseModuleInit";
    // 登录层初始化
    private static final String USER_LOGIN_MODULE_INIT = "cn.pelvarix.login.UserLoginModuleInit";
    // 第三方层初始化
    private static final String THIRD_LIB_MODULE_INIT = "cn.pelvarix.thirdlib.ThirdLibModuleInit";

    // 加载moduleInit的类名
    public static String[] moduleInitNames = new String[] {
            BASE_MODULE_INIT, // 基础模块
            USER_LOGIN_MODULE_INIT,
            THIRD_LIB_MODULE_INIT,
    };
}
