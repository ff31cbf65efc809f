/*
 * Concrete binding that fills the amount TextView of the XLZ list item from XlzItemBean.amount.
 * setBean stores the bean, marks dirty bit 0x1 and requests a rebind. executeBindings later takes
 * a snapshot of the dirty bits and picks the text from the sign of the amount: a negative amount
 * is shown as String.valueOf, and any other amount is formatted into the R.string.base_add
 * resource. The bits 0x4 and 0x8 are set only inside executeBindings to record which branch
 * applies. tvTitle and tvTime are located but get no binding expression here.
 */
package com.pelvarix.duanshipin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.bean.XlzItemBean;

public class LayoutItemXlzListBindingImpl extends LayoutItemXlzListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions are mapped to fixed slots in the bindings array:
        // tv_title to 2 and tv_time to 3. Slots 0 and 1 are the root LinearLayout and the amount
        // TextView, located by tag, which is why mapBindings is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutItemXlzListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutItemXlzListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view, now that the reference is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings writes the amount text even before any bean is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR; 0x2 falls inside the 0x3 mask, so every expression is
                // re-evaluated.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the same id setBean passes to notifyPropertyChanged; any other id is ignored and
        // reported as false.
        if (3 == variableId) {
            setBean((XlzItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable XlzItemBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Schedules executeBindings instead of running it, so several setBean calls before the
        // next pass cost one rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setBean that races with this pass sets
            // fresh bits for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanAmount = null;
        java.lang.String bindBeanAmountJavaLangStringStr = null;
        double beanAmount1 = 0.0;
        java.lang.String javaLangStringBeanAmount = null;
        boolean beanAmountDoubleDouble0 = false;
        XlzItemBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the amount stays 0.0, which is not negative, so the text
                // becomes base_add formatted with "0.0".
                if (bean != null) {
                    // read bean.amount
                    beanAmount1 = bean.getAmount();
                }

                // read bean.amount < 0.0d
                beanAmountDoubleDouble0 = (beanAmount1) < (0.0d);
            if((dirtyFlags & 0x3L) != 0) {
                // Example: amount -5.0 adds bit 0x8, while amount 5.0 or 0.0 adds bit 0x4.
                if(beanAmountDoubleDouble0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                if((dirtyFlags & 0xcL) != 0) {

                        // read String.valueOf(bean.amount)
                        javaLangStringBeanAmount = String.valueOf(beanAmount1);
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // The resource lookup and the format call run only for non-negative amounts; for 12.5
            // the result is String.format(base_add, "12.5").
            if((dirtyFlags & 0x4L) != 0) {
                    // read mboundView1.getResources().getString(R.string.base_add)
                    beanAmount = mboundView1.getResources().getString(R.string.base_add);
                    // read String.format(mboundView1.getResources().getString(R.string.base_add), String.valueOf(bean.amount))
                    bindBeanAmountJavaLangStringStr = java.lang.String.format(beanAmount, javaLangStringBeanAmount);
            }
        }

        java.lang.String beanJavaLangStringBindBeanAmountJavaLangStringStr = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // A negative amount such as -3.0 is shown unformatted as "-3.0".
                if(beanAmountDoubleDouble0) {
                        // read String.valueOf(bean.amount)
                        beanJavaLangStringBindBeanAmountJavaLangStringStr = javaLangStringBeanAmount;
                }
                else {
                        // read String.format(mboundView1.getResources().getString(R.string.base_add), String.valueOf(bean.amount))
                        beanJavaLangStringBindBeanAmountJavaLangStringStr = bindBeanAmountJavaLangStringStr;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs when the bean changed or everything was invalidated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanJavaLangStringBindBeanAmountJavaLangStringStr);
        }
    }
    // dirty flag: 0x1 bean, 0x2 invalidate all, 0x4 amount >= 0, 0x8 amount < 0
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
