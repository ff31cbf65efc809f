/*
 * Holds ARouter activity paths as string constants, one nested class per module. Each path is a
 * private group root plus a page name: for example, Main.ROOT "/main" plus "/PagerMain" gives
 * "/main/PagerMain". RouterManager.buildRoute takes such a path, and its navigate overloads use
 * Login.PAGER_LOGIN. ARouter reads the first segment as the group, so every constant in a nested
 * class falls in that module's group.
 */
package cn.pelvarix.library.mvvmbase.component.router;

/**
 * Activity 跳转路径变量池
 */
public class RouterActivityPath {
    /**
     * FLAG is a public int placed beside the path classes, and it is not part of any path string.
     */
    public static final int FLAG = 1;
    /**
     * 主模块
     * ModuleMain : /main
     */
    public static final class Main{
        /**
         * ROOT is private, so callers see only finished paths. RouterFragmentPath.Main also uses
         * "/main", so names here must differ from those fragment names to keep each path in the
         * group unique.
         */
        private static final String ROOT = "/main";
        public static final String PAGER_MAIN = ROOT+"/PagerMain";
        public static final String PAGER_SETTING =   ROOT+"/PagerSetting";
        public static final String PAGER_CHANGE_PASSWORD =   ROOT+"/PagerChangePassword";
        public static final String PAGER_CHANGE_BIND =   ROOT+"/PagerChangeBind";
        public static final String PAGER_MIME_NAME_CARD =   ROOT+"/PagerMimeNameCard";
        public static final String PAGER_CUSTOME_SCAN =   ROOT+"/PagerCustomeScan";
        public static final String PAGER_AUTH_STATUS =   ROOT+"/PagerAuthStatus";
        public static final String PAGER_SELECT_CITY =   ROOT+"/PagerSelectCity";
        public static final String PAGER_ROBOT_LIST =   ROOT+"/PagerRobotList";
        public static final String PAGER_ROBOT_HISTORY =   ROOT+"/PagerRobotHistory";
        public static final String PAGER_FRESH_BEAN =   ROOT+"/PagerFreshBean";
        public static final String PAGER_TRANSFER_ACCOUNT =   ROOT+"/PagerTransferAccount";
        public static final String PAGER_CONVERSION =   ROOT+"/PagerConversion";
        public static final String PAGER_XLZ =   ROOT+"/PagerXlz"; //PagerXlz
        public static final String PAGER_CONTRIBUTE = ROOT + "/PagerContribute";
        public static final String PAGER_WALLET_DETAIL = ROOT + "/PagerWalletDetail";
        public static final String PAGER_DEPEND_SEARCH = ROOT + "/PagerDependSearch";
        public static final String PAGER_HOME_SEARCH = ROOT + "/PagerHomeSearch";
        public static final String PAGER_DEPEND_SEARCH_RESULT = ROOT + "/PagerDependSearchResult";
        public static final String PAGER_USER_SPACE = ROOT + "/PagerUserSpace";
        public static final String PAGER_WEB = ROOT + "/PagerWeb";
        public static final String PAGER_BALANCE = ROOT + "/PagerBalance";
        public static final String PAGER_REPORT = ROOT + "/PagerReport";
        public static final String PAGER_AUTH_PAY = ROOT + "/PagerAuthPay";
        public static final String PAGER_VIDEO_AUDIT = ROOT + "/PagerVideoAudit";
        public static final String PAGER_SHOW_IMAGE = ROOT + "/PagerShowImage";
        public static final String PAGER_AD_SHARE = ROOT + "/PagerAdShare";
        public static final String PAGER_GREEN_TREASURE = ROOT + "/PagerGreenTreasure";
        public static final String PAGER_WITHDRAWAL = ROOT + "/PagerWithdrawal";
        public static final String PAGER_AD_PLAY = ROOT + "/PagerAdPlay";
        public static final String PAGER_SPLASH_AD = ROOT + "/PagerSplashAd";
        /**
         * This path has two segments after the root, "/main/video/detail", and its group is still
         * "main".
         */
        public static final String VIDEO_DETAIL = ROOT + "/video/detail"; //视频详情
        public static final String PAGER_ABOUT_XLD = ROOT+"/PagerAboutXld"; //AboutXld
        public static final String SPLITE_VIDEO = ROOT+"/spliteVideo"; //spliteVideo
        public static final String EDIT_VIDEO = ROOT+"/editvideo";
        public static final String PUBLISH_FINAL = ROOT+"/publishFinal";
        public static final String FIND_GOOD_LIST = ROOT+"/findGoodlist";
        public static final String PAGER_ASSEST_WALLET = ROOT+"/PagerAssestWallet";
        /**
         * The value ends in "PagerRechargeActivity" while the constant is named PAGER_RECHARGE;
         * the string is what gets routed.
         */
        public static final String PAGER_RECHARGE = ROOT+"/PagerRechargeActivity";
        public static final String PAGER_EXTRA_CURRENCY = ROOT+"/PagerExtraCurrency";
        public static final String PAGER_XLD_ADDRESS = ROOT+"/PagerXldAddress";
        public static final String PAGER_ADD_XLD_ADDRESS = ROOT+"/PagerAddXldAddress";
        public static final String PAGER_FRESH_FRIEND_HONOR = ROOT+"/PagerFreshFriendHonor";
        public static final String PAGER_INVITER_FANS = ROOT+"/PagerInviterFans";
        public static final String PAGER_SHARE_BONU_RECORD = ROOT+"/PagerShareBonuRecord";
        public static final String PAGER_ATTENTION_FANS = ROOT+"/PagerAttentionFans";

        public static final String PAGER_USER_INFO = ROOT+"/PagerUserInfo";
        public static final String MINE_VIDEO_LIST = ROOT+"/MineVideoList";
        public static final String PAGER_CHANGE_USER_INFO = ROOT+"/PagerChangeUserInfo";

        public static final String PAGER_AUTH = ROOT+"/PagerAuth";



    }

    /**
     * 登录模块
     * ModuleLogin : /login
     */
    public static class Login{
        private static final String ROOT = "/login";
        /**
         * Every RouterManager.navigate overload opens this path and adds a "phone" string extra,
         * so this login page receives that key.
         */
        public static final String PAGER_LOGIN = ROOT+"/PagerLogin";
        public static final String PAGER_YZM_LOGIN = ROOT+"/PagerYzmLogin";
        public static final String PAGER_REGISTER = ROOT+"/PagerRegister";
        public static final String PAGER_FORGET_PASSWORD = ROOT+"/PagerForgetPassword";
    }

    /**
     * 客服模块
     * ModuleCustomerService : /customerService
     */
    public static class CustomerService{
        /**
         * Shares the "/customerService" root with RouterFragmentPath.CustomerService. That class's
         * MESSAGE path, "/customerService/message", is a prefix of MESSAGE_LIST here but is a
         * separate path.
         */
        private static final String ROOT = "/customerService";
        public static final String MESSAGE_LIST = ROOT + "/message/list";
        public static final String MESSAGE_SYSMES = ROOT + "/message/sysmes";
        public static final String PAGER_CHAT = ROOT + "/PagerChat";
    }

    /**
     * 上传视频模块
     * ModuleUploadVideo : /uploadVideo
     */
    public static class UploadVideo{
        /**
         * These paths resolve to "/uploadVideo/UploadHome" and "/uploadVideo/PagerVideoEdit".
         */
        private static final String ROOT = "/uploadVideo";
        public static final String UPLOAD_HOME = ROOT + "/UploadHome";
        public static final String PAGER_VIDEO_EDIT = ROOT + "/PagerVideoEdit";
    }

    /**
     * 直播模块
     * ModuleLiveBroadcast : /liveBroadcast
     */
    public static class LiveBroadcast{
        /**
         * A single path, "/liveBroadcast/WatchLive", in its own group.
         */
        private static final String ROOT = "/liveBroadcast";
        public static final String WATCH_LIVE = ROOT + "/WatchLive";
    }
}
