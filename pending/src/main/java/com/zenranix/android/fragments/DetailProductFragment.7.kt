package com.zenranix.android.fragments

import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Display
import android.view.View
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zenranix.android.Helpers.ImageUtils
import com.zenranix.android.databinding.FragmentDetailProductLegacyBinding
import com.zenranix.android.entities.PersonalizeFont
import com.zenranix.android.entities.PersonalizeProductParams
import com.zenranix.android.entities.ProductDetail
import com.zenranix.android.entities.ProductInPersonalization
import com.zenranix.android.managers.PersonalizeFontManager
import com.glide.slider.library.slidertypes.BaseSliderView

class DetailProductFragment : RootFragment(), BaseSliderView.OnSliderClickListener {

	internal lateinit var binding: FragmentDetailProductLegacyBinding
	private var currentProductInPersonalization: ProductInPersonalization = ProductInPersonalization()
	private val images: ArrayList<String> = ArrayList()
	private var pixelsPerPt: Double = 0.0
	private var productDetail: ProductDetail? = null

    private fun initPersonalizeTextForVinylCuttingComponents() {
		val options: RequestOptions = RequestOptions()
		options.fitCenter()

		binding.sliderProduct.stopAutoCycle()
		binding.personalizeContainer.visibility = View.VISIBLE
		binding.linePersonalizeContainer.visibility = View.VISIBLE

		if (images.size > 0) {
			// An empty image is replaced by the first slider image so there is always a base to
			// draw on. Without any images nothing is loaded.
			if (currentProductInPersonalization.imageForPersonalize == "") {
				currentProductInPersonalization.imageForPersonalize = images.first()
			}
			Glide.with(requireContext()).asBitmap().load(currentProductInPersonalization.imageForPersonalize).apply(options).into(object : CustomTarget<Bitmap?>() {
				override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
					// Glide can deliver the image after the fragment is leaving or the activity is
					// finishing; skipping it then keeps requireActivity and binding from being
					// touched at that point.
					if (!isRemoving && !requireActivity().isFinishing) {
						initPersonalizedBallonImage(resource)
					}
				}

				override fun onLoadCleared(placeholder: Drawable?) {}
			})
		}

		binding.personalizeInput.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) { }

			override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) { }

			// Every edit mirrors the text into the edit area, checks the length limit, and
			// refreshes the combo completion state.
			override fun afterTextChanged(editable: Editable) {
				binding.editAreaText.text = editable.toString()
				checkPersonalizedBallonMaxChars()
				sliderTransition(false)
				comboItemForPersonalizationCompleted()
			}
		})
	}

    private fun initImageForPrintComponents() {
		val options: RequestOptions = RequestOptions()
		options.fitCenter()

		binding.sliderProduct.stopAutoCycle()
		binding.personalizeContainer.visibility = View.VISIBLE
		binding.linePersonalizeContainer.visibility = View.VISIBLE

		if (images.size > 0) {
			if (currentProductInPersonalization.imageForPersonalize == "") {
				currentProductInPersonalization.imageForPersonalize = images.first()
			}
			Glide.with(requireContext()).asBitmap().load(currentProductInPersonalization.imageForPersonalize).apply(options).into(object : CustomTarget<Bitmap?>() {
				override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
					if (!isRemoving && !requireActivity().isFinishing) {
						initPersonalizedPhotoImage(resource)
					}
				}

				override fun onLoadCleared(placeholder: Drawable?) {}
			})
		}
	}

    private fun preparePersonalizeProduct(listener: PersonalizeProductPreparation) {
		// Products that are not customizable report false with no params and never reach the
		// delayed capture.
		if (productDetail == null || !productDetail!!.isCustomizable) {
			listener.onResult(false, null)
			return
		}

		sliderTransition(false)

		// The one-second delay lets sliderTransition(false) settle before the container is
		// captured as a bitmap. Every branch calls the listener, and it is called on the main
		// thread.
		Handler(Looper.getMainLooper()).postDelayed({
			val type = currentProductInPersonalization.customParams?.type

			// CASE TEXTO
			if (type == "text_for_vinyl_cutting") {
				ImageUtils.getBitmapFromView(
					binding.sliderContainer,
					PersonalizeVinylCuttingBitmapListener(listener, this@DetailProductFragment)
				)

			}
			// CASE FOTO
			else if (type == "image_for_print") {
				ImageUtils.getBitmapFromView(
					binding.sliderContainer,
					PersonalizeImageForPrintBitmapListener(this@DetailProductFragment, listener)
				)
			}
			else {
				// Any other customization type reports success with empty uris and hashes,
				// carrying only the required and low-quality flags.
				listener.onResult(
					true, PersonalizeProductParams(
						uri_bitmap_for_cart = "",
						uri_original_bitmap_for_cart = "",
						hash_to_original_picture = "",
						hash_to_personalized_picture = "",
						hash_to_original_text = "",
						hash_to_personalized_text = "",
						customization_required = getCustomizationRequired(),
						low_quality_accepted = getLowQualityAccepted()
					)
				)
			}

		}, 1000)
	}

    internal fun savePersonalizationBeforeChangeComboItem(listener: PersonalizeProductPreparation) {
		// addToSave is set to 1 only when there is something to keep: non-empty text, or a bitmap
		// for the photo type. It is read inside the delayed block, so it must be set before the
		// listener is built. Types other than these two never call the listener.
		var addToSave:Int = 0
		sliderTransition(false)

		Handler(Looper.getMainLooper()).postDelayed({
			val type = currentProductInPersonalization.customParams?.type
			// CASE TEXTO
			if (type == "text_for_vinyl_cutting") {
				if (binding.personalizeInput.text.toString().length > 0) {
					addToSave = 1
				}

				ImageUtils.getBitmapFromView(
					binding.sliderContainer,
					SavePersonalizationVinylBitmapListener(listener, this@DetailProductFragment, addToSave)
				)

			}
			// CASE FOTO
			else if (type == "image_for_print") {
				if (mBitmapToSave != null) {
					addToSave = 1
				}

				ImageUtils.getBitmapFromView(
					binding.sliderContainer,
					SavePersonalizationPrintBitmapListener(this@DetailProductFragment, listener, addToSave)
				)
			}
		}, 1000)
	}

    private fun initPersonalizedBallonImage(resource: Bitmap) {
		val wmanager: WindowManager? = requireActivity().windowManager
		val display: Display? = wmanager?.defaultDisplay
		val size = Point()
		display?.getSize(size)
		val widthInPixels: Int = size.x
		// Aspect ratio of the loaded image. The container is 70% of the display width and takes
		// its height from this ratio.
		val relative:Double = (resource.width*1.0/(resource.height*1.0))
		val calculatedWidth: Double = (widthInPixels*0.7)
		val calculatedHeight: Double = calculatedWidth/relative

		val params = binding.sliderContainer.layoutParams
		params.height = calculatedHeight.toInt()
		params.width = calculatedWidth.toInt()
		binding.sliderContainer.layoutParams = params

		val boundaryX=currentProductInPersonalization.customParams?.params?.editArea?.boundaryX?.toFloat() ?: 0.0F
		val boundaryY=currentProductInPersonalization.customParams?.params?.editArea?.boundaryY?.toFloat() ?: 0.0F
		val boundaryR=currentProductInPersonalization.customParams?.params?.editArea?.boundaryR?.toFloat() ?: 0.0F
		val width=currentProductInPersonalization.customParams?.params?.editArea?.width ?: 1.0
		val height=currentProductInPersonalization.customParams?.params?.editArea?.height ?: 0.0

		// Right edge of the edit area, as a percentage of the container width
		val rightLimit=100.0-boundaryR
		// Edit-area bounds are percentages of the container width. Example: a 700 px container
		// with boundaryX 10 and boundaryR 20 gives rightLimit 80 and 700*70/100 = 490 px.
		val widthPixelesForContainer=calculatedWidth*(rightLimit-boundaryX)/100.0

		// Scales the edit-area height by the same factor that maps its width onto
		// widthPixelesForContainer, so the area keeps its aspect ratio. With no edit area, width
		// falls back to 1.0 and height to 0.0, so the height becomes zero instead of dividing by
		// zero.
		val ballonHeight=(height*(widthPixelesForContainer/(width*1.0)))

		// Converts the scaled height back into a percentage of the container height, so it can be
		// added to boundaryY, which is also a percentage.
		val heightPercentageCalculatedByPercentageX:Double=(100*(ballonHeight))/(calculatedHeight)

		binding.customImageVerticalLine.setGuidelinePercent(boundaryX/100.0F)
		binding.customImageHorizontalLine.setGuidelinePercent(boundaryY/100.0F)

		binding.customImageVerticalLine2.setGuidelinePercent(rightLimit.toFloat()/100.0F)
		// The bottom guideline sits at the top boundary plus the computed height, both as
		// percentages and divided by 100 for the 0..1 range that setGuidelinePercent takes.
		binding.customImageHorizontalLine2.setGuidelinePercent((heightPercentageCalculatedByPercentageX+boundaryY).toFloat()/100.0F)

		// Conversion mm to pixels
		val peso_punto_to_mm:Double=0.35277777777777775
		val milimeterPerPixel=widthPixelesForContainer/width

		// pixelsPerPt depends on the container width set above, so it has to be recomputed
		// whenever the image is reloaded.
		pixelsPerPt=(milimeterPerPixel*peso_punto_to_mm)*(1.3281472327365)

		// The adapter is built only after the fonts are confirmed current, or after they are
		// updated through the listener.
		PersonalizeFontManager.checkIfFontUpdateIsNedded(requireContext(), currentProductInPersonalization.customParams?.fontList ?: ArrayList(),
			object : PersonalizeFontManager.FontVerificationListener {
				override fun onNotUpdateNeeded() {
					initPersonalizedBallonListAdapter()
				}

				override fun onUpdateNeeded(list: MutableList<PersonalizeFont>) {
					PersonalizeFontManager.updateFonts(requireContext(),
						mainUseCase, list, PersonalizedBallonFontUpdateListener(this@DetailProductFragment))
				}
			}
		)
	}

	interface PersonalizeProductPreparation {
        fun onResult(isPersonalizeProduct: Boolean, personalizeProductParams: PersonalizeProductParams?)
        fun onError()
    }
}
