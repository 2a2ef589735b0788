// Stand-in for the rambler SwipeLayout (ru.rambler.libs.swipe_layout), a library that is not served here.
// Written from RecyclerViewNotificationsAdapter (findViewById(R.id.swipe_layout_1), reset()) and the
// row_notification layout: the row's main view and its swipe action (the delete button).
package ru.rambler.libs.swipe_layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A row with two children: child 0 is the main view, as wide as the row; child 1 is the action view that
 * waits just past the row's right edge. Dragging the main view to the left pulls the action view in beside it;
 * {@link #reset()} puts both back at once.
 */
public class SwipeLayout extends ViewGroup {

    private ViewDragHelper dragHelper;
    /** Moves the main view one animation frame on towards where it settles, until it is there. */
    private final Runnable settle = new Runnable() {
        @Override
        public void run() {
            if (dragHelper.continueSettling(false)) {
                ViewCompat.postOnAnimation(SwipeLayout.this, this);
            }
        }
    };
    private boolean opened;

    public SwipeLayout(Context context) {
        super(context);
        init();
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        dragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == mainView() && actionWidth() > 0;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return Math.max(openLeft(), Math.min(closedLeft(), left));
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                return child.getTop();
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return actionWidth();
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                View action = actionView();
                if (action != null) {
                    action.offsetLeftAndRight(dx);
                }
            }

            @Override
            public void onViewDragStateChanged(int state) {
                if (state == ViewDragHelper.STATE_DRAGGING && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            }

            @Override
            public void onViewReleased(View child, float xvel, float yvel) {
                float fling = dragHelper.getMinVelocity() * 4;
                if (xvel < -fling) {
                    opened = true;
                } else if (xvel > fling) {
                    opened = false;
                } else {
                    opened = child.getLeft() < closedLeft() - actionWidth() / 2;
                }
                if (dragHelper.settleCapturedViewAt(opened ? openLeft() : closedLeft(), child.getTop())) {
                    ViewCompat.postOnAnimation(SwipeLayout.this, settle);
                }
            }
        });
    }

    /** Puts the row back closed, at once, as a recycled row must be before it shows new data. */
    public void reset() {
        opened = false;
        dragHelper.abort();
        View main = mainView();
        if (main != null && isLaidOut()) {
            int dx = closedLeft() - main.getLeft();
            main.offsetLeftAndRight(dx);
            View action = actionView();
            if (action != null) {
                action.offsetLeftAndRight(dx);
            }
        }
        requestLayout();
    }

    private View mainView() {
        return getChildCount() >= 1 ? getChildAt(0) : null;
    }

    private View actionView() {
        return getChildCount() >= 2 ? getChildAt(1) : null;
    }

    private int actionWidth() {
        View action = actionView();
        return action == null ? 0 : action.getMeasuredWidth();
    }

    private int closedLeft() {
        return getPaddingLeft();
    }

    private int openLeft() {
        return getPaddingLeft() - actionWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View main = mainView();
        View action = actionView();
        int width = 0;
        int height = 0;
        if (main != null) {
            measureChild(main, widthMeasureSpec, heightMeasureSpec);
            width = main.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
            height = main.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        }
        width = resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec);
        height = resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec);
        if (action != null) {
            // The action view is as high as the row; its width is its own (wrap_content up to the row's width).
            int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
            int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
            LayoutParams lp = action.getLayoutParams();
            action.measure(
                    getChildMeasureSpec(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY), 0, lp.width),
                    getChildMeasureSpec(MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY), 0,
                            lp.height == LayoutParams.WRAP_CONTENT ? LayoutParams.MATCH_PARENT : lp.height));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View main = mainView();
        if (main == null) {
            return;
        }
        int top = getPaddingTop();
        int left = dragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE
                ? (opened ? openLeft() : closedLeft())
                : main.getLeft();
        main.layout(left, top, left + main.getMeasuredWidth(), top + main.getMeasuredHeight());
        View action = actionView();
        if (action != null) {
            int actionLeft = left + main.getMeasuredWidth();
            action.layout(actionLeft, top, actionLeft + action.getMeasuredWidth(), top + action.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }
}
