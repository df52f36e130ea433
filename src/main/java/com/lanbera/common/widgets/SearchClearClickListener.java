/*
 * Clear-button listener for a SearchView. Each click becomes a join point plus a closure that is
 * passed to BaseClickHook.filterClick. Only when the hook runs the closure does
 * onClick_aroundBody0 empty the edit text and reset keyword on that view.
 */
package com.lanbera.common.widgets;

import android.view.View;

import com.lanbera.common.utils.hook.BaseClickHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SearchClearClickListener implements View.OnClickListener {

    /**
     * The search view whose edit text and keyword field are reset; it is reached directly through
     * package access.
     */
    final SearchView searchView;

    SearchClearClickListener(SearchView searchView) {
        this.searchView = searchView;
    }

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static{ajc$preClinit();}

    /**
     * This runs from the static initializer, so ajc$tjp_0 is set before onClick first passes it to
     * makeJP.
     */
    private static void ajc$preClinit(){Factory factory = new Factory("SearchView.java", SearchClearClickListener.class);ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lanbera.common.widgets.SearchClearClickListener", "android.view.View", "v", "", "void"), 97);}

    /** 点击经由BaseClickHook处理后再执行清空逻辑 */
    @Override
    public void onClick(View v) {
                // The click goes to BaseClickHook.filterClick; the clearing body runs only if the
                // hook runs the closure.
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);BaseClickHook baseClickHook = BaseClickHook.requireInstance();Object[] objectArray = {this,v, joinPoint};baseClickHook.filterClick(new SearchClearClickListener$AjcClosure1(objectArray).linkClosureAndJoinPoint(69648));
        }

    static final void onClick_aroundBody0(SearchClearClickListener ajc$this, View v, JoinPoint joinPoint){
    // Clearing fires afterTextChanged, which empties keyword and hides the icon. The next line
    // sets keyword to "" as well.
    ajc$this.searchView.searchEditText.getText().clear();
                ajc$this.searchView.keyword = "";
    }
}
