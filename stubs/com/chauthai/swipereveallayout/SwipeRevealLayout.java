// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout), a library that is not served here. Written
// from the app's adapters (RecyAdapterHistory, RCVShoppingCart*Adapter) and row layouts: isOpened, open(boolean),
// close(boolean), setLockDrag(boolean).
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A row with two children: child 0 is the panel that lies behind, against the right edge; child 1 is the main
 * view on top. Dragging the main view to the left (unless drag is locked), or {@link #open}, uncovers the panel;
 * {@link #close} covers it again.
 */
public class SwipeRevealLayout extends ViewGroup {

    private ViewDragHelper dragHelper;
    /** Moves the main view one animation frame on towards where it settles, until it is there. */
    private final Runnable settle = new Runnable() {
        @Override
        public void run() {
            if (dragHelper.continueSettling(false)) {
                ViewCompat.postOnAnimation(SwipeRevealLayout.this, this);
            }
        }
    };
    private boolean opened;
    private boolean lockDrag;

    public SwipeRevealLayout(Context context) {
        super(context);
        init();
    }

    /**
     * The attributes reach only ViewGroup: dragEdge, mode and the library's other attributes are
     * not read, so the panel always sits at the right edge whatever the layout XML sets.
     */
    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        dragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return !lockDrag && child == mainView() && panelWidth() > 0;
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
                return panelWidth();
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
                    opened = child.getLeft() < closedLeft() - panelWidth() / 2;
                }
                if (dragHelper.settleCapturedViewAt(opened ? openLeft() : closedLeft(), child.getTop())) {
                    ViewCompat.postOnAnimation(SwipeRevealLayout.this, settle);
                }
            }
        });
    }

    /** True once opened (by drag or {@link #open}) until closed. */
    public boolean isOpened() {
        return opened;
    }

    /** Uncovers the panel, sliding the main view if {@code animation}, else at once. */
    public void open(boolean animation) {
        opened = true;
        moveMainView(openLeft(), animation);
    }

    /** Covers the panel again, sliding the main view if {@code animation}, else at once. */
    public void close(boolean animation) {
        opened = false;
        moveMainView(closedLeft(), animation);
    }

    /** With {@code true} the row no longer follows drags; open and close still work. */
    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    private View mainView() {
        return getChildCount() >= 2 ? getChildAt(1) : getChildCount() == 1 ? getChildAt(0) : null;
    }

    private View panelView() {
        return getChildCount() >= 2 ? getChildAt(0) : null;
    }

    private int panelWidth() {
        View panel = panelView();
        return panel == null ? 0 : panel.getMeasuredWidth();
    }

    private int closedLeft() {
        return getPaddingLeft();
    }

    private int openLeft() {
        return getPaddingLeft() - panelWidth();
    }

    private void moveMainView(int left, boolean animation) {
        View main = mainView();
        if (main == null) {
            return;
        }
        if (animation && isLaidOut()) {
            if (dragHelper.smoothSlideViewTo(main, left, main.getTop())) {
                removeCallbacks(settle);
                ViewCompat.postOnAnimation(this, settle);
            }
        } else {
            dragHelper.abort();
            if (isLaidOut()) {
                main.offsetLeftAndRight(left - main.getLeft());
            }
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View main = mainView();
        View panel = panelView();
        int width = 0;
        int height = 0;
        if (main != null) {
            measureChild(main, widthMeasureSpec, heightMeasureSpec);
            width = main.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
            height = main.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        }
        width = resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec);
        height = resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec);
        if (panel != null) {
            // The panel is as high as the row; its width is its own (wrap_content up to the row's width).
            int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
            int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
            LayoutParams lp = panel.getLayoutParams();
            panel.measure(
                    getChildMeasureSpec(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY), 0, lp.width),
                    getChildMeasureSpec(MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY), 0,
                            lp.height == LayoutParams.WRAP_CONTENT ? LayoutParams.MATCH_PARENT : lp.height));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View main = mainView();
        View panel = panelView();
        int top = getPaddingTop();
        if (panel != null) {
            int right = (r - l) - getPaddingRight();
            panel.layout(right - panel.getMeasuredWidth(), top, right, top + panel.getMeasuredHeight());
        }
        if (main != null) {
            int left = dragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE
                    ? (opened ? openLeft() : closedLeft())
                    : main.getLeft();
            main.layout(left, top, left + main.getMeasuredWidth(), top + main.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (lockDrag) {
            return super.onInterceptTouchEvent(ev);
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (lockDrag) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }
}
