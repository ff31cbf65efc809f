package com.pelvarix.duanshipin;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.pelvarix.duanshipin.view.activity.*;
import com.pelvarix.duanshipin.view.activity.authen.UserInfoActivity;

import org.junit.Test;

public class PeopleShotsTmpTest extends PeopleBase {
    @Test
    public void shots() throws Exception {
        String me = signUp("截图用户");
        addVideo(me, "我的截图作品", 1);
        MainActivity m = main();
        click(shown(m, R.id.iv_search));
        HomeSearchActivity s = next(HomeSearchActivity.class);
        EditText box = s.findViewById(R.id.et_sousuo);
        box.setText("小林");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        tap(s, "用户");
        waitShows(s, "小林");
        AppHost.screenshot(s, "/tmp/people-shots/search.png");
        tap(s, "小林");
        UserSpaceActivity u = next(UserSpaceActivity.class);
        waitShows(u, "作品 2");
        AppHost.run(1000);
        AppHost.screenshot(u, "/tmp/people-shots/space.png");
        s.finish(); u.finish();
        click(m.findViewById(R.id.ll_depend_business));
        waitShows(m, "服饰");
        AppHost.run(1000);
        AppHost.screenshot(m, "/tmp/people-shots/merchant.png");
        click(m.findViewById(R.id.ll_mime));
        waitShows(m, "截图用户");
        AppHost.run(1000);
        AppHost.screenshot(m, "/tmp/people-shots/mine.png");
        tap(m, "编辑资料");
        UserInfoActivity info = next(UserInfoActivity.class);
        AppHost.run(1000);
        AppHost.screenshot(info, "/tmp/people-shots/info.png");
        info.finish();
        tap(m, "作品 1");
        MineVideoActivity v = next(MineVideoActivity.class);
        waitShows(v, "我的截图作品");
        AppHost.run(1000);
        AppHost.screenshot(v, "/tmp/people-shots/works.png");
    }
}
