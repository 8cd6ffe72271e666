/*
 * Declares the typed view fields and the view-model slot for the activity_historical_travel
 * layout, plus static factories that either inflate that layout or bind to an already inflated
 * view. The overloads without a component pass DataBindingUtil's default one, and every path casts
 * the framework's result to this type.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.travel.HistoricalTravelViewModel;
import com.hjq.bar.TitleBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class ActivityHistoricalTravelBinding extends ViewDataBinding {

    public final ImageView ivEmpty;
    public final ConstraintLayout layoutEmpty;
    public final Guideline leftLine;
    public final TwinklingRefreshLayout refreshLayout;
    public final Guideline rightLine;
    public final RecyclerView rvTwinkling;
    public final TitleBar title;

    /**
     * Read back by getViewModel; only a subclass assigns it, through its setViewModel.
     */
    @Bindable
    protected HistoricalTravelViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass tracks. The views arrive already
     * looked up and are kept as final public fields.
     */
    protected ActivityHistoricalTravelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iv_empty
            , ConstraintLayout layout_empty
            , Guideline leftLine, TwinklingRefreshLayout refreshLayout, Guideline rightLine
            , RecyclerView rvTwinkling
            , TitleBar title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEmpty = iv_empty;
        this.layoutEmpty = layout_empty;
        this.leftLine = leftLine;
        this.refreshLayout = refreshLayout;
        this.rightLine = rightLine;
        this.rvTwinkling = rvTwinkling;
        this.title = title;
    }

    /**
     * A subclass stores the model and schedules the views to refresh from it.
     */
    public abstract void setViewModel(@Nullable HistoricalTravelViewModel viewModel);

    @Nullable
    public HistoricalTravelViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the layout under root; when attachToRoot is false, root only supplies layout
     * parameters.
     */
    public static ActivityHistoricalTravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHistoricalTravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityHistoricalTravelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_historical_travel, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view
     * itself.
     */
    public static ActivityHistoricalTravelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHistoricalTravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityHistoricalTravelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_historical_travel, null, false, component);
    }

    /**
     * Creates the binding for a view that already holds this layout instead of inflating a new
     * one.
     */
    public static ActivityHistoricalTravelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHistoricalTravelBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHistoricalTravelBinding) bind(component, view, R.layout.activity_historical_travel);
    }
}
