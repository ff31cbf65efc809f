package com.pelvarix.duanshipin;

import android.content.Intent;
import android.view.View;

import cn.pelvarix.userinfo.config.UserInfoStatusConfig;
import cn.pelvarix.userinfo.pojo.UserInfo;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelvarix.duanshipin.view.activity.MainActivity;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.atomic.AtomicInteger;

/** Set-up shared by the publishing and message tests: fresh accounts on the backend stand-in, signed in as the app does. */
public final class PubMsgHost {
    private static final AtomicInteger SEQ = new AtomicInteger((int) (System.currentTimeMillis() % 100000));

    private PubMsgHost() {
    }

    /** A new account registered through the stand-in's API; returns its token ("Bearer ...") and uid. */
    public static String[] register(String nick) {
        String phone = "139" + String.format("%08d", SEQ.incrementAndGet());
        call(null, "api/Common/SendVerificationCode", "{\"mobileNoOrEmailAddress\":\"" + phone + "\",\"type\":\"1\"}");
        String code = TestBackend.server().state.codes.get(phone + "|1")[0];
        JsonObject login = post(null, "user/login", "grant_type=password&type=2&username=" + phone + "&password=123456&l2pwd=123456&verificationcode="
                + code + "&nickName=" + java.net.URLEncoder.encode(nick, java.nio.charset.StandardCharsets.UTF_8), "application/x-www-form-urlencoded");
        String token = "Bearer " + login.get("access_token").getAsString();
        return new String[]{token, get(token, "api/User/GetCurrentUser").getAsJsonObject("data").get("uid").getAsString()};
    }

    /** Signs a new account in where the app's login stores it and opens the main screen. */
    public static MainActivity signedInMain(String nick, String[] out) {
        String[] me = register(nick);
        UserInfoStatusConfig.setConfigValue("user.token_user", me[0]);
        UserInfoStatusConfig.saveUserInfo(new Gson().fromJson(get(me[0], "api/User/GetCurrentUser").get("data"), UserInfo.class));
        System.arraycopy(me, 0, out, 0, 2);
        return AppHost.launch(MainActivity.class, new Intent());
    }

    public static JsonObject call(String token, String path, String json) {
        return post(token, path, json, "application/json");
    }

    public static JsonObject get(String token, String path) {
        return send(HttpRequest.newBuilder(uri(path)).GET(), token);
    }

    private static JsonObject post(String token, String path, String body, String type) {
        return send(HttpRequest.newBuilder(uri(path)).header("Content-Type", type).POST(HttpRequest.BodyPublishers.ofString(body)), token);
    }

    /** The bytes the stand-in serves at a URL. */
    public static byte[] download(String url) {
        try {
            return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofByteArray()).body();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static URI uri(String path) {
        TestBackend.server();
        return URI.create(System.getProperty("api.base.url") + path);
    }

    private static JsonObject send(HttpRequest.Builder b, String token) {
        try {
            if (token != null) b.header("Authorization", token);
            String body = HttpClient.newHttpClient().send(b.build(), HttpResponse.BodyHandlers.ofString()).body();
            return new Gson().fromJson(body, JsonObject.class);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The list row (a direct child of a list) showing the text. */
    public static View row(android.app.Activity a, String text) {
        return row(a.getWindow().getDecorView(), text);
    }

    public static View row(View root, String text) {
        AppHost.runUntil(() -> find(root, text) != null || scroll(root), 5000);
        View v = find(root, text);
        while (!(v.getParent() instanceof android.widget.AdapterView || v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Clicks a row or button and returns the screen it opens once it shows the text. */
    public static android.app.Activity open(View v, String text) {
        click(v, 300);
        android.app.Activity next = AppHost.followNextStart();
        if (!AppHost.runUntil(() -> AppHost.visibleTexts(next).contains(text), 10000))
            throw new AssertionError(text + " not in " + AppHost.visibleTexts(next));
        return next;
    }

    /** Scrolls every list under the view down by half its height, as a user looking for a row does. */
    private static boolean scroll(View v) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView) v.scrollBy(0, v.getHeight() / 2);
        if (v instanceof android.widget.AbsListView) ((android.widget.AbsListView) v).scrollListBy(v.getHeight() / 2);
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) scroll(((android.view.ViewGroup) v).getChildAt(i));
        return false;
    }

    public static View find(View v, String text) {
        if (v instanceof android.widget.TextView && v.isShown() && text.equals(((android.widget.TextView) v).getText().toString())) return v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /** The data binding of an activity's content. */
    @SuppressWarnings("unchecked")
    public static <T> T binding(android.app.Activity a) {
        return (T) androidx.databinding.DataBindingUtil.getBinding(((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The screen the activity asked the system for last (not started). */
    public static Intent next(android.app.Activity a) {
        return org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
    }

    /** The intent as another activity gets it: written to a parcel and read back, as the system passes it. */
    public static Intent parceled(Intent intent, ClassLoader loader) {
        android.os.Parcel p = android.os.Parcel.obtain();
        intent.writeToParcel(p, 0);
        p.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(p);
        p.recycle();
        copy.setExtrasClassLoader(loader);
        return copy;
    }

    /** The text of the latest toast (the app's toasts show it in their own view). */
    public static String toast() {
        java.util.List<android.widget.Toast> shown = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts();
        for (int i = shown.size() - 1; i >= 0; i--)
            if (shown.get(i).getView() != null) return ((android.widget.TextView) shown.get(i).getView().findViewById(R.id.tv_toast)).getText().toString();
        return "";
    }

    /** Clicks a view and lets the app answer. */
    public static void click(View v, long ms) {
        v.performClick();
        AppHost.run(ms);
    }
}
