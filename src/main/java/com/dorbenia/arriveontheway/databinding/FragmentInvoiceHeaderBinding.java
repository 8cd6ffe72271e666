/*
 * Declares the binding type for the invoice-header fragment layout. It exposes that layout's views
 * as non-null public fields and holds the @Bindable InvoiceHeaderViewModel, which a subclass
 * assigns through setViewModel. Its static factories inflate the layout resource or bind a view
 * already inflated from it, using either the default binding component or one supplied by the
 * caller.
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
import com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.InvoiceHeaderViewModel;
import com.hjq.shape.view.ShapeButton;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class FragmentInvoiceHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ShapeButton btnAppeal;
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final ConstraintLayout layoutEmpty;
    @NonNull
    public final Guideline leftLine;
    @NonNull
    public final TwinklingRefreshLayout refreshLayout;
    @NonNull
    public final Guideline rightLine;
    @NonNull
    public final RecyclerView rvTransactions;
    /**
     * Read through getViewModel and assigned by the subclass's setViewModel, which also marks the
     * binding dirty.
     */
    @Bindable
    protected InvoiceHeaderViewModel mViewModel;

    /**
     * The subclass passes views in exactly this parameter order. _localFieldCount sizes the
     * superclass's table of observable listeners.
     */
    protected FragmentInvoiceHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeButton btnAppeal, ImageView ivEmpty
        , ConstraintLayout layoutEmpty, Guideline leftLine, TwinklingRefreshLayout refreshLayout
        , Guideline rightLine, RecyclerView rvTransactions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAppeal = btnAppeal;
        this.ivEmpty = ivEmpty;
        this.layoutEmpty = layoutEmpty;
        this.leftLine = leftLine;
        this.refreshLayout = refreshLayout;
        this.rightLine = rightLine;
        this.rvTransactions = rvTransactions;
    }
    public abstract void setViewModel(@Nullable InvoiceHeaderViewModel viewModel);
    @Nullable
    public InvoiceHeaderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates to the four-argument overload with the default component. With attachToRoot true,
     * the layout is added to root.
     */
    @NonNull
    public static FragmentInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast narrows the binding that inflateInternal built for the invoice-header layout.
        return (FragmentInvoiceHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invoice_header, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static FragmentInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null and false, so the inflated view is never attached here.
        return (FragmentInvoiceHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invoice_header, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from the invoice-header layout instead of creating a new one.
     */
    public static FragmentInvoiceHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInvoiceHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the base bind call produce the binding that matches the
        // invoice-header layout.
        return (FragmentInvoiceHeaderBinding)bind(bindingComponent, view, R.layout.fragment_invoice_header);
    }
}
