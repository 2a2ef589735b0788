// Stand-in for GlideSlider's BaseAnimationInterface (com.glide.slider.library.animations), a library that is
// not served here. The app only passes an instance to SliderLayout.setCustomAnimation.
package com.glide.slider.library.animations;

/** An animation that a SliderLayout may play on the slides it shows. */
public interface BaseAnimationInterface {
}
