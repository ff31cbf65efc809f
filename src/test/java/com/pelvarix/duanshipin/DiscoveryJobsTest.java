/*
 * Drives the app's discovery screens end to end against the in-process test server: searching from
 * home and from the merchant tab, filtering merchant videos by category and by area with paging,
 * picking a city, and the bridge a web page gets. Each test signs up a user through PeopleBase,
 * which signs that account in, and most seed videos straight into the server's Videos area. The
 * test then starts from the launcher screen, drives views by id or shown text, and checks what the
 * screen shows or what the server and MmkvTools hold.
 */
package com.pelvarix.duanshipin;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.pelvarix.duanshipin.view.activity.CustomScanActivity;
import com.pelvarix.duanshipin.view.activity.HomeSearchActivity;
import com.pelvarix.duanshipin.view.activity.MainActivity;
import com.pelvarix.duanshipin.view.activity.SearchActivity;
import com.pelvarix.duanshipin.view.activity.SelectCityActivity;
import com.pelvarix.duanshipin.view.activity.WebViewActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.Videos;
import cn.pelvarix.login.view.activity.LoginActivity;
import cn.pelvarix.library.mvvmbase.utils.ui.MmkvTools;
import cn.pelvarix.library.mvvmbase.widget.webview.X5CoreWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home search, merchant tab, merchant search, city picker, web pages. */
public class DiscoveryJobsTest extends PeopleBase {

    /**
     * Types the keyword into the et_sousuo box and fires the search IME action, as the keyboard's
     * search key would, so the screen's editor-action listener runs the search rather than any
     * button.
     */
    private static void search(android.app.Activity a, String keyword) {
        EditText box = a.findViewById(R.id.et_sousuo);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void homeSearchFindsVideosAndUsersToFollow() {
        String star = signUp("夜景达人");
        addVideo(star, "夜景延时摄影", 1);
        // Signing up a second account leaves it signed in, so the follow below goes from this
        // viewer to the star.
        String me = signUp("看客");
        MainActivity m = main();
        click(shown(m, R.id.iv_search));
        HomeSearchActivity s = next(HomeSearchActivity.class);
        search(s, "夜景");
        waitShows(s, "夜景延时摄影");
        tap(s, "用户");
        waitShows(s, "夜景达人");
        tap(s, "关注");
        // The server keys each follow as "follower>followee", so this waits up to 5 s for the
        // viewer-to-star entry.
        assertTrue(AppHost.runUntil(() -> server.state.follows.containsKey(me + ">" + star), 5000));
        s.finish();
        AppHost.run(1100);
        click(shown(m, R.id.iv_search));
        HomeSearchActivity again = next(HomeSearchActivity.class);
        waitShows(again, "夜景");  // kept in the history, and now a hot word
        // At least two matching texts are expected: the keyword once in the history and once among
        // the hot words.
        assertTrue(AppHost.visibleTexts(again).stream().filter("夜景"::equals).count() >= 2);
    }

    @Test
    public void merchantTabShowsTheVideosOfTheChosenCategory() {
        String me = signUp("逛街");
        // The goods ids put the two videos under different merchant categories: the first is
        // expected under the default category and the second only under "服饰".
        addVideo(me, "手工牛肉酱做法", 1).goodsIds.add(1);
        addVideo(me, "纯棉短袖穿搭", 1).goodsIds.add(2);
        // Only this user's videos are moved into area 430100, and the same id is stored as the
        // selected area so the merchant tab asks for it.
        for (Videos.Video v : server.area(Videos.class).videos) if (v.userUid.equals(me)) v.areaId = "430100";
        MmkvTools.getInstance().putString("select_area_id", "430100");
        MainActivity m = main();
        click(m.findViewById(R.id.ll_depend_business));
        waitShows(m, "手工牛肉酱做法");
        tap(m, "服饰");
        waitShows(m, "纯棉短袖穿搭");
        assertFalse(shows(m, "手工牛肉酱做法"));
    }

    @Test
    public void merchantTabPagesTheVideosOfTheChosenArea() {
        String me = signUp("本地人");
        // Indices 0 to 10 give 11 videos in area 440300 and index 11 gives one in 440100, so the
        // chosen area holds one more video than a first page of 10.
        for (int i = 0; i < 12; i++) {
            Videos.Video v = addVideo(me, "深圳数码" + i, 1);
            v.goodsIds.add(3);
            v.areaId = i < 11 ? "440300" : "440100";
        }
        MmkvTools.getInstance().putString("select_area_id", "440300");
        MmkvTools.getInstance().putString("select_area_name", "深圳");
        MainActivity m = main();
        click(m.findViewById(R.id.ll_depend_business));
        waitShows(m, "深圳");
        tap(m, "数码");
        waitShows(m, "深圳数码10");
        // Walks up the parents from the shown title to the RecyclerView holding it; the refresh
        // layout is taken as that list's direct parent.
        RecyclerView list = around(text(m, "深圳数码10"), RecyclerView.class);
        assertEquals(10, list.getAdapter().getItemCount());
        SmartRefreshLayout pull = (SmartRefreshLayout) list.getParent();
        assertTrue(pull.autoRefresh());  // a pull down reloads the first page, then a pull up loads the next one
        AppHost.run(1500);
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(pull.autoLoadMore());
        // Loading more adds only the 11th video from area 440300, so the count goes from 10 to 11;
        // the later wait confirms that the 440100 video never joins.
        assertTrue(AppHost.runUntil(() -> list.getAdapter().getItemCount() == 11, 5000));
        AppHost.run(500);
        assertEquals(11, list.getAdapter().getItemCount());  // the video from another area stays out
    }

    @Test
    public void merchantSearchShowsVideosAndUsers() {
        addVideo(signUp("海边摄影师"), "海边日落", 1).goodsIds.add(4);
        signUp("买家");
        MainActivity m = main();
        click(m.findViewById(R.id.ll_depend_business));
        click(shown(m, R.id.iv_search));
        SearchActivity s = next(SearchActivity.class);
        search(s, "海边");
        waitShows(s, "海边日落");
        tap(s, "用户");
        waitShows(s, "海边摄影师");
    }

    @Test
    public void pickedCityComesBackAndIsStored() {
        signUp("旅人");
        MainActivity m = main();
        click(m.findViewById(R.id.ll_depend_business));
        tap(m, "全国");
        SelectCityActivity c = next(SelectCityActivity.class);
        waitShows(c, "深圳");
        tap(c, "深圳");
        // The picker is expected to finish with result code 200 and the city's name in the "name"
        // extra.
        assertEquals(200, shadowOf(c).getResultCode());
        assertEquals("深圳", shadowOf(c).getResultIntent().getStringExtra("name"));
        // The picker itself writes the area id to MmkvTools, so the main screen can show the name
        // once it is back in front.
        assertEquals("440300", MmkvTools.getInstance().getString("select_area_id", ""));
        AppHost.run(500);
        assertTrue(shows(m, "深圳"));
    }

    @Test
    public void webPageLoadsAndItsBridgeActs() throws Exception {
        signUp("网友");
        MainActivity m = main();
        click(m.findViewById(R.id.ll_depend_business));
        tap(m, "商城");
        WebViewActivity w = next(WebViewActivity.class);
        X5CoreWebView web = w.findViewById(R.id.linebride_webview);
        assertEquals("https://mall.example/#/home?source=app", web.getUrl());
        // The JavaScript interface registered under "Android" is read through the shadow of the
        // underlying WebView, and its methods are called by reflection as a page's script would
        // call them.
        Object bridge = shadowOf((android.webkit.WebView) web.getView()).getJavascriptInterface("Android");
        bridge.getClass().getMethod("gotoCopyController", String.class).invoke(bridge, "XLD-42");
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("XLD-42", clip.getPrimaryClip().getItemAt(0).getText().toString());
        // an ad's page from elsewhere gets no bridge: its copy does nothing
        WebViewActivity ad = AppHost.launch(WebViewActivity.class, new android.content.Intent().putExtra("view.Url", "https://ads.example/landing"));
        Object adBridge = shadowOf((android.webkit.WebView) ((X5CoreWebView) ad.findViewById(R.id.linebride_webview)).getView()).getJavascriptInterface("Android");
        adBridge.getClass().getMethod("gotoCopyController", String.class).invoke(adBridge, "AD-1");
        assertEquals("XLD-42", clip.getPrimaryClip().getItemAt(0).getText().toString());
        ad.finish();
        bridge.getClass().getMethod("gotoScaningController").invoke(bridge);
        // The scan call is expected to start CustomScanActivity for a result from the web screen.
        assertEquals(CustomScanActivity.class.getName(), shadowOf(w).getNextStartedActivityForResult().intent.getComponent().getClassName());
        bridge.getClass().getMethod("gotoLoginController").invoke(bridge);
        // The login call finishes the web screen, and the login screen is expected to appear
        // within 5 s.
        assertTrue(w.isFinishing());
        assertTrue(AppHost.runUntil(() -> AppHost.current(LoginActivity.class) != null, 5000));
    }
}
