/*
 * RecyclerView that takes over a touch stream only when the finger has moved past the touch slop
 * in a direction its layout manager can scroll, so nested children keep gestures along other axes.
 * Down events record the active pointer and its position. Move events measure displacement from
 * that recorded position, not from the previous move, until the list is already dragging.
 * touchSlop starts at the system default and is kept in step with setScrollingTouchSlop.
 */
package com.lanbera.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewConfigurationCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @Description:按滑动方向决定是否拦截触摸事件的RecyclerView
 */
public class HorizontalRecyclerView extends RecyclerView {
    private static final int INVALID_POINTER_ID = -1;
    private int activePointerId = INVALID_POINTER_ID;
    private int lastTouchX;
    private int lastTouchY;
    private int touchSlop;

    public HorizontalRecyclerView(Context context) {
        this(context, null);
    }

    public HorizontalRecyclerView(Context context,
                               @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalRecyclerView(Context context, @Nullable AttributeSet attrs,
                               int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int action =  MotionEventCompat.getActionMasked(e);
        int actionIndex = MotionEventCompat.getActionIndex(e);

        switch (action){
            case MotionEvent.ACTION_DOWN:
                // Coordinates are rounded to the nearest pixel by adding 0.5 before truncation;
                // for example 10.6 becomes 11.
                activePointerId = MotionEventCompat.getPointerId(e,0);
                lastTouchX = (int) (e.getX()+0.5f);
                lastTouchY = (int) (e.getY()+0.5f);
                return super.onInterceptTouchEvent(e);

            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger becomes the tracked pointer, and its position replaces the
                // reference point.
                activePointerId = MotionEventCompat.getPointerId(e,actionIndex);
                lastTouchX = (int) (MotionEventCompat.getX(e,actionIndex)+0.5f);
                lastTouchY = (int) (MotionEventCompat.getY(e,actionIndex)+0.5f);
                return super.onInterceptTouchEvent(e);

            case MotionEvent.ACTION_MOVE: {
                int index = MotionEventCompat.findPointerIndex(e,activePointerId);
                // The tracked pointer is not in this event, so the gesture is left to the
                // children.
                if(index < 0 ){
                    return false;
                }
                int x = (int) (MotionEventCompat.getX(e,index)+0.5f);
                int y = (int) (MotionEventCompat.getY(e,index)+0.5f);
                // Once the list is dragging, the parent already owns the gesture, so the direction
                // test is skipped.
                if(getScrollState() != SCROLL_STATE_DRAGGING){
                    final int dx = x - lastTouchX;
                    final int dy = y - lastTouchY;
                    boolean startScroll = false;

                    final boolean canScrollHorizontally = getLayoutManager().canScrollHorizontally();
                    final boolean canScrollVertically = getLayoutManager().canScrollVertically();

                    // A horizontal start needs dx beyond the slop, with dx dominant or vertical
                    // scrolling also possible. Example with a horizontal-only layout manager and
                    // slop 8: dx 20, dy 30 fails because |dx| < |dy|, so the move stays with the
                    // child; dx 30, dy 20 passes.
                    if (canScrollHorizontally && Math.abs(dx) > touchSlop &&
                            (Math.abs(dx) >= Math.abs(dy) || canScrollVertically)) {
                        startScroll = true;
                    }
                    if (canScrollVertically && Math.abs(dy) > touchSlop &&
                            (Math.abs(dy) >= Math.abs(dx) || canScrollHorizontally)) {
                        startScroll = true;
                    }
                    // super is still consulted so RecyclerView can set up its own drag state. The
                    // result is true only when both the direction test and super agree.
                    return startScroll && super.onInterceptTouchEvent(e);
                }else {
                    return super.onInterceptTouchEvent(e);
                }
            }
        }

        return super.onInterceptTouchEvent(e);
    }

    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        // super updates RecyclerView's own slop, and the local copy is refreshed for the same
        // constant so interception uses the same threshold. Unknown constants leave touchSlop
        // unchanged.
        super.setScrollingTouchSlop(slopConstant);
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        switch(slopConstant){
            case TOUCH_SLOP_DEFAULT:{
                touchSlop = vc.getScaledTouchSlop();
                break;
            }
            case TOUCH_SLOP_PAGING:{
                touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(vc);
                break;
            }
            default:break;
        }
    }
}
