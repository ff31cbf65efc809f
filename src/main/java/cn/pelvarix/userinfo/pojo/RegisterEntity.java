package cn.pelvarix.userinfo.pojo;

import cn.pelvarix.library.mvvmbase.poje.BaseResponseBean;

/**
 * Answer of the user/login password grant (login and registration): the access token and the
 * user's code.
 */
public class RegisterEntity extends BaseResponseBean {
    private String access_token;
    private String usercode;

    public String getAccess_token() {
        return access_token;
    }

    public String getUsercode() {
        return usercode;
    }
}
