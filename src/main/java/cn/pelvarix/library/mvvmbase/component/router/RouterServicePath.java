/*
 * Holds the ARouter path of the user service: "/user" plus "/user_service" gives
 * "/user/user_service".
 */
package cn.pelvarix.library.mvvmbase.component.router;

/**
 * ARouter服务 路由地址
 * 用户中心 : /user
 */
public class RouterServicePath {
    /**
     * ModuleUserCenter : /user
     */
    public static class User{
        private static final String ROOT = "/user";

        public static final String USER_SERVICE = ROOT + "/user_service";

    }
}
