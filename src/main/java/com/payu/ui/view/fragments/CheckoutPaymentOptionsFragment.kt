/*
 * Renders the checkout screen's payment choices: saved quick options shown two at a time until
 * expanded, a row of recommended or TPV tiles, the full list of other payment modes, and the
 * applied-offer banner with the global-vault header. All data comes from the activity-scoped
 * CheckoutViewModel obtained in onViewCreated. observeViewModel then binds each LiveData to one
 * handler, which toggles views or swaps adapters. The adapters call back through the implemented
 * listener interfaces, and these forward selections, offer validation and header-amount changes to
 * the view model. Offer state is read from the static InternalConfig, and one-shot signals arrive
 * wrapped in Event so each is acted on once.
 */
package com.payu.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.payu.base.models.BaseConfig
import com.payu.base.models.InternalConfig
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import com.payu.base.models.SodexoCardOption
import com.payu.base.models.UPIOption
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.adapters.HorizontalTilesAdapter
import com.payu.ui.model.adapters.OtherPaymentOptionsAdapter
import com.payu.ui.model.adapters.QuickOptionsAdapter
import com.payu.ui.model.adapters.RecommendedOptionAdapter
import com.payu.ui.model.listeners.BottomSheetValidateApiListener
import com.payu.ui.model.listeners.BottomSheetValidateResultListener
import com.payu.ui.model.listeners.OfferApplyListener
import com.payu.ui.model.listeners.OnOtherPaymentOptionsAdapterListener
import com.payu.ui.model.listeners.ValidateOfferResultListener
import com.payu.ui.model.managers.ClwBottomSheetHandler
import com.payu.ui.model.managers.OfferFilterManager
import com.payu.ui.model.utils.AnalyticsUtils
import com.payu.ui.model.utils.MultipleClickHandler
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.model.widgets.RoundedCornerBottomSheet
import com.payu.ui.view.customViews.ConsentBottomSheet
import com.payu.ui.view.customViews.InfoPopup
import com.payu.ui.viewmodel.CheckoutViewModel
import com.payu.ui.viewmodel.Event

class CheckoutPaymentOptionsFragment : Fragment(), View.OnClickListener,
    BottomSheetValidateApiListener, QuickOptionsAdapter.OnQuickOptionAdapterListener,
    OfferApplyListener, OnOtherPaymentOptionsAdapterListener {

    /**
     * Set in onViewCreated from ViewModelProvider(activity), so it is the same instance any other
     * fragment of the hosting activity gets; it stays null until then, which is why every use goes
     * through a safe call.
     */
    var viewModel: CheckoutViewModel? = null

    /**
     * Stored by the validate overload that takes a ValidateOfferResultListener. It is told true in
     * onOfferValidated and false in onOfferValidationFailed, and it is cleared in onDestroyView.
     */
    private var validateOfferListener: ValidateOfferResultListener? = null

    /**
     * Stored by the validate overload that takes a BottomSheetValidateResultListener. It is only
     * notified on success, in onOfferValidated.
     */
    private var bottomSheetValidateListener: BottomSheetValidateResultListener? = null

    private var quickOptionsRecycler: RecyclerView? = null

    /**
     * Copy of the last non-empty quick list. updateQuickOptions clears and refills it, and its
     * parameter shadows this field, hence the explicit this. prefix there.
     */
    private var quickPaymentModes = ArrayList<PaymentMode>()

    private var otherOptionsRecycler: RecyclerView? = null

    private var quickOptionsLayout: ConstraintLayout? = null

    /**
     * Built once by showQuickOptions and afterwards fed new lists through setQuickOptionList.
     * updateQuickOptions sets it to null while a user-selected offer exists, so the next render
     * creates a fresh adapter.
     */
    private var quickOptionsAdapter: QuickOptionsAdapter? = null

    private var savedOptionsGvLayout: ConstraintLayout? = null

    private var otherOptionsLayout: ConstraintLayout? = null

    private var unLockSavedOptionsLayout: ConstraintLayout? = null

    /**
     * True while every quick option is listed. onClick derives it from the View All label, and
     * updateQuickOptions reuses it so a data refresh keeps the user's expand state.
     */
    private var isViewAllExpanded = false

    private var manageOptionIcon: ImageView? = null

    private var changeOfferLayout: ConstraintLayout? = null
    private var globalVaultTitleLayout: RelativeLayout? = null
    private var globalVaultPhoneText: TextView? = null

    private var recommendedOptionsRecycler: RecyclerView? = null
    private var recommendedOptionLayout: ConstraintLayout? = null

    private var checkoutOptionsLayout: ConstraintLayout? = null

    private var viewAllText: TextView? = null

    private var gvSettingsIcon: ImageView? = null

    private var gvUnlockInfoIcon: ImageView? = null

    private var unlockSavedOptionsResultText: TextView? = null

    private var siSummaryTitle: TextView? = null
    private var offerTitleText: TextView? = null
    private var offerDetailsText: TextView? = null
    private var offerDiscText: TextView? = null
    private var removeOfferButton: TextView? = null

    private var tpvSummaryLayout: ConstraintLayout? = null
    private var siSummaryLayout: ConstraintLayout? = null

    private var phoneSettingLayout: ConstraintLayout? = null
    private var tpvInfoText: TextView? = null

    /**
     * Passed as the tag to ConsentBottomSheet.Builder.
     */
    val logTag = "PaymentOptionFragment"

    /**
     * Delivered by screenStartTimeLiveData and handed to the screen-loaded analytics event in
     * updateOtherOptions; it may still be null at that point.
     */
    private var screenStartTime: Long? = null

    /**
     * Index of the last recommended tile, computed as size minus one; for example, three tiles
     * give 2. It is sent with the global-vault analytics events.
     */
    private var lastOptionIndex = 0
    /**
     * Size of the quick list, recorded only while a global-vault token with a non-empty first part
     * is stored.
     */
    private var gvDataCount = 0
    /**
     * Becomes true once updateQuickOptions finds a stored vault token; nothing in this class sets
     * it back to false.
     */
    var gvDataShown = false
    /**
     * Set only by onSavedOptionsHidden(true) and reported to analytics.
     */
    private var savedOptionsHidden = false

    /**
     * Full, unfiltered list from allPaymentModesLiveData. The field holds that same list object,
     * not a copy. Offer filtering reads from it, and it is restored when an offer is removed;
     * onDestroyView sets it to null.
     */
    private var allPaymentModes: ArrayList<PaymentMode>? = arrayListOf()
    /**
     * Holds the same PaymentMode objects the other-options adapter displays, because addAll copies
     * references. The isOfferValid flags that updateOfferFlags writes therefore reach the
     * adapter's rows once they rebind.
     */
    private var otherPaymentModes: ArrayList<PaymentMode> = arrayListOf()

    /**
     * Inflates without attaching to the container; every view lookup happens later, in
     * onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(
            R.layout.checkout_payment_options, container, false
        )
    }

    /**
     * Runs for any emitted value, since the argument is not read. It resets the vault in the view
     * model, hides the three vault result views and logs the logout with an empty property map.
     */
    private fun onGlobalVaultLogout(logout: Boolean?) {
        viewModel?.resetGlobalVault()
        savedOptionsGvLayout?.visibility = View.GONE
        unlockSavedOptionsResultText?.visibility = View.GONE
        gvUnlockInfoIcon?.visibility = View.GONE

        val properties = HashMap<String, Any>()
        AnalyticsUtils.logData(requireContext(), "GV Logout Clicked", properties)
    }

    /**
     * A true value shows the vault result area with the "no saved options" message. A false value
     * hides that area and brings the quick options block and list back.
     */
    private fun onSavedOptionsVisibilityChanged(visible: Boolean) {
        if (visible) {
            unlockSavedOptionsResultText?.visibility = View.VISIBLE
            unlockSavedOptionsResultText?.text = context?.getString(R.string.payu_no_saved_options)
            savedOptionsGvLayout?.visibility = View.VISIBLE
        } else {
            savedOptionsGvLayout?.visibility = View.GONE
            quickOptionsLayout?.visibility = View.VISIBLE
            quickOptionsRecycler?.visibility = View.VISIBLE
            unlockSavedOptionsResultText?.visibility = View.GONE
        }
    }


    /**
     * Shows or hides the vault result text and layout together, keeping whatever text is already
     * set.
     */
    private fun onSavedOptionsToggled(visible: Boolean) {
        if (visible) {
            unlockSavedOptionsResultText?.visibility = View.VISIBLE
            savedOptionsGvLayout?.visibility = View.VISIBLE
        } else {
            unlockSavedOptionsResultText?.visibility = View.GONE
            savedOptionsGvLayout?.visibility = View.GONE
        }
    }

    /**
     * Acts only the first time a true Event is read. It reports failure to the offer listener,
     * then shows the red snackbar only while a selected offer exists, using that offer's
     * failureReason or the default "not applicable" text.
     */
    private fun onOfferValidationFailed(event: Pair<Event<Boolean>, Any?>) {
        if (event.first.getContentIfNotHandled() == true) {
            validateOfferListener?.onValidateOfferResponse(false)
            if (InternalConfig.getSelectedOfferInfo() != null) {
                ViewUtils.showSnackBar(
                    InternalConfig.getSelectedOfferInfo()?.failureReason
                        ?: requireContext().getString(R.string.payu_offer_not_applicable_on_this),
                    R.drawable.verification,
                    requireActivity(),
                    R.color.payu_color_FCE9E9
                )
            }
        }
    }

    /**
     * When an offer is applied, or the stored selected offer is valid, the list is narrowed to
     * modes eligible for the user-selected offer. If no mode qualifies, the view model is told the
     * offer is not applied, which can lead to this handler running again with false. The banner is
     * then filled from the selected offer. When no offer is in force, the filter is cleared, the
     * banner is hidden and the full list is put back, except during a retry transaction.
     */
    private fun onOfferAppliedChanged(offerApplied: Boolean) {
        if (offerApplied || InternalConfig.getSelectedOfferInfo()?.isValid == true) {
            InternalConfig.getUserSelectedOfferInfo()?.let { userSelectedOfferInfo ->
                val offerEligiblePaymentModes =
                    OfferFilterManager.filterPaymentMode(userSelectedOfferInfo, allPaymentModes)
                if (offerEligiblePaymentModes.isNotEmpty()) viewModel?.setPaymentModes(offerEligiblePaymentModes)
                else viewModel?.updateOfferApplied(false)
            }

            // Made visible first so the count below only has to hide it in the zero case.
            changeOfferLayout?.visibility = View.VISIBLE

            // Counts distinct non-null offerKey values, not map entries. For example, entries
            // a→K1, b→K1 and c→K2 give two keys and the plural "N offers applied" title with "2".
            val uniqueOfferKeys = InternalConfig.getSelectedOfferInfo()?.offerMap?.values
                ?.mapNotNull { it.offerKey }
                ?.toSet() ?: emptySet()

            when (val distinctOfferCount = uniqueOfferKeys.size) {
                0 -> changeOfferLayout?.visibility = View.GONE
                1 -> {
                    // Reached only when at least one entry carries an offerKey, so the map is
                    // non-empty and first() has a key to return. The title and description come
                    // from that first entry.
                    val key = InternalConfig.getSelectedOfferInfo()?.offerMap?.keys?.first()
                    val offerInfo = InternalConfig.getSelectedOfferInfo()?.offerMap?.get(key)
                    offerTitleText?.text = offerInfo?.title
                    offerDiscText?.visibility = View.VISIBLE
                    offerDiscText?.text = InternalConfig.getSelectedOfferInfo()?.offerMap?.get(key)?.description
                }

                else -> {
                    offerTitleText?.text = requireContext()
                        .getString(R.string.payu_offer_applied_text, distinctOfferCount.toString())
                    offerDiscText?.visibility = View.GONE
                }
            }

            // SKU offers show the details link; tapping it calls showOfferDetails through onClick.
            if (InternalConfig.getSelectedOfferInfo()?.isSkuOffer == true) {
                offerDetailsText?.visibility = View.VISIBLE
            } else {
                offerDetailsText?.visibility = View.GONE
            }
        } else {
            // Clears the view model's offer filter and hides the banner whenever no valid offer is
            // in force.
            viewModel?.clearOfferFilter()
            changeOfferLayout?.visibility = View.GONE
            // Retry transactions keep their current mode list instead of being reset to
            // allPaymentModes.
            if (!InternalConfig.isRetryTxn()) {
                viewModel?.setPaymentModes(allPaymentModes)
            }
        }
    }

    private fun setPhoneSettingVisible(visible: Boolean) {
        if (visible) {
            phoneSettingLayout?.visibility = View.VISIBLE
        } else {
            phoneSettingLayout?.visibility = View.GONE
        }
    }

    /**
     * The Event argument only triggers the pass and is not read. Modes whose type is null keep
     * their previous flag; every other mode is flagged only if a user-selected offer exists and
     * Utils reports an offer for its type.
     */
    private fun updateOfferFlags(event: Event<Boolean>?) {
        otherPaymentModes.forEach {
            if (it.type == null) {
                return@forEach
            }
            it.isOfferValid = InternalConfig.getUserSelectedOfferInfo() != null && (it.type?.let { it1 ->
                Utils.isOfferAvailableInPaymentType(it1)
            } == true)
        }

    }

    /**
     * Opens ManageCardsFragment with the current quick options list under "PayUSavedCards"; the
     * clicked view is not used.
     */
    private fun onSelectOfferClicked(it: View) {
        val savedCardsList: ArrayList<PaymentMode>? = viewModel?.addQuickOptionsLiveData?.value
        val manageCardFragment = ManageCardsFragment()
        val bundle = Bundle().apply {
            putParcelableArrayList("PayUSavedCards", savedCardsList)
        }
        manageCardFragment.arguments = bundle
        viewModel?.showFragment(manageCardFragment, null, null)
    }

    /**
     * Rebinds every row of the current other-options adapter so changes to the shared PaymentMode
     * objects, such as isOfferValid, show; the argument is not read.
     */
    private fun refreshOtherOptions(change: Boolean?) {
        otherOptionsRecycler?.adapter?.notifyDataSetChanged()
    }

    /**
     * Makes the SI summary container and title visible and sets the title to the given text, even
     * when that text is null.
     */
    private fun showSiSummaryTitle(summary: String?) {
        siSummaryLayout?.visibility = View.VISIBLE
        siSummaryTitle?.visibility = View.VISIBLE
        siSummaryTitle?.text = summary
    }

    private fun onScreenStartTimeChanged(startTime: Long?) {
        screenStartTime = startTime
    }

    /**
     * Keeps a reference to the list the view model emitted, not a copy.
     */
    private fun setAllPaymentModes(paymentModes: ArrayList<PaymentMode>?) {
        allPaymentModes = paymentModes
    }

    /**
     * Runs only for a true click while the activity exists and is neither destroyed nor finishing.
     * It opens SavedCardsFragment with the quick list, the add-card entry hidden, and the "view
     * all" label as the origin, then logs the click.
     */
    private fun onManageCardsClicked(clicked: Boolean) {
        if (clicked && activity != null && !requireActivity().isDestroyed && !requireActivity().isFinishing) {
            val payuSavedCards = viewModel?.addQuickOptionsLiveData?.value
            val initiatedFrom = context?.getString(R.string.payu_view_all)!!
            val savedCardsFragment = SavedCardsFragment()
            val bundle = Bundle().apply {
                putParcelableArrayList("PayUSavedCards", payuSavedCards)
                putBoolean("should_hide_add_card", true)
                putString("initiated_from", initiatedFrom)
            }
            savedCardsFragment.arguments = bundle
            viewModel?.showFragment(savedCardsFragment, null, null)
            AnalyticsUtils.logCheckoutL1CTAClickEvent(
                requireActivity().applicationContext,
                "Manage Cards",
                "Quick Options"
            )
        }
    }

    /**
     * Only hides the views; a false value does nothing, so they are not shown again by this
     * handler.
     */
    private fun onSavedOptionsHidden(hidden: Boolean) {
        if (hidden) {
            globalVaultTitleLayout?.visibility = View.GONE
            savedOptionsGvLayout?.visibility = View.GONE
            savedOptionsHidden = true
        }
    }

    /**
     * Lists of up to two are shown whole with no toggle. Longer lists show everything with a "view
     * less" label when expanded, or only the first two with a "view all" label when collapsed; for
     * example, five options collapsed show two.
     */
    private fun showQuickOptionsWithLimit(
        isViewExpanded: Boolean, quickOptionsList: ArrayList<PaymentMode>
    ) {
        if (quickOptionsList.size <= 2) {
            showQuickOptions(quickOptionsList)
            viewAllText?.visibility = View.GONE
        } else {
            if (isViewExpanded) {
                showQuickOptions(quickOptionsList)
                viewAllText?.text = context?.getString(R.string.payu_view_less)
                viewAllText?.visibility = View.VISIBLE
            } else {
                val topTwoQuickOptions =
                    ArrayList(quickOptionsList.take(2)) // Get the first two elements
                showQuickOptions(topTwoQuickOptions)
                viewAllText?.text = context?.getString(R.string.payu_view_all)
                viewAllText?.visibility = View.VISIBLE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initialize views and set up listeners
        val paymentOptionsScrollView = view.findViewById<ScrollView>(R.id.svCheckoutOptions)
        val quickOptionsContainer = view.findViewById<ConstraintLayout>(R.id.ll_quick_options)
        quickOptionsLayout = view.findViewById(R.id.rlQuickOptionLayout)
        savedOptionsGvLayout = view.findViewById(R.id.llSavedOptionsGlobalVaultResult)
        otherOptionsLayout = view.findViewById(R.id.ll_other_options)
        unLockSavedOptionsLayout = view.findViewById(R.id.clUnlockSavedOptions)

        quickOptionsRecycler = view.findViewById(R.id.rv_quick_options)
        // This horizontal manager is replaced by a vertical one whenever showQuickOptions runs.
        quickOptionsRecycler?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        otherOptionsRecycler = view.findViewById(R.id.rv_other_options)
        otherOptionsRecycler?.layoutManager = LinearLayoutManager(context)
        gvUnlockInfoIcon = view.findViewById(R.id.tvGvUnlockSavedOptionsResultInfo)
        gvUnlockInfoIcon?.setOnClickListener(this)
        gvSettingsIcon = view.findViewById(R.id.ivGvSettings)
        gvSettingsIcon?.setOnClickListener(this)

        globalVaultTitleLayout = view.findViewById(R.id.rlGlobalVaultTitle)
        unlockSavedOptionsResultText = view.findViewById(R.id.tvUnlockSavedOptionsResult)
        checkoutOptionsLayout = view.findViewById(R.id.rlCheckoutOptions)

        viewAllText = view.findViewById(R.id.tvViewAll)
        viewAllText?.setOnClickListener(this)
        // Hidden until updateOtherOptions receives a non-null list.
        checkoutOptionsLayout?.visibility = View.GONE
        siSummaryTitle = view.findViewById(R.id.tv_si_summary_title)
        offerTitleText = view.findViewById(R.id.tvOfferTitle)
        offerDetailsText = view.findViewById(R.id.tvOfferDetails)
        offerDiscText = view.findViewById(R.id.tvOfferDisc)
        removeOfferButton = view.findViewById(R.id.tvRemoveOfferButton)
        changeOfferLayout = view.findViewById(R.id.changeOfferOption)
        removeOfferButton?.setOnClickListener(this)
        recommendedOptionsRecycler = view.findViewById(R.id.rvrecommendedoptions)
        globalVaultPhoneText = view.findViewById(R.id.tvGlobalVaultPhoneNumber)
        globalVaultPhoneText?.setOnClickListener(this)
        recommendedOptionLayout = view.findViewById(R.id.inrecommendedoption)
        recommendedOptionLayout?.setOnClickListener(this)

        offerDetailsText?.setOnClickListener(this)

        recommendedOptionsRecycler?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        phoneSettingLayout = view.findViewById(R.id.phonesettinglayout)
        manageOptionIcon = view.findViewById(R.id.ivManageOption)
        tpvInfoText = view.findViewById(R.id.tvTpvInfo)
        tpvSummaryLayout = view.findViewById(R.id.tpv_summary_layout)
        siSummaryLayout = view.findViewById(R.id.siSummary)

        manageOptionIcon?.setOnClickListener { onSelectOfferClicked(it) }
        // Throws if the fragment has no activity. It must run before observeViewModel, because
        // every observer handler reaches the view model through this field.
        viewModel = activity?.let { ViewModelProvider(it)[CheckoutViewModel::class.java] }
            ?: throw Exception("Invalid Activity")
        viewModel?.setScreenName("L1 Checkout Screen")

        observeViewModel()
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed. On
     * re-observe, LiveData delivers the latest values again, which re-runs these handlers with
     * current state. The Event wrappers stop one-shot actions such as snackbars from repeating.
     */
    private fun observeViewModel() {

        viewModel?.addQuickOptionsLiveData?.observe(viewLifecycleOwner, ::updateQuickOptions)
        viewModel?.screenStartTimeLiveData?.observe(viewLifecycleOwner, ::onScreenStartTimeChanged)
        viewModel?.addOtherOptionsLiveData?.observe(viewLifecycleOwner, ::updateOtherOptions)
        viewModel?.refreshOtherOptionsLiveData?.observe(viewLifecycleOwner, ::refreshOtherOptions)
        viewModel?.showSIsummaryLiveData?.observe(viewLifecycleOwner, ::showSiSummaryTitle)
        viewModel?.allPaymentModesLiveData?.observe(viewLifecycleOwner, ::setAllPaymentModes)
        viewModel?.selectedOfferLiveData?.observe(viewLifecycleOwner, ::onOfferAppliedChanged)
        viewModel?.optionSelectedLiveData?.observe(viewLifecycleOwner, ::onPaymentOptionSelectedChanged)
        viewModel?.isSavedOptionsToggled?.observe(viewLifecycleOwner, ::onSavedOptionsToggled)
        viewModel?.showSavedOptionsLiveData?.observe(viewLifecycleOwner, ::onSavedOptionsVisibilityChanged)
        viewModel?.globalVaultLogoutLiveData?.observe(viewLifecycleOwner, ::onGlobalVaultLogout)
        viewModel?.manageCardClickLiveData?.observe(viewLifecycleOwner, ::onManageCardsClicked)
        viewModel?.addRecommendedOptionLiveData?.observe(viewLifecycleOwner, ::updateRecommendedOptions)
        viewModel?.shouldHideSavedOptionsLiveData?.observe(viewLifecycleOwner, ::onSavedOptionsHidden)
        viewModel?.showPhoneSettingsLiveData?.observe(viewLifecycleOwner, ::setPhoneSettingVisible)
        viewModel?.sodexoLoadLiveData?.observe(viewLifecycleOwner, ::onSodexoLoadRequested)
        viewModel?.showOffersLandingPage?.observe(viewLifecycleOwner, ::onChangeOfferEvent)
        viewModel?.offerAppliedSuccessEvent?.observe(viewLifecycleOwner, ::onOfferValidated)
        viewModel?.loadPayLiveData?.observe(viewLifecycleOwner, ::showLoadAndPayBottomSheet)
        viewModel?.offerNotAvailable?.observe(viewLifecycleOwner, ::onOfferValidationFailed)
        viewModel?.offerFiltersLiveData?.observe(viewLifecycleOwner, ::updateOfferFlags)
        viewModel?.showTPVSummaryLiveData?.observe(viewLifecycleOwner, ::onTpvSummaryChanged)
        viewModel?.consentLiveData?.observe(viewLifecycleOwner, ::onConsentEvent)
    }

    /**
     * Clears the global selected flag each time a true value arrives; false values are ignored.
     */
    private fun onPaymentOptionSelectedChanged(optionSelected: Boolean) {
        if (optionSelected) {
            InternalConfig.setPaymentOptionSelected(false)
        }
    }

    /**
     * On the first read of a true Event, both stored listeners hear success and an InfoPopup is
     * shown for the view model's selected option.
     */
    private fun onOfferValidated(offerValidated: Event<Boolean>) {
        if (offerValidated.getContentIfNotHandled() == true) {
            validateOfferListener?.onValidateOfferResponse(true)
            bottomSheetValidateListener?.onValidateResultListener(true)
            InfoPopup(requireContext()).show(viewModel?.selectedPaymentOption)
        }
    }

    /**
     * Handles every view that registered this fragment as its click listener; ids not listed here
     * are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvViewAll -> {
                if (activity != null && !requireActivity().isDestroyed && !requireActivity().isFinishing) {
                    // The label still reading "view all" means the user is asking to expand. Any
                    // other label collapses the list, so each tap flips the state.
                    isViewAllExpanded =
                        (viewAllText?.text.toString() == context?.getString(R.string.payu_view_all))
                    viewModel?.addQuickOptionsLiveData?.value?.let { showQuickOptionsWithLimit(isViewAllExpanded, it) }
                    AnalyticsUtils.logCheckoutL1CTAClickEvent(
                        requireActivity().applicationContext,
                        "View All",
                        "Quick Options"
                    )
                }
                // Runs even when the activity guard above fails.
                viewModel?.showChangeOfferView(false)
            }

            R.id.tvRemoveOfferButton -> {
                // Clears the user's offer choice in InternalConfig before the view model is told,
                // so code that reacts to the removal sees no selected offer.
                InternalConfig.setUserSelectedOfferInfo(null)
                viewModel?.showChangeOfferView(false)
                viewModel?.onOfferRemoved()
            }

            R.id.tvGvUnlockSavedOptionsResultInfo -> {
                // Posts the info layout id with no payload; whoever observes bottomSheetLiveData
                // shows the sheet.
                viewModel?.bottomSheetLiveData?.value = Pair(R.layout.global_vault_info_bottomsheet, null)
            }

            // The phone number text and the settings icon lead to the same vault settings action.
            R.id.tvGlobalVaultPhoneNumber, R.id.ivGvSettings -> {
                viewModel?.onGlobalVaultSettingsClicked()
            }

            R.id.tvOfferDetails -> {
                viewModel?.showOfferDetails(true)
            }
        }
    }

    /**
     * Bottom-sheet variant. It keeps the result listener, reads pg and bankCode from the option's
     * otherParams, and derives the offer category from pg. For a UPI option whose category equals
     * "INTENT", the bank code is replaced by the app name before the view model validates.
     */
    override fun validate(
        paymentOption: PaymentOption?, bsResultListener: BottomSheetValidateResultListener
    ) {
        bottomSheetValidateListener = bsResultListener
        paymentOption?.let {
            val pg = Utils.getValueFromPaymentOption(
                "pg", it.otherParams as HashMap<String, Any?>
            ) as String?

            var bankCode = Utils.getValueFromPaymentOption(
                "bankCode", it.otherParams as HashMap<String, Any?>
            ) as String?

            if ((paymentOption as? UPIOption)?.category.equals("INTENT")) {
                bankCode = (paymentOption as? UPIOption)?.appName
            }

            val category = Utils.getCategoryForOffer(pg)
            viewModel?.validateOfferForPaymentOption(category, bankCode)
        }
    }

    /**
     * Shows the rewards consent sheet only the first time a true Event is read.
     */
    private fun onConsentEvent(consent: Event<Boolean>) {
        if (consent.getContentIfNotHandled() == true) {
            showPersonalisedRewardsConsent()
        }
    }

    /**
     * Offer-listener variant. It reads the same two keys, but the cast uses as?, so otherParams
     * that are not a HashMap are passed as null, and no UPI app-name substitution is done.
     */
    override fun validate(
        paymentOption: PaymentOption, onValidateOfferResultListener: ValidateOfferResultListener
    ) {
        validateOfferListener = onValidateOfferResultListener
        paymentOption.let {
            val pg = Utils.getValueFromPaymentOption(
                "pg", it.otherParams as? HashMap<String, Any?>
            ) as String?

            val bankCode = Utils.getValueFromPaymentOption(
                "bankCode", it.otherParams as? HashMap<String, Any?>
            ) as String?

            val category = Utils.getCategoryForOffer(pg)
            viewModel?.validateOfferForPaymentOption(category, bankCode)
        }
    }

    /**
     * Forwards directly to the view model.
     */
    override fun validateOffer() {
        viewModel?.validateOffer()
    }

    /**
     * Posts the inverted flag: an auto-applied offer emits false and a manual removal emits true.
     * onChangeOfferEvent then passes that value to showChangeOfferView.
     */
    override fun removeOffer(isAutoApply: Boolean) {
        viewModel?.showOffersLandingPage?.value = Event(!isAutoApply)
    }

    /**
     * Forwards directly to the view model.
     */
    override fun showOfferView(showOffer: Boolean) {
        viewModel?.showChangeOfferView(showOffer)
    }

    /**
     * Runs only while a selected offer exists. It posts three events in order: success false,
     * not-available true, which makes onOfferValidationFailed show the snackbar, and landing page
     * false.
     */
    override fun showOfferNotAvailableSnackBar() {
        viewModel?.let {
            if (InternalConfig.getSelectedOfferInfo() != null) {
                it.offerAppliedSuccessEvent.value = Event(false)
                it.offerNotAvailable.value = Pair(Event(true), null)
                it.showOffersLandingPage.value = Event(false)
            }
        }
    }

    /**
     * The sheet is shown only when offers are enabled, personalised offers are available, no
     * consent is stored yet, and both parts of the stored vault token are non-empty; with no view
     * model, nothing is shown.
     */
    private fun showPersonalisedRewardsConsent() {
        val validPayuConfig: Boolean = viewModel?.let { validViewModel ->
            InternalConfig.isOfferEnabled() && InternalConfig.isUserPersonalizedOffersAvailable() && Utils.getUserConsent(
                validViewModel.appContext
            ) == null && Utils.getGlobalVaultStoredUserToken(validViewModel.appContext).first.isNullOrEmpty().not() && Utils.getGlobalVaultStoredUserToken(
                validViewModel.appContext
            ).second.isNullOrEmpty().not()
        } ?: false

        if (validPayuConfig) {
            // Held here so the close callback can reach the sheet built below
            var consentBottomSheet: ConsentBottomSheet? = null
            val sheet = ConsentBottomSheet.Builder(childFragmentManager, logTag).setTitle(
                getString(R.string.payu_unlock_your_personalised_rewards)
            ).apply {
                showPrimaryButton = true
                primaryButtonText = getString(R.string.payu_confirm)
                secondaryButtonText = getString(R.string.payu_skip)
                showSecondaryButton = true
                AppCompatResources.getDrawable(
                    requireContext(), R.drawable.payu_rewards
                )?.let {
                    drawable = it
                }
                secondaryButtonClickListener = View.OnClickListener { onConsentDeclined(it) }
                // The close listener reads the local variable when it fires, by which time it
                // holds the built sheet assigned just below.
                setOnCloseListener { consentBottomSheet?.dismiss() }
                // Stores the received consent, and asks the view model to refresh offers only when
                // consent was given.
                onConsentResult = { isConsentGiven ->
                    val consentGiven = (isConsentGiven as? Boolean) ?: false
                    Utils.storeUserConsent(requireContext(), isConsentGiven as Boolean)
                    if (consentGiven) viewModel?.refreshOffers(true)
                }
            }.build(false)
            // Assigned after build so the close callback above can dismiss this instance.
            consentBottomSheet = sheet
            sheet.show()
        }
    }

    /**
     * Skipping stores a refusal, which means the sheet's condition fails on later consent events.
     */
    private fun onConsentDeclined(view: View) {
        Utils.storeUserConsent(requireContext(), false)
    }

    /**
     * An empty or null list hides the whole quick-options block and the vault title. Otherwise the
     * list is copied and rendered with the current expand state, and the vault analytics are
     * logged. The manage icon depends only on Utils.isListHasItemsWithoutSodexoAndClw.
     */
    private fun updateQuickOptions(quickPaymentModes: ArrayList<PaymentMode>?) {
        this.quickPaymentModes.clear()
        manageOptionIcon?.visibility =
            if (Utils.isListHasItemsWithoutSodexoAndClw(quickPaymentModes)) View.VISIBLE else View.GONE
        if (quickPaymentModes.isNullOrEmpty()) {
            quickOptionsLayout?.visibility = View.GONE
            quickOptionsRecycler?.visibility = View.GONE
            viewAllText?.visibility = View.GONE
            globalVaultTitleLayout?.visibility = View.GONE
        } else {
            quickOptionsLayout?.visibility = View.VISIBLE
            quickOptionsRecycler?.visibility = View.VISIBLE
            this.quickPaymentModes.addAll(quickPaymentModes)
            globalVaultTitleLayout?.visibility = View.VISIBLE
            // Dropping the adapter here makes showQuickOptions build a new one instead of calling
            // setQuickOptionList.
            if (InternalConfig.getUserSelectedOfferInfo() != null) quickOptionsAdapter = null

            showQuickOptionsWithLimit(isViewAllExpanded, quickPaymentModes)
            // Both analytics calls read gvDataShown and gvDataCount before they are updated below,
            // so they carry values from the previous call.
            AnalyticsUtils.logGvDataShown(
                requireContext(), "GV Data Shown", lastOptionIndex, gvDataShown, savedOptionsHidden, gvDataCount
            )

            AnalyticsUtils.logGVDataForKibana(
                requireContext(), "GV Data Shown", lastOptionIndex, gvDataCount, savedOptionsHidden, gvDataShown
            )
        }


        // The token is a pair: its first part decides whether vault data counts as shown, and its
        // second part is displayed as the phone text.
        if (!Utils.getGlobalVaultStoredUserToken(requireContext()).first.isNullOrEmpty()) {
            globalVaultPhoneText?.text =
                Utils.getGlobalVaultStoredUserToken(requireContext()).second
            gvDataShown = true
            if (!quickPaymentModes.isNullOrEmpty()) {
                gvDataCount = quickPaymentModes.size
            }
        }
    }

    /**
     * Only a true value acts, replacing the recommended row's adapter with TPV tiles from the view
     * model, or an empty list; false leaves the row as it is.
     */
    private fun onTpvSummaryChanged(visible: Boolean) {
        if (visible) {
            recommendedOptionLayout?.visibility = View.VISIBLE
            tpvSummaryLayout?.visibility = View.VISIBLE
            tpvInfoText?.text = requireContext().getString(R.string.payu_tpv_info_summary)

            val tilesAdapter = HorizontalTilesAdapter(viewModel?.getTpvTiles() ?: arrayListOf())
            recommendedOptionsRecycler?.adapter = tilesAdapter
        }
    }

    /**
     * Update the list of recommended options based on payment mode list
     */
    private fun updateRecommendedOptions(paymentModeList: ArrayList<PaymentMode>?) {
        // Nothing changes for a null list or an SI transaction.
        if (paymentModeList == null || (Utils.isSiTxn())) return
        val config: BaseConfig? = SdkUiInitializer.getApiLayer()?.getConfig()
        // With a config that disables RE options, and with quick pay and personalised offers both
        // off, the handler exits without touching the row.
        if (config != null && !config.enableREOptions && !InternalConfig.isQuickPayEnabled() && !InternalConfig.isUserPersonalizedOffersAvailable()) return
        var recommendedData: ArrayList<PaymentMode> = ArrayList<PaymentMode>()


        // The unlock tile's text depends on the flags. Quick pay with offers and personalised
        // offers asks to unlock saved options and more offers. Offers with personalised offers but
        // no quick pay asks only for more offers. Quick pay alone gets a title plus subtitle. Any
        // other mix gives null, which means no tile.
        var recommendedText: Pair<String?, String?>?
        recommendedText = viewModel?.let {
            when {
                InternalConfig.isQuickPayEnabled() && InternalConfig.isOfferEnabled() && InternalConfig.isUserPersonalizedOffersAvailable() -> {
                    Pair(
                        it.appContext.getString(R.string.payu_unlock_your_saved_options_and_more_offers), null
                    )
                }

                !InternalConfig.isQuickPayEnabled() && InternalConfig.isOfferEnabled() && InternalConfig.isUserPersonalizedOffersAvailable() -> {
                    Pair(
                        it.appContext.getString(R.string.payu_unlock_more_offers_for_you), null
                    )
                }

                InternalConfig.isQuickPayEnabled() -> {
                    Pair(
                        it.appContext.getString(R.string.payu_unlock_saved_options), it.appContext.getString(R.string.payu_view_your_saved)
                    )
                }

                else -> null
            }
        }




        // The unlock tile is offered only when no vault token is stored; it is marked as a
        // global-vault unlock tile and given one empty PaymentOption.
        if (Utils.getGlobalVaultStoredUserToken(requireContext()).first.isNullOrEmpty()) {
            if ((InternalConfig.isQuickPayEnabled() || InternalConfig.isUserPersonalizedOffersAvailable()) && recommendedText != null) {
                val item = PaymentMode().apply {
                    name = recommendedText.first
                    l1OptionSubText = recommendedText.second
                    optionDetail = arrayListOf<PaymentOption>(PaymentOption())
                    isGlobalVaultPaymentMode = true
                    isUnlockOptionsTile = true
                }
                recommendedData.add(item)
            }

        }
        // Real recommendations are appended after the unlock tile, and only when a config exists
        // with enableREOptions. For example, no token, quick pay on and three modes give four
        // tiles and lastOptionIndex 3.
        if (config != null && config.enableREOptions) recommendedData.addAll(paymentModeList)


        // An empty result hides the row and leaves lastOptionIndex at its previous value.
        if (recommendedData.isEmpty()) {
            recommendedOptionLayout?.visibility = View.GONE

        } else {
            recommendedOptionLayout?.visibility = View.VISIBLE
            lastOptionIndex = recommendedData.size - 1
        }

        // Without a view model the adapter is null, which leaves the recycler empty.
        val adapter: RecommendedOptionAdapter? =
            if (viewModel == null) null else RecommendedOptionAdapter(recommendedData)

        recommendedOptionsRecycler?.adapter = adapter

        // Every tile, the unlock tile included, goes to quickOptionSelected.
        adapter?.setOnItemClickListener {
            viewModel?.quickOptionSelected(it)
        }
    }

    /**
     * Each render hides the unlock prompt and installs a new vertical layout manager; the adapter
     * is reused whenever one exists.
     */
    private fun showQuickOptions(quickOptionsList: ArrayList<PaymentMode>) {
        unLockSavedOptionsLayout?.visibility = View.GONE
        quickOptionsLayout?.visibility = View.VISIBLE
        quickOptionsRecycler?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        if (quickOptionsAdapter == null) {
            quickOptionsAdapter = QuickOptionsAdapter(quickOptionsList, this)
        } else {
            quickOptionsAdapter?.setQuickOptionList(quickOptionsList)
        }
        quickOptionsRecycler?.adapter = quickOptionsAdapter
    }

    /**
     * Stores the adapter's choice on the view model without triggering any other action.
     */
    override fun setSelectedPaymentMode(paymentMode: PaymentMode) {
        viewModel?.selectedPaymentMode = paymentMode
    }

    /**
     * Forwards the tapped quick option to the view model.
     */
    override fun onItemClick(paymentMode: PaymentMode) {
        viewModel?.quickOptionSelected(paymentMode)
    }

    /**
     * Update the list of regular payment options
     */
    private fun updateOtherOptions(paymentModes: ArrayList<PaymentMode>?) {
        if (paymentModes == null) {
            otherOptionsLayout?.visibility = View.GONE
        } else {
            otherOptionsLayout?.visibility = View.VISIBLE
            otherPaymentModes.clear()
            otherPaymentModes.addAll(paymentModes)
            checkoutOptionsLayout?.visibility = View.VISIBLE
            otherOptionsRecycler?.let { recyclerView ->
                recyclerView.adapter = OtherPaymentOptionsAdapter(
                    this,
                    this,
                    paymentModes, childFragmentManager, this
                )
            }

            context?.let { context ->
                AnalyticsUtils.logCheckoutScreenLoadedEvent(context, screenStartTime)
            }

        }
    }

    /**
     * Forwards the chosen other option to the view model.
     */
    override fun otherOptionSelected(paymentMode: PaymentMode) {
        viewModel?.otherOptionSelected(paymentMode)
    }

    /**
     * Any unread value, true or false, is passed on; an already handled Event is dropped.
     */
    private fun onChangeOfferEvent(payUMessageEvent: Event<Boolean>) {
        val eventPayUMessage = payUMessageEvent.getContentIfNotHandled()
        if (eventPayUMessage != null) {
            viewModel?.showChangeOfferView(eventPayUMessage)
        }
    }

    /**
     * On the first read of a true Event, shows the red snackbar with the String in the pair's
     * second slot, or the "try another payment" text when that slot is null.
     */
    private fun showLoadAndPayBottomSheet(event: Pair<Event<Boolean>, Any?>) {
        if (event.first.getContentIfNotHandled() == true) {
            ViewUtils.showSnackBar(
                (event.second as String?) ?: requireContext().getString(R.string.payu_please_try_another_payment),
                R.drawable.verification,
                requireActivity(),
                R.color.payu_color_FCE9E9
            )
        }
    }

    /**
     * The card option travels in the pair's second slot. The sheet opens only when the option has
     * a balance and the transaction amount parses as a Double, for example "100" becoming "100.0";
     * text such as "abc" yields null and no sheet.
     */
    private fun onSodexoLoadRequested(event: Pair<Event<Boolean>, Any?>) {
        if (event.first.getContentIfNotHandled() == true) {
            val sodexoCardOption = event.second as SodexoCardOption?

            val onClick = { amount: Double ->
                if (MultipleClickHandler.isSafeOnClickListener()) {
                    sodexoCardOption?.loadAmount = amount.toString()
                    if (sodexoCardOption != null) {
                        viewModel?.loadAndPay(sodexoCardOption)
                    }
                }
                Unit
            }
            sodexoCardOption?.balance?.let { balance ->
                SdkUiInitializer.getApiLayer()?.getPayUPaymentParams()?.getAmount()
                    ?.toDoubleOrNull()?.let { amount ->
                        ClwBottomSheetHandler(
                            context, onClick, sodexoCardOption.bankName, balance, amount.toString()
                        ).let { bottomSheetHandler: ClwBottomSheetHandler? ->
                            val bottomSheetFragment = RoundedCornerBottomSheet.newInstance(R.layout.load_and_pay_bottom_sheet, bottomSheetHandler)
                            if (childFragmentManager != null && bottomSheetFragment != null) {
                                bottomSheetFragment.show(childFragmentManager, "bottomSheetFragment")
                            }
                        }
                    }
            }
        }
    }

    /**
     * A null option resets the header amount; otherwise the header shows the option's additional
     * charge and GST value.
     */
    override fun updateHeaderAmount(paymentOption: PaymentOption?) {
        paymentOption?.let {
            viewModel?.let { vm ->
                vm.setHeaderAmount(
                    additionalCharge = it.additionalCharge, gstCharges = it.gstPercentageValue
                )
            }
        } ?: run {
            viewModel?.let { vm ->
                vm.resetHeaderAmount()
            }
        }
    }

    /**
     * Only UPI_INTENT options are recorded, both in the LiveData and in the plain field; other
     * types are ignored.
     */
    override fun updateSelectedPaymentOption(paymentOption: PaymentOption) {
        if (paymentOption.paymentType == PaymentType.UPI_INTENT) {
            viewModel?.let {
                it.selectedPaymentOptionLiveData.value = paymentOption
                it.selectedPaymentOption = paymentOption
            }
        }
    }

    /**
     * resetAmount takes priority; when it is false, the header uses the option's additional charge
     * and GST value.
     */
    override fun updateHeaderAmount(paymentOption: PaymentOption, resetAmount: Boolean) {
        if (resetAmount) {
            viewModel?.let { vm ->
                vm.resetHeaderAmount()
            }
        } else {
            viewModel?.let { vm ->
                vm.setHeaderAmount(
                    additionalCharge = paymentOption.additionalCharge, gstCharges = paymentOption.gstPercentageValue
                )
            }
        }
    }

    /**
     * Nulls every view reference, both listeners, the quick adapter and allPaymentModes, so
     * callbacks that arrive after the view is gone act on nothing. quickPaymentModes,
     * otherPaymentModes and the analytics counters are kept.
     */
    override fun onDestroyView() {
        changeOfferLayout = null
        gvUnlockInfoIcon = null
        gvSettingsIcon = null
        unLockSavedOptionsLayout = null
        quickOptionsRecycler = null
        otherOptionsRecycler = null
        checkoutOptionsLayout = null
        viewAllText = null
        siSummaryTitle = null
        offerTitleText = null
        offerDetailsText = null
        offerDiscText = null
        removeOfferButton = null
        globalVaultTitleLayout = null
        globalVaultPhoneText = null
        unlockSavedOptionsResultText = null
        recommendedOptionsRecycler = null
        quickOptionsLayout = null
        phoneSettingLayout = null
        tpvInfoText = null
        manageOptionIcon = null
        siSummaryLayout = null
        validateOfferListener = null
        bottomSheetValidateListener = null
        quickOptionsAdapter = null
        recommendedOptionLayout = null
        savedOptionsGvLayout = null
        otherOptionsLayout = null
        tpvSummaryLayout = null
        allPaymentModes = null
        super.onDestroyView()
    }
}
