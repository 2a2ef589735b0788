/*
 * Shows a full-screen dialog that cannot be cancelled, where the user picks product filter
 * attributes and a price range. The result goes to the Listener given in the constructor.
 * onCreateView wires the buttons, syncs the selection cache with the filter list, builds the list
 * of visible filters and fills the price fields. Attribute taps go through ProductFilterUtils,
 * which updates productFilterAttributeListCache. On close, that cache and the price fields decide
 * whether the apply or clean callback runs. The lists passed in are the caller's own objects, and
 * this class changes them in place.
 */
package com.zenranix.android.fragments.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenranix.android.Adapters.RecyclerViewProductFilterAdapter
import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.Helpers.ProductFilterUtils
import com.zenranix.android.Helpers.Utils
import com.zenranix.android.R
import com.zenranix.android.Services.AnalyticsHelper
import com.zenranix.android.databinding.LayoutProductFilterBinding
import com.zenranix.android.entities.ProductFilter
import com.zenranix.android.entities.ProductFilterAttribute

class ProductFilterDialog(

    val productFilterList: ArrayList<ProductFilter> = ArrayList<ProductFilter>(),
        val productFilterAttributeListCache : ArrayList<ProductFilterAttribute> = ArrayList<ProductFilterAttribute>(),
        val fromPrice : String,
        val toPrice : String,
    val listener: Listener

): DialogFragment() {

    interface Listener {
        fun onCloseAndCleanFilter()
        fun onCloseAndApplyFilter(mFromPriceString: String, mToPriceString: String)
    }

    private lateinit var binding : LayoutProductFilterBinding

    /**
     * Set by the close and apply handlers before closeValidation, which always dismisses the
     * dialog. Any later click on either button is therefore ignored.
     */
    private var blockEvents = false

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)
        dialog?.window?.setBackgroundDrawableResource(R.color.invisible)
        isCancelable = false
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DataBindingUtil.inflate<LayoutProductFilterBinding>(inflater,
            R.layout.layout_product_filter,
            container,
            false)

        binding.filterClose.setOnClickListener({
            if (!blockEvents){
                blockEvents=true
                closeValidation()
            }
        })

        binding.applyFilterBtn.setOnClickListener {
            if (!blockEvents) {
                blockEvents = true
                closeValidation()
            }
        }

        binding.filterDelete.setOnClickListener {
            cleanFilters()
        }

        // Brings the cache in line with productFilterList before the adapter is built, with no
        // attribute passed as newly selected.
        refreshProductFilterCacheList(null)

        initFiliters()

        binding.filterCostFromEt.setText(fromPrice)
        binding.filterCostToEt.setText(toPrice)

        // Assigning the array replaces any filters the layout set on these fields. Both fields get
        // the same single filter from Utils.
        binding.filterCostFromEt.filters = arrayOf<InputFilter>((Utils.editTextOnlyNumbersFilter))
        binding.filterCostToEt.filters = arrayOf<InputFilter>((Utils.editTextOnlyNumbersFilter))

        // Only close and delete are wrapped by ClickGuard. The apply button relies on blockEvents
        // alone.
        ClickGuard.guard(binding.filterClose)
        ClickGuard.guard(binding.filterDelete)

        return binding.root
    }

    /**
     * Does nothing on an empty list, so the RecyclerView keeps whatever adapter it had. Otherwise
     * it builds a fresh adapter each call, which is how cleanFilters redraws the list.
     */
    private fun initFiliters() {
        if (productFilterList.size > 0){
            binding.productFilterList.layoutManager = null
            // Uses the first entry of the full list, which may be a hidden filter. In that case no
            // visible filter starts expanded.
            productFilterList.first().isExpanded=true

            val productFilterAdapterNew = RecyclerViewProductFilterAdapter()
            // Filters with hide set are left out. For example, with three filters where the second
            // is hidden, the adapter gets the first and the third.
            val filterList = productFilterList.filter {
                it.hide==false
            }

            productFilterAdapterNew.setData(filterList, object : RecyclerViewProductFilterAdapter.Listener{
                override fun onProductFilterAttributeSelection(item: ProductFilterAttribute) {
                    // Each attribute tap goes through the same shared utility, so the cache always
                    // reflects the latest selection.
                    refreshProductFilterCacheList(item)
                }
            })

            val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            binding.productFilterList.layoutManager = layoutManager
            binding.productFilterList.adapter = productFilterAdapterNew
        }
    }

    private fun refreshProductFilterCacheList(item: ProductFilterAttribute?) {
        ProductFilterUtils.refreshProductFilterAttributeCacheList(item, productFilterAttributeListCache, productFilterList)
    }



    /**
     * Applies when any attribute is cached or either price field has text. For example, an empty
     * cache with "10" and "" sends ("10", ""). An empty cache with both fields empty calls
     * onCloseAndCleanFilter. Both paths dismiss.
     */
    private fun closeValidation(){

        if (productFilterAttributeListCache.size > 0 ||
            binding.filterCostFromEt.text.toString().isNotEmpty() ||
            binding.filterCostToEt.text.toString().isNotEmpty()){

            // One analytics event is logged per cached attribute, before the listener is told.
            productFilterAttributeListCache.forEach({
                applyFilterAnalyticsEvent(it)
            })

            listener?.onCloseAndApplyFilter(binding.filterCostFromEt.text.toString(), binding.filterCostToEt.text.toString())
            this@ProductFilterDialog.dismiss()
        } else {
            listener?.onCloseAndCleanFilter()
            this@ProductFilterDialog.dismiss()
        }
    }

    private fun applyFilterAnalyticsEvent(productFilterAttribute: ProductFilterAttribute) {
        // Attributes whose id equals "-1" are not logged.
        if (productFilterAttribute.id!="-1") {
            val param = Bundle()
            param.putString(AnalyticsHelper.Param.attributeId.value, productFilterAttribute.id)
            param.putString(AnalyticsHelper.Param.attributeName.value, productFilterAttribute.name)
            param.putString(AnalyticsHelper.Param.attributeCategoryId.value, productFilterAttribute.parentId)
            param.putString(AnalyticsHelper.Param.attributeCategoryName.value, productFilterAttribute.parentName)
            AnalyticsHelper.analyticsLogAction(AnalyticsHelper.Event.bxAppliedFilter, param)
        }
    }

    /**
     * Resets every attribute and filter to unselected, shown and collapsed, and clears the prices
     * and the cache. It neither calls the listener nor dismisses, so the cleared state is only
     * reported when the dialog is closed.
     */
    private fun cleanFilters() {
        if (productFilterList.size > 0) {
            productFilterList.forEach { productFilter ->
                productFilter.attributes.forEach { productFilterAttribute ->
                    productFilterAttribute.selected = false
                    productFilterAttribute.hide = false
                }
                productFilter.hide = false
                productFilter.stackPosition = -1
                productFilter.isExpanded = false
            }
        }
        binding.filterCostFromEt.setText("")
        binding.filterCostToEt.setText("")
        productFilterAttributeListCache.clear()

        // Rebuilding the list makes the adapter show the reset state and re-expands the first
        // filter.
        initFiliters()
    }

    companion object {
        const val TAG : String = "ProductFilterDialog"
    }
}
