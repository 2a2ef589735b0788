// Stand-in for GlideSlider's DescriptionAnimation (com.glide.slider.library.animations), a library that is not
// served here. The app creates one and hands it to SliderLayout.setCustomAnimation. The slides the app adds
// (DefaultSliderView) carry no description, so there is nothing for this animation to move.
package com.glide.slider.library.animations;

/** The animation of a slide's description. */
public class DescriptionAnimation implements BaseAnimationInterface {
}
