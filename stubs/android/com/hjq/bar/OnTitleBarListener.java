// Stand-in for com.hjq.bar.OnTitleBarListener (TitleBar library): the taps on a TitleBar's three parts.
package com.hjq.bar;

/**
 * Told when the left part, the title or the right part of a {@link TitleBar} is tapped. Every
 * method does nothing by default, so a caller overrides only the parts it handles.
 */
public interface OnTitleBarListener {

    default void onLeftClick(TitleBar titleBar) {
    }

    default void onTitleClick(TitleBar titleBar) {
    }

    default void onRightClick(TitleBar titleBar) {
    }
}
