package com.dorbenia.arriveontheway.generated.callback;

/**
 * Attach listener that a binding sets on a view: it forwards the attach event to its binding's
 * Listener with the source id the binding gave it, so one binding can tell its callbacks apart.
 */
public final class OnViewAttachedToWindow implements androidx.databinding.adapters.ViewBindingAdapter.OnViewAttachedToWindow {
    final Listener mListener;
    final int mSourceId;

    public OnViewAttachedToWindow(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onViewAttachedToWindow(android.view.View callbackArg_0) {
        mListener._internalCallbackOnViewAttachedToWindow(mSourceId , callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnViewAttachedToWindow(int sourceId , android.view.View callbackArg_0);
    }
}
