/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served by any registry): the
 * mark under the current title of a CommonNavigator (an android View spanning the title row).
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {

    /** Where each title, and the text inside it, lies in the title row; given after each layout. */
    void onPositionDataProvide(List<PositionData> dataList);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
