/*
 * Shows payment options (net banking, UPI, EMI and wallets) in one RecyclerView. Its adapter is
 * fed by LiveData from a fragment-scoped NetBankingViewModel and an activity-scoped
 * CheckoutViewModel. onCreate reads options, offers and flags from the arguments. onViewCreated
 * builds the adapter, creates both view models and then subscribes to them in observeViewModel.
 * Extra rows such as login, search, summary, offer and add-card entries are tracked in the
 * sections list so a row of a given kind can be found and removed before a new one is added. Row
 * taps come back through the listener overrides, which update selection flags, amounts and offer
 * state and start payment, login, EMI or wallet flows.
 */
package com.payu.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.payu.base.models.EMIOption
import com.payu.base.models.InternalConfig
import com.payu.base.models.OfferInfo
import com.payu.base.models.OlwPaymentOption
import com.payu.base.models.PaymentFlowState
import com.payu.base.models.PaymentModel
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentState
import com.payu.base.models.PaymentType
import com.payu.base.models.UPIOption
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.adapters.NetBankingAdapter
import com.payu.ui.model.listeners.OfferApplyListener
import com.payu.ui.model.listeners.OnBankAdapterListener
import com.payu.ui.model.listeners.OnNetBankingAdapterListener
import com.payu.ui.model.listeners.OnOfferDetailsListener
import com.payu.ui.model.listeners.ValidateOfferResultListener
import com.payu.ui.model.managers.OfferFilterManager
import com.payu.ui.model.models.AdapterViewSections
import com.payu.ui.model.models.BottomSheetLoaderData
import com.payu.ui.model.utils.AnalyticsUtils
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.view.customViews.DialogWrapper
import com.payu.ui.view.customViews.InfoPopup
import com.payu.ui.view.fragments.statussheet.LoaderFragment
import com.payu.ui.viewmodel.CheckoutViewModel
import com.payu.ui.viewmodel.NetBankingViewModel
import com.payu.ui.viewmodel.NetBankingViewModelFactory
import com.payu.ui.viewmodel.OlwBalanceCallback
import org.json.JSONObject

/**
 * Implements the listener interfaces that the adapter and its sections call back into; most
 * overrides only forward to one of the two view models or to InternalConfig offer state.
 */
@Suppress("kotlin:S3776", "kotlin:S5411", "kotlin:S107")
class NetBankingFragment : Fragment(), OnBankAdapterListener, OnOfferDetailsListener,
    OfferApplyListener, OnNetBankingAdapterListener {
    //-------------------------- Members ---------------------------------------------
    private val TAG = NetBankingFragment::class.java.simpleName
    /**
     * Read from the arguments; passed to the adapter and copied into the PaymentFlowState built
     * when an EMI bank option is chosen.
     */
    private var paymentState: PaymentState? = null
    /**
     * Chooses which lists and flows apply (NB, UPI, EMI, wallets) and forms the screen name sent
     * to the shared view model.
     */
    private var paymentType: PaymentType? = null
    /**
     * Passed to the view model factory only when no offers were supplied; addNewCard also searches
     * it for the UPI collect option and its availability flags.
     */
    private var allBanks: ArrayList<PaymentOption>? = null
    /**
     * When non-empty, the view model is built from these offers instead of the bank list, and the
     * generic offer row is never added.
     */
    private var offers: ArrayList<OfferInfo>? = null
    /**
     * Added to the payment amount shown on the currency card; stays 0.0 when the argument is
     * absent, because Bundle.getDouble defaults to 0.0.
     */
    private var additionalCharge = 0.0
    private var isSkuOffer = false
    /**
     * When false, addLoginSection returns at once and no login row is ever shown.
     */
    private var showLoginView = false
    /**
     * Stored by validateOffer and called only when offerValidatedEvent reports success; cleared in
     * onDestroy so it does not outlive the fragment.
     */
    private var validateOfferListener: ValidateOfferResultListener? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Local record of the extra rows handed to the adapter; observers search it by row type so
     * that most kinds are removed from both the adapter and this list before a replacement is
     * added.
     */
    private val sections: ArrayList<AdapterViewSections> = ArrayList()
    /**
     * Assigned in onViewCreated before any observer is registered, so every observer and callback
     * can reach it.
     */
    private lateinit var netBankingAdapter: NetBankingAdapter

    //-------------------------- View models ---------------------------------------------
    private var sharedViewModel: CheckoutViewModel? = null
    /**
     * Scoped to this fragment through ViewModelProvider(this), whereas sharedViewModel is scoped
     * to the activity and shared with sibling fragments.
     */
    private var netBankingViewModel: NetBankingViewModel? = null

    //------------------------- LifeCycle Methods ---------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments leave every field at its default, so the view model factory later
        // receives an empty extras map.
        arguments?.let {
            it.getParcelableArrayList<PaymentOption>("savedBanksList")
            allBanks = it.getParcelableArrayList("allBanksList")
            offers = it.getParcelableArrayList("offersList")
            // Safe casts give null instead of throwing when the stored value has another type.
            paymentType = it["paymentType"] as? PaymentType
            paymentState = it["paymentState"] as? PaymentState
            additionalCharge = it.getDouble("additionalCharge")
            isSkuOffer = it.getBoolean("isSkuOffer")
            showLoginView = it.getBoolean("showLoginView")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_net_banking, container, false)
    }

    override fun onDestroy() {
        // Released here so that a late validation result cannot reach a listener that belonged to
        // this fragment.
        validateOfferListener = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Drops the view reference while the fragment instance may still live on, for example on
        // the back stack, so the old view hierarchy can be freed.
        recyclerView = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.nbRecyclerView)
        recyclerView?.layoutManager = LinearLayoutManager(requireActivity())
        // The fragment fills all three listener parameters, so every row event comes back to the
        // overrides below.
        netBankingAdapter = NetBankingAdapter(paymentState, this,
            this, this)
        recyclerView?.adapter = netBankingAdapter

        // On the first creation sharedViewModel is still null at this point, so userDetails is
        // null and no row is added; the userLoginState observer registered later calls
        // addLoginSection again.
        addLoginSection()

        // Activity-scoped, so this is the same instance other fragments of the activity use for
        // selection, amounts and offers.
        sharedViewModel = ViewModelProvider(requireActivity())[CheckoutViewModel::class.java]
            ?: throw Exception("Invalid Activity")

        // Exactly one of two extra sets goes to the factory: offers plus isSkuOffer when offers
        // exist, or else state, type and the bank list. For example, an empty offers list takes
        // the first branch.
        val extrasMap: HashMap<String, Any> = HashMap()
        if (offers.isNullOrEmpty()) {
            paymentState?.let { state -> extrasMap["paymentState"] = state }
            paymentType?.let { type -> extrasMap["paymentType"] = type }
            allBanks?.let { extrasMap["allBanksList"] = it }
        } else {
            offers?.let {
                extrasMap["offersList"] = it
                extrasMap["isSkuOffer"] = isSkuOffer
            }
        }

        val viewModelFactory = NetBankingViewModelFactory(requireActivity().application, extrasMap)
        netBankingViewModel = ViewModelProvider(this, viewModelFactory)[NetBankingViewModel::class.java]

        // The view model decides whether this is an L3 screen; with paymentType NB and isL3Screen
        // false the name is "L2 NB".
        if (netBankingViewModel?.isL3Screen == true) {
            sharedViewModel?.setCurrentScreen("L3 ${paymentType?.name}")
        } else {
            sharedViewModel?.setCurrentScreen("L2 ${paymentType?.name}")
        }
        // Observers are bound to viewLifecycleOwner, so they are dropped in onDestroyView and
        // registered fresh when the view is recreated.
        observeViewModel()
    }

    //------------------------- Private Methods ---------------------------------------------
    /**
     * Adds the login view in the recycler view.
     */
    private fun addLoginSection() {
        if (!showLoginView) return
        // Any existing login row is removed first, so repeated calls on each login-state change
        // replace the row instead of stacking it.
        val loginSectionView = sections.firstOrNull { it is AdapterViewSections.LoginSection }
        if (loginSectionView != null) {
            netBankingAdapter.removeSections(loginSectionView)
            sections.remove(loginSectionView)
        }
        // When no user identifier is available, the old row has already been removed and none is
        // added, so the login row disappears.
        val userDetails = sharedViewModel?.getUserIdentifier()
        if (userDetails != null) {
            val loginView = AdapterViewSections.LoginSection(userDetails)
            this.sections.add(loginView)
            netBankingAdapter.addSection(loginView)
        }
    }

    /**
     * Observes changes in [netBankingViewModel] & [sharedViewModel].
     */
    private fun observeViewModel() {
        // Only a true value resets the adapter's bank selection; false is ignored.
        netBankingViewModel?.resetBankSelection?.observe(viewLifecycleOwner) { resetSelection ->
            if (resetSelection) {
                netBankingAdapter.setResetBankSelection()
            }
        }

        // A null text is ignored and the adapter keeps its previous text.
        netBankingViewModel?.allBanksText?.observe(viewLifecycleOwner) { allBanksText ->
            if (allBanksText != null) {
                netBankingAdapter.setAllBanksText(allBanksText)
            }
        }

        netBankingViewModel?.allBanksIcon?.observe(viewLifecycleOwner) { allBanksIcon ->
            netBankingAdapter.setAllBanksIcon(allBanksIcon)
        }

        netBankingViewModel?.showUpiCollect?.observe(viewLifecycleOwner) { isUpiCollect ->
            if (isUpiCollect) {
                // The currency card uses the same AddNewCard type, so turning on UPI collect
                // removes a previously added currency card.
                val allAddCard = sections.firstOrNull { it is AdapterViewSections.AddNewCard }
                if (allAddCard != null) {
                    netBankingAdapter.removeSections(allAddCard)
                    sections.remove(allAddCard)
                }
                val addCardData = AdapterViewSections.AddNewCard(
                    context?.getString(R.string.payu_pay_by_upi_id),
                    context?.getString(R.string.payu_or_phone_number), true,
                    true, R.drawable.payu_add_icon,
                    R.drawable.payu_upi, true, false, false)
                // This row goes to setUpiCollectView and is not recorded in sections, so later
                // AddNewCard lookups will not find it.
                netBankingAdapter.setUpiCollectView(addCardData)
            }
        }

        netBankingViewModel?.showTezOmniView?.observe(viewLifecycleOwner) { showTezOmniView ->
            netBankingAdapter.setShowTezOmniView(showTezOmniView)
        }

        netBankingViewModel?.showOfferInUpiCollect?.observe(viewLifecycleOwner) { showOfferForUPICollect ->
            netBankingAdapter.setShowOfferViewInUPICollect(showOfferForUPICollect)
        }

        netBankingViewModel?.showCurrencyCard?.observe(viewLifecycleOwner) { addCurrencyCard ->
            if (addCurrencyCard) {
                val amount = SdkUiInitializer.apiLayer?.getPayUPaymentParams()?.getAmount()
                    ?.toDoubleOrNull()?.plus(additionalCharge)
                val allAddCard = sections.firstOrNull { it is AdapterViewSections.AddNewCard }
                if (allAddCard != null) {
                    netBankingAdapter.removeSections(allAddCard)
                    sections.remove(allAddCard)
                }
                val addCardData = AdapterViewSections.AddNewCard(
                    context?.getString(R.string.payu_choose_currency_to_pay),
                    context?.getString(R.string.payu_equivalent_to_amount,
                        Utils.formatAmount(amount?.toString())),
                    true, false, null,
                    R.drawable.payu_all_currencies, true, true, false)
                // Unlike the UPI collect row, this card is recorded in sections so the false
                // branch below can remove it.
                sections.add(addCardData)
                netBankingAdapter.addSection(addCardData)
            } else {
                // A false value removes whatever AddNewCard row sections holds, including one left
                // over from an earlier true value.
                val allCardView = sections.firstOrNull {
                    it is AdapterViewSections.AddNewCard
                }
                if (allCardView != null) {
                    netBankingAdapter.removeSections(allCardView)
                    sections.remove(allCardView)
                }
            }
        }

        // When the list has items and InternalConfig.userAccountInfoList is non-empty, the list is
        // shown as is and the top-bank split below is skipped.
        netBankingViewModel?.allOptionsList?.observe(viewLifecycleOwner) { allOptionList ->
            if (!allOptionList.isNullOrEmpty() && InternalConfig.userAccountInfoList.isNullOrEmpty()
                    .not()) {
                netBankingAdapter.setBankListData(allOptionList)
            } else {
                if (allOptionList.isNullOrEmpty().not()) {
                    // Only NB gets a top-bank strip, taken from Utils.topBankList; every other
                    // type uses an empty list.
                    val topBankList: ArrayList<PaymentOption> = when (paymentType) {
                        PaymentType.NB -> {
                            Utils.topBankList
                        }

                        else -> {
                            arrayListOf()
                        }
                    }
                    // For NB and UPI the shown list comes from Utils lists rather than from
                    // allOptionList, whose non-emptiness only opens this branch; other types such
                    // as EMI show allOptionList directly.
                    var bankList: ArrayList<PaymentOption> = when (paymentType) {
                        PaymentType.NB -> {
                            Utils.otherBanksList
                        }

                        PaymentType.UPI -> {
                            Utils.upiIntentList
                        }

                        else -> {
                            allOptionList
                        }
                    }
                    // Built only for NB with at least one top bank; in every other case it is null
                    // and no top-bank row is added.
                    val topBankSection =
                        if (paymentType == PaymentType.NB && topBankList.isNotEmpty()) {
                            paymentType?.let { type ->
                                AdapterViewSections.TopBanks(type, topBankList,
                                    paymentState, childFragmentManager, this, this)
                            }
                        } else null

                    // Reads the current LiveData values directly, so the result depends on them
                    // having been set before this list arrives; null counts as false.
                    val upiCollectEnabled = netBankingViewModel?.showUpiCollect?.value == true
                    val tezOmniEnabled = netBankingViewModel?.showTezOmniView?.value == true

                    // UPI with no intent apps but collect or omni enabled goes straight to
                    // addNewCard and skips setting the list. For example, an empty upiIntentList
                    // with showUpiCollect true opens the collect flow.
                    if ((upiCollectEnabled || tezOmniEnabled) && paymentType == PaymentType.UPI && bankList.isEmpty()) {
                        addNewCard()
                        return@observe
                    }

                    // When both lists are empty, the view model is told that no options exist and
                    // the offer is removed with the auto-apply flag set to true.
                    if (topBankList.isEmpty() && bankList.isEmpty()) {
                        netBankingViewModel?.onNoOptionsAvailable()
                        netBankingViewModel?.removeOffer(true)
                    } else {
                        netBankingAdapter.setBankListData(bankList)
                    }

                    // The top-bank section is recorded in sections and handed to the adapter's
                    // updateTopBanks.
                    if (topBankSection != null) {
                        sections.add(topBankSection)
                        netBankingAdapter.updateTopBanks(topBankSection)
                    }

                } else {
                    // A null or empty list is handled the same way as no options at all.
                    netBankingViewModel?.onNoOptionsAvailable()
                    netBankingViewModel?.removeOffer(true)
                }
            }
        }

        // Null offer lists are ignored, so the adapter keeps its current offers.
        netBankingViewModel?.offerList?.observe(viewLifecycleOwner) { offerList ->
            offerList?.let {
                netBankingAdapter.setOfferListData(it)
            }
        }

        netBankingViewModel?.skuOfferList?.observe(viewLifecycleOwner) { skuOfferList ->
            skuOfferList?.let {
                netBankingAdapter.setSkuOfferListData(it)
            }
        }

        netBankingViewModel?.hideSearchView?.observe(viewLifecycleOwner) { hideSearch ->
            netBankingAdapter.setHideSearchView(hideSearch)
        }

        // Any existing search row is removed first; a new one is added only for false, so true
        // leaves the search row hidden.
        netBankingViewModel?.hideSearchSection?.observe(viewLifecycleOwner) { showHideSearchView ->
            val searchSection = sections.firstOrNull { it is AdapterViewSections.SearchSection }
            if (searchSection != null) {
                netBankingAdapter.removeSections(searchSection)
                sections.remove(searchSection)
            }
            if (showHideSearchView.not()) {
                val searchUpiSection = AdapterViewSections.SearchSection()
                sections.add(searchUpiSection)
                netBankingAdapter.addSection(searchUpiSection)
            }
        }

        // Null or empty summaries are ignored and keep any existing summary row; otherwise the old
        // row is replaced.
        netBankingViewModel?.paymentSummary?.observe(viewLifecycleOwner) { savedPaymentSummary ->
            if (savedPaymentSummary.isNullOrEmpty()) return@observe
            val summarySection = sections.firstOrNull { it is AdapterViewSections.Summary }
            if (summarySection != null) {
                netBankingAdapter.removeSections(summarySection)
                sections.remove(summarySection)
            }
            val viewSection = AdapterViewSections.Summary(savedPaymentSummary)
            sections.add(viewSection)
            netBankingAdapter.addSection(viewSection)
        }

        netBankingViewModel?.showOtmMessage?.observe(viewLifecycleOwner) { showOtm ->
            if (showOtm) {
                val title = getString(R.string.payu_setup_otm)
                val message = getString(R.string.payu_setup_otm_message)
                val otmSection = AdapterViewSections.OTMMessageView(title, message)
                sections.add(otmSection)
                netBankingAdapter.addSection(otmSection)
            }
        }

        // The offer row is removed on every emission and added back only when the flag is true and
        // this fragment got no offers of its own; comparing with true also treats null as false.
        sharedViewModel?.showOfferSection?.observe(viewLifecycleOwner) { showOfferView ->
            val offerView = sections.firstOrNull { it is AdapterViewSections.Offer }
            if (offerView != null) {
                netBankingAdapter.removeSections(offerView)
                sections.remove(offerView)
            }

            if (showOfferView == true && (offers.isNullOrEmpty() || offers?.isEmpty() == true)) {
                val offerSection = AdapterViewSections.Offer()
                sections.add(offerSection)
                netBankingAdapter.addSection(offerSection)
            }
        }

        sharedViewModel?.offerApplyRequested?.observe(viewLifecycleOwner) { isOfferApplyRequested ->
            if (paymentType == PaymentType.EMI) {
                paymentType?.let { netBankingViewModel?.applyOfferOnOptions(it) }
            } else if (isOfferApplyRequested && paymentType != null) {
                // A null selected offer makes this comparison false, so the adapter is cleared
                // only for a selected offer that is not auto-applied.
                if (InternalConfig.selectedOfferInfo?.isAutoApply() == false) {
                    netBankingAdapter.setClearBankAdapter()
                    netBankingAdapter.setOfferUpdated(true)
                }

                netBankingViewModel?.applyOfferOnOptions(paymentType ?: return@observe)
            }
        }

        netBankingViewModel?.displayTopBanks?.observe(viewLifecycleOwner) { isTopBankDisplayed ->
            netBankingAdapter.setDisplayTopBanks(isTopBankDisplayed)
        }

        netBankingViewModel?.offerAppliedEvent?.observe(viewLifecycleOwner) { isOfferVerified ->
            val isOfferApplied = isOfferVerified?.getContentIfNotHandled() ?: return@observe
            // When the offer was not applied but the user had chosen one, the shared view model
            // switches back to that offer and keeps the change-offer view visible; otherwise the
            // view's visibility follows the result.
            if (isOfferApplied.not() && InternalConfig.userSelectedOfferInfo != null) {
                sharedViewModel?.updateSelectedOfferForUserSelected()
                sharedViewModel?.showChangeOfferView(true)
            } else {
                sharedViewModel?.showChangeOfferView(isOfferApplied)
            }
        }

        netBankingViewModel?.offerValidatedEvent?.observe(viewLifecycleOwner) {
            // Only a true result while a payment option is selected notifies the pending listener
            // and shows the info popup for the shared view model's selected option.
            if (it.getContentIfNotHandled() == true && InternalConfig.isPaymentOptionSelected()) {
                validateOfferListener?.onValidateOfferResponse(true)
                InfoPopup(requireContext()).show(sharedViewModel?.selectedPaymentOption)
            }
        }

        netBankingViewModel?.removeOffersRequested?.observe(viewLifecycleOwner) { isOfferRemoveRequested ->
            if (isOfferRemoveRequested) {
                removeOffers()
            }
        }

        // The pair carries the event in first and an optional message in second.
        netBankingViewModel?.offerFailureEvent?.observe(viewLifecycleOwner) { failure ->
            if (failure.first.getContentIfNotHandled() == true) {
                // The selected offer's failure reason takes precedence over the event's message
                InternalConfig.selectedOfferInfo?.let {
                    // When a selected offer exists but has no failureReason, the generic string is
                    // shown and failure.second is not used; the message is shown only when no
                    // offer is selected.
                    val abortMsg: String = InternalConfig.selectedOfferInfo?.failureReason
                        ?: requireContext().getString(R.string.payu_offer_not_applicable_on_this)
                    ViewUtils.showSnackBar(abortMsg, R.drawable.verification,
                        requireActivity(), R.color.payu_color_FCE9E9)
                } ?: failure.second?.let { message ->
                    ViewUtils.showSnackBar(message, R.drawable.verification,
                        requireActivity(), R.color.payu_color_FCE9E9)
                }
            }
        }

        netBankingViewModel?.showProgressDialog?.observe(viewLifecycleOwner) { showProgressDialog ->
            if (showProgressDialog) ViewUtils.showProgressDialog(context)
            else ViewUtils.hideProgressDialog()
        }

        // Any content that is not true, including false or null, hides the progress dialog.
        netBankingViewModel?.showProgressEvent?.observe(viewLifecycleOwner) { showProgressEvent ->
            if (showProgressEvent.getContentIfNotHandled() == true) {
                ViewUtils.showProgressDialog(context)
            } else {
                ViewUtils.hideProgressDialog()
            }
        }

        // For EMI only, offers are recomputed on the stored option list, the options are refreshed
        // for the type and the whole adapter is redrawn.
        sharedViewModel?.emiOfferUpdated?.observe(viewLifecycleOwner) {
            if (it) {
                val type = paymentType
                if (type == PaymentType.EMI) {
                    netBankingViewModel?.let { viewModel ->
                        viewModel.paymentOptionList?.let { list ->
                            viewModel.paymentOptionList = viewModel.updateOffersOnList(list)
                        }
                        viewModel.refreshOptions(type)
                    }
                    netBankingAdapter.notifyDataSetChanged()
                }
            }
        }

        sharedViewModel?.showTpvAccountView?.observe(viewLifecycleOwner) { isTpvAccountView ->
            if (isTpvAccountView) {
                // A null tile list falls back to an empty one; both adapter flags are true only
                // for UPI.
                val tpvInfoList = sharedViewModel?.getTpvAccountTiles() ?: arrayListOf()
                val tpvViewData = AdapterViewSections.TpvAccountView(tpvInfoList)
                netBankingAdapter.setTpvAccountInfoView(tpvViewData, paymentType == PaymentType.UPI,
                    paymentType == PaymentType.UPI)
            }
        }

        // Every login-state change rebuilds the login row. On logout the selected option's error
        // is set to an empty string and posted again through errorPaymentOption, which triggers
        // the observer below.
        sharedViewModel?.userLoginState?.observe(viewLifecycleOwner) {
            addLoginSection()
            if (!it) {
                sharedViewModel?.errorPaymentOption?.apply {
                    (sharedViewModel?.selectedPaymentOption)?.setError("")
                    value = sharedViewModel?.selectedPaymentOption
                }
            }
        }

        sharedViewModel?.errorPaymentOption?.observe(viewLifecycleOwner) {
            if (it != null) {
                // Null values are ignored; any other option is passed to the adapter so it can
                // mark the matching list item.
                netBankingAdapter.setErrorOnBankListItem(it)
            }
        }
    }

    //----------------------- BankAdapter Callbacks ------------------------------------------
    override fun itemSelected(paymentOption: PaymentOption, isOfferValid: Boolean,
                              isTopItem: Boolean) {
        // Top and other banks are tracked separately; itemUnSelected resets the selection only
        // once both flags are false.
        if (isTopItem) {
            netBankingViewModel?.isTopBankSelected = true
        } else {
            netBankingViewModel?.isOtherBankSelected = true
        }
        sharedViewModel?.apply {
            // The net amount is the payment amount minus the selected offer's instant discount.
            // For example, "500" with a discount of 50 gives 450.0; a missing charge or GST
            // defaults to 0.0.
            val netAmount: Double? = SdkUiInitializer.apiLayer?.getPayUPaymentParams()?.getAmount()
                ?.toDouble()?.minus(InternalConfig.selectedOfferInfo?.totalInstantDiscount ?: 0.0)
            updateAmountDetails(netAmount, paymentOption.getAdditionalCharge() ?: 0.0, null,
                paymentOption.getGstPercentageValue()?.toDouble()
                    ?: 0.0, Utils.isEnachPayment(paymentOption.getPaymentType()), true)
        }
        // The bank code comes from the option's otherParams; when those are not a HashMap, a null
        // map is passed.
        val bankCode = Utils.getValueFromPaymentOption("bankCode",
            paymentOption.getOtherParams() as? HashMap<*, *>).toString()
        when (paymentOption.getPaymentType()) {
            PaymentType.UPI_INTENT -> {
                // UPI intent acts only for pre-auth transactions. It shows a dialog and pays only
                // when the primary button is pressed; for other transactions nothing happens here.
                if (SdkUiInitializer.apiLayer?.getPayUPaymentParams()?.getPayUSIParams()
                        ?.isPreAuthTxn() == true
                ) {
                    DialogWrapper.Builder(childFragmentManager, TAG)
                        .withLinkListener {
                            ViewUtils.openPrivacyUrl(requireActivity())
                        }
                        .withPrimaryButtonListener {
                            context?.let { context ->
                                if (bankCode == "INTENT") {
                                    paymentOption.setUserAgent(Utils.getUpiAnalyticsString(context))
                                }
                                sharedViewModel?.makePayment(paymentOption)
                            }
                        }
                        .build().show()
                }
            }

            PaymentType.WALLET -> {
                // Only wallets with these two codes open the SKU sheet, passing on the offer
                // validity; other wallets do nothing here.
                if (bankCode == "TWID" || bankCode == "OLAM") {
                    sharedViewModel?.showSkuBottomSheet(isOfferValid)
                }
            }

            PaymentType.OPEN_LOOP_WALLET -> {
                // Selected first because the balance fetch below reads
                // sharedViewModel.selectedPaymentOption.
                sharedViewModel?.selectPaymentOption(paymentOption)
                val token = Utils.getGlobalVaultStoredUserToken(requireContext()).first
                // The login check is whether a stored vault token exists and is non-empty.
                val isUserLoggedIn = !token.isNullOrEmpty()
                if (isUserLoggedIn) {
                    sharedViewModel?.apply {
                        val loaderContext = requireContext()
                        val loaderText = loaderContext.getString(R.string.payu_loader_processing)
                        val loaderUIData = BottomSheetLoaderData(loaderText)
                        // The loader sheet is shown before the fetch; the fetch runs only when a
                        // user identifier exists, and its callback gets the shared view model and
                        // context.
                        showBottomSheetScreen(LoaderFragment(), loaderUIData)
                        val userIdentifier = getUserIdentifier()
                        if (userIdentifier != null) {
                            SdkUiInitializer.apiLayer?.fetchBalanceForOlw(
                                selectedPaymentOption as? OlwPaymentOption, userIdentifier,
                                Utils.getBankCodeFromMap(selectedPaymentOption?.getOtherParams() as? HashMap<*, *>
                                    ?: hashMapOf()),
                                OlwBalanceCallback(this, loaderContext)
                            )
                        }
                    }
                } else {
                    sharedViewModel?.showOlwLogin()
                }
                // The analytics event is logged on every click, whether or not the user is logged
                // in.
                val paymentInfoJson = JSONObject().apply {
                    put("wallet_name", paymentOption.getBankName())
                    put("isUserAlreadyLoggedIn", isUserLoggedIn)
                }
                AnalyticsUtils.logKibanaInfoEvent(requireContext(), "olw_item_click", paymentInfoJson)
            }

            else -> {
            }
        }
    }

    override fun emiSelected(paymentOption: PaymentOption, isForcedPayment: Boolean) {
        // Only options with a sub-list are handled; a non-EMIOption returns at once.
        if (paymentOption.getOptionList() != null) {
            val emiOption = paymentOption as? EMIOption ?: return
            // A bank option moves the payment flow forward through apiLayer; any other option
            // opens its sub-options as a new EMI list.
            if (emiOption.isBankOption()) {
                val activityInstance = requireActivity()
                // For a forced payment the flag is raised and the top of
                // OfferFilterManager.paymentStack is popped before the state is updated.
                if (isForcedPayment) {
                    sharedViewModel?.apply {
                        forcedPaymentRequested.value = true
                        OfferFilterManager.paymentStack.pop()
                    }
                }

                // When apiLayer is null, nothing happens for a bank option.
                SdkUiInitializer.apiLayer?.let { apiLayer ->
                    val paymentFragmentState = PaymentFlowState()
                    paymentFragmentState.setPaymentState(paymentState)
                    val paymentModel: PaymentModel = Utils.getPaymentModel(paymentOption,
                        paymentFragmentState)

                    apiLayer.updatePaymentState(paymentModel,
                        ViewUtils.getToolbar(activityInstance.applicationContext,
                            paymentOption.getAdditionalCharge()))
                }
            } else {
                sharedViewModel?.showPaymentOptions(paymentOption.getOptionList() ?: return, PaymentType.EMI)
            }
        }
    }

    override fun itemUnSelected(isTopItem: Boolean) {
        if (isTopItem) {
            netBankingViewModel?.isTopBankSelected = false
        } else {
            netBankingViewModel?.isOtherBankSelected = false
        }
        // The reset runs only when neither flag is still set. For example, unselecting a top bank
        // while another bank is selected resets nothing.
        if (netBankingViewModel?.isTopBankSelected == false && netBankingViewModel?.isOtherBankSelected == false) {
            netBankingViewModel?.selectedPaymentOption = null
            sharedViewModel?.onPaymentOptionChanged(null as PaymentOption?)
            val isEnachPayment = Utils.isEnachPayment(paymentType)
            // Amounts are reset with flags for eNACH and for whether the selected offer has an
            // instant discount.
            sharedViewModel?.resetAmountDetails(isEnachPayment,
                InternalConfig.selectedOfferInfo?.totalInstantDiscount != null)
        }
    }

    override fun addNewCard() {
        val upiCollect = Utils.getUpiCollectPaymentOption(allBanks!!)
        // Only a UPIOption can start the collect flow; anything else shows a try-another-payment
        // snackbar.
        if (upiCollect is UPIOption) {
            val state = PaymentFlowState()
            allBanks?.let {
                val isUpiIntentAvailable = Utils.isPaymentOptionAvailable(it, "UPI")
                val isTezOmniAvailable = Utils.isPaymentOptionAvailable(it, "TEZOMNI")

                // Both "UPI" and "TEZOMNI" available gives VpaAndMobileEligibility, "UPI" alone
                // gives VPAEligibility, and every other case, including "TEZOMNI" alone, gives
                // MobileEligibility.
                when {
                    isUpiIntentAvailable && isTezOmniAvailable -> state.setPaymentState(PaymentState.VpaAndMobileEligibility)
                    isUpiIntentAvailable -> state.setPaymentState(PaymentState.VPAEligibility)
                    else -> state.setPaymentState(PaymentState.MobileEligibility)
                }
                val paymentModel = Utils.getPaymentModel(upiCollect, state)
                // The payment model is passed to WalletFragment under the "paymentModel" key, and
                // the fragment is loaded through the shared view model as a UPI screen.
                val fragment: Fragment = WalletFragment()
                val bundle = Bundle()
                bundle.putParcelable("paymentModel", paymentModel)
                fragment.arguments = bundle
                sharedViewModel?.loadFragment(fragment, "WalletFragment", PaymentType.UPI)
            }
            // Logged as a UPI "Other" click after the fragment load is requested.
            AnalyticsUtils.logL2ClickEvents(requireContext(), PaymentType.UPI, "Other")
        } else {
            ViewUtils.showSnackBar(context?.getString(R.string.payu_please_try_another_payment), R.drawable.payu_upi,
                requireActivity())
        }
    }

    //-------------------------- OfferApplyListener Callbacks Methods -------------------------
    override fun updateSelectedOfferForUserSelected() {
        sharedViewModel?.updateSelectedOfferForUserSelected()
    }

    override fun clearFocus(endAction: () -> Unit) {
        // The search field is looked up in the activity; endAction runs only if that field had
        // focus, otherwise the caller's action is skipped.
        val editText = requireActivity().findViewById<EditText>(R.id.search_src_text)
        if (editText != null && editText.hasFocus()) {
            editText.clearFocus()
            endAction()
        }
    }

    override fun getCurrentFocus(): View? {
        return requireActivity().currentFocus
    }

    //-------------------------- OnOfferDetailsListener Callbacks Methods -------------------------
    override fun updateOffer() {
        sharedViewModel?.updateOffer()
    }

    override fun removeOffer() {
        // Acts only when the selected offer is auto-applied and no payment option is selected; in
        // every other case the call does nothing.
        val isAutoApply = InternalConfig.selectedOfferInfo
        if (isAutoApply != null && isAutoApply.isAutoApply() && InternalConfig.isPaymentOptionSelected() == false) {
            // With a user-chosen offer the shared view model switches back to it; otherwise the
            // change-offer view is hidden and offers are reapplied for the current type.
            if (InternalConfig.userSelectedOfferInfo != null) {
                sharedViewModel?.updateSelectedOfferForUserSelected()
                sharedViewModel?.showChangeOfferView(true)
            } else {
                sharedViewModel?.showChangeOfferView(false)
                paymentType?.let {
                    netBankingViewModel?.applyOfferOnOptions(it)
                }
            }
        }
    }

    override fun removeOffer(isAutoApply: Boolean) {
        // Overload that forwards the auto-apply flag to the view model, unlike the parameterless
        // version above.
        netBankingViewModel?.removeOffer(isAutoApply)
    }

    override fun removeOffers() {
        // Marks the adapter's offers as updated, drops the user-chosen offer and hides the
        // change-offer view with auto-apply false.
        netBankingAdapter.setOfferUpdated(true)
        InternalConfig.userSelectedOfferInfo = null
        sharedViewModel?.showChangeOfferView(false, false)
    }

    //---------------------------- BaseVPA Callbacks ----------------------------------------------
    override fun showSkuBottomSheet(show: Boolean) {
        sharedViewModel?.showSkuBottomSheet(show)
    }

    override fun validateOffer(paymentOption: PaymentOption,
                               validateOfferResultListener: ValidateOfferResultListener) {
        // The order matters: the listener and the option are stored on both view models before
        // validateOffer runs, and the result comes back later through the offerValidatedEvent
        // observer.
        validateOfferListener = validateOfferResultListener
        netBankingViewModel?.selectedPaymentOption = paymentOption
        sharedViewModel?.selectPaymentOption(paymentOption)
        netBankingViewModel?.validateOffer()
    }

    override fun showChangeOfferView(shouldShowChangeOffer: Boolean, isAutoApply: Boolean) {
        sharedViewModel?.showChangeOfferView(shouldShowChangeOffer, isAutoApply)
    }

    //------------------------------ BaseFragment ------------------------------------------------
    override fun showSnackBar(message: String?, icon: Int?, bgColor: Int?) {
        ViewUtils.showSnackBar(message, icon, requireActivity())
    }

    override fun isActivityAlive(): Boolean {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // check only works while the fragment is attached.
        return !requireActivity().isFinishing && !requireActivity().isDestroyed
    }

    override fun showLoginSettings() {
        sharedViewModel?.showLoginSettings()
    }

    override fun hideBottomSheet() {
        sharedViewModel?.hideBottomSheet()
    }
}
