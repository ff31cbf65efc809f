/*
 * Holds ARouter paths for fragments, grouped by module root. RouterManager.getFragment builds one
 * of these paths, navigates, and casts the result to an androidx Fragment, so each path must be
 * registered to such a fragment or the cast fails.
 */
package cn.pelvarix.library.mvvmbase.component.router;

/**
 * Fragment 跳转路径
 */
public class RouterFragmentPath {
    /**
     * 主模块
     * ModuleMain : /main
     */
    public static class Main{
        /**
         * Uses the same "/main" group as RouterActivityPath.Main, so a fragment and an activity
         * cannot share a page name under it.
         */
        private static final String ROOT = "/main";
        public static final String HOME = ROOT + "/home"; //主页
        public static final String HOME_ATTENTION = ROOT + "/homeAttention"; //主页
        public static final String DEPEND_BUSINESS = ROOT + "/dependBusiness"; //依托商家
        public static final String DEPEND_BUSINESS_INNER = ROOT + "/dependBusinessInner"; //依托商家
        public static final String HOME_INNER = ROOT + "/homeInner"; //主页
        public static final String MIME = ROOT + "/mime"; //我的
        public static final String LIVING = ROOT + "/living"; //直播
        public static final String GOOD_LIST = ROOT + "/pagerGoodList";
        public static final String ASSEST_LIST = ROOT + "/AssestList";
        public static final String ATTENTION_FANS = ROOT + "/AttentionFans";
        public static final String FRAG_XLD= ROOT + "/FragXld";
        public static final String FRAG_SEARCH= ROOT + "/FragSearch";
        public static final String FRAG_RESULT= ROOT + "/FragResult";
        public static final String HOME_FRAG_RESULT= ROOT + "/HomeFragResult";
        public static final String FRAG_LIST= ROOT + "/FragList";
        public static final String HOME_FRAG_LIST= ROOT + "/HomeFragList";
        //全网爆款
        public static final String FRAG_LIKE= ROOT + "/FragLike";
        public static final String FRAG_MINE_VIDEO= ROOT + "/FragMineVideo";


    }

    /**
     * 客服模块
     * ModuleCustomerService : /customerService
     */
    public static class CustomerService{
        /**
         * Unlike the other roots, this one is public, so callers can read "/customerService"
         * directly.
         */
        public static final String ROOT = "/customerService";
        public static final String MESSAGE = ROOT + "/message"; //客服

    }
}
