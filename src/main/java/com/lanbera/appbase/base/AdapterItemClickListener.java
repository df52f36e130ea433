/*
 * Sends each list item click through BaseClickHook before the item callback runs. The class
 * initializer builds the static join point part. onClick combines it with this listener and the
 * view, packs all three into AdapterItemClickListener$AjcClosure1 and passes that to filterClick,
 * which may call back into handleClick. handleClick reads the adapter's current list and listener,
 * so both can change after this listener is created.
 */
package com.lanbera.appbase.base;

import android.view.View;

import com.lanbera.common.utils.hook.BaseClickHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for one bound position. The item callback runs only through handleClick.
 */
class AdapterItemClickListener implements View.OnClickListener {

	/**
	 * Shared by every instance; it is null only until the static block runs.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0 = null;

	/**
	 * Holds the adapter instead of its list or listener, so handleClick sees whatever they are at
	 * click time.
	 */
	AdapterItemClickListener(BaseAdapter outer, int position) {
        this.outer = outer;
        this.position = position;
    }

	final BaseAdapter outer;
	final int position;
	/**
	 * Runs once from the static initializer, so ajc$tjp_0 is set before any onClick.
	 */
	private static void ajc$preClinit() {
		// The name and class given here are what the join point reports as its source.
		Factory factory = new Factory("BaseAdapter.java", AdapterItemClickListener.class);
		ajc$tjp_0 = factory.makeSJP(
            "method-execution",
            factory.makeMethodSig("1", "onClick", "com.lanbera.appbase.base.AdapterItemClickListener", "android.view.View", "view", "", "void"), 82);
            
    }
    
	/**
	 * Static, so the closure can call it and pass the listener in explicitly as ajc$this.
	 */
	static final  void handleClick(AdapterItemClickListener ajc$this, View view, JoinPoint joinPoint) {
    // Nothing happens when the list is null, no listener is set, or the list is empty.
    if(ajc$this.outer.mInfos == null){
        return;
    }
        if (BaseAdapter.access$000(ajc$this.outer) == null) {
            return;
        }

        // position was fixed at bind time. The item at that index is read when the click happens.
        if (ajc$this.outer.mInfos.size() > 0) {
            BaseAdapter.access$000(ajc$this.outer).onItemClick(view, ajc$this.outer.mInfos.get(ajc$this.position),
                    ajc$this.position);
        }
    }

	static {
        ajc$preClinit();

    }

    @Override
    public void onClick(View view) {
        // handleClick is reached only through the closure's run(), so the callback fires only if
        // BaseClickHook.filterClick runs it.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        BaseClickHook ajc$aroundClosure = BaseClickHook.requireInstance();
        Object[] arrayOfObject = {this, view, joinPoint};
        ajc$aroundClosure.filterClick(new AdapterItemClickListener$AjcClosure1(arrayOfObject).linkClosureAndJoinPoint(69648));
    }
}
