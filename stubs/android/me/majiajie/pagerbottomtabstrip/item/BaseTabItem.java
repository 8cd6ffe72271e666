// Stand-in for me.majiajie.pagerbottomtabstrip.item.BaseTabItem (PagerBottomTabStrip library): one tab of the bottom bar.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseTabItem extends FrameLayout {

    public BaseTabItem(Context context) {
        super(context);
    }

    /** Shows the tab as the selected one or not. */
    public abstract void setChecked(boolean checked);

    /** Shows or hides the tab's new-message dot. */
    public abstract void setHasMessage(boolean hasMessage);
}
