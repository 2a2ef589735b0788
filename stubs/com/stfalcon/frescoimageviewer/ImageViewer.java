// Stand-in for frescoimageviewer's ImageViewer (com.stfalcon.frescoimageviewer), a library that is not served
// here. Written from DetailProductFragment's calls: Builder(context, images).setStartPosition(..)
// .setOverlayView(..).build(), then show() and onDismiss(). Images are loaded with Glide.
package com.stfalcon.frescoimageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/** A full-screen dialog that pages through images, opened at a given one, with an overlay view on top. */
public class ImageViewer {

    private final Dialog dialog;

    private ImageViewer(Builder<?> builder) {
        Context context = builder.context;
        final List<String> urls = new ArrayList<>();
        for (Object image : builder.images) {
            urls.add(String.valueOf(image));
        }
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is a plain ImageView filled by Glide with fitCenter, so there is no
                // pinch zoom, double-tap zoom or swipe-to-dismiss, unlike the library's pages,
                // which are zoomable Fresco drawee views.
                ImageView image = new ImageView(container.getContext());
                container.addView(image, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                Glide.with(container.getContext()).load(urls.get(position))
                        .apply(new RequestOptions().fitCenter()).into(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        if (!urls.isEmpty()) {
            pager.setCurrentItem(Math.max(0, Math.min(builder.startPosition, urls.size() - 1)), false);
        }
        root.addView(pager, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        if (builder.overlayView != null) {
            if (builder.overlayView.getParent() instanceof ViewGroup) {
                ((ViewGroup) builder.overlayView.getParent()).removeView(builder.overlayView);
            }
            root.addView(builder.overlayView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(root);
    }

    public void show() {
        dialog.show();
    }

    /** Closes the viewer. */
    public void onDismiss() {
        dialog.dismiss();
    }

    /** Collects the images (their URLs, as {@code String.valueOf} gives them), start position and overlay. */
    public static class Builder<T> {
        private final Context context;
        private final List<T> images;
        private int startPosition;
        private View overlayView;

        public Builder(Context context, List<T> images) {
            this.context = context;
            this.images = images;
        }

        public Builder<T> setStartPosition(int position) {
            this.startPosition = position;
            return this;
        }

        public Builder<T> setOverlayView(View view) {
            this.overlayView = view;
            return this;
        }

        public ImageViewer build() {
            return new ImageViewer(this);
        }
    }
}
