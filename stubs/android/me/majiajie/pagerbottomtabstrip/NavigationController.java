// Stand-in for me.majiajie.pagerbottomtabstrip.NavigationController (PagerBottomTabStrip library): selects the tabs of a built bottom bar.
package me.majiajie.pagerbottomtabstrip;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/** The first tab starts selected; a tap on a tab selects it like {@link #setSelect(int)}. */
public class NavigationController {

    private final List<BaseTabItem> items;
    private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    private int selected;

    NavigationController(List<BaseTabItem> items) {
        this.items = items;
        for (int i = 0; i < items.size(); i++) {
            int index = i;
            items.get(i).setChecked(i == 0);
            items.get(i).setOnClickListener(v -> setSelect(index));
        }
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        listeners.add(listener);
    }

    /** Selects tab index; the listeners hear onSelected, or onRepeat if it was already selected. */
    public void setSelect(int index) {
        int old = selected;
        if (index == old) {
            for (OnTabItemSelectedListener listener : new ArrayList<>(listeners)) listener.onRepeat(index);
            return;
        }
        selected = index;
        items.get(old).setChecked(false);
        items.get(index).setChecked(true);
        for (OnTabItemSelectedListener listener : new ArrayList<>(listeners)) listener.onSelected(index, old);
    }

    /** Shows or hides the new-message dot of tab index. */
    public void setHasMessage(int index, boolean hasMessage) {
        items.get(index).setHasMessage(hasMessage);
    }
}
