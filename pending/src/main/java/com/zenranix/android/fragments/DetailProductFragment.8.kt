package com.zenranix.android.fragments

import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenranix.android.Adapters.RecyclerViewPersonalizeFontAdapter
import com.zenranix.android.Helpers.Utils
import com.zenranix.android.Helpers.photoeditor.BitmapUtils
import com.zenranix.android.R
import com.zenranix.android.databinding.FragmentDetailProductLegacyBinding
import com.zenranix.android.entities.AspectRatioModel
import com.zenranix.android.entities.PersonalizeFont
import com.zenranix.android.entities.ProductInPersonalization
import com.zenranix.android.managers.PersonalizeFontManager
import com.glide.slider.library.slidertypes.BaseSliderView
import java.io.File

class DetailProductFragment : RootFragment(), BaseSliderView.OnSliderClickListener {

    internal lateinit var binding: FragmentDetailProductLegacyBinding

    var mBitmapToSave: Bitmap? = null
    var mPersonalizedBallonFont: PersonalizeFont? = null
    private var mPhotoEditionResourceBitmap: Bitmap? = null
    private var pixelsPerPt: Double = 0.0
    private var currentProductInPersonalization: ProductInPersonalization? = ProductInPersonalization()
    private var mAspectRatio = AspectRatioModel(0.0, 0.0, 0.0)
    var orientationMode: Int = BitmapUtils.PORTRAIT_MODE
    var currentQuallity: BitmapUtils.BitmapQuality = BitmapUtils.BitmapQuality.high

    internal fun initPersonalizedBallonListAdapter() {
        var personalizedBallonFontListPreselected = 0
        val downloadedFonts = PersonalizeFontManager.getFontsDownloaded(
                this.requireContext(),
                this.currentProductInPersonalization?.customParams?.fontList ?: arrayListOf()
        )
        // Only the first load with fonts available preselects the first font; later calls mark
        // whichever font matches the stored one by name, and none is marked if it is no longer
        // downloaded.
        if (downloadedFonts.isNotEmpty() && mPersonalizedBallonFont == null) {
            mPersonalizedBallonFont = downloadedFonts[0]
            downloadedFonts[0].fontSelected = true
        } else {
            var index = 0
            for (personalizeFont in downloadedFonts) {
                if (personalizeFont.name == this.mPersonalizedBallonFont?.name ?: "") {
                    personalizeFont.fontSelected = true
                    personalizedBallonFontListPreselected = index
                } else
                    personalizeFont.fontSelected = false
                index += 1
            }
        }
        val personalizeBallonAdapter = RecyclerViewPersonalizeFontAdapter(downloadedFonts,
                object : RecyclerViewPersonalizeFontAdapter.Listener {
                    override fun onFontSelected(personalizeFont: PersonalizeFont) {
                        // Input is cleared before the new font is applied, so its shorter length
                        // filter never meets text typed under an older, longer limit.
                        clearPersonalizeInput()
                        selectPersonalizedBallonFont(personalizeFont)
                    }
                },
                personalizedBallonFontListPreselected,
        )
        binding.personalizeFontList?.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
        binding.personalizeFontList?.adapter = personalizeBallonAdapter
        // The panel switch and hiding the loader wait 100 ms after the adapter is set, letting the
        // list lay out first.
        Handler(Looper.getMainLooper()).postDelayed({
            personalizedBallonActionActivation()
            hideLoading()
        }, 100)
    }

    private fun selectPersonalizedBallonFont(personalizeFont: PersonalizeFont) {
        // The stored font path is relative and is appended straight onto the font directory path.
        val font = Typeface.createFromFile(File(PersonalizeFontManager.getFontPath(this.requireContext()) + personalizeFont.fontPath))
        binding.editAreaText.setTypeface(font, Typeface.NORMAL)
        binding.personalizeInput.filters = arrayOf<InputFilter>(Utils.editTextFilter, InputFilter.LengthFilter(personalizeFont.maxChars))
        // Font size is in points; pixelsPerPt converts it to pixels, so it must be set before this
        // runs or the text size becomes 0.
        binding.editAreaText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (personalizeFont.size * pixelsPerPt).toFloat())

        mPersonalizedBallonFont = personalizeFont
        checkPersonalizedBallonMaxChars()

        // Scrolls the image container into view so the preview of the chosen font is visible.
        binding.fragmentDetailProductScroll.scrollTo(0, binding.personalizeImageContainer.top)

        sliderTransition(false)
    }

    private fun checkPersonalizedBallonMaxChars() {
        val maxChars = this.mPersonalizedBallonFont?.maxChars ?: 0
        val typedChars = binding.personalizeInput.text.toString().length
        // Remaining characters can go negative if the field already holds more text than a newly
        // selected font allows; every branch below copes with that.
        val currentChars = maxChars - typedChars
        if (currentChars < 9)
            binding.personalizeMaxCharsLabel.visibility = View.VISIBLE
        else
            binding.personalizeMaxCharsLabel.visibility = View.GONE
        binding.personalizeMaxCharsLabel.text = currentChars.toString()
        // Nothing typed (remaining equals the limit) hides the bar; a font with maxChars 0 and
        // empty input also lands here.
        if (currentChars == maxChars)
            binding.personalizeMaxCharsView.visibility = View.GONE
        else {
            binding.personalizeMaxCharsView.visibility = View.VISIBLE
            // Bar width follows the share of the limit already typed
            val currentCharsPixelWidthPercent = if(typedChars < maxChars) typedChars.toDouble() / maxChars else 1.0
            binding.personalizeMaxCharsView.layoutParams = binding.personalizeMaxCharsView.layoutParams.apply { width = (binding.personalizeInput.width * currentCharsPixelWidthPercent).toInt() }
        }
        when {
            // Order matters: 0 and 1..8 must be tested before the general positive case, or they
            // would all turn green. Negative counts fall to else and show red.
            currentChars == 0 -> {
                binding.personalizeMaxCharsView.background = resources.getDrawable(R.drawable.bg_red_747_rounded)
                binding.personalizeMaxCharsLabel.setTextColor(resources.getColor(R.color.red_747))
            }
            currentChars in 1..8 -> {
                binding.personalizeMaxCharsView.background = resources.getDrawable(R.drawable.bg_yellow_a11_rounded)
                binding.personalizeMaxCharsLabel.setTextColor(resources.getColor(R.color.yellow_a11))
            }
            // Only the bar changes here; the label keeps its last color, and it is hidden anyway
            // since 9 or more remain.
            currentChars > 0 -> {
                binding.personalizeMaxCharsView.background = resources.getDrawable(R.drawable.bg_green_14f_rounded)
            }
            else -> {
                binding.personalizeMaxCharsView.background = resources.getDrawable(R.drawable.bg_red_747_rounded)
                binding.personalizeMaxCharsLabel.setTextColor(resources.getColor(R.color.red_747))
            }
        }
    }

    private fun personalizedBallonActionActivation() {
        binding.personalizePhotoPanelNewPhoto.visibility = View.GONE
        binding.personalizePhotoPanelEditPhoto.visibility = View.GONE
        binding.photoEditorArea.visibility = View.GONE
        binding.photoEditorBackground.visibility = View.GONE
        binding.personalizeBallonPanel.visibility = View.VISIBLE
        binding.personalizeImageContainer.visibility = View.VISIBLE
        binding.editArea.visibility = View.VISIBLE
        binding.editAreaText.visibility = View.VISIBLE
        // Re-apply the selected ballon font
        this.mPersonalizedBallonFont?.let {
            this.selectPersonalizedBallonFont(
                    it
            )
        }
    }

    private fun initPersonalizedPhotoImage(resource: Bitmap) {
        // Calculate aspect ratio
        if (mBitmapToSave == null) {
            orientationMode = when (this.currentProductInPersonalization?.customParams?.params?.viewOrientation) {
                "p" -> BitmapUtils.PORTRAIT_MODE
                "l" -> BitmapUtils.LANDSCAPE_MODE
                else -> BitmapUtils.PORTRAIT_MODE
            }
            // A missing edit area falls back to 1.0 per side, giving a ratio of 1.0; e.g. 300 by
            // 400 gives 0.75.
            val editAreaWidth = this.currentProductInPersonalization?.customParams?.params?.editArea?.width
                    ?: 1.0
            val editAreaHeight = this.currentProductInPersonalization?.customParams?.params?.editArea?.height
                    ?: 1.0
            mAspectRatio = AspectRatioModel(editAreaWidth, editAreaHeight, editAreaWidth / editAreaHeight)
        }
        // set new data to image picked
        mPhotoEditionResourceBitmap = resource
        // The new bitmap is stored first because the viewport calculation reads it.
        calculateViewPortParamsForPersonalizedPhoto()
        Handler(Looper.getMainLooper()).postDelayed({
            personalizedPhotoActionActivation()
            hideLoading()
        }, 100)
    }
}
