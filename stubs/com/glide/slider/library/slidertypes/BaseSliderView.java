// Stand-in for GlideSlider's BaseSliderView (com.glide.slider.library.slidertypes), a library that is not served
// here. Written from DetailProductFragment's calls: image, setRequestOption, setProgressBarVisible and
// setOnSliderClickListener (chained), bundle/getBundle, and the OnSliderClickListener it implements.
package com.glide.slider.library.slidertypes;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.request.RequestOptions;

/** One slide of a SliderLayout: an image URL, loaded with Glide, and its click listener. */
public abstract class BaseSliderView {

    /** Called when the user taps a slide. */
    public interface OnSliderClickListener {
        void onSliderClick(BaseSliderView slider);
    }

    protected final Context context;
    private String url;
    private RequestOptions requestOptions;
    private boolean progressBarVisible;
    private OnSliderClickListener clickListener;
    private Bundle bundle;
    private View view;

    protected BaseSliderView(Context context) {
        this.context = context;
    }

    public BaseSliderView image(String url) {
        this.url = url;
        return this;
    }

    public BaseSliderView setRequestOption(RequestOptions requestOptions) {
        this.requestOptions = requestOptions;
        return this;
    }

    public BaseSliderView setProgressBarVisible(boolean visible) {
        this.progressBarVisible = visible;
        return this;
    }

    public BaseSliderView setOnSliderClickListener(OnSliderClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    public BaseSliderView bundle(Bundle bundle) {
        this.bundle = bundle;
        return this;
    }

    public Bundle getBundle() {
        return bundle;
    }

    protected String getUrl() {
        return url;
    }

    protected RequestOptions getRequestOptions() {
        return requestOptions;
    }

    protected boolean isProgressBarVisible() {
        return progressBarVisible;
    }

    /** The slide's view, built once; a tap on it reaches the click listener. Used by SliderLayout. */
    public View getView() {
        if (view == null) {
            view = createView();
            view.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onSliderClick(this);
                }
            });
        }
        return view;
    }

    /** Builds the slide's view and starts loading its image. */
    protected abstract View createView();
}
