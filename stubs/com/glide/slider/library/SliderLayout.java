// Stand-in for GlideSlider's SliderLayout (com.glide.slider.library), a library that is not served here.
// Written from the app's calls (DetailProductFragment, FragmentDetailProductLegacyBinding): a pager of image
// slides (androidx ViewPager) that cycles on its own at the set duration, with slide clicks, page listeners and
// a dot indicator.
package com.glide.slider.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.glide.slider.library.animations.BaseAnimationInterface;
import com.glide.slider.library.indicators.PagerIndicator;
import com.glide.slider.library.slidertypes.BaseSliderView;
import com.glide.slider.library.tricks.ViewPagerEx;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows its slides one page at a time. It moves to the next slide every {@link #setDuration duration} ms
 * (4000 unless set) while attached, from the start until {@link #stopAutoCycle()}, and pauses while touched.
 */
public class SliderLayout extends RelativeLayout {

    /** Page transitions; the app uses only the plain slide. */
    public enum Transformer {
        /**
         * The library's Transformer has many more values, such as Accordion and Fade; this stub
         * has only Default, so setPresetTransformer can never pick another transition.
         */
        Default
    }

    /** Places for the built-in indicator; the app uses only the bottom centre. */
    public enum PresetIndicators {
        /**
         * The library also offers other places, such as Right_Bottom and Center_Top; this stub has
         * only Center_Bottom, and setPresetIndicator ignores its argument.
         */
        Center_Bottom
    }

    private static final long DEFAULT_DURATION = 4000;
    private static final int INDICATOR_MARGIN_DP = 8;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            if (adapter.getCount() > 1) {
                moveNextPosition();
            }
            schedule();
        }
    };
    private final SlideAdapter adapter = new SlideAdapter();
    private ViewPagerEx pager;
    private PagerIndicator indicator;
    private PagerIndicator presetIndicator;
    private BaseAnimationInterface customAnimation;
    private long duration = DEFAULT_DURATION;
    private boolean autoCycle = true;
    private boolean touched;

    public SliderLayout(Context context) {
        super(context);
        init(context);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SliderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        pager = new ViewPagerEx(context);
        pager.setId(View.generateViewId());
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public <T extends BaseSliderView> void addSlider(T slider) {
        adapter.slides.add(slider);
        adapter.notifyDataSetChanged();
        updateIndicator();
    }

    public void removeAllSliders() {
        // Setting the adapter again drops the pages and puts the pager back on the first slide.
        pager.setAdapter(null);
        adapter.slides.clear();
        adapter.notifyDataSetChanged();
        pager.setAdapter(adapter);
        updateIndicator();
    }

    /** The index of the slide shown, 0 when there are none. */
    public int getCurrentPosition() {
        int count = adapter.getCount();
        return count == 0 ? 0 : Math.min(pager.getCurrentItem(), count - 1);
    }

    /** Shows the next slide, the first after the last. */
    public void moveNextPosition() {
        int count = adapter.getCount();
        if (count > 0) {
            pager.setCurrentItem((getCurrentPosition() + 1) % count, true);
        }
    }

    /** Shows the previous slide, the last before the first. */
    public void movePrevPosition() {
        int count = adapter.getCount();
        if (count > 0) {
            pager.setCurrentItem((getCurrentPosition() - 1 + count) % count, true);
        }
    }

    public void addOnPageChangeListener(final ViewPagerEx.OnPageChangeListener listener) {
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                listener.onPageScrollStateChanged(state);
            }
        });
    }

    public void setPresetTransformer(Transformer transformer) {
        // Transformer.Default is the pager's own slide, with no page transformer.
        pager.setPageTransformer(false, null);
    }

    /** Shows a built-in indicator at the given place, until a custom indicator replaces it. */
    public void setPresetIndicator(PresetIndicators preset) {
        if (presetIndicator == null) {
            presetIndicator = new PagerIndicator(getContext());
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.addRule(ALIGN_PARENT_BOTTOM);
            lp.addRule(CENTER_HORIZONTAL);
            lp.bottomMargin = Math.round(INDICATOR_MARGIN_DP * getResources().getDisplayMetrics().density);
            addView(presetIndicator, lp);
        }
        indicator = presetIndicator;
        updateIndicator();
    }

    /** Uses the given indicator (a view of the app's layout) instead of a built-in one. */
    public void setCustomIndicator(PagerIndicator customIndicator) {
        if (presetIndicator != null) {
            removeView(presetIndicator);
            presetIndicator = null;
        }
        indicator = customIndicator;
        updateIndicator();
    }

    public void setCustomAnimation(BaseAnimationInterface animation) {
        // The animation is only stored; unlike the library, nothing here plays it when the page
        // changes.
        this.customAnimation = animation;
    }

    /** Sets the time between two automatic moves, in ms. */
    public void setDuration(long duration) {
        if (duration > 0) {
            this.duration = duration;
            schedule();
        }
    }

    public void startAutoCycle() {
        autoCycle = true;
        schedule();
    }

    public void stopAutoCycle() {
        autoCycle = false;
        handler.removeCallbacks(cycle);
    }

    private void schedule() {
        handler.removeCallbacks(cycle);
        if (autoCycle && !touched && isAttachedToWindow()) {
            handler.postDelayed(cycle, duration);
        }
    }

    private void updateIndicator() {
        if (indicator != null) {
            indicator.showPages(adapter.getCount(), getCurrentPosition());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touched = true;
            handler.removeCallbacks(cycle);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touched = false;
            schedule();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    /** One page per slide. */
    private static final class SlideAdapter extends PagerAdapter {
        final List<BaseSliderView> slides = new ArrayList<>();

        @Override
        public int getCount() {
            return slides.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = slides.get(position).getView();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
