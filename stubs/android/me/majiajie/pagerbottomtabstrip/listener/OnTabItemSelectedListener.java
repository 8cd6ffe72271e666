// Stand-in for me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener (PagerBottomTabStrip library): told which tab got selected.
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {

    /** Tab index is now selected; old was selected before. */
    void onSelected(int index, int old);

    /** Tab index, already selected, was selected again. */
    void onRepeat(int index);
}
