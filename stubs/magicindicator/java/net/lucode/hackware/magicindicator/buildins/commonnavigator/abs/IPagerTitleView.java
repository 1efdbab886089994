/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served by any registry): a
 * page title shown by a CommonNavigator (an android View). It is told when its page becomes the
 * current one or stops being it, and how far a swipe has moved towards or away from its page.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** enterPercent goes from 0 to 1 as a swipe brings this title's page in. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);

    /** leavePercent goes from 0 to 1 as a swipe takes this title's page away. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);
}
