package com.lanbera.appbase.contract;

/**
 * 加载-内容-错误（LCE）列表页的视图接口。pullToRefresh 为 true 表示刷新（第一页），false 表示
 * 加载更多。
 *
 * @param <M> 内容数据的类型
 */
public interface BaseLceView<M> extends BaseView {

    /**
     * 显示加载状态；由视图自己调用，不显示加载状态的页面可不覆盖
     */
    default void showLoading2(boolean pullToRefresh) {
    }

    /**
     * 显示加载到的内容
     */
    void showContent(boolean pullToRefresh, M content);

    /**
     * 显示空状态；有的 presenter 在请求开始前调用，用于重置列表状态
     */
    void showEmpty(boolean pullToRefresh);

    /**
     * 显示错误状态
     *
     * @param errorCode 错误类型，由 presenter 决定
     * @param errorMsg  错误文字，可能为 null 或 ""
     */
    void showError(boolean pullToRefresh, int errorCode, String errorMsg);

    /**
     * 请求数据，pullToRefresh 为 true 时从第一页开始；需要主动加载的页面覆盖它
     */
    default void loadData(boolean pullToRefresh) {
    }
}
