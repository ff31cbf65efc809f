/*
 * Application base class built on LitePalApplication. Its static block installs the default header
 * and footer creators for SmartRefreshLayout once, when the class loads, so every refresh layout
 * made later gets a ClassicsHeader at least 60dp tall and a disabled ClassicsFooter at least 40dp
 * tall. onCreate registers an AppActivityLifecycle and keeps it in a static field. The static
 * isInBackground and getStartedActivityCount read their answers from that field.
 */
package cn.pelvarix.library.mvvmbase.base;

import android.content.Context;

import androidx.multidex.MultiDex;

import cn.pelvarix.library.mvvmbase.R;
import cn.pelvarix.library.mvvmbase.utils.ui.DensityUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import org.litepal.LitePalApplication;

/*
 * ====================================================
 *
 * @describe：Application基类
 * ====================================================
 */
public class BaseApplication extends LitePalApplication {

    //设置全局的Header构建器
    //设置全局的Footer构建器
    static {
        // The creator runs once for each layout that has no header of its own, with that layout's
        // context, so the dp sizes are converted per context.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            ClassicsHeader classicsHeader = new ClassicsHeader(context);
            classicsHeader.c(R.drawable.base_head_down_arrow);
            classicsHeader.f(14.0F);
            classicsHeader.a(false);
            classicsHeader.h(0);
            classicsHeader.setMinimumHeight(DensityUtils.dp2px(context, 60.0F));
            return classicsHeader;
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            ClassicsFooter classicsFooter = new ClassicsFooter(context);
            classicsFooter.e(14.0F);
            classicsFooter.setMinimumHeight(DensityUtils.dp2px(context, 40.0F));
            classicsFooter.h(0);
            classicsFooter.setEnabled(false);  //不允许触发事件
            layout.t(false);
            return classicsFooter;
        });
    }

    /**
     * This field is static so the static queries can reach it, but it is assigned only in
     * onCreate. isInBackground and getStartedActivityCount therefore need onCreate to have run
     * first.
     */
    private static AppActivityLifecycle activityLifecycle;

    /**
     * 注册activity生命周期监听
     */
    private void registerAppLifecycle() {
        activityLifecycle = new AppActivityLifecycle();
        registerActivityLifecycleCallbacks(activityLifecycle);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install is called after super.attachBaseContext, because it needs the attached
        // base context. It runs before onCreate, so classes in secondary dex files are loadable by
        // then.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerAppLifecycle();
    }

    // 应用在后台返回 true，应用在前台返回 false
    public static boolean isInBackground() {
        // This reads the live counter, so it also returns true before any activity has started.
        return activityLifecycle.getStartedActivityCount() == 0;
    }

    // 获取激活的 Activity 个数
    public static int getStartedActivityCount() {
        return activityLifecycle.getStartedActivityCount();
    }
}
