/*
 * Shows the user's address book as a paged, pull-to-refresh list and turns each tap into
 * selecting, editing, reading or deleting an address, depending on the screen it was opened from.
 * On start it fetches the address types once, then loads pages of 15 through MainUseCase. Each
 * page is appended both to addresses and to the adapter, so adapter positions keep indexing
 * addresses. addressStep and orderInProcess pick the city filter and the action a tap maps to;
 * chosen addresses go back to the parent order fragment, while edits open AddAddressFragment.
 * blockEvents guards against double navigation and is cleared on resume, on API answers and on
 * back, and every successful call stores the returned AWS credentials in SessionManager.
 */
package com.zenranix.android.fragments.Account

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenranix.android.Activities.BaseActivity
import com.zenranix.android.Adapters.RecyAdapterAddress
import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.Helpers.Constants
import com.zenranix.android.Helpers.DialogButton
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.PaginationScrollListener
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.Helpers.customviews.prettydialog.PrettyDialog
import com.zenranix.android.R
import com.zenranix.android.converters.ConvertErrorsToString
import com.zenranix.android.databinding.FragmentAddressBinding
import com.zenranix.android.entities.Address
import com.zenranix.android.entities.Generic
import com.zenranix.android.entities.NewOrder
import com.zenranix.android.entities.mappers.AWSCredentialsItemMapper
import com.zenranix.android.entities.mappers.AddressMapper
import com.zenranix.android.entities.mappers.GenericMapper
import com.zenranix.android.fragments.NewAccountFragment
import com.zenranix.android.fragments.RootFragment
import com.zenranix.android.managers.CrashlyticsClientManager
import com.zenranix.android.managers.DomManager
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomAddress
import com.zenranix.domain.repository.models.DomGeneric
import com.zenranix.domain.repository.usecases.MainUseCase
import java.util.Locale
import javax.inject.Inject

class AddressFragment : RootFragment() {

    // Implementar interface de comunicacion entre el fragment y la activity
    private lateinit var listener: Interfaces.FragmentToHomeActivity
    /**
     * Throws a RuntimeException if the host activity does not implement FragmentToHomeActivity.
     * listener is used by every error dialog and by the toolbar title, so it must be set before
     * any API answer arrives.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is Interfaces.FragmentToHomeActivity) {
            throw RuntimeException("Activity must be implement HomeFragment")
        } else {
            listener = context
        }
    }

    // DI
    @Inject
    lateinit var mainUseCase: MainUseCase

    // Controls
    private lateinit var binding: FragmentAddressBinding
    /**
     * Built from the first non-empty page; refreshAddresses sets it back to null so the next page
     * builds a new one. Callback positions are used as indices into addresses, so the adapter and
     * that list must receive the same items in the same order.
     */
    var adapter: RecyAdapterAddress? = null
    /**
     * Action codes are handed to AddAddressFragment as addressBookAction; step codes are the
     * values addressStep can take and decide how a tap is handled.
     */
    companion object {
        /**
         * Page size sent to getAddressBook and used to derive maxPage from the server total.
         */
        const val LIMIT_ADDRESSLIST = 15
        const val DEFAULT_ADDRESS_ACTION = 0
        const val UPDATE_ADDRESS_ACTION = 1
        const val SELECT_ADDRESS_ACTION = 2
        const val CHANGE_CITY_ACTION = 3
        const val UPDATE_ADDRESS_BEFORE_CHANGE_CITY_ACTION = 4
        const val READ_ONLY_ACTION = 5
        const val UPDATE_CONTACT_INFO_ACTION = 6
        const val UPDATE_ADDRESS_OF_ALL_ORDERS_ACTION = 7
        const val UPDATE_ADDRESS_OF_CURRENT_ORDER_ACTION = 7
        const val UPDATE_ORDERS_WITH_NEW_ADDRESS_ACTION = 8

        const val CHECKOUT_STEP = 10
        const val EDIT_ORDER_STEP = 11
        const val ACCOUNT_STEP = 12
    }
    /**
     * isLastPage and isLoading are read by the scroll listener to decide whether to request
     * another page; isLoading is true only while a getAddressBook call is pending.
     */
    var isLastPage = false
    var isLoading = false
    /**
     * Server-reported total, shown in the toolbar title and reduced by one on each successful
     * delete. A value of 0 lets getPagedAddressList fetch even when isLastPage is true.
     */
    var totalAddresses = 0
    /**
     * Raised only for the duration of one onClickAddressFunction call from the city-inconsistency
     * callback, making a checkout or edit-order tap resolve to
     * UPDATE_ADDRESS_BEFORE_CHANGE_CITY_ACTION before updateInfo is checked.
     */
    var updateAddressWithDifferentDeliveryStateOnCheckout = false

    // Variables miembro
    var page = 1
    /**
     * page is the 1-based page the next request asks for and is advanced after each success;
     * maxPage is the ceiling of totalAddresses divided by LIMIT_ADDRESSLIST.
     */
    var maxPage = 1
    /**
     * Any value other than the three step codes makes a plain tap do nothing, since the action
     * then stays DEFAULT_ADDRESS_ACTION.
     */
    var addressStep = ACCOUNT_STEP
    var addresses: MutableList<Address> = mutableListOf()
    var addressTypes: MutableList<Generic> = mutableListOf()
    /**
     * In EDIT_ORDER_STEP its delivery_city_id filters the list; it is also passed to the mapper,
     * to the adapter (its addressbook_id) and to every AddAddressFragment opened from here.
     */
    var orderInProcess: NewOrder? = null
    /**
     * When true and not editing an order, the list is filtered by the session city, and the add
     * screen is told to go back to its parent fragment.
     */
    var restrictStatenCity: Boolean = true

    /* Builders -------------------------------------------------------------------------------------------------------------------------------------- */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddressBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears a block left from a previous visit so the add button responds again.
        blockEvents = false
        // This manager is replaced when the first page builds the adapter in loadPagedAddressList.
        binding.recyAddress.layoutManager = LinearLayoutManager(activity)
        // blockEvents is set before navigating so a second tap before the next screen appears is
        // ignored; resumeFragmentAddress clears it again.
        binding.addressAdd.setOnClickListener {
            if (!blockEvents) {
                blockEvents = true
                goAddAddress()
            }
        }

        // Asignar el color del progressBar
        binding.fragmentAddressRefresh.setProgressBackgroundColorSchemeColor(resources.getColor(R.color.invisible))
        binding.fragmentAddressRefresh.setColorSchemeColors(resources.getColor(R.color.colorPrimary))
        // Pull to refresh resets paging and reloads from page 1.
        binding.fragmentAddressRefresh.setOnRefreshListener {
            refreshAddresses()
        }
        ClickGuard.guard(
            binding.addressAdd
        )

        // First load: address types are fetched if none are cached, then the first page follows.
        resumeFragmentAddress()
    }
    /**
     * Runs when this screen becomes active again. With no address it reloads: a full refresh if
     * types are already cached, otherwise the types request, which then loads the first page. With
     * an address, it hands it to whichever of the four order parents hosts this fragment and
     * navigates back; ConfirmOrderFragment gets no updateOriginalOrder flag. A parent of any other
     * type receives nothing, but the back navigation still happens.
     */
    fun resumeFragmentAddress(address: Address? = null, updateOriginalOrder: Boolean = false) {
        // Desbloquear eventos de click
        blockEvents = false
        // Obtener los tipos de direccion o refrescar la lista
        if (address == null) {
            if (addressTypes.size > 0) {
                refreshAddresses()
            } else {
                getBuildingTypes()
            }
        } else {
            val parent = parentFragment
            if (parent is EditOrderFragment) {
                parent.setNewAddress(address, updateOriginalOrder)
            }
            if (parent is PayOrderFragment) {
                parent.setNewAddress(address, updateOriginalOrder)
            }
            if (parent is RescheduleFragment) {
                parent.setNewAddress(address, updateOriginalOrder)
            }
            if (parent is ConfirmOrderFragment) {
                parent.setNewAddress(address)
            }
            requireActivity().onBackPressed()
        }
    }
    /**
     * Loads the address types that AddAddressFragment needs. With addAddress true, success calls
     * goAddAddress; otherwise success continues to the first address page, so a list load always
     * has types first. Both error callbacks show a dialog and leave the screen.
     */
    private fun getBuildingTypes(addAddress: Boolean = false) {
        // Show loading
        showLoading()

        // Llamar al api
        mainUseCase.getAddressTypes(DomManager.getDomOrigin(), DomManager.getDomAWSCredentials(), object : MainUseCase.ObjectAWSListener<List<DomGeneric>> {
            override fun onSuccess(data: List<DomGeneric>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                // Guardar las credenciales de aws
                SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))

                // Convertir la lista de entidades de dominio a entidades principales. The list is
                // replaced, not cleared: an add screen opened by an earlier answer keeps its types.
                addressTypes = GenericMapper.transformList(data)

                // Loading is hidden only in this branch; getPagedAddressList shows and hides the
                // indicator itself.
                if (addAddress) {
                    hideLoading()
                    goAddAddress()
                } else {
                    getPagedAddressList()
                }
            }
            override fun onError(e: RepositoryErrors) {
                // Hide loading
                hideLoading()

                // Mostrar el error
                showDialog(
                    listener.provideHomeActivity(),
                    getString(ConvertErrorsToString.getBusinessErrorsTitle(e)),
                    getString(ConvertErrorsToString.getBusinessErrorsMessage(e)),
                    Constants.DIALOG_ICONS.ERROR
                )

                // Salir del fragment
                requireActivity().onBackPressed()
            }
            // The raw request error text is shown as the dialog message under the generic error
            // title.
            override fun onUndefinedError(requestError: String) {
                // Registrar el error
                CrashlyticsClientManager.setLogException(
                    "getAddressTypes onUndefinedError: $requestError"
                )
                // Hide loading
                hideLoading()
                // Mostrar el error
                showDialog(
                    listener.provideHomeActivity(),
                    getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error)),
                    requestError,
                    Constants.DIALOG_ICONS.ERROR
                )
                // Salir del fragment
                requireActivity().onBackPressed()
            }
        })
    }
    /**
     * Resets every paging field and drops the adapter, so the next answer builds a fresh one from
     * page 1. The RecyclerView keeps its previous adapter until a non-empty page sets a new one.
     */
    fun refreshAddresses() {
        isLastPage = false
        isLoading = false
        page = 1
        maxPage = 1
        totalAddresses = 0
        addresses.clear()
        adapter = null
        getPagedAddressList()
    }
    /**
     * Fetches the next page unless the last one is already loaded. The swipe spinner is stopped
     * first because refreshAddresses reaches this method from the refresh listener.
     */
    private fun getPagedAddressList() {
        // Cerrar el refresh
        binding.fragmentAddressRefresh.isRefreshing = false

        // Validar que haya más direcciones
        if (totalAddresses == 0 || !isLastPage) {
            // Show loading
            showLoading()
            // Obtener la ciudad para filtrar las direcciones
            var cityAux = ""
            // City filter: the order's delivery city when editing an order, the session city when
            // restrictStatenCity is on, otherwise an empty string. The same value goes to the
            // mapper.
            if (addressStep == EDIT_ORDER_STEP && orderInProcess != null) {
                cityAux = orderInProcess?.delivery_city_id ?: ""
            } else {
                if (restrictStatenCity) {
                    cityAux = SessionManager.getCityId()
                }
            }

            // Bloquear las actualizaciones de datos por scroll
            isLoading = true

            // Llamar al api
            mainUseCase.getAddressBook(cityAux, "", LIMIT_ADDRESSLIST.toString(), page.toString(), DomManager.getDomOrigin(), DomManager.getDomAWSCredentials(), object : MainUseCase.ObjectTAWSListener<List<DomAddress>> {
                override fun onSuccess(data: List<DomAddress>, totalItems: Int, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                    // Guardar las credenciales de aws
                    SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))

                    // Destroquear
                    isLoading = false

                    // Informacion de paginacion
                    totalAddresses = totalItems
                    // Ceiling division for the page count. For 31 addresses, 31/15 = 2, and
                    // 31/15.0 ≈ 2.07 > 2 raises it to 3; for 30 addresses it stays at 2. A total
                    // of 0 gives maxPage 0.
                    var x = (totalAddresses / LIMIT_ADDRESSLIST)
                    if ((totalAddresses / LIMIT_ADDRESSLIST.toDouble()).toDouble() > x) {
                        x++
                    }
                    maxPage = x
                    // Checked before page is advanced: after page 1 of 3, isLastPage is false and
                    // page becomes 2; after page 3 it is true and page becomes 4.
                    isLastPage = page >= maxPage
                    page++

                    // Convertir la lista de entidades de dominio a entidades principales
                    val newAddressList = AddressMapper().transformList(data, cityAux, orderInProcess)!!

                    // Agregar las direcciones a la lista principal
                    addresses.addAll(newAddressList)

                    // Load new Data
                    loadPagedAddressList(newAddressList)

                    // Hide loading
                    hideLoading()
                }
                // AddressBookNotFound is treated as an empty result: no dialog, and
                // loadPagedAddressList shows the empty layout. Any other error shows a dialog and
                // leaves the screen.
                override fun onError(e: RepositoryErrors) {
                    // Destroquear
                    isLoading = false

                    // Hide loading
                    hideLoading()

                    // Mostrar el error
                    if (e != BusinessErrors.AddressBookNotFound) {
                        showDialog(
                                listener.provideHomeActivity(),
                                getString(ConvertErrorsToString.getBusinessErrorsTitle(e)),
                                getString(ConvertErrorsToString.getBusinessErrorsMessage(e)),
                            Constants.DIALOG_ICONS.ERROR
                        )
                        // Salir del fragment
                        requireActivity().onBackPressed()
                    } else {
                        // Load new Data
                        loadPagedAddressList(arrayListOf())
                    }
                }
                // Unlike onError, this shows a dialog but stays on the screen; isLoading is
                // cleared so a later request is not held back.
                override fun onUndefinedError(requestError: String) {
                    // Registrar el error
                    CrashlyticsClientManager.setLogException(
                        "getAddressBook onUndefinedError: $requestError"
                    )
                    // Destroquear
                    isLoading = false

                    // Hide loading
                    hideLoading()
                    // Mostrar el error
                    showDialog(
                        listener.provideHomeActivity(),
                        getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error)),
                        requestError,
                        Constants.DIALOG_ICONS.ERROR
                    )
                }
            })
        }
    }

    // Redirecciones de pantalla
    private fun onClickAddressFunction(position: Int, updateInfo: Boolean = false) {
        // Maps a tap to an action and runs it; positions outside addresses are ignored.
        if (position < addresses.size && addresses.size > 0) {
            // Obtener la direccion de la lista
            val address = addresses[position]

            // Validar el caso en el que se debe mostrar un modal
            var addressBookAction = DEFAULT_ADDRESS_ACTION
            // Account screen: unblocked addresses open for editing, blocked ones read-only.
            if (addressStep == ACCOUNT_STEP) {
                addressBookAction = READ_ONLY_ACTION
                if (!address.blocked) {
                    addressBookAction = UPDATE_ADDRESS_ACTION
                }
            }
            // At checkout or while editing an order, the address city is compared with the order's
            // delivery city (edit) or the session city (checkout). When updateInfo is false, a
            // match selects the address and a mismatch only shows a warning. With
            // updateAddressWithDifferentDeliveryStateOnCheckout set, the city check is skipped.
            if (addressStep == CHECKOUT_STEP || addressStep == EDIT_ORDER_STEP) {
                var cityIdAux = ""
                if (addressStep == EDIT_ORDER_STEP) {
                    cityIdAux = orderInProcess?.delivery_city_id ?: ""
                } else {
                    cityIdAux = SessionManager.getCityId()
                }

                // Si no he descartado el error de la inconsistencia en la ciudad
                if (!updateAddressWithDifferentDeliveryStateOnCheckout) {
                    if (address.city_id != cityIdAux) {
                        addressBookAction = CHANGE_CITY_ACTION
                    }
                    if (address.city_id == cityIdAux) {
                        addressBookAction = SELECT_ADDRESS_ACTION
                    }
                } else {
                    addressBookAction = UPDATE_ADDRESS_BEFORE_CHANGE_CITY_ACTION
                }
                // updateInfo, passed by the edit and inconsistency callbacks, overrides the city
                // result. An address is edited normally, only its contact info for a blocked
                // address, or through the current-order flow when the blocked address belongs to
                // the selected order. Example: blocked address, updateInfo true and
                // isAddressOfOrderSelected false gives UPDATE_CONTACT_INFO_ACTION.
                if (updateInfo) {
                    addressBookAction = UPDATE_ADDRESS_ACTION
                    if (address.blocked) {
                        addressBookAction = UPDATE_CONTACT_INFO_ACTION
                        if (address.isAddressOfOrderSelected(orderInProcess?.id ?: "")) {
                            addressBookAction = UPDATE_ADDRESS_OF_CURRENT_ORDER_ACTION
                        }
                    }
                }
            }

            // DEFAULT_ADDRESS_ACTION matches no branch, so a tap outside the three known steps
            // does nothing.
            when (addressBookAction) {
                // Selection returns the address to the hosting order fragment and goes back, with
                // no blockEvents check.
                SELECT_ADDRESS_ACTION -> {
                    val parent = parentFragment
                    if (parent is EditOrderFragment) {
                        parent.setNewAddress(addresses[position])
                    }
                    if (parent is PayOrderFragment) {
                        parent.setNewAddress(addresses[position])
                    }
                    if (parent is RescheduleFragment) {
                        parent.setNewAddress(addresses[position])
                    }
                    if (parent is ConfirmOrderFragment) {
                        parent.setNewAddress(addresses[position])
                    }
                    requireActivity().onBackPressed()
                }
                // These four open AddAddressFragment; blockEvents stops a double tap from opening
                // it twice.
                UPDATE_ADDRESS_ACTION, UPDATE_ADDRESS_BEFORE_CHANGE_CITY_ACTION, READ_ONLY_ACTION, UPDATE_CONTACT_INFO_ACTION -> {
                    if (!blockEvents) {
                        blockEvents = true
                        prepareAddressBeforeUpdateAction(addressBookAction, position)
                    }
                }
                UPDATE_ADDRESS_OF_CURRENT_ORDER_ACTION -> {
                    if (!blockEvents) {
                        blockEvents = true
                        // If more than one order in process uses this address, the user first
                        // picks which orders change; with one or none, the edit screen opens
                        // directly.
                        if (address.currentOrderList.size > 1) {
                            // Si se va a cambiar la direccion de mas de 1 orden en proceso, mostrar el pop up
                            showDialogToChangeAddressInCurrentOrdersInProcessOfAddressSelected(position)
                        } else {
                            prepareAddressBeforeUpdateAction(addressBookAction, position)
                        }
                    }
                }
                // Shown on every such tap, with no navigation and no change to blockEvents.
                CHANGE_CITY_ACTION -> {
                    // Mostrar un modal para informarle al usuario que no puede seleccionar esta dirección
                    showDialog(
                            listener.provideHomeActivity(),
                            getString(R.string.address_fragment_not_valid_address_text),
                            getString(R.string.address_fragment_not_valid_address_msg),
                            Constants.DIALOG_ICONS.WARNING
                    )
                }
            }
        }
    }
    /**
     * Opens AddAddressFragment for an existing list entry. The city restriction passed on depends
     * on the action: lifted for UPDATE_ADDRESS_BEFORE_CHANGE_CITY_ACTION, forced on for read-only,
     * and taken from this screen otherwise.
     */
    private fun prepareAddressBeforeUpdateAction(addressBookAction: Int, position: Int) {
        // Ir a AddAddress
        val fragmentAddAddress = AddAddressFragment()
        fragmentAddAddress.addressBookAction = addressBookAction
        fragmentAddAddress.address = addresses[position]
        when (addressBookAction) {
            (UPDATE_ADDRESS_BEFORE_CHANGE_CITY_ACTION) -> {
                fragmentAddAddress.restrictStatenCity = false
            }
            READ_ONLY_ACTION -> {
                fragmentAddAddress.restrictStatenCity = true
            }
            else -> {
                fragmentAddAddress.restrictStatenCity = restrictStatenCity
            }
        }
        fragmentAddAddress.addressTypes = addressTypes
        fragmentAddAddress.orderInProcess = orderInProcess
        goOrLocked(fragmentAddAddress)
    }
    /**
     * Opens the order-selection screen for an address used by several orders in process. It
     * receives a new Address filled from the list entry through setNewValues, not the list entry
     * itself.
     */
    private fun showDialogToChangeAddressInCurrentOrdersInProcessOfAddressSelected(position: Int) {
        // Ir a la seleccion de ordenes a las que se cambia la direccion
        val fragmentSelectOrdersToChangeAddress = SelectOrdersToChangeAddressFragment()
        val address = com.zenranix.android.entities.Address()
        address.setNewValues(addresses[position])
        fragmentSelectOrdersToChangeAddress.mAddress = address
        // orderInProcess must be set here, or the non-null assertion throws.
        fragmentSelectOrdersToChangeAddress.orderInProcess = orderInProcess!!
        goOrLocked(fragmentSelectOrdersToChangeAddress)
    }

    // Misc
    private fun loadPagedAddressList(newAddressList: ArrayList<Address>) {
        // Validar si dio el ultimo dato
        if (newAddressList.isNotEmpty()) {
            // Adicionar la data al recycler
            if (adapter == null) {
                // The first non-empty page creates the adapter with that page, the click
                // callbacks, addressStep and the order's addressbook_id ("" with no order). An
                // empty page leaves the adapter untouched but still updates the empty layout and
                // the toolbar.
                adapter = RecyAdapterAddress(requireContext(), newAddressList, object :
                    RecyAdapterAddress.Callback {
                    // Edita la direccion
                    override fun onEditAction(address: com.zenranix.android.entities.Address, position: Int) {
                        // The edit button goes through the update branch of
                        // onClickAddressFunction.
                        onClickAddressFunction(position, true)
                    }
                    // Se borra la direccion
                    override fun onDeleteAction(address: com.zenranix.android.entities.Address, position: Int) {
                        // Si la direccion no esta bloqueada, se puede borrar
                        if (!address.blocked) {
                            (activity as BaseActivity).ShowConfirm(
                                    getString(R.string.address_add_fragment_delete_address),
                                    getString(R.string.address_add_fragment_delete_address_question),
                                    getString(R.string.address_add_fragment_accept)
                            ) {
                                (activity as BaseActivity).HideDialog()
                                // A delete is sent only after confirmation and only for unblocked
                                // addresses; blocked ones get just a warning. Action code 3 is
                                // handled as a delete in addressActions.
                                if (!blockEvents) {
                                    blockEvents = true
                                    // 3: borrar la direccion
                                    addressActions(address, 3, position)
                                }
                            }
                        } else {
                            // No se puede borrar, solo informarle que tiene la direccion en uso
                            showDialog(
                                requireActivity(),
                                getString(R.string.address_add_fragment_restrict_delete_address_title),
                                getString(R.string.address_add_fragment_restrict_delete_address),
                                Constants.DIALOG_ICONS.WARNING
                            )
                        }
                    }
                    // Se cambia la ciudad
                    override fun onChangeCityAddressInconsistencyInformation(position: Int) {
                        // The flag is raised only for this synchronous call and lowered right
                        // after, so later taps use the normal city check.
                        updateAddressWithDifferentDeliveryStateOnCheckout = true
                        onClickAddressFunction(position, true)
                        updateAddressWithDifferentDeliveryStateOnCheckout = false
                    }
                    // Se actualiza la direccion
                    override fun onAddressInconsistencyInformation(position: Int) {
                        // Address inconsistencies open the same update path as the edit button.
                        onClickAddressFunction(position, true)
                    }
                    // A phone number in a bad format also opens the update path.
                    override fun onAddressPhoneNumberBadFormat(position: Int) {
                        onClickAddressFunction(position, true)
                    }
                    // Offers to make this address's city the delivery city, naming the city in the
                    // message.
                    override fun onChangeCity(address: com.zenranix.android.entities.Address) {
                        showDialogAddButtons(
                            listener.provideHomeActivity(),
                            getString(R.string.address_fragment_change_city_title),
                            getString(R.string.address_fragment_change_city_confirm_1)+" "+address.city+" "+getString(R.string.address_fragment_change_city_confirm_2),
                            Constants.DIALOG_ICONS.INFO,
                            arrayOf(
                                DialogButton(DialogButton.Types.ChangeDeliveryCity, object : Interfaces.DialogButtonCallback {
                                    // Stores the address's city and state ids and names in
                                    // SessionManager, then moves the home activity to the shopping
                                    // cart category. It dismisses the fragment's prettyDialog, not
                                    // the dialog argument.
                                    override fun onPressed(dialog: PrettyDialog) {
                                        prettyDialog.cancel()
                                        SessionManager.setCityId(address.city_id)
                                        SessionManager.setStateId(address.state_id)
                                        SessionManager.setStateName(address.state)
                                        SessionManager.setCityName(address.city)
                                        listener.provideHomeActivity().goToShoppingCartNavigationCategory()
                                    }
                                }),
                                DialogButton(DialogButton.Types.Negative, object : Interfaces.DialogButtonCallback {
                                    override fun onPressed(dialog: PrettyDialog) { prettyDialog.cancel() }
                                })
                            )
                        )
                    }
                    // Obtener la posicion de la direccion seleccionada
                    override fun onClick(position: Int) {
                        // A plain tap passes updateInfo false, so the step-based choice applies.
                        onClickAddressFunction(position)
                    }
                }, addressStep, orderInProcess?.addressbook_id ?: "")
                // Attached only when the adapter is first built; later pages reach the same
                // instance through addData.
                binding.recyAddress.adapter = adapter
                // Asignar el layout con el listener de scroll
                val mLayoutManager = LinearLayoutManager(requireContext())
                // A new layout manager is created here and handed to the pagination listener, so
                // the listener watches the manager the RecyclerView actually uses.
                binding.recyAddress.layoutManager = mLayoutManager
                // loadMoreItems requests the next page; whether it may do so comes from this
                // fragment's isLastPage and isLoading fields.
                binding.recyAddress.addOnScrollListener(object : PaginationScrollListener(mLayoutManager) {
                    override fun isLastPage(): Boolean {
                        return isLastPage
                    }
                    override fun isLoading(): Boolean {
                        return isLoading
                    }
                    override fun loadMoreItems() {
                        getPagedAddressList()
                    }
                })
            } else {
                // Later pages are appended in the same order as in addresses, which keeps
                // positions aligned.
                adapter?.addData(newAddressList)
            }
        }

        // Mostrar el empty text
        if (addresses.isNotEmpty()) {
            // The empty layout follows the full addresses list, not the page just received.
            binding.layoutEmpty.visibility = View.GONE
        } else {
            binding.layoutEmpty.visibility = View.VISIBLE
        }

        // Refreshes the toolbar title with the latest total.
        bindToolbarActions()
    }
    /**
     * The title is the "my addresses" string with the total in parentheses, upper-cased in the
     * default locale; 31 addresses give that string followed by " (31)".
     */
    fun bindToolbarActions() {
        listener.provideHomeActivity().bindToolbarActions(this, false, (getString(R.string.layout_menu_account_my_addresses) + " (" + totalAddresses + ")").uppercase(Locale.getDefault()))
    }
    /**
     * Opens the add screen once address types are cached; otherwise getBuildingTypes(true) fetches
     * them and, on success, calls this method again. With restrictStatenCity on, the add screen is
     * also told to return to its parent fragment.
     */
    fun goAddAddress() {
        if (addressTypes.size > 0) {
            val fragmentAddAddress = AddAddressFragment()
            if (restrictStatenCity) {
                fragmentAddAddress.goToParentFragment = true
            }
            fragmentAddAddress.restrictStatenCity = restrictStatenCity
            fragmentAddAddress.addressTypes = addressTypes
            fragmentAddAddress.orderInProcess = orderInProcess
            goOrLocked(fragmentAddAddress)
        } else {
            getBuildingTypes(true)
        }
    }
    /**
     * Sends one address action through MainUseCase. Only code 3, delete, changes local state on
     * success: the entry leaves both the adapter and addresses, the total drops by one, and the
     * empty layout and toolbar follow it. Every callback clears blockEvents, which the delete
     * confirmation set.
     */
    fun addressActions(address: Address, addressAction: Int, position: Int) {
        // Show loading
        showLoading()

        mainUseCase.address(AddressMapper().transform(address), addressAction, DomManager.getDomOrigin(), DomManager.getDomAWSCredentials(), object : MainUseCase.ObjectAWSListener<DomAddress> {
            override fun onSuccess(data: DomAddress, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                // Guardar las credenciales de aws
                SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))

                blockEvents = false
                // Código para borrar dirección
                if (addressAction == 3) {
                    // With no adapter, nothing is removed locally even though the server call
                    // succeeded.
                    if (adapter != null) {
                        adapter?.deleteItem(address, position)
                        addresses.remove(address)
                        totalAddresses -= 1
                        // Here the empty layout follows totalAddresses rather than addresses:
                        // deleting the only address of a total of 1 leaves 0 and shows it.
                        if (totalAddresses > 0) {
                            binding.layoutEmpty.visibility = View.GONE
                        } else {
                            binding.layoutEmpty.visibility = View.VISIBLE
                        }
                        bindToolbarActions()
                    }
                }
                hideLoading()
            }
            // Errors only show a dialog; the list stays as it was.
            override fun onError(e: RepositoryErrors) {
                blockEvents = false

                // Hide loading
                hideLoading()

                // Mostrar el error
                showDialog(
                        listener.provideHomeActivity(),
                        getString(ConvertErrorsToString.getBusinessErrorsTitle(e)),
                        getString(ConvertErrorsToString.getBusinessErrorsMessage(e)),
                    Constants.DIALOG_ICONS.ERROR
                )
            }
            override fun onUndefinedError(requestError: String) {
                // Registrar el error
                CrashlyticsClientManager.setLogException(
                    "address onUndefinedError: $requestError"
                )
                // Clearing blockEvents here lets the user retry the delete.
                blockEvents = false
                // Hide loading
                hideLoading()
                // Mostrar el error
                showDialog(
                    listener.provideHomeActivity(),
                    getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error)),
                    requestError,
                    Constants.DIALOG_ICONS.ERROR
                )
            }
        })
    }
    /**
     * Keeps only the orders marked selected on the address, goes back once, then opens
     * AddAddressFragment with that address and the given action, passing on this screen's city
     * restriction, types and order. Example: three current orders with two selected leave a list
     * of two.
     */
    fun setOrdersToChangeAddress(address: com.zenranix.android.entities.Address, addressBookAction: Int) {
        // Cambiar los order que estan seleccionados
        val orders = address.currentOrderList.toMutableList()
        address.currentOrderList = orders.filter {
            it.selected
        }

        // Cerrar este fragment
        requireActivity().onBackPressed()

        // Ir directamente al fragment de AddAddress para hacer el update a la address
        val fragmentAddAddress = AddAddressFragment()
        fragmentAddAddress.addressBookAction = addressBookAction
        fragmentAddAddress.address = address
        fragmentAddAddress.restrictStatenCity = restrictStatenCity
        fragmentAddAddress.addressTypes = addressTypes
        fragmentAddAddress.orderInProcess = orderInProcess
        goOrLocked(fragmentAddAddress)
    }
    /**
     * Clears blockEvents on whichever of the five known parent types hosts this fragment, so the
     * parent reacts to clicks again after this screen closes; the result comes from RootFragment.
     */
    override fun onBackPressed(): Boolean {
        // Cerrar la variable de control, dependiendo del fragmento padre
        val parent = parentFragment
        if (parent is NewAccountFragment) {
            parent.blockEvents = false
        }
        if (parent is EditOrderFragment) {
            parent.blockEvents = false
        }
        if (parent is PayOrderFragment) {
            parent.blockEvents = false
        }
        if (parent is RescheduleFragment) {
            parent.blockEvents = false
        }
        if (parent is ConfirmOrderFragment) {
            parent.blockEvents = false
        }

        return super.onBackPressed()
    }
}
