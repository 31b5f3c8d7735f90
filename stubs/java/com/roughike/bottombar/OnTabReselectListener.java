// Stand-in for roughike's BottomBar: the listener util.SiteBottomBar calls when the current tab is tapped again.
package com.roughike.bottombar;

public interface OnTabReselectListener {
    void onTabReSelected(int tabId);
}
