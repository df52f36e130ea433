/*
 * Lists the data operations of a list adapter: reading, inserting, removing, replacing and
 * refreshing items by position or in bulk.
 */
package com.lanbera.appbase.base;

import java.util.List;

/**
 * 列表适配器的数据操作
 */
public interface IRecyclerAdapter<T> {

    List<T> getDataList();

    T getItem(int position);

    int getItemCount();

    void insertItem(T item, int position);

    void insertItem(T item);

    /**
     * Takes a raw List, so its items are not checked against T.
     */
    void insertItems(List items, int position);

    void insertItems(List items);

    void removeAll();

    void removeItem(int position);

    void replaceData(List<T> newData);

    void updateAll();

    void updateItems(int start, int count);
}
