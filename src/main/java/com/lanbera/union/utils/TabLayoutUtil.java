/*
 * Fills a TabLayout from a list of strings and styles each tab's label through a custom view,
 * switching between a selected and an unselected text appearance as the selection changes. setTabs
 * adds the tabs, selects the first one and forwards selection events to an ITabSelectedListener.
 * The two setters change the appearances used for tabs styled afterwards.
 */
package com.lanbera.union.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.lanbera.union.R;

import java.util.List;

public class TabLayoutUtil {
    /**
     * Style resource ids passed to setTextAppearance, not text sizes in pixels.
     */
    private int selectedTextSize = R.style.common_TabLayoutSelected_TextSize;
    private int unselectedTextSize = R.style.common_TabLayout_Unselected_TextSize;

    /**
     * 初始化TabLayout
     */
    public void setTabs(TabLayout tabLayout, List<String> datas, final ITabSelectedListener iTabSelectedListener) {
        try {
            if (tabLayout == null || datas.size() == 0) {
                return;
            }
            //循环添加选项
            for (int i = 0; i < datas.size(); i++) {
                String data = datas.get(i);
                if (TextUtils.isEmpty(data))
                    continue;
                TabLayout.Tab newTab = tabLayout.newTab().setText(data);
                tabLayout.addTab(newTab);
                setTabTextSize(newTab, unselectedTextSize);
            }
            selectTab(tabLayout, 0);
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    //选中事件
                    setTabTextSize(tab, selectedTextSize);
                    if (null != iTabSelectedListener)
                        iTabSelectedListener.onTabSelected(tab);

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    //未选中事件
                    setTabTextSize(tab, unselectedTextSize);
                    if (null != iTabSelectedListener)
                        iTabSelectedListener.onTabUnselected(tab);

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    if (null != iTabSelectedListener)
                        iTabSelectedListener.onTabReselected(tab);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置tab的textView的字体样式
     */
    public void setTabTextSize(TabLayout.Tab tab, int textAppearance) {
        if (tab == null) {
            return;
        }
        if (tab.getCustomView() == null) {
            tab.setCustomView(R.layout.union_tablayout_text);
        }
        View customView = tab.getCustomView();
        TextView textView = (TextView) customView.findViewById(android.R.id.text1);
        textView.setTextAppearance(textView.getContext(), textAppearance);
    }

    /**
     * 选中TAB
     */
    public void selectTab(TabLayout tabLayout, int position) {
        if (tabLayout != null) {
            TabLayout.Tab tab = tabLayout.getTabAt(position);
            if (tab != null) {
                setTabTextSize(tab, selectedTextSize);
                tabLayout.selectTab(tab);
            }
        }
    }


    /**
     * 设置选中后的Tab字体样式
     */
    public void setSelectedTextSize(int selectedTextSize) {
        this.selectedTextSize = selectedTextSize;
    }

    /**
     * 设置非选中Tab的字体样式
     */
    public void setUnselectedTextSize(int unselectedTextSize) {
        this.unselectedTextSize = unselectedTextSize;
    }

    /**
     * tab 监听器
     */
    public interface ITabSelectedListener {
        void onTabSelected(TabLayout.Tab tab);

        void onTabUnselected(TabLayout.Tab tab);

        void onTabReselected(TabLayout.Tab tab);
    }

}
