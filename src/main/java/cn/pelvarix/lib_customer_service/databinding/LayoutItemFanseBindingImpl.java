/*
 * Fills one list row from a MessageListBean.Fanse.DataBean: avatar, nickname, formatted creation
 * time, and a status button whose text, text colour and background follow isBeFollowed. The bean
 * is a plain object with no observed fields. The only triggers are setDataBean (or setVariable
 * with BR.ENTITY) and invalidateAll, each of which sets a bit and requests a rebind.
 * executeBindings takes and clears the mask under the lock, reads the bean once and rewrites all
 * six view properties together.
 */
package cn.pelvarix.lib_customer_service.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.pelvarix.lib_customer_service.BR;
import cn.pelvarix.lib_customer_service.R;
import cn.pelvarix.lib_customer_service.poje.MessageListBean;
import cn.pelvarix.library.mvvmbase.binding.viewadapter.image.ViewAdapter;
import cn.pelvarix.library.mvvmbase.utils.StringCheckUtils;

public class LayoutItemFanseBindingImpl extends LayoutItemFanseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views; all five views come from their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout rootLayout;

    // bit 0: dataBean, bit 1: invalidate all
    private long dirtyFlags = -1L;

    public LayoutItemFanseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout at 0, avatar 1, nickname 2, time 3 and status button
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutItemFanseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, so there is nothing to observe. The slots map to the super
        // parameters in the order 4, 1, 2, 3.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.statusButton.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickNameText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with bit 0x2 and schedules the first bind, which runs even
        // before any bean is set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The row's variable id is BR.ENTITY; any other id returns false.
        if (BR.ENTITY == variableId) {
            setDataBean((MessageListBean.Fanse.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataBean(@Nullable MessageListBean.Fanse.DataBean DataBean) {
        this.dataBean = DataBean;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies under BR.ENTITY, the same id that setVariable accepts.
        notifyPropertyChanged(BR.ENTITY);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observables are ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String dataBeanAvatarUrl = null;
        boolean dataBeanIsBeFollowed = false;
        String dataBeanNickName = null;
        Drawable OldBtnBackgroundStatusButtonAndroidDrawableNewBtnBackgroundDataBeanIsBeFollowedBaseBackroudWithBorderBaseBackroudWithSolid = null;
        int OldBtnStatusButtonAndroidColorNewBtnStatusButtonAndroidColorDataBeanIsBeFollowedBase90FF00Base040406 = 0;
        String OldBtnStatusButtonTextNewBtnStatusButtonTextDataBeanIsBeFollowedConcernedBackCustoms = null;
        String dataBeanCreateTime = null;

        MessageListBean.Fanse.DataBean dataBean = this.dataBean;
        String StringValStringUtilssDataBeanCreateTime = null;

        // 0x3 covers the bean bit and full invalidation, the only two bits invalidateAll and
        // setDataBean set, so any scheduled pass enters this block.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves every string null and isBeFollowed false, so the row gets the
                // not-followed button style.
                if (dataBean != null) {
                    // read dataBean.avatarUrl
                    dataBeanAvatarUrl = dataBean.getAvatarUrl();
                    // read dataBean.isBeFollowed
                    dataBeanIsBeFollowed = dataBean.isBeFollowed();
                    // read dataBean.nickName
                    dataBeanNickName = dataBean.getNickName();
                    // read dataBean.createTime
                    dataBeanCreateTime = dataBean.getCreateTime();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataBeanIsBeFollowed) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // read dataBean.isBeFollowed ? @color/base_90FF00 : @color/base_040406
            OldBtnStatusButtonAndroidColorNewBtnStatusButtonAndroidColorDataBeanIsBeFollowedBase90FF00Base040406 = ((dataBeanIsBeFollowed) ? (getColorFromResource(statusButton, R.color.base_90FF00)) : (getColorFromResource(statusButton, R.color.base_040406)));
            // read dataBean.isBeFollowed ? @string/concerned : @string/back_customs
            OldBtnStatusButtonTextNewBtnStatusButtonTextDataBeanIsBeFollowedConcernedBackCustoms = ((dataBeanIsBeFollowed) ? (statusButton.getResources().getString(R.string.concerned)) : (statusButton.getResources().getString(R.string.back_customs)));
            // read StringCheckUtils.formatTime(dataBean.createTime)
            StringValStringUtilssDataBeanCreateTime = ((StringCheckUtils.formatTime(dataBeanCreateTime)));
            // Example: isBeFollowed true gives text colour base_90FF00, string concerned and
            // background base_backroud_with_border. False gives base_040406, back_customs and
            // base_backroud_with_solid. All three are resolved from statusButton's resources.
            OldBtnBackgroundStatusButtonAndroidDrawableNewBtnBackgroundDataBeanIsBeFollowedBaseBackroudWithBorderBaseBackroudWithSolid = ((dataBeanIsBeFollowed) ? (getDrawableFromResource(statusButton, R.drawable.base_backroud_with_border)) : (getDrawableFromResource(statusButton, R.drawable.base_backroud_with_solid)));
        }
        // Uses the same mask as the read block, so the six properties are always rewritten
        // together, never one view alone.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.statusButton, OldBtnBackgroundStatusButtonAndroidDrawableNewBtnBackgroundDataBeanIsBeFollowedBaseBackroudWithBorderBaseBackroudWithSolid);
            TextViewBindingAdapter.setText(this.statusButton, OldBtnStatusButtonTextNewBtnStatusButtonTextDataBeanIsBeFollowedConcernedBackCustoms);
            this.statusButton.setTextColor(OldBtnStatusButtonAndroidColorNewBtnStatusButtonAndroidColorDataBeanIsBeFollowedBase90FF00Base040406);
            // The URL, null when there is no bean, goes to ViewAdapter.loadImage along with
            // R.drawable.moren_touxiang and a null last argument.
            ViewAdapter.loadImage(this.avatarImage, dataBeanAvatarUrl, R.drawable.moren_touxiang, null);
            TextViewBindingAdapter.setText(this.nickNameText, dataBeanNickName);
            // Shows the result of StringCheckUtils.formatTime, which is called even when
            // createTime is null.
            TextViewBindingAdapter.setText(this.timeText, StringValStringUtilssDataBeanCreateTime);
        }
    }
}
