/*
 * Handles the complements-by-category lookup for the legacy shopping-cart fragment. On success it
 * stores the returned AWS credentials, maps the categories to complements and, when there are any
 * and the fragment is still active, shows a ComplementsPopUpDialog. The dialog's add action calls
 * back into the fragment to replace or add cart additionals. fromProduct decides whether this
 * callback releases the fragment's blocked events and loading indicator, and whether it updates
 * the session's popup count and no-thanks flag.
 */
package com.zenranix.android.fragments

import android.os.Handler
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.entities.Product
import com.zenranix.android.entities.mappers.AWSCredentialsItemMapper
import com.zenranix.android.entities.mappers.ComplementCategoryMapper
import com.zenranix.android.fragments.dialog.ComplementsPopUpDialog
import com.zenranix.android.managers.CrashlyticsClientManager
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomCategory
import com.zenranix.domain.repository.usecases.MainUseCase

class ShoppingCartComplementListCallback (
    private val fragment: ShoppingCartFragmentLegacy,
    private val fromProduct: Boolean
) : MainUseCase.ObjectAWSListener<List<DomCategory>> {
    override fun onSuccess(
        data: List<DomCategory>,
        awsCredentials: DomAWSCredentials,
        m: RepositoryMessages
    ) {
        // With fromProduct set, each of the three outcomes unblocks events and hides loading, so
        // the fragment is released even when nothing is shown.
        if (fromProduct){
            fragment.blockEvents = false
            fragment.hideLoading()
        }
        // Credentials are saved before the list is checked, so an empty result still updates them.
        SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
        val complements = ComplementCategoryMapper.transformToComplementCategoryList(data)
        // The popup is skipped when the mapped list is empty or the fragment is being removed or
        // has navigated away.
        if (complements.size > 0 && !fragment.isRemoving && !fragment.wasNavigated) {
            if (!fromProduct) {
                // The count is set to 1 before showing; the catch below resets it to 0 if
                // comparing or showing throws.
                SessionManager.setShoppingCartComplementsPopUpCount(1)
            }
            try {
                fragment.compareComplementsWithShoppingCart(complements)
                val dialog = ComplementsPopUpDialog(object : ComplementsPopUpDialog.Listener {
                    override fun onAddToCartAction(complements: List<Product>) {
                        fragment.showLoading()
                        if (fragment.removeAllAdittionalsBeforeAddNew(complements)){
                            // Existing additionals are removed first; the selected complements are added once that succeeds
                            val newAdditionals = java.util.ArrayList<com.zenranix.android.entities.Product>()
                            // This passes action 3 with an empty new list and the cart's current
                            // additionals. The selected complements are added only from onSuccess,
                            // so on error nothing is added and loading is just hidden.
                            fragment.shoppingCartProductActions(
                                3, fragment.prepareShoppingCartFromComplementsPopUp(
                                    newAdditionals,
                                    fragment.shoppingCartObject?.productList?.filter { it.isAdditional} ?: arrayListOf()
                                ), object: ShoppingCartFragmentLegacy.shoppinCartProductActionsListener{
                                    override fun onError() {
                                        fragment.hideLoading()
                                    }

                                    override fun onSuccess() {
                                        fragment.addComplementsFromPopUp(complements)
                                    }

                                }
                            )
                        } else if (complements.isNotEmpty()) {
                            fragment.addComplementsFromPopUp(complements)
                        } else {
                            // With no selections and no removal, loading is hidden after 500 ms.
                            Handler().postDelayed({ fragment.hideLoading() }, 500)
                        }
                    }

                    override fun onNoThanks() {
                        // The no-thanks flag is recorded only in the cart flow.
                        if (!fromProduct) SessionManager.setNoThanksFlag(true)
                    }

                    override fun onCloseAction() {

                    }
                }, complements)
                dialog.show(
                    fragment.childFragmentManager,
                    "ComplementsPopUpDialog"
                )
            } catch (e: Exception) {
                if (!fromProduct) SessionManager.setShoppingCartComplementsPopUpCount(0)
            }
        }
    }

    override fun onError(e: RepositoryErrors) {
        if (fromProduct){
            fragment.blockEvents = false
            fragment.hideLoading()
        }
    }

    override fun onUndefinedError(requestError: String) {
        if (fromProduct){
            fragment.blockEvents = false
            fragment.hideLoading()
        }
        // The request error text is included in the logged message.
        CrashlyticsClientManager.setLogException("getAdditionalsByStoreAndCityAndProduct onUndefinedError: $requestError")
    }
}
