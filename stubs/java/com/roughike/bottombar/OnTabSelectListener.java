// Stand-in for roughike's BottomBar: the listener util.SiteBottomBar calls when a tab is selected.
package com.roughike.bottombar;

public interface OnTabSelectListener {
    void onTabSelected(int tabId);
}
