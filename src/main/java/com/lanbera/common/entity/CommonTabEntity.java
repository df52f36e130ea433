/*
 * Holds the fixed title and two icon resource ids of one tab. The tab layout reads them back
 * through the CustomTabEntity getters, and nothing changes them after construction.
 */
package com.lanbera.common.entity;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * Tab item for the flyco CommonTabLayout: a title and its selected / unselected icon resources.
 */
public class CommonTabEntity implements CustomTabEntity {
    private String title;
    private int selectedIcon;
    private int unSelectedIcon;

    /**
     * The selected icon comes before the unselected one, so swapping the two arguments inverts the
     * tab highlight.
     */
    public CommonTabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
