package cn.pelvarix.library.mvvmbase.binding.adpter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A BaseQuickAdapter whose rows are data-bound layouts. Subclasses set an item's variables on its
 * binding in bindData, and may override convert (calling super) for the rest of the row.
 */
public abstract class BaseDataBindingAdapter<T, B extends ViewDataBinding> extends BaseQuickAdapter<T, BaseBindingViewHolder<B>> {

    public BaseDataBindingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected BaseBindingViewHolder<B> createBaseViewHolder(View view) {
        return new BaseBindingViewHolder<>(view);
    }

    @Override
    protected void convert(BaseBindingViewHolder<B> holder, T item) {
        bindData(holder.getBinding(), item);
        holder.getBinding().executePendingBindings();
    }

    protected abstract void bindData(B binding, T item);

    /**
     * The item's index in the data, or -1 when it is not there.
     */
    public int getItemPosition(T item) {
        return getData().indexOf(item);
    }

    /**
     * Observes a LiveData that gives one value (such as a dictionary load made for one row) and
     * removes the observer when that value arrives, so binds don't leave observers behind.
     */
    protected static <V> void observeOnce(LiveData<V> liveData, LifecycleOwner owner, Observer<V> observer) {
        liveData.observe(owner, new Observer<V>() {
            @Override
            public void onChanged(V v) {
                liveData.removeObserver(this);
                observer.onChanged(v);
            }
        });
    }
}
