// Stand-in for GlideSlider's ViewPagerEx (com.glide.slider.library.tricks), a library that is not served here.
// Written from the app's callers: the pager that SliderLayout shows, and the page listener interface that
// DetailProductFragment implements.
package com.glide.slider.library.tricks;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The pager of slides inside a {@link com.glide.slider.library.SliderLayout}. */
public class ViewPagerEx extends ViewPager {

    /** Page events of the slider, as {@code SliderLayout.addOnPageChangeListener} reports them. */
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public ViewPagerEx(Context context) {
        super(context);
    }

    public ViewPagerEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
