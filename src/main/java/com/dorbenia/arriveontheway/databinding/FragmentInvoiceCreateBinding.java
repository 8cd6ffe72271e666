/*
 * Declares the binding type for the invoice-creation fragment layout. It holds that layout's views
 * as non-null public fields and keeps the @Bindable view model, which a subclass assigns through
 * setViewModel. It also offers static factories that either inflate the layout resource or attach
 * to a view that is already inflated. A concrete subclass resolves the views, hands them to the
 * constructor and does the binding work.
 */
package com.dorbenia.arriveontheway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbenia.arriveontheway.R;
import com.dorbenia.arriveontheway.viewmodels.user.invoicefrag.InvoiceCreateViewModel;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeCheckBox;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class FragmentInvoiceCreateBinding extends ViewDataBinding {
    @NonNull
    public final ShapeButton btnAppeal;
    @NonNull
    public final ShapeCheckBox ckChooseAll;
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
    public final RelativeLayout rlBto;
    @NonNull
    public final RecyclerView rvTransactions;
    /**
     * Read through getViewModel and written by setViewModel in the subclass, which also schedules
     * a rebind.
     */
    @Bindable
    protected InvoiceCreateViewModel mViewModel;

    /**
     * Each view arrives already resolved by the subclass and is stored once. _localFieldCount
     * tells the superclass how many observable fields it must be ready to track.
     */
    protected FragmentInvoiceCreateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeButton btnAppeal, ShapeCheckBox ckChooseAll
        , ImageView ivEmpty, ConstraintLayout layoutEmpty, Guideline leftLine
        , TwinklingRefreshLayout refreshLayout, Guideline rightLine, RelativeLayout rlBto
        , RecyclerView rvTransactions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAppeal = btnAppeal;
        this.ckChooseAll = ckChooseAll;
        this.ivEmpty = ivEmpty;
        this.layoutEmpty = layoutEmpty;
        this.leftLine = leftLine;
        this.refreshLayout = refreshLayout;
        this.rightLine = rightLine;
        this.rlBto = rlBto;
        this.rvTransactions = rvTransactions;
    }
    public abstract void setViewModel(@Nullable InvoiceCreateViewModel viewModel);
    @Nullable
    public InvoiceCreateViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the app-wide default binding component. attachToRoot follows LayoutInflater rules, so
     * passing true adds the inflated layout to root.
     */
    @NonNull
    public static FragmentInvoiceCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInvoiceCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the invoice-create layout and returns the binding object
        // created for it. The cast narrows that object to this type.
        return (FragmentInvoiceCreateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invoice_create, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root's layout attributes are not resolved against any
     * container. The caller must add the returned root view itself.
     */
    @NonNull
    public static FragmentInvoiceCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInvoiceCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Always inflates without a parent and without attaching, whatever component is supplied.
        return (FragmentInvoiceCreateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invoice_create, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from the invoice-create layout instead of inflating a new one.
     */
    public static FragmentInvoiceCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInvoiceCreateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the invoice-create layout id so the base bind call can build the binding that
        // matches this layout.
        return (FragmentInvoiceCreateBinding)bind(bindingComponent, view, R.layout.fragment_invoice_create);
    }
}
