/*
 * Supplies the title and image URL that one tab item displays.
 */
package com.lanbera.common.widgets.tab;

public interface CustomizeEntity {
	String getTabTitle();
	String getImageUrl();
}
