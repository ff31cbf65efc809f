package cn.pelvarix.library.mvvmbase.component.router;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import cn.pelvarix.library.mvvmbase.R;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * @Description: ARouterManager 路由管理器
 */
public class RouterManager {
    /**
     * volatile is needed for double-checked locking, so other threads never see a partly built
     * instance.
     */
    private volatile static RouterManager instance;
    private RouterManager(){ }
    public static RouterManager getInstance(){
        if (instance == null) {
            synchronized (RouterManager.class) {
                if (instance == null) {
                    instance = new RouterManager();
                }
            }
        }
        return instance;
    }
    /**
     * @param object 初始化注册
     */
    public void inject(Object object){
        // Fills the object's @Autowired fields from the extras of the route that opened it.
        ARouter.getInstance().inject(object); //注册
    }

    /**
     * @param path 构建路由
     * @param withAnim 路由跳转 是否默认动画处理
     * @return 返回Postcard对象
     */
    public Postcard buildRoute(String path,boolean withAnim) {
        // The Postcard is returned unsent, so callers can chain extras before calling navigation.
        Postcard postCard = ARouter.getInstance().build(path);
        // When withAnim is false, no transition is set on the Postcard.
        if(withAnim) {
            postCard
                    .withTransition(R.anim.base_anim_enter,R.anim.base_anim_exit);
        }
        return postCard;
    }

    /**
     * @param path 构建路由
     * @return 返回Postcard对象
     */
    public Postcard buildRoute(String path) {
        return buildRoute(path,true);
    }

    /**
     * @param uri 构建路由
     * @return 返回Postcard对象
     */
    public Postcard buildUriRoute(Uri uri) {
        return buildUriRoute(uri,true);
    }

    /**
     * @param uri 构建路由
     * @param withAnim 路由跳转 是否默认动画处理
     * @return 返回Postcard对象
     */
    public Postcard buildUriRoute(Uri uri,boolean withAnim) {
        Postcard postCard = ARouter.getInstance().build(uri);
        if(withAnim) {
            postCard
                    .withTransition(R.anim.base_anim_enter,R.anim.base_anim_exit);
        }
        return postCard;
    }

    /**
     * @param fragPath Fragment路径
     * @return 返回Fragment对象
     */
    public Fragment getFragment(String fragPath){
        // The path must be registered on a Fragment; if it resolves to another type, this cast
        // fails.
        return (Fragment)ARouter.getInstance().build(fragPath).navigation();
    }

    /**
     * 执行跳转
     */
    public void navigate() {
        // Every navigate overload ends up at the login page. This one passes a null context on to
        // ARouter.
        navigate(null);
    }

    /**
     * @param context 跳转
     */
    public void navigate(Context context) {
        navigate(context,true);
    }

    /**
     * @param context 跳转 是否默认动画处理
     */
    public void navigate(Context context,boolean withAnim) {
        navigate(context,withAnim,"");
    }

    /**
     * @param context 跳转到登录页 是否默认动画处理  电话号码
     */
    public void navigate(Context context,boolean withAnim,String phone){
        // Opens PAGER_LOGIN with a "phone" extra, using the default transition only when withAnim
        // is true. The shorter overloads pass an empty string as the phone.
        RouterManager.getInstance()
                .buildRoute(RouterActivityPath.Login.PAGER_LOGIN, withAnim)
                .withString("phone",phone)
                .navigation(context);
    }

}
