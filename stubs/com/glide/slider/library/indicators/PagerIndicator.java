// Stand-in for GlideSlider's PagerIndicator (com.glide.slider.library.indicators), a library that is not served
// here. Written from the app's use: a view in fragment_detail_product_legacy that SliderLayout.setCustomIndicator
// binds and whose visibility the app sets.
package com.glide.slider.library.indicators;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/** A row of dots, one for each slide of a SliderLayout, the current one darker. */
public class PagerIndicator extends LinearLayout {

    private static final int DOT_DP = 8;
    private static final int GAP_DP = 4;
    private static final int SELECTED_COLOR = 0xFF616161;
    private static final int UNSELECTED_COLOR = 0xFFBDBDBD;

    public PagerIndicator(Context context) {
        super(context);
        init();
    }

    public PagerIndicator(Context context, AttributeSet attrs) {
        // The library's indicator reads its dot colours, shapes and sizes from layout attributes;
        // this stub ignores attrs and always draws fixed grey dots.
        super(context, attrs);
        init();
    }

    public PagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * Shows one dot for each of {@code count} slides with {@code selected} marked; no dots for fewer than two
     * slides. Called by SliderLayout whenever its slides or its page change.
     */
    public void showPages(int count, int selected) {
        int dots = count < 2 ? 0 : count;
        while (getChildCount() > dots) {
            removeViewAt(getChildCount() - 1);
        }
        float density = getResources().getDisplayMetrics().density;
        int size = Math.round(DOT_DP * density);
        int gap = Math.round(GAP_DP * density);
        while (getChildCount() < dots) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(gap, gap, gap, gap);
            addView(dot, lp);
        }
        for (int i = 0; i < dots; i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            View dot = getChildAt(i);
            dot.setBackground(shape);
            dot.setSelected(i == selected);
        }
    }
}
