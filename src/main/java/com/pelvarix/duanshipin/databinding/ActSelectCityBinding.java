/*
 * Exposes the views of the act_select_city layout to the city-selection screen: a ListView, a
 * search EditText, a SideLetterBar, overlay and match text views, and several containers. It also
 * holds the ChangeCityViewModel bound to them. Instances come only from the static inflate and
 * bind methods, which call ViewDataBinding with R.layout.act_select_city. A concrete subclass
 * locates the views and implements setViewModel. Some field names do not match their types:
 * backImage holds a LinearLayout and clearImage holds a TextView, so code using them must go by
 * the declared types.
 */
package com.pelvarix.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pelvarix.library.mvvmbase.widget.SideLetterBar;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.viewModel.ChangeCityViewModel;

public abstract class ActSelectCityBinding extends ViewDataBinding {

    @NonNull
    public final ListView cityListView;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final LinearLayout fullMatchLayout;
    @NonNull
    public final LinearLayout backImage;
    @NonNull
    public final TextView clearImage;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final LinearLayout searchContainer;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final TextView matchText;
    @NonNull
    public final RelativeLayout allLayout;
    @NonNull
    public final SideLetterBar sideLetterBar;
    @NonNull
    public final TextView currentCityText;
    @NonNull
    public final TextView letterOverlayText;
    @Bindable
    protected ChangeCityViewModel viewModel;

    /**
     * The parameter order must match the order the subclass reads from its bindings array; a swap
     * of two views of the same type would compile but bind the wrong view.
     */
    protected ActSelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView cityListView, EditText searchEditText, LinearLayout fullMatchLayout, LinearLayout backImage, TextView clearImage, LinearLayout searchLayout, LinearLayout searchContainer, LinearLayout titleLayout, TextView matchText, RelativeLayout allLayout, SideLetterBar sideLetterBar, TextView currentCityText, TextView letterOverlayText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityListView = cityListView;
        this.searchEditText = searchEditText;
        this.fullMatchLayout = fullMatchLayout;
        this.backImage = backImage;
        this.clearImage = clearImage;
        this.searchLayout = searchLayout;
        this.searchContainer = searchContainer;
        this.titleLayout = titleLayout;
        this.matchText = matchText;
        this.allLayout = allLayout;
        this.sideLetterBar = sideLetterBar;
        this.currentCityText = currentCityText;
        this.letterOverlayText = letterOverlayText;
    }

    @NonNull
    public static ActSelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot false, LayoutInflater uses root
        // only for layout parameters and does not add the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActSelectCityBinding bind(@NonNull View view) {
        // The view must be the root of an inflated act_select_city layout, because the delegate
        // casts the result to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ChangeCityViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable ChangeCityViewModel viewModel);

    @Deprecated
    @NonNull
    public static ActSelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        // Lets a caller supply its own binding component in place of the default one.
        return ViewDataBinding.inflateInternal(inflater, R.layout.act_select_city, root, attachToRoot, component);
    }

    @NonNull
    public static ActSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActSelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.act_select_city, null, false, component);
    }

    @Deprecated
    public static ActSelectCityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from act_select_city.
        return (ActSelectCityBinding) ViewDataBinding.bind(component, view, R.layout.act_select_city);
    }

}
