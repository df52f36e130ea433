/*
 * Holds a tab title and image URL; both fields are public and can be changed after construction.
 */
package com.lanbera.common.widgets.tab;

public class CustomizeEntityImpl implements CustomizeEntity{
	public String tabTitle;
	public String imageUrl;
	
	public CustomizeEntityImpl(String tabTitle, String imageUrl){
		this.tabTitle = tabTitle;
		this.imageUrl = imageUrl;
	}
	
	@Override
	public String getTabTitle() {
		return tabTitle;
	}

	@Override
	public String getImageUrl() {
		return imageUrl;
	}
}
