/*
 * AndroidViewModel base class that builds its model by reflection during construction. It turns UI
 * requests (dialogs, toasts, starting or finishing an activity, stopping a refresh or a loading
 * indicator) into one-shot SingleLiveEvents held in a lazily created UIChangeLiveData, which the
 * view layer observes. A lifecycle provider set from outside decides which Context getContext2
 * returns. Every lifecycle callback is an empty hook except two. onCreate calls registerRxBus and
 * then subscribeEvents. onDestroy calls removeRxBus, then destroys the model and drops it.
 */
package cn.pelvarix.library.mvvmbase.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import cn.pelvarix.library.mvvmbase.bus.event.SingleLiveEvent;
import cn.pelvarix.library.mvvmbase.utils.LogUtils;

import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.litepal.LitePalApplication;

/*
 * ====================================================
 *
 * @describe：ViewModel基类
 * <p>
 * 为避免内存泄露，这里需要继承抽象类AndroidViewModel并强烈建议不要向ViewModel中传入Activity、Fragment或者Context
 * 如需传入全局Context，请使用Application（getApplication方法）
 * ====================================================
 */
public class BaseViewModel<M extends IBaseModel> extends AndroidViewModel implements IBaseViewModel {

    /**
     * initModel sets this during construction. It stays null if the reflective creation fails,
     * which is why onDestroy checks it before use.
     */
    protected M model;
    private LifecycleProvider lifecycleProvider;
    private UIChangeLiveData uiChangeLiveData;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        // This runs in the base constructor, before any subclass field initializer or constructor
        // body. An override of initModel therefore sees the subclass's own fields still unset.
        initModel();
    }

    /**
     * Until a provider is set, getContext2 falls back to the application context.
     */
    public void setLifecycleProvider(LifecycleProvider lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    public void showDialog(String title) {
        // LiveData.setValue must be called on the main thread, so showDialog, showToast and
        // startActivity are for main-thread callers only.
        getUiChangeLiveData().getShowDialogEvent().setValue(title);
    }

    public void showToast(String toast) {
        getUiChangeLiveData().getShowToastEvent().setValue(toast);
    }

    public void dismissDialog() {
        getUiChangeLiveData().getDismissDialogEvent().call();
    }

    public Context getContext2() {
        // An activity provider is itself the Context. A fragment provider's getContext returns
        // null while the fragment is not attached.
        if (lifecycleProvider instanceof RxAppCompatActivity) {
            return (Context) lifecycleProvider;
        } else if (lifecycleProvider instanceof RxFragment) {
            return ((RxFragment) lifecycleProvider).getContext();
        } else {
            return LitePalApplication.getContext();
        }
    }

    public LifecycleProvider getLifecycleProvider() {
        return lifecycleProvider;
    }

    @SuppressWarnings("unchecked")
    public UIChangeLiveData getUiChangeLiveData() {
        // Created lazily. The show, dismiss and finish methods go through this getter, so the
        // field is created on first use.
        if (uiChangeLiveData == null) {
            uiChangeLiveData = new UIChangeLiveData();
        }
        return uiChangeLiveData;
    }

    public void stopRefreshing() {
        getUiChangeLiveData().getStopRefreshEvent().call();
    }

    public void hideLoadingDialog() {
        getUiChangeLiveData().getHideLoadingEvent().call();
    }

    /**
     * 创建 Model
     */
    protected void initModel() {
        //如果已经注入，就不new了
        if (model != null) {
            return;
        }
        //如果没有类的泛型参数，使用BaseModel
        Type type = getClass().getGenericSuperclass();
        Class<M> modelClass;
        if (type instanceof ParameterizedType) {
            // Only the direct superclass is inspected. For LoginViewModel extends
            // BaseViewModel<LoginModel> this yields LoginModel. A class extending LoginViewModel
            // sees a non-generic superclass and falls back to BaseModel.
            modelClass = (Class<M>) ((ParameterizedType) type).getActualTypeArguments()[0];
        } else {
            modelClass = (Class<M>) BaseModel.class;
        }
        //通过反射 创建Model
        try {
            // getConstructor finds only a public constructor taking exactly Application. Any
            // failure here is caught and only logged, which leaves model null.
            model = modelClass.getConstructor(Application.class).newInstance(getApplication());
        } catch (Exception e) {
            LogUtils.logDebug(e.getMessage());
        }
    }

    public void startActivity(Intent intent) {
        getUiChangeLiveData().getStartActivityEvent().setValue(intent);
    }

    public void finishActivity() {
        getUiChangeLiveData().getFinishActivityEvent().call();
    }

    public void showLoadingDialog() {
        showDialog("加载中");
    }

    public void closeProgress() {
        getUiChangeLiveData().getCloseProgressEvent().call();
    }

    @Override
    public void onAny(LifecycleOwner owner, Lifecycle.Event event) {

    }

    @Override
    public void onCreate() {
        // registerRxBus runs before subscribeEvents, so both subclass hooks run once per owner
        // creation, in that order.
        registerRxBus();
        subscribeEvents();
    }

    /**
     * Hooks for subclasses: subscribe to RxBus events when the owner is created, and remove those
     * subscriptions in removeRxBus when it is destroyed.
     */
    public void registerRxBus() {
    }

    public void subscribeEvents() {
    }

    public void removeRxBus() {
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onDetach() {

    }

    @Override
    public void onDestroy() {
        // After the subscriptions are removed, the model is destroyed and set to null, so a
        // repeated onDestroy skips the model.
        removeRxBus();
        if (model != null) {
            model.onDestroy();
            model = null;
        }
    }

    /**
     * Holds one SingleLiveEvent for each kind of UI request. Each getter creates its event on
     * first call and stores it back, so a view that observes early and a later post share the same
     * instance.
     */
    public final class UIChangeLiveData extends SingleLiveEvent {
        private SingleLiveEvent<Void> closeProgressEvent;
        private SingleLiveEvent<String> showDialogEvent;
        private SingleLiveEvent<String> showToastEvent;
        private SingleLiveEvent<Void> finishActivityEvent;
        private SingleLiveEvent<Void> hideLoadingEvent;
        private SingleLiveEvent<Intent> startActivityEvent;
        private SingleLiveEvent<Void> stopRefreshEvent;
        private SingleLiveEvent<Void> dismissDialogEvent;

        public SingleLiveEvent<Void> getCloseProgressEvent() {
            return closeProgressEvent = createEventIfNull(closeProgressEvent);
        }

        public SingleLiveEvent<String> getShowDialogEvent() {
            return showDialogEvent = createEventIfNull(showDialogEvent);
        }

        public SingleLiveEvent<String> getShowToastEvent() {
            return showToastEvent = createEventIfNull(showToastEvent);
        }

        public SingleLiveEvent<Void> getFinishActivityEvent() {
            return finishActivityEvent = createEventIfNull(finishActivityEvent);
        }

        public SingleLiveEvent<Void> getHideLoadingEvent() {
            return hideLoadingEvent = createEventIfNull(hideLoadingEvent);
        }

        public SingleLiveEvent<Intent> getStartActivityEvent() {
            return startActivityEvent = createEventIfNull(startActivityEvent);
        }

        public SingleLiveEvent<Void> getStopRefreshEvent() {
            return stopRefreshEvent = createEventIfNull(stopRefreshEvent);
        }

        public SingleLiveEvent<Void> getDismissDialogEvent() {
            return dismissDialogEvent = createEventIfNull(dismissDialogEvent);
        }

        /**
         * Returns the event it was given or a new one. Because the getters assign the result back,
         * each field is created at most once.
         */
        private SingleLiveEvent createEventIfNull(SingleLiveEvent event) {
            if (event == null) {
                return new SingleLiveEvent<>();
            }
            return event;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer observer) {
            // Forwards a raw Observer to SingleLiveEvent unchanged, so observers follow
            // SingleLiveEvent's delivery rules.
            super.observe(owner, observer);
        }

    }
}
