/*
 * Runs the card entry screen of the checkout flow. It binds the add-card layout, passes each
 * keystroke through CardTextWatcher into onInputChanged, and hands every value to the
 * fragment-scoped AddCardViewModel. The view model publishes errors, focus states, scheme, EMI
 * tenures, offers and button state as LiveData, and observeViewModel routes each one to a private
 * observer method that redraws the screen. Amount and offer changes go to the activity-scoped
 * CheckoutViewModel, so the host activity shares them. Card data can also come from the NFC reader
 * or the camera scanner, and payment starts in onPayClicked, either at once or through the
 * save-card nudge sheet. onCreate must read the arguments before onCreateView runs, because
 * initiatedFor and paymentOption decide which card field is wired and which note is shown.
 */
package com.payu.ui.view.fragments

import android.content.Context
import android.nfc.NfcAdapter
import android.os.Bundle
import android.text.InputFilter
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.payu.base.listeners.OnFetchImageListener
import com.payu.base.models.CardBinInfo
import com.payu.base.models.CardScheme
import com.payu.base.models.CardType
import com.payu.base.models.EMIOption
import com.payu.base.models.ImageDetails
import com.payu.base.models.ImageParam
import com.payu.base.models.InternalConfig
import com.payu.base.models.PaymentFlowState
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentState
import com.payu.base.models.PaymentType
import com.payu.base.models.SavedCardOption
import com.payu.base.models.calculateEmi.CalculateEmiRequest
import com.payu.cardscanner.PayU
import com.payu.cardscanner.callbacks.PayUCardListener
import com.payu.cardscanner.model.PUCardRecognizer
import com.payu.cardscanner.model.PUError
import com.payu.commonui.utils.CommonUIViewUtils
import com.payu.nfc.PayUNFC
import com.payu.nfc.interfaces.PayUNFCCallback
import com.payu.nfc.model.CardDetails
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.adapters.EmiTenuresAdapter
import com.payu.ui.model.managers.NetworkManager
import com.payu.ui.model.managers.OfferFilterManager
import com.payu.ui.model.models.ToolTipModel
import com.payu.ui.model.utils.AnalyticsUtils
import com.payu.ui.model.utils.ImageViewUtils
import com.payu.ui.model.utils.MultipleClickHandler
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.model.widgets.MonitoringEditText
import com.payu.ui.model.widgets.RoundedCornerBottomSheet
import com.payu.ui.view.CardTextWatcher
import com.payu.ui.view.customViews.InfoPopup
import com.payu.ui.viewmodel.AddCardViewModel
import com.payu.ui.viewmodel.CheckoutViewModel
import com.payu.ui.viewmodel.Event
import com.payu.ui.viewmodel.NetBankingViewModelFactory

/**
 * The fragment implements its own input, click, checked, focus, bottom sheet and paste callbacks,
 * so every listener registration in onCreateView passes `this`, and each callback tells its
 * sources apart by view id.
 */
class AddCardFragment : Fragment(), CardInputListener, View.OnClickListener,
    CompoundButton.OnCheckedChangeListener,
    View.OnFocusChangeListener,
    RoundedCornerBottomSheet.OnBottomSheetListener,
    MonitoringEditText.OnMonitorListener {

    /**
     * Shown or hidden by toggleConsentText whenever showConsentText emits.
     */
    private var consentText: TextView? = null
    /**
     * Global layout listener returned by ViewUtils.attachViewTreeListener while the tooltip
     * overlay is up. It is kept so that toggleOverlay(false) and onDestroy can remove it from
     * addCardLayout.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Main card number field. In the GlobalVault flow toggleGvFields hides it and gvCardInput is
     * used instead.
     */
    private var cardNumberInput: MonitoringEditText? = null
    /**
     * Gets a watcher in setupTextWatchers and has this fragment as its focus listener.
     */
    private var bajajCardInput: EditText? = null
    var cardNumberLayout: ConstraintLayout? = null
    var cvvLayout: ConstraintLayout? = null
    var cardViewModel: AddCardViewModel? = null
    /**
     * Entry point read from the "initiated_from" argument, "Cards" by default. It is compared with
     * "GlobalVault", "Sodexo" and PaymentType.EMI.name to pick the card field, the custom note and
     * the screen level.
     */
    private var initiatedFor = "Cards"
    var expiryInput: EditText? = null
    private var expiryLayout: ConstraintLayout? = null
    var nameOnCardInput: EditText? = null

    /**
     * Read when pay is tapped to set cardOption.shouldSaveCard. If it is visible and unchecked,
     * pay opens the save-card nudge instead of paying.
     */
    private var saveCardCheckBox: CheckBox? = null
    private var emiSwitch: SwitchCompat? = null
    var cvvInput: EditText? = null
    private var cvvToolTipIcon: ImageView? = null
    private var issuerImage: ImageView? = null

    private var cameraImage: ImageView? = null
    private var cardNumberWatcher: CardTextWatcher? = null
    private var expiryWatcher: CardTextWatcher? = null
    private var cvvWatcher: CardTextWatcher? = null
    private var nameWatcher: CardTextWatcher? = null
    var transparentView: View? = null
    var expiryToolTipIcon: ImageView? = null
    private var expiryError: TextView? = null
    var cvvError: TextView? = null
    var offerText: TextView? = null
    var addCardLayout: ConstraintLayout? = null
    private var scrollView: NestedScrollView? = null
    var payButton: Button? = null
    var payButtonLayout: ConstraintLayout? = null
    private var payProgressBar: ProgressBar? = null
    private var emiInstallmentLayout: ConstraintLayout? = null
    private var emiTenuresLayout: ConstraintLayout? = null
    private var cardNumberLabel: TextView? = null
    /**
     * Holds only the most recently shown sheet, so dismissBottomSheet can close only that one.
     */
    var bottomSheet: RoundedCornerBottomSheet? = null

    private var mobileNumberInput: EditText? = null
    private var mobileWatcher: CardTextWatcher? = null
    private var bajajWatcher: CardTextWatcher? = null

    var nameOnCardLayout: ConstraintLayout? = null
    var siSummaryTitle: TextView? = null
    var siSummaryLayout: ConstraintLayout? = null
    private var offerTitle: TextView? = null
    var offerDetails: TextView? = null
    var offerDiscount: TextView? = null
    var removeOfferButton: TextView? = null
    var changeOfferLayout: ConstraintLayout? = null
    /**
     * Set from showNudgeBackButton. setupSaveCardNudge reads it to choose between a lone back
     * button and the save-and-pay plus continue-without-saving pair, so it must be set before a
     * nudge sheet is inflated.
     */
    var backButtonMode: Boolean = false
    var totalAmountText: TextView? = null
    var saveCardSwitchLayout: ConstraintLayout? = null
    var selectInstallmentText: TextView? = null
    var emiInterestText: TextView? = null
    var noCostEmiText: TextView? = null
    var emiSummaryLayout: ConstraintLayout? = null
    var processingFeeLayout: ConstraintLayout? = null
    private var emiSummaryTitle: TextView? = null
    private var processingFeeTitle: TextView? = null
    private var cashBackText: TextView? = null
    /**
     * Local copy of the EMI options, rebuilt from clones on every emiOptions emission. It feeds
     * the tenure adapter and OfferFilterManager when the EMI switch flips.
     */
    private var paymentOptions: java.util.ArrayList<PaymentOption>? = null
    private var emiTenuresAdapter: EmiTenuresAdapter? = null
    private var activityViewModel: CheckoutViewModel? = null
    /**
     * GST values from the last gstCharges emission (percentage here, flat below).
     * onOfferChangeEvent and applyInstantDiscount reuse them when they recompute the amount.
     */
    private var gstPercentageValue: Double? = 0.0
    private var gstFlatValue: Double? = 0.0
    var amountText: TextView? = null
    private var nameOnCardRow: View? = null
    private var addNewCardTitle: TextView? = null

    /**
     * Card number field for the GlobalVault flow. Its text followed by last4DigitsText forms the
     * number sent to the view model.
     */
    var gvCardInput: MonitoringEditText? = null

    private var last4DigitsText: TextView? = null
    private var gvIssuerImage: ImageView? = null
    var nfcImage: ImageView? = null
    /**
     * Option passed in the arguments. If it is a SavedCardOption, its last four digits are shown.
     * It also supplies the logo request and the charges used by updateCharges.
     */
    var paymentOption: PaymentOption? = null
    private var emiSwitchGroup: Group? = null

    /**
     * Passed to CardTextWatcher for the card number and expiry fields. The CVV, name, mobile and
     * bajajCardInput watchers get 6 and a zero char instead.
     */
    val cardGroupSize = 5
    val expiryGroupSize = 3
    val expirySeparator = '/'
    private var savedCardNudgeIcon: ImageView? = null
    var saveCardNudgePayButton: Button? = null
    var continueWithoutSavingText: TextView? = null

    /**
     * Set true when a name-on-card fade-out starts, so repeated hide emissions do not start
     * another fade-out while one is running.
     */
    private var animating: Boolean = false
    private val animationDuration: Long = 500
    /**
     * Latest additional charge from the view model, passed with the GST values each time amount
     * details are recomputed.
     */
    private var additionalCharge: Double? = 0.0
    /**
     * Mirrors the EMI switch. onRequestEmiCalculation and onCalculateEmi do nothing while it is
     * false.
     */
    private var emiLayoutChecked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read here, before onCreateView, because both initiatedFor and
        // paymentOption decide how the view is built.
        arguments?.let {
            if (it.get("initiated_from") != null) {
                initiatedFor = it.getString("initiated_from").toString()
            }
            paymentOption = it.getParcelable("paymentOption")
        }
        NfcAdapter.getDefaultAdapter(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        val rootView: View =
            inflater.inflate(R.layout.add_card_layout, container, false)
        // Every view is looked up once from the inflated layout. The rest of the class uses safe
        // calls on these fields, so a view missing from the layout stays null and its updates are
        // skipped, except where `!!` is used.
        consentText = rootView.findViewById(R.id.tv_consent_text)
        cardNumberInput = rootView.findViewById(R.id.et_add_card)
        bajajCardInput = rootView.findViewById(R.id.et_bajaj_card_no)
        cardNumberLayout = rootView.findViewById(R.id.rlCardNumber)
        cvvLayout = rootView.findViewById(R.id.rlCvv)
        expiryInput = rootView.findViewById(R.id.etExpiry)
        nameOnCardInput = rootView.findViewById(R.id.etNameOnCard)
        expiryLayout = rootView.findViewById(R.id.rlExpiry)
        saveCardCheckBox = rootView.findViewById(R.id.switchSaveCard)
        emiSwitch = rootView.findViewById(R.id.switchEmiLayout)
        cvvInput = rootView.findViewById(R.id.etCvv)
        cvvToolTipIcon = rootView.findViewById(R.id.ivToolTipCvv)
        issuerImage = rootView.findViewById(R.id.iv_issuer_image)
        cameraImage = rootView.findViewById(R.id.iv_camera_image)
        cameraImage?.setOnClickListener(this)
        expiryToolTipIcon = rootView.findViewById(R.id.ivToolTipExpiry)
        expiryError = rootView.findViewById(R.id.tvErrorExpiry)
        cvvError = rootView.findViewById(R.id.tvErrorCvv)
        offerText = rootView.findViewById(R.id.tvOfferText)
        addNewCardTitle = rootView.findViewById(R.id.tvAddNewCard)
        payButtonLayout = rootView.findViewById(R.id.payButtonLayout)
        // The pay button and its progress bar sit inside payButtonLayout, so they are found from
        // that parent rather than from the root.
        payButton = payButtonLayout?.findViewById<Button>(R.id.btnPay)
        payProgressBar = payButtonLayout?.findViewById(R.id.cpbProgressBarBtn)
        transparentView = rootView.findViewById(R.id.transparentView)
        addCardLayout = rootView.findViewById(R.id.llAddCard)
        scrollView = rootView.findViewById(R.id.scrollViewAddCard)
        emiInstallmentLayout = rootView.findViewById(R.id.rlEmiInstallment)
        emiTenuresLayout = rootView.findViewById(R.id.rlEmiTenuresLayout)
        cardNumberLabel = rootView.findViewById(R.id.tvCardNumberLabel)

        mobileNumberInput = rootView.findViewById(R.id.etMobileNumber)
        // Prefills the mobile field with the phone number from the payment params held by
        // SdkUiInitializer.apiLayer.
        mobileNumberInput?.setText(SdkUiInitializer.apiLayer?.payUPaymentParams?.phone)
        nameOnCardLayout = rootView.findViewById(R.id.llNameOnCard)
        siSummaryTitle = rootView.findViewById(R.id.tv_si_summary_title)
        siSummaryLayout = rootView.findViewById(R.id.siSummary)

        offerTitle = rootView.findViewById(R.id.tvOfferTitle)
        offerDetails = rootView.findViewById(R.id.tvOfferDetails)
        offerDiscount = rootView.findViewById(R.id.tvOfferDisc)
        removeOfferButton = rootView.findViewById(R.id.tvRemoveOfferButton)
        changeOfferLayout = rootView.findViewById(R.id.changeOfferOption)
        totalAmountText = rootView.findViewById(R.id.tvTotalAmountDisplay)

        saveCardSwitchLayout = rootView.findViewById(R.id.rlSwitchSaveCard)
        selectInstallmentText =
            rootView.findViewById(R.id.tvSelectInstallment)

        emiInterestText = rootView.findViewById(R.id.tvEmiInterest)
        noCostEmiText = rootView.findViewById(R.id.tvNoCostEmi)
        emiSummaryLayout = rootView.findViewById(R.id.emiSummary)
        processingFeeLayout = rootView.findViewById(R.id.emiSummaryProcessingFee)
        // Both summary rows use the same child id for their title, so each title is found from its
        // own parent layout; a lookup from the root would return the same view for both.
        emiSummaryTitle = emiSummaryLayout?.findViewById(R.id.tv_emi_summary_title)
        processingFeeTitle =
            processingFeeLayout?.findViewById(R.id.tv_emi_summary_title)
        cashBackText = rootView.findViewById(R.id.tvEmiCashBackText)
        // This fragment is the only click listener for these views; onClick dispatches on the view
        // id.
        removeOfferButton?.setOnClickListener(
            this
        )
        transparentView?.setOnClickListener(
            this
        )
        payButton?.setOnClickListener(this)
        expiryToolTipIcon?.setOnClickListener(this)
        cvvToolTipIcon?.setOnClickListener(this)
        // Focus changes go to onFocusChange, which forwards them to the view model. The stroke
        // colours then follow from the focus LiveData rather than being set directly here.
        cardNumberInput?.onFocusChangeListener = this
        mobileNumberInput?.onFocusChangeListener = this
        bajajCardInput?.onFocusChangeListener = this
        // The monitor listener delivers paste events from the card field to onTextPaste.
        cardNumberInput?.setOnMonitorListener(this)
        expiryInput?.onFocusChangeListener = this
        cvvInput?.onFocusChangeListener = this
        nameOnCardInput?.onFocusChangeListener = this
        saveCardCheckBox?.setOnCheckedChangeListener(this)
        emiSwitch?.setOnCheckedChangeListener(this)
        emiInstallmentLayout?.setOnClickListener(this)
        nameOnCardRow = rootView.findViewById(R.id.rlNameOnCard)
        // Pay button background and text colours come from the SDK config, with the default
        // primary colour resource as fallback.
        ViewUtils.updateBackgroundColor(
            requireContext(), payButton, SdkUiInitializer.apiLayer?.config?.primaryColor,
            R.color.one_payu_colorPrimary
        )
        ViewUtils.updateButtonTextColor(
            payButton,
            SdkUiInitializer.apiLayer?.config?.baseTextColor
        )
        gvCardInput = rootView.findViewById(R.id.etAddCardGv)
        last4DigitsText = rootView.findViewById(R.id.last4digitCards)

        // Shows the last four digits of a saved card. Example: a stored number of length 16 gives
        // substring(12, 16). A number of four or fewer characters, or an option that is not a
        // SavedCardOption, leaves the text empty.
        val cardLength = (paymentOption as? SavedCardOption)?.cardNumber?.length ?: 0
        if (cardLength > 4) {
            val lastFourDigitCard: String? =
                (paymentOption as? SavedCardOption)?.cardNumber?.substring(cardLength - 4, cardLength)
            last4DigitsText?.setText(lastFourDigitCard)
        }
        gvIssuerImage = rootView.findViewById(R.id.iv_issuer_image_gv)
        gvCardInput?.onFocusChangeListener = this
        gvCardInput?.setOnMonitorListener(this)
        emiSwitchGroup = rootView.findViewById(R.id.rlSwitchEmi)
        savedCardNudgeIcon =
            rootView.findViewById(R.id.ivSavedCardNudge)

        savedCardNudgeIcon?.setOnClickListener(this)
        // Hides the camera icon when the scanner class cannot be found. onClick checks again
        // before it opens the scanner.
        if (!Utils.isSdkAvailable("com.payu.cardscanner.PayU")) {
            cameraImage?.setVisibility(View.GONE)
        }

        // Requests the option's logo with the card placeholder as default.
        // PaymentOptionImageListener receives the result together with a reference to this
        // fragment. Without a paymentOption no request is made.
        val imageParam = paymentOption?.let {
            ImageParam(
                it,
                true,
                R.drawable.payu_cards_placeholder
            )
        }
        imageParam?.let { _image ->
            SdkUiInitializer.apiLayer?.getImageForPaymentOption(
                _image,
                PaymentOptionImageListener(this)
            )
        }
        if (initiatedFor == "GlobalVault") {
            last4DigitsText?.setVisibility(View.VISIBLE)
        }
        offerDetails?.setOnClickListener(this)
        nfcImage = rootView.findViewById<ImageView>(R.id.iv_nfc_image)
        nfcImage?.setOnClickListener(this)
        // The NFC icon appears only when InternalConfig allows NFC and PayUNFC reports the device
        // as supported and ready; otherwise it keeps its layout visibility.
        if (InternalConfig.isNfcEnabled && PayUNFC.isNfcSupportedAndReady(activity)) {
            nfcImage?.setVisibility(View.VISIBLE)
        }
        // CheckoutViewModel is scoped to the activity and shared with the host. Without an
        // activity this throws rather than continuing with a null view model.
        activityViewModel =
            if (activity != null) ViewModelProvider(requireActivity()).get(
                CheckoutViewModel::class.java
            ) else throw Exception("Invalid Activity")
        val queryMap: MutableMap<String, Any> = HashMap()
        // Both card fields request focus in turn, so gvCardInput ends up focused whenever it can
        // take focus. On the first creation cardViewModel is still null here, so the view model
        // call inside focusView has no effect.
        focusView(cardNumberInput)
        focusView(gvCardInput)
        val cardFactory =
            NetBankingViewModelFactory(
                requireActivity().application,
                queryMap
            )
        // The view model is scoped to this fragment, not the activity, so each add-card screen has
        // its own card state.
        cardViewModel = ViewModelProvider(this, cardFactory)
            .get(AddCardViewModel::class.java)
        // Flags set here before observeViewModel registers are still applied: LiveData hands its
        // current value to each new observer once the view is active, which drives toggleGvFields,
        // animateNameOnCardLayout and showSiSummary.
        cardViewModel?.let {
            it.ptInitiatedFrom = initiatedFor
            if (it.ptInitiatedFrom.isNotEmpty() && it.ptInitiatedFrom == "Sodexo") {
                it.isSodexoCard.value = true
                it.customNote.value =
                    Utils.getCustomeNoteDetails(
                        PaymentType.SODEXO,
                        SdkUiInitializer.apiLayer?.config?.customNoteDetails
                    )
            } else if (it.ptInitiatedFrom.isNotEmpty() && it.ptInitiatedFrom == "GlobalVault") {
                it.gvCard.value = true
                it.customNote.value =
                    Utils.getCustomeNoteDetails(
                        PaymentType.CARD,
                        SdkUiInitializer.apiLayer?.config?.customNoteDetails
                    )
            } else {
                it.gvCard.value = false
                it.customNote.value =
                    Utils.getCustomeNoteDetails(
                        PaymentType.CARD,
                        SdkUiInitializer.apiLayer?.config?.customNoteDetails
                    )
            }
        }

        // The card option starts unsaved and sodexoCardOption starts saved. onCheckedChanged and
        // the pay click later overwrite these from the checkbox.
        cardViewModel?.cardOption?.shouldSaveCard = false
        cardViewModel?.sodexoCardOption?.shouldSaveCard = true

        // Screen level label: EMI entry is "L4 " plus the entry name and every other entry is "L3
        // " plus it. Example: the default entry gives "L3 Cards".
        if (initiatedFor == PaymentType.EMI.name) {
            activityViewModel?.setScreenLevel(
                "L4 " + initiatedFor
            )
        } else {
            activityViewModel?.setScreenLevel(
                "L3 " + initiatedFor
            )
        }
        // The chosen field is the one the card-number watcher is built around; `!!` requires that
        // field to exist in the layout.
        if (initiatedFor != "GlobalVault") {
            setupTextWatchers(cardNumberInput!!)
        } else {
            setupTextWatchers(gvCardInput!!)
        }
        // Observers are registered last, after the view model exists and its entry flags are set.
        observeViewModel()
        return rootView
    }

    /**
     * Requests focus, tells the view model the card number is focused (which drives the
     * highlighted stroke through cardNumberFocused), then opens the keyboard on that view.
     */
    private fun focusView(view: View?) {
        view?.requestFocus()
        cardViewModel?.onCardNumberFocusChanged(true)
        view?.let { ViewUtils.showSoftKeyboard(it) }
    }

    /**
     * Applies the isProtectedScreen setting from config while the fragment is attached; onDetach
     * and onPayClicked turn it off again.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        CommonUIViewUtils.updateLayoutSecurity(
            requireActivity(),
            SdkUiInitializer.apiLayer?.config?.isProtectedScreen ?: false
        )
    }

    /**
     * Handles both toggles on the screen, the save-card checkbox and the EMI switch, by view id.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton?, checked: Boolean) {
        when (compoundButton?.id) {

            // The title and snackbar follow the new checkbox state. Only sodexoCardOption and
            // emiOption are updated here; cardOption.shouldSaveCard is copied from the checkbox
            // when pay is tapped.
            R.id.switchSaveCard -> {
                if (!checked) {
                    addNewCardTitle?.text = resources.getString(R.string.payu_enter_card_details)
                    ViewUtils.showSnackBar(
                        resources.getString(R.string.payu_this_card_will_not_be_saved),
                        R.drawable.payu_cards_placeholder, activity
                    )
                } else {
                    addNewCardTitle?.text = resources.getString(R.string.payu_add_new_card)
                    ViewUtils.showSnackBar(
                        resources.getString(R.string.payu_this_card_will_be_saved),
                        R.drawable.payu_cards_placeholder, activity
                    )
                }
                cardViewModel?.sodexoCardOption?.shouldSaveCard = checked
                cardViewModel?.emiOption?.shouldSaveCard = checked
            }

            // The view model is told first. Then the shared offer state is refiltered for EMI, the
            // change-offer view is hidden and any offer the user picked is cleared, so an offer
            // chosen for one mode is not carried into the other.
            R.id.switchEmiLayout -> {
                emiLayoutChecked = checked
                cardViewModel?.onEmiSwitchChanged(checked)
                activityViewModel?.let {
                    OfferFilterManager.handlePayUsingEMI(checked, paymentOptions, it)
                    it.showChangeOfferView(false)
                    InternalConfig.userSelectedOfferInfo = null
                }
                // Turning EMI off drops the chosen tenure and resets the tenure list, so an old
                // tenure is not reused if EMI is turned on again.
                if (!checked) {
                    cardViewModel?.selectedTenure = null
                    cardViewModel?.resetEmiTenures()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // Clicks go on only while MultipleClickHandler.isSafeOnClickListener returns true;
        // otherwise the tap is dropped without effect.
        if (MultipleClickHandler.isSafeOnClickListener()) {
            Log.d(tag, "onClick called")
            when {
                v?.id == R.id.btnPay -> {
                    ViewUtils.hideSoftKeyboard(requireActivity())
                    // Copies the checkbox into cardOption before any branch runs; `!!` requires
                    // the checkbox to exist in the layout.
                    cardViewModel?.cardOption?.shouldSaveCard = saveCardCheckBox!!.isChecked

                    // The nudge opens only when the switch row and the checkbox are both visible
                    // and the box is unchecked; otherwise payment starts at once. Example: saving
                    // is offered but left unchecked, so the nudge sheet opens and its buttons
                    // later call onPayClicked.
                    if (saveCardSwitchLayout?.visibility == View.VISIBLE &&
                        saveCardCheckBox != null && saveCardCheckBox?.visibility == View.VISIBLE &&
                        saveCardCheckBox != null && !saveCardCheckBox!!.isChecked
                    ) {
                        val viewModel = cardViewModel ?: return
                        viewModel.showSaveCardNudge()
                    } else {
                        onPayClicked()
                    }
                }

                (v?.id == R.id.ivToolTipExpiry) -> cardViewModel?.showExpiryToolTip()
                (v?.id == R.id.ivToolTipCvv) -> cardViewModel?.showCvvToolTip()
                (v?.id == R.id.transparentView) -> {
                    // Tapping the transparent overlay closes it and hides any tooltip, through
                    // LiveData observed by toggleOverlay and hideToolTipOnTrue.
                    cardViewModel?.showOverlay?.value = (false)
                    cardViewModel?.hideToolTip?.value = (true)

                }
                (v?.id == R.id.tvRemoveOfferButton) -> {
                    // Removing an offer clears the user's pick in the shared InternalConfig as
                    // well as in the view model, and hides the change-offer view on the activity
                    // side.
                    activityViewModel?.showChangeOfferView(false)
                    InternalConfig.userSelectedOfferInfo = null
                    cardViewModel?.removeOffer()
                    cardViewModel?.onOfferUpdated(false)
                }
                (v?.id == R.id.tvOfferDetails) -> {
                    activityViewModel?.showOfferDetails(true)
                }
                (v?.id == R.id.iv_nfc_image) -> {
                    // If NFC is off, only enableNFC is called and no read starts on this tap. Once
                    // NFC is on, a later tap starts the read.
                    val isNFCEnabled = PayUNFC.isNFCEnabled(activity)
                    ViewUtils.hideSoftKeyboard(activity)
                    if (!isNFCEnabled) {
                        PayUNFC.enableNFC(activity)
                    } else {
                        AnalyticsUtils.logNFCImpression(activity!!, "NFC Page Opened")
                        PayUNFC.startNFCReading(
                            activity,
                            object : PayUNFCCallback {
                                // A successful CardDetails read fills the card number and, when
                                // month and year both exist, the expiry. setText fires the
                                // attached watchers, so the view model validates the values as if
                                // they were typed. `!!` throws if the number or month comes back
                                // null.
                                override fun onNFCReadSuccess(response: Any) {
                                    if (response is CardDetails) {
                                        val cardNumber = response.cardNumber!!
                                        val expiryMonth = response.expiryMonth!!
                                        val expiryYear = response.expiryYear
                                        // Only a four-digit year is used, cut to its last two
                                        // digits. Example: year "2027" and month "05" give
                                        // "05/27". Any other year length leaves the expiry field
                                        // unchanged.
                                        val expiryDate =
                                            if ((expiryYear?.length ?: 0) == 4)
                                                response.expiryYear!!.substring(2, 4)
                                            else ""

                                        if (cardNumber.isNotEmpty()) {
                                            cardNumberInput?.setText(cardNumber)
                                        }
                                        if (expiryMonth.isNotEmpty() && expiryDate.isNotEmpty()) {
                                            expiryInput?.setText("$expiryMonth/$expiryDate")
                                        }

                                        AnalyticsUtils.logNFCImpression(
                                            activity!!,
                                            "NFC Card Details Filled"
                                        )
                                    } else {
                                        AnalyticsUtils.logNFCImpression(
                                            activity!!,
                                            "NFC Card Read Failure"
                                        )
                                    }
                                }

                                // Failures are only logged as an analytics impression; no message
                                // is shown to the user.
                                override fun onNFCReadFailure(errorCode: Int, message: String) {
                                    AnalyticsUtils.logNFCImpression(
                                        activity!!,
                                        "NFC Card Read Failure"
                                    )
                                }
                            }
                        )
                    }
                }
                (v?.id == R.id.iv_camera_image) -> {
                    // The scanner opens only when its class is present. Its results go into the
                    // same card number and expiry fields the user types in.
                    if (Utils.isSdkAvailable("com.payu.cardscanner.PayU")) {
                        PayU.openScanner(
                            requireContext(),
                            object : PayUCardListener {
                                override fun onSuccess(puCardRecognizer: PUCardRecognizer) {
                                    Log.d(tag, "Card scan success")
                                    if (cardNumberInput != null) {
                                        cardNumberInput?.setText(puCardRecognizer.number?.text.toString())
                                    }
                                    // Month and year texts are joined with no separator and are
                                    // set only if Utils.isValidExpiry accepts the result. Focus
                                    // then moves to CVV, which the scanner does not read, and the
                                    // keyboard opens there.
                                    val expiry =
                                        puCardRecognizer.expiryMonth?.text + "" + puCardRecognizer.expiryYear?.text
                                    if (Utils.isValidExpiry(expiry)) {
                                        expiryInput?.setText(expiry)
                                        cvvInput?.requestFocus()
                                        cvvInput?.let {
                                            ViewUtils.showSoftKeyboard(it)
                                        }
                                    }
                                }

                                // Scanner errors appear as a long toast using the application
                                // context; nothing is shown if the fragment has no activity.
                                override fun onFailure(puError: PUError) {
                                    activity?.let {
                                        Toast.makeText(
                                            it.applicationContext,
                                            puError.errorDescription.toString(),
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }
                                }
                            }
                        )
                    }
                }
                (v?.id == R.id.ivSavedCardNudge) -> {
                    // The nudge icon opens the save-card sheet in back-button mode.
                    // showNudgeBackButton is set before bottomSheetLayout, so backButtonMode is
                    // already true when the sheet's buttons are wired.
                    cardViewModel?.let {
                        it.hideKeyboard.value = (true)
                        it.showNudgeBackButton.value = (true)
                        it.bottomSheetLayout.value =
                            (R.layout.save_card_nudge_bottomsheet)
                    }
                }
                (
                    v?.id == R.id.rlEmiInstallment
                    ) -> {
                    // The row is briefly made focusable in touch mode so it can take focus away
                    // from the text fields, then reset. After that the tenure sheet layout is
                    // emitted and the view model is told the row was clicked.
                    emiInstallmentLayout?.isFocusableInTouchMode = true
                    emiInstallmentLayout?.requestFocus()
                    emiInstallmentLayout?.isFocusableInTouchMode = false
                    cardViewModel?.let {
                        it.bottomSheetLayout.value =
                            (R.layout.layout_emi_tenure)
                        it.onEmiInstallmentClicked()
                    }
                }
            }
        }
    }

    /**
     * Removes the overlay layout listener if one is still attached when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        ViewUtils.removeViewTreeListener(layoutListener, addCardLayout)
    }

    /**
     * Clears the screen protection that onAttach applied.
     */
    override fun onDetach() {
        super.onDetach()
        CommonUIViewUtils.updateLayoutSecurity(requireActivity(), false)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v?.id) {
            // When the card field gains or loses focus without a connection, the network receiver
            // is registered and a no-internet snackbar appears; the focus change is still
            // forwarded.
            R.id.et_add_card -> {
                if (!ViewUtils.isInternetAvailable(requireContext())) {
                    NetworkManager.registerReceiver(requireContext().applicationContext)
                    ViewUtils.showSnackBar(
                        resources.getString(R.string.payu_no_internet_connection),
                        R.drawable.payu_no_internet, activity
                    )
                }
                cardViewModel?.onCardNumberFocusChanged(hasFocus)
            }

            R.id.etExpiry -> {
                cardViewModel?.onExpiryFocusChanged(hasFocus)
            }

            R.id.etCvv -> {
                cardViewModel?.onCvvFocusChanged(hasFocus)
            }

            // Name-on-card focus is written straight into the LiveData that updateNameOnCardStroke
            // observes.
            R.id.etNameOnCard -> {
                cardViewModel?.nameOnCardFocused?.value = (hasFocus)
            }
        }
    }

    /**
     * Hides the keyboard whenever the screen pauses, so it does not stay open over the next
     * screen.
     */
    override fun onPause() {
        super.onPause()
        ViewUtils.hideSoftKeyboard(activity)
    }

    /**
     * After a paste the cursor moves to the end of the card number, so further typing appends.
     */
    override fun onTextPaste() {
        cardNumberInput?.setSelection(cardNumberInput!!.text!!.length)
    }

    /***
     * Attaches the text watchers to all the input fields.
     */
    private fun setupTextWatchers(cardNumEt: MonitoringEditText) {
        // Each field gets its own CardTextWatcher that reports back through onInputChanged. The
        // card separator is the first character of the view model's cardNumberSeparator, and
        // fields with no grouping pass a zero char. Each `!!` requires that field to exist in the
        // layout.
        cardNumberWatcher = CardTextWatcher(
            cardNumEt,
            cardGroupSize,
            cardViewModel!!.cardNumberSeparator[0], this
        )
        expiryWatcher = CardTextWatcher(
            expiryInput!!,
            expiryGroupSize, expirySeparator, this
        )
        cvvWatcher = CardTextWatcher(
            cvvInput!!, 6, 0.toChar(), this
        )
        nameWatcher = CardTextWatcher(
            nameOnCardInput!!,
            6,
            0.toChar(), this
        )
        mobileWatcher = CardTextWatcher(
            mobileNumberInput!!, 6, 0.toChar(), this
        )
        bajajWatcher = CardTextWatcher(
            bajajCardInput!!, 6, 0.toChar(), this
        )
        // The same cardNumberWatcher instance is attached to both card fields, although it was
        // built around cardNumEt.
        cardNumberInput?.addTextChangedListener(cardNumberWatcher)
        expiryInput?.addTextChangedListener(expiryWatcher)
        cvvInput?.addTextChangedListener(cvvWatcher)
        nameOnCardInput?.addTextChangedListener(nameWatcher)
        mobileNumberInput?.addTextChangedListener(mobileWatcher)
        bajajCardInput?.addTextChangedListener(bajajWatcher)
        gvCardInput?.addTextChangedListener(cardNumberWatcher)
    }

    /**
     * Routes each watcher's text by view id to the matching view model call. Name validity is
     * worked out here instead, then validatePayButton rechecks whether pay can be enabled.
     */
    override fun onInputChanged(input: String, id: Int) {
        when (id) {

            R.id.et_add_card -> cardViewModel?.onCardNumberChanged(input)

            R.id.etExpiry -> cardViewModel?.onExpiryChanged(input)

            R.id.etCvv -> cardViewModel?.onCvvChanged(input)

            R.id.etNameOnCard -> cardViewModel?.let {
                it.isNameOnCardValid = Utils.isValidNameOnCard(input)
                it.validatePayButton()
            }

            R.id.etMobileNumber -> cardViewModel?.onMobileNumberChanged(input)

            // The GlobalVault field holds only the leading digits; the fixed last four from
            // last4DigitsText are appended to form the full number. Example: 12 typed digits plus
            // the 4 shown give a 16-digit number to validate.
            R.id.etAddCardGv -> {
                cardViewModel?.onCardNumberChanged(input + last4DigitsText?.text)
            }
        }
    }

    /**
     * Wires the nudge sheet's buttons each time a sheet is inflated. In back-button mode a single
     * button only closes the sheet. Otherwise save-and-pay and continue-without-saving both end in
     * onPayClicked.
     */
    private fun setupSaveCardNudge(view: View) {
        saveCardNudgePayButton = view.findViewById(R.id.btnSaveCardNudgePayNow)
        continueWithoutSavingText = view.findViewById(R.id.tvContinueWithoutSaving)
        ViewUtils.updateBackgroundColor(
            requireContext(),
            saveCardNudgePayButton, SdkUiInitializer.apiLayer?.config?.primaryColor,
            R.color.one_payu_colorPrimary
        )
        ViewUtils.updateButtonTextColor(
            saveCardNudgePayButton,
            SdkUiInitializer.apiLayer?.config?.baseTextColor
        )

        if (backButtonMode) {
            saveCardNudgePayButton?.text = resources.getString(R.string.payu_back)
            continueWithoutSavingText?.visibility = View.GONE
            saveCardNudgePayButton?.setOnClickListener { onNudgeBackClicked(it) }
        } else {
            saveCardNudgePayButton?.text = resources.getString(R.string.payu_save_card_and_pay)
            saveCardNudgePayButton?.setOnClickListener { onSaveCardAndPayClicked(it) }
            continueWithoutSavingText?.setOnClickListener { onContinueWithoutSavingClicked(it) }
        }
    }

    private fun onNudgeBackClicked(view: View?) {
        cardViewModel?.closeBottomSheet()
    }

    private fun onNudgeDismissClicked(view: View?) {
        cardViewModel?.closeBottomSheet()
    }

    private fun onSaveCardAndPayClicked(view: View?) {
        cardViewModel?.updateSaveCardNudge(false)
        onPayClicked()
    }

    /**
     * Closes the sheet first, then pays, with shouldSaveCard as already copied from the unchecked
     * box.
     */
    private fun onContinueWithoutSavingClicked(view: View?) {
        cardViewModel?.closeBottomSheet()
        onPayClicked()
    }

    /**
     * Always reports the touch as consumed. It is installed on the scroll view while the overlay
     * is up, so the content cannot scroll under a tooltip.
     */
    private fun consumeTouch(v: View?, event: MotionEvent?): Boolean {
        return true
    }

    /**
     * RoundedCornerBottomSheet calls this with whichever layout it inflated, so each lookup may be
     * null and only the views in that layout get wired. The amount line uses the raw payment
     * amount. The tenure list is filled only when EMI options exist: the adapter is created once
     * and later sheets only refresh its list. The nudge buttons are wired last.
     */
    override fun getInflatedView(
        view: View,
        roundedCornerBottomSheet: RoundedCornerBottomSheet
    ) {
        view.findViewById<ImageView>(R.id.ivCloseIcon)?.setOnClickListener { onNudgeDismissClicked(it) }
        amountText = view.findViewById<TextView>(R.id.tvAmount)
        amountText?.text = context?.getString(
            R.string.payu_pay_amount,
            Utils.formatAmount(
                SdkUiInitializer.apiLayer?.payUPaymentParams?.amount?.toDoubleOrNull().toString()
            )
        )
        if (!paymentOptions.isNullOrEmpty()) {
            val emiTenuresView = view.findViewById<RecyclerView>(R.id.rvEmiTenures)
            emiTenuresView?.layoutManager = LinearLayoutManager(context)
            if (emiTenuresAdapter == null) {
                emiTenuresAdapter = EmiTenuresAdapter(
                    paymentOptions,
                    EmiTenureSelectionListener(this)
                )
            } else {
                paymentOptions?.let { emiTenuresAdapter?.setList(it) }
            }
            emiTenuresView?.adapter = emiTenuresAdapter
        }
        setupSaveCardNudge(view)
    }

    /**
     * Registers a layout listener on addCardLayout, kept in layoutListener so it can be removed.
     * Then it shows the overlay and blocks scroll gestures until toggleOverlay(false) undoes all
     * three.
     */
    private fun showOverlay() {
        layoutListener = ViewUtils.attachViewTreeListener(addCardLayout, transparentView)
        // Show overlay touch view on the screen
        transparentView?.visibility = View.VISIBLE

        scrollView?.setOnTouchListener(View.OnTouchListener { v, event ->
            return@OnTouchListener consumeTouch(
                v,
                event
            )
        })
    }

    override fun handleBottomSheetClose() {
        // No implementation is required here
    }

    override fun bottomSheetAttach() {
        // No implementation is required here
    }

    override fun bottomSheetDetach() {
        // No implementation is required here
    }

    /**
     * Payment starts only with a connection. Otherwise the network receiver is registered, a
     * snackbar appears and no card state changes.
     */
    private fun onPayClicked() {
        if (ViewUtils.isInternetAvailable(requireContext())) {
            ViewUtils.dismissSnackBar()
            // The trimmed name is stored on cardOption before the option is sent.
            cardViewModel?.cardOption?.nameOnCard = nameOnCardInput?.text.toString().trim()
            cardViewModel?.let { viewModel ->
                viewModel.payButtonLoading.value = Event(true)
                // Cards with the SODEXO scheme update and log sodexoCardOption; other cards update
                // cardOption. The card logging after this block runs in both cases.
                if (viewModel.cardScheme.value == CardScheme.SODEXO) {
                    viewModel.updateSodexoCard(viewModel.sodexoCardOption)
                    AnalyticsUtils.logSaveCard(viewModel.applicationContext, "L3 Sodexo")
                    AnalyticsUtils.logMakePaymentEvent(
                        viewModel.applicationContext.applicationContext,
                        viewModel.sodexoCardOption
                    )
                } else {
                    viewModel.updateCardOption(viewModel.cardOption)
                }
                AnalyticsUtils.logSaveCard(viewModel.applicationContext, "L3 Cards")
                AnalyticsUtils.logMakePaymentEvent(
                    viewModel.applicationContext.applicationContext,
                    viewModel.cardOption
                )

                // Standing-instruction params, when present, take the BIN info's card type name as
                // ccCategory and its category as ccCardType.
                val siParams = viewModel.getSiParams()
                if (siParams != null) {
                    siParams.ccCategory = viewModel.cardOption.cardBinInfo?.cardType?.name
                    siParams.ccCardType =
                        viewModel.cardOption.cardBinInfo?.cardCategory
                }
                // In the EMI flow no payment is made here. The typed card details are copied into
                // emiOption and the SDK is moved to the CardTenureEligibility state, with a
                // toolbar built from the option's additional charge. Without an emiOption nothing
                // is sent.
                if (viewModel.isEmiFlow) {
                    val updatedCard = viewModel.emiOption
                    if (updatedCard != null) {
                        updatedCard.cardNumber = viewModel.cardOption.cardNumber
                        updatedCard.cardBinInfo = viewModel.cardOption.cardBinInfo
                        updatedCard.cvv = viewModel.cardOption.cvv
                        updatedCard.expiryMonth = viewModel.cardOption.expiryMonth
                        updatedCard.expiryYear = viewModel.cardOption.expiryYear
                        val paymentFlowState = PaymentFlowState()
                        paymentFlowState.paymentState = PaymentState.CardTenureEligibility
                        SdkUiInitializer.apiLayer?.updatePaymentState(
                            Utils.getPaymentModel(
                                updatedCard,
                                paymentFlowState
                            ),
                            ViewUtils.getToolbar(
                                viewModel.applicationContext,
                                updatedCard.additionalCharge
                            )
                        )
                    }
                } else if (viewModel.cardScheme.value == CardScheme.SODEXO) {
                    viewModel.makePayment(viewModel.sodexoCardOption)
                } else {
                    viewModel.makePayment(viewModel.cardOption)
                }
            }
            // Screen protection is turned off once the payment or EMI state has been handed off.
            CommonUIViewUtils.updateLayoutSecurity(requireActivity(), false)
        } else {
            NetworkManager.registerReceiver(requireContext().applicationContext)
            ViewUtils.showSnackBar(
                resources.getString(R.string.payu_no_internet_connection),
                R.drawable.payu_no_internet, activity
            )
        }
    }

    /**
     * Log tag used by onClick and the scanner success callback.
     */
    private val tag: String = "AddCardFragment"

    /**
     * Registers one observer per LiveData on viewLifecycleOwner, so observers are dropped when the
     * view is destroyed and added again on the next onCreateView. Many handlers below apply `!!`
     * to their value, so a null posted to those LiveData throws.
     */
    private fun observeViewModel() {
        cardViewModel?.cardScheme?.observe(
            viewLifecycleOwner
        ) { this.onCardSchemeChanged(it) }
        cardViewModel?.additionalCharge?.observe(
            viewLifecycleOwner
        ) { this.updateAdditionalCharge(it) }
        cardViewModel?.gstCharges?.observe(
            viewLifecycleOwner
        ) { this.onChargesChanged(it) }
        cardViewModel?.cvvLength?.observe(
            viewLifecycleOwner
        ) { this.applyCardLengthFilter(it) }
        cardViewModel?.emiOptions?.observe(
            viewLifecycleOwner
        ) { this.copyEmiOptions(it) }
        cardViewModel?.cardNumberError?.observe(
            viewLifecycleOwner
        ) { this.showCardNumberError(it) }
        // offerMessage goes to onCardNumberError, which shows the message in offerText.
        cardViewModel?.offerMessage?.observe(
            viewLifecycleOwner
        ) { this.onCardNumberError(it) }
        cardViewModel?.customNote?.observe(
            viewLifecycleOwner
        ) { this.showSiSummary(it) }
        cardViewModel?.expiryError?.observe(
            viewLifecycleOwner
        ) { this.showExpiryError(it) }
        cardViewModel?.cvvError?.observe(
            viewLifecycleOwner
        ) { this.showCvvError(it) }
        cardViewModel?.bankDownLiveData?.observe(
            viewLifecycleOwner
        ) { this.showBankDownMessage(it) }
        cardViewModel?.cardNumberFocused?.observe(
            viewLifecycleOwner
        ) { this.updateCardNumberStroke(it) }
        cardViewModel?.nameOnCardFocused?.observe(
            viewLifecycleOwner
        ) { this.updateNameOnCardStroke(it) }
        cardViewModel?.expiryFocused?.observe(
            viewLifecycleOwner
        ) { this.updateExpiryStroke(it) }
        cardViewModel?.cvvFocused?.observe(
            viewLifecycleOwner
        ) { this.updateCvvStroke(it) }
        cardViewModel?.payButtonEnabled?.observe(
            viewLifecycleOwner
        ) { this.updatePayButtonState(it) }
        cardViewModel?.clearExpiry?.observe(
            viewLifecycleOwner
        ) { this.clearExpiryInput(it) }
        cardViewModel?.offerTextColor?.observe(
            viewLifecycleOwner
        ) { this.setOfferTextColor(it) }
        cardViewModel?.showOverlay?.observe(
            viewLifecycleOwner
        ) { this.toggleOverlay(it) }
        cardViewModel?.expiryToolTip?.observe(
            viewLifecycleOwner
        ) { this.showExpiryToolTip(it) }
        cardViewModel?.cvvToolTip?.observe(
            viewLifecycleOwner
        ) { this.showCvvToolTip(it) }
        cardViewModel?.hideToolTip?.observe(
            viewLifecycleOwner
        ) { this.hideToolTipOnTrue(it) }
        cardViewModel?.cardNumberLabel?.observe(
            viewLifecycleOwner
        ) { this.setCardNumberLabel(it) }
        cardViewModel?.bottomSheetLayout?.observe(
            viewLifecycleOwner
        ) { this.showBottomSheet(it) }
        cardViewModel?.dismissBottomSheet?.observe(
            viewLifecycleOwner
        ) { this.dismissBottomSheet(it) }
        cardViewModel?.installmentText?.observe(
            viewLifecycleOwner
        ) { this.setInstallmentText(it) }
        // emiTenureText and cardDetailsUpdated get handlers that do nothing.
        cardViewModel?.emiTenureText?.observe(
            viewLifecycleOwner
        ) { this.ignoreString(it) }
        cardViewModel?.resetEmiSelection?.observe(
            viewLifecycleOwner
        ) { this.resetEmiSelection(it) }
        cardViewModel?.showEmiInterest?.observe(
            viewLifecycleOwner
        ) { this.setEmiInterestVisible(it) }
        cardViewModel?.emiInterestText?.observe(
            viewLifecycleOwner
        ) { this.setEmiInterestText(it) }
        cardViewModel?.emiInstallmentFocused?.observe(
            viewLifecycleOwner
        ) { this.updateEmiInstallmentStroke(it) }
        cardViewModel?.hideKeyboard?.observe(
            viewLifecycleOwner
        ) { this.hideKeyboard(it) }
        cardViewModel?.cardCategory?.observe(
            viewLifecycleOwner
        ) { this.onCardCategoryChanged(it) }
        cardViewModel?.cardType?.observe(
            viewLifecycleOwner
        ) { this.onCardTypeChanged(it) }
        cardViewModel?.showConsentText?.observe(
            viewLifecycleOwner
        ) { this.toggleConsentText(it) }
        cardViewModel?.isSodexoCard?.observe(
            viewLifecycleOwner
        ) { this.animateNameOnCardLayout(it) }
        cardViewModel?.showProgressDialog?.observe(
            viewLifecycleOwner
        ) { this.toggleProgressDialog(it) }
        cardViewModel?.progressDialogEvent?.observe(
            viewLifecycleOwner
        ) { this.toggleProgressFromEvent(it) }
        cardViewModel?.resetCardNumberLayout?.observe(
            viewLifecycleOwner
        ) { this.highlightCardNumber(it) }
        cardViewModel?.clearCvvFocus?.observe(
            viewLifecycleOwner
        ) { this.clearInputFocus(it) }
        cardViewModel?.requestCvvFocus?.observe(
            viewLifecycleOwner
        ) { this.requestCvvFocus(it) }
        // These come from the activity-scoped CheckoutViewModel, so offer changes made elsewhere
        // in checkout reach this screen.
        activityViewModel?.showOfferSection?.observe(
            viewLifecycleOwner
        ) { this.updateOfferSection(it) }
        activityViewModel?.instantDiscountUpdated?.observe(
            viewLifecycleOwner
        ) { this.applyInstantDiscount(it) }
        cardViewModel?.cardDetailsUpdated?.observe(
            viewLifecycleOwner
        ) { this.ignoreBoolean(it) }
        cardViewModel?.gvCard?.observe(
            viewLifecycleOwner
        ) { this.toggleGvFields(it) }
        cardViewModel?.showEmiSwitch?.observe(
            viewLifecycleOwner
        ) { this.toggleEmiSwitchGroup(it) }
        cardViewModel?.paymentOptionError?.observe(
            viewLifecycleOwner
        ) { this.showPaymentOptionError(it) }
        cardViewModel?.showEmiTenures?.observe(
            viewLifecycleOwner
        ) { this.toggleEmiTenures(it) }
        cardViewModel?.nameOnCardText?.observe(
            viewLifecycleOwner
        ) { this.onNameOnCardChanged(it) }
        cardViewModel?.offerChangeEvent?.observe(
            viewLifecycleOwner
        ) { this.onOfferChangeEvent(it) }
        cardViewModel?.showInfoPopupEvent?.observe(
            viewLifecycleOwner
        ) { this.onCustomPopupEvent(it) }
        cardViewModel?.offerFailure?.observe(
            viewLifecycleOwner
        ) { this.showOfferFailure(it) }
        cardViewModel?.showSaveCardSwitch?.observe(
            viewLifecycleOwner
        ) { this.setSaveCardSwitchVisible(it) }
        cardViewModel?.showNudgeBackButton?.observe(
            viewLifecycleOwner
        ) { this.updateBackButtonMode(it) }
        cardViewModel?.calculateEmiEvent?.observe(
            viewLifecycleOwner
        ) { this.onRequestEmiCalculation(it) }
        // paymentOptionError has a second observer here, so each emission calls both
        // showPaymentOptionError and showTenureRevisitMessage.
        cardViewModel?.paymentOptionError?.observe(
            viewLifecycleOwner
        ) { this.showTenureRevisitMessage(it) }
        cardViewModel?.calculateEmiRequest?.observe(
            viewLifecycleOwner
        ) { this.onCalculateEmi(it) }
        cardViewModel?.showNoCostEmi?.observe(
            viewLifecycleOwner
        ) { this.updateNoCostEmiVisibility(it) }
        cardViewModel?.emiSummaryText?.observe(
            viewLifecycleOwner
        ) { this.updateEmiSummary(it) }
        cardViewModel?.processingFeeText?.observe(
            viewLifecycleOwner
        ) { this.updateProcessingFee(it) }
        cardViewModel?.cashBackText?.observe(
            viewLifecycleOwner
        ) { this.setCashBackText(it) }
        // resetCardNumber from the activity view model triggers onPaymentRetry.
        activityViewModel?.resetCardNumber?.observe(
            viewLifecycleOwner
        ) { this.onPaymentRetry(it) }
        cardViewModel?.payableAmount?.observe(
            viewLifecycleOwner
        ) { this.updateCharges(it) }
        cardViewModel?.payButtonLoading?.observe(
            viewLifecycleOwner
        ) { this.onLoadingEvent(it) }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    ////////////// ViewModel Live Data Observer Methods ////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private fun ignoreBoolean(flag: Boolean?) {
        // No implementation is required here
    }

    private fun updateAdditionalCharge(additionalCharge: Double?) {
        this.additionalCharge = additionalCharge
    }

    /**
     * The pair holds the flat GST first and the percentage second. With an instant discount, the
     * amount shown is the payment amount minus that discount and the convenience fee is shown;
     * e.g. "1000" with a 100.0 discount passes 900.0. Without a discount, the activity view model
     * keeps its own amount and the fee is hidden. A null pair throws at `pair!!`.
     */
    private fun onChargesChanged(pair: Pair<Double?, Double?>?) {
        gstFlatValue = pair?.first
        gstPercentageValue = pair?.second
        if (InternalConfig.selectedOfferInfo?.totalInstantDiscount != null) {
            val amount = SdkUiInitializer.apiLayer?.payUPaymentParams?.amount?.let {
                it.toDouble() - InternalConfig.selectedOfferInfo?.totalInstantDiscount!!
            }
            activityViewModel?.updateAmountDetails(
                amount,
                additionalCharge,
                pair!!.second,
                pair.first, showConvenienceFee = true
            )
        } else {
            activityViewModel?.updateAmountDetails(
                additionalCharge = additionalCharge,
                gstPercentageValue = pair!!.second,
                gstFlatValue = pair.first,
                showConvenienceFee = false
            )
        }
    }

    /**
     * true swaps the normal card row for the GlobalVault field, the last-four text and its issuer
     * image. false only hides the GlobalVault views and leaves the normal card row as it is.
     */
    private fun toggleGvFields(isGvCard: Boolean?) {
        if (isGvCard!!) {
            gvCardInput?.visibility = View.VISIBLE
            last4DigitsText?.visibility = View.VISIBLE
            gvIssuerImage?.visibility = View.VISIBLE
            cardNumberLayout?.visibility = View.GONE
            cardNumberInput?.visibility = View.GONE
        } else {
            gvCardInput?.visibility = View.GONE
            last4DigitsText?.visibility = View.GONE
            gvIssuerImage?.visibility = View.GONE
        }
    }

    /**
     * Each emission also unchecks the EMI switch. If the switch was on, this fires
     * onCheckedChanged with false, which clears the tenure and resets EMI offers.
     */
    private fun toggleEmiSwitchGroup(show: Boolean?) {
        emiSwitchGroup?.visibility = if (show!!) View.VISIBLE else View.GONE
        emiSwitch?.isChecked = false
    }

    private fun updateBackButtonMode(value: Boolean?) {
        backButtonMode = value!!
    }

    private fun setInstallmentText(str: String?) {
        selectInstallmentText?.text = str
    }

    /**
     * A null text hides the cash back line; any other text is shown.
     */
    private fun setCashBackText(str: String?) {
        if (str != null) {
            cashBackText?.text = str
            cashBackText?.visibility = View.VISIBLE
        } else {
            cashBackText?.visibility = View.GONE
        }
    }

    private fun setEmiInterestText(str: String?) {
        emiInterestText?.text = str
    }

    private fun setCardNumberLabel(str: String?) {
        cardNumberLabel?.text = str
    }

    /**
     * The value is a colour resource id, resolved with the fragment's context; null throws.
     */
    private fun setOfferTextColor(id: Int?) {
        offerText?.setTextColor(ContextCompat.getColor(requireContext(), id!!))
    }

    /**
     * Tooltips are anchored to their info icons; a null model shows nothing.
     */
    private fun showExpiryToolTip(toolTipText: ToolTipModel?) {
        if (toolTipText != null)
            ViewUtils.showTextToolTip(requireActivity(), expiryToolTipIcon!!, null, toolTipText)
    }

    private fun showCvvToolTip(toolTipImage: ToolTipModel?) {
        if (toolTipImage != null)
            ViewUtils.showImageToolTip(requireActivity(), cvvToolTipIcon!!, null, toolTipImage)
    }

    private fun hideToolTipOnTrue(hide: Boolean?) {
        if (hide!!) {
            ViewUtils.hideToolTip()
        }
    }

    /**
     * Empty text hides offerText. Otherwise the card row gets the plain edit-text background and
     * the message is shown. In both cases focus returns to the card number unless the view model
     * sets skipCardNumberFocus.
     */
    private fun onCardNumberError(errorText: String?) {
        if (errorText.isNullOrEmpty()) {
            offerText?.visibility = View.GONE
        } else {
            cardNumberLayout?.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext)
            offerText?.text = errorText
            offerText?.visibility = View.VISIBLE
        }
        if (cardNumberInput != null && cardViewModel != null && !cardViewModel!!.skipCardNumberFocus) {
            cardNumberInput!!.requestFocus()
        }
    }

    /**
     * null clears the error: the stroke takes the primary colour if the field has focus and the
     * default otherwise, and offerText is reset to the offer string and colour but hidden. A
     * message sets the stroke and text to the error colour resource and shows it.
     */
    private fun showCardNumberError(errorText: String?) {
        if (errorText == null) {
            if (cardNumberInput!!.hasFocus()) {
                ViewUtils.updateStrokeColor(
                    requireActivity(), cardNumberLayout,
                    SdkUiInitializer.apiLayer?.config?.primaryColor, R.color.one_payu_colorPrimary
                )
            } else {
                ViewUtils.updateStrokeColor(requireContext(), cardNumberLayout)
            }
            offerText?.text = resources.getString(R.string.payu_offer_s)
            offerText?.visibility = View.GONE
            offerText?.setTextColor(ContextCompat.getColor(requireContext(), R.color.payu_color_36b37e))
        } else {
            ViewUtils.updateStrokeColor(requireContext(), cardNumberLayout, R.color.payu_color_de350b)
            offerText?.text = errorText
            offerText?.visibility = View.VISIBLE
            offerText?.setTextColor(ContextCompat.getColor(requireContext(), R.color.payu_color_de350b))
        }
    }

    /**
     * Writes the detected type into cardOption's BIN info, first creating an empty CardBinInfo if
     * none exists so later reads in onPayClicked find one. null is ignored.
     */
    private fun onCardTypeChanged(cardType: CardType?) {
        if (cardType != null) {
            if (cardViewModel?.cardOption?.cardBinInfo == null) {
                cardViewModel?.cardOption?.cardBinInfo = CardBinInfo()
            }
            cardViewModel?.cardOption?.cardBinInfo?.cardType = cardType
        }
    }

    /**
     * Same as onCardTypeChanged, but for the card category string, which onPayClicked later copies
     * into the standing-instruction params.
     */
    private fun onCardCategoryChanged(category: String?) {
        if (category != null) {
            if (cardViewModel?.cardOption?.cardBinInfo == null) {
                cardViewModel?.cardOption?.cardBinInfo = CardBinInfo()
            }
            cardViewModel?.cardOption?.cardBinInfo?.cardCategory = category
        }
    }

    /**
     * A known scheme is written into the BIN info (only if one already exists) and the issuer logo
     * is fetched for cardOption; `!!` requires cardOption. null resets the logo to the
     * placeholder.
     */
    private fun onCardSchemeChanged(scheme: CardScheme?) {
        if (scheme != null) {
            cardViewModel?.cardOption?.cardBinInfo?.cardScheme = scheme
            val imageParam = ImageParam(
                cardViewModel?.cardOption!!,
                true,
                R.drawable.payu_cards_placeholder
            )
            SdkUiInitializer.apiLayer?.getImageForPaymentOption(imageParam,
                object :
                    OnFetchImageListener {
                    override fun onImageGenerated(imageDetails: ImageDetails) {
                        ImageViewUtils.setImage(issuerImage, imageDetails)
                    }
                })
        } else {
            issuerImage?.setImageResource(R.drawable.payu_cards_placeholder)
        }
    }

    /**
     * The background colour is applied again on each emission, whether the text is shown or
     * hidden; null throws.
     */
    private fun updateNoCostEmiVisibility(show: Boolean?) {
        if (show!!) {
            noCostEmiText?.visibility = View.VISIBLE
        } else {
            noCostEmiText?.visibility = View.GONE
        }
        ViewUtils.updateBackgroundColor(
            requireContext(), noCostEmiText,
            SdkUiInitializer.apiLayer?.config?.primaryColor, R.color.one_payu_colorPrimary
        )
    }

    private fun ignoreString(value: String?) {
        // No implementation is required here
    }

    private fun setSaveCardSwitchVisible(show: Boolean?) {
        saveCardSwitchLayout?.visibility = if (show!!) View.VISIBLE else View.GONE
    }

    private fun setEmiInterestVisible(show: Boolean?) {
        emiInterestText?.visibility = if (show!!) View.VISIBLE else View.GONE
    }

    /**
     * null hides the summary row; any string, even an empty one, shows it.
     */
    private fun updateEmiSummary(text: String?) {
        if (text != null) {
            emiSummaryLayout?.visibility = View.VISIBLE
            emiSummaryTitle?.text = text
        } else {
            emiSummaryLayout?.visibility = View.GONE
        }
    }

    /**
     * Same rule as updateEmiSummary, for the processing fee row.
     */
    private fun updateProcessingFee(text: String?) {
        if (text != null) {
            processingFeeLayout?.visibility = View.VISIBLE
            processingFeeTitle?.text = text
        } else {
            processingFeeLayout?.visibility = View.GONE
        }
    }

    /**
     * The layout id decides which sheet opens, the save-card nudge or the EMI tenure list, and
     * getInflatedView fills it. Nothing is shown when the activity is missing, finishing or
     * destroyed.
     */
    private fun showBottomSheet(resource: Int?) {
        val layoutRes = resource!!
        if (activity == null || requireActivity().isFinishing ||
            requireActivity().isDestroyed
        ) {
            return
        }
        bottomSheet = RoundedCornerBottomSheet.newInstance(layoutRes)
        bottomSheet?.show(requireActivity().supportFragmentManager, bottomSheet?.tag)
        bottomSheet?.setListener(this)
    }

    private fun applyCardLengthFilter(length: Int?) {
        // The CVV maximum length follows the card; e.g. an emitted 4 limits the field to four
        // characters. Setting filters replaces any filters the field had before.
        cvvInput?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length!!))
    }

    private fun clearExpiryInput(clear: Boolean?) {
        if (clear!!) {
            expiryInput?.text?.clear()
        }
    }

    /**
     * null or empty text leaves the summary as it was; this method never hides it.
     */
    private fun showSiSummary(text: String?) {
        if (text != null && text.isNotEmpty()) {
            siSummaryLayout?.visibility = View.VISIBLE
            siSummaryTitle?.text = text
        }
    }

    private fun showExpiryError(errorText: String?) {

        // An error paints the expiry row with the error colour and shows the text; null restores
        // the default stroke and hides the text.
        if (errorText != null) {
            ViewUtils.updateStrokeColor(
                requireContext(), expiryLayout
                , R.color.payu_color_de350b
            )
            expiryError?.visibility = View.VISIBLE
            expiryError?.text = errorText
        } else {
            ViewUtils.updateStrokeColor(requireContext(), expiryLayout)
            expiryError?.visibility = View.GONE
        }
    }

    private fun showCvvError(errorText: String?) {

        // Same rule as showExpiryError, applied to the CVV row and its error text.
        if (errorText != null) {
            ViewUtils.updateStrokeColor(requireContext(), cvvLayout, R.color.payu_color_de350b)
            cvvError?.visibility = View.VISIBLE
            cvvError?.text = errorText
        } else {
            ViewUtils.updateStrokeColor(requireContext(), cvvLayout)
            cvvError?.visibility = View.GONE
        }
    }

    private fun showTenureRevisitMessage(value: Boolean?) {
        // Shows the tenure revisit message for every emission; the value is not read.
        ViewUtils.showSnackBar(
            requireContext().resources.getString(R.string.payu_tenure_revisit_message),
            R.drawable.payu_emi, requireActivity()
        )
    }

    /**
     * Stores the bank-down state on the view model. The card background and bank-down message
     * appear only when the bank is down and showBankDownError allows it; `!!` is reached only when
     * bankDown is true. A later false does not remove a message already shown.
     */
    private fun showBankDownMessage(bankDown: Boolean?) {
        if (bankDown != null) {
            cardViewModel?.isBankDown = bankDown
            val showBankDownError = cardViewModel?.showBankDownError
            if (bankDown && showBankDownError!!) {
                cardNumberLayout?.setBackgroundResource(R.drawable.payu_rounded_corner_image_red)
                offerText?.text = resources.getString(R.string.payu_bankdown)
                offerText?.visibility = View.VISIBLE
                offerText?.setTextColor(ContextCompat.getColor(requireContext(), R.color.payu_color_de350b))
            }
        }
    }

    /**
     * Showing the tenure list clears the adapter selection, restores the select-installment prompt
     * and its colour, and empties the interest line, so an earlier tenure never appears chosen.
     */
    private fun toggleEmiTenures(visible: Boolean?) {
        if (visible!!) {
            emiTenuresLayout?.visibility = View.VISIBLE
            if (emiTenuresAdapter != null) {
                emiTenuresAdapter?.setSelectedPosition(RecyclerView.NO_POSITION)
            }
            selectInstallmentText?.text = requireContext().getText(R.string.payu_select_installment)
            selectInstallmentText?.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.payu_color_8f9dbd
                )
            )
            emiInterestText?.text = null
        } else {
            emiTenuresLayout?.visibility = View.GONE
        }
    }

    /**
     * Focus paints the card row's stroke in the configured primary colour; losing focus restores
     * the default stroke. null throws.
     */
    private fun updateCardNumberStroke(editTextFocus: Boolean?) {
        if (editTextFocus!!) {
            ViewUtils.updateStrokeColor(
                requireContext(), cardNumberLayout,
                SdkUiInitializer.apiLayer?.config?.primaryColor, R.color.one_payu_colorPrimary
            )
        } else {
            ViewUtils.updateStrokeColor(requireContext(), cardNumberLayout)
        }
    }

    private fun updateExpiryStroke(editTextFocus: Boolean?) {
        // Same focus rule for the expiry row. Gaining focus also hides the expiry error so the
        // user can retype.
        if (editTextFocus!!) { //set focus color
            ViewUtils.updateStrokeColor(
                requireContext(), expiryLayout,
                SdkUiInitializer.apiLayer?.config?.primaryColor, R.color.one_payu_colorPrimary
            )
            expiryError?.visibility = View.GONE
        } else {
            ViewUtils.updateStrokeColor(requireContext(), expiryLayout)
        }
    }

    private fun updateCvvStroke(editTextFocus: Boolean?) {
        // cvv layout focus states
        if (editTextFocus!!) {
            ViewUtils.updateStrokeColor(
                requireContext(), cvvLayout,
                SdkUiInitializer.apiLayer?.config?.primaryColor, R.color.one_payu_colorPrimary
            )
            cvvError?.visibility = View.GONE
        } else {
            ViewUtils.updateStrokeColor(requireContext(), cvvLayout)
        }
    }

    private fun updateNameOnCardStroke(editTextFocus: Boolean?) {
        // Same focus rule, applied to nameOnCardRow rather than the name layout.
        if (editTextFocus!!) {
            ViewUtils.updateStrokeColor(
                requireContext(), nameOnCardRow,
                SdkUiInitializer.apiLayer?.config?.primaryColor, R.color.one_payu_colorPrimary
            )
        } else {
            ViewUtils.updateStrokeColor(requireContext(), nameOnCardRow)
        }
    }

    /**
     * Rebuilds paymentOptions from clones, so the adapter and offer filter work on separate
     * objects rather than the view model's instances. Each element is cast to EMIOption; any other
     * type throws ClassCastException.
     */
    private fun copyEmiOptions(list: MutableList<PaymentOption>?) {
        // Copy emiOptions to local dataStore
        paymentOptions = java.util.ArrayList()
        list?.forEach {
            paymentOptions?.add((it as EMIOption).clone() as EMIOption)
        }
    }

    private fun onRequestEmiCalculation(event: Event<Boolean>?) {
        // The event is consumed once. A request is built only when EMI options exist and the
        // switch is on. Pay modes are the keys of the selected offer map, and the amount is the
        // payment amount, or 0.0 if it cannot be parsed. Example: with no selected offer the
        // pay-mode list is empty.
        if (event!!.contentIfNotHandled == true) {
            if (cardViewModel?.getEmiOptionList()?.isEmpty() == false && emiLayoutChecked) {
                val payModeList: ArrayList<String> = ArrayList()
                val offers = InternalConfig.selectedOfferInfo?.offerMap
                if (offers != null) {
                    for (key in offers.keys) {
                        payModeList.add(key)
                    }
                }
                val emiOptions = cardViewModel?.getEmiOptionList() ?: emptyList()
                val emiCalculationRequest = CalculateEmiRequest(
                    payModeList = payModeList,
                    emiOptions = emiOptions,
                    amount = SdkUiInitializer.apiLayer?.payUPaymentParams?.amount?.toDoubleOrNull()
                        ?: 0.0
                )
                cardViewModel?.calculateEmi(emiCalculationRequest)
            }
        }
    }

    private fun onCalculateEmi(request: CalculateEmiRequest?) {
        // Forwards a ready request only while the EMI switch is on; `!!` then requires a non-null
        // request.
        if (emiLayoutChecked) {
            cardViewModel?.calculateEmi(request!!)
        }
    }

    private fun updatePayButtonState(enabled: Boolean?) {
        if (enabled!!) {
            ViewUtils.enableView(payButton)
        } else {
            ViewUtils.disableView(payButton)
        }
    }

    /**
     * Focus also gives the installment prompt and the total text another colour resource,
     * replacing the prompt colour set by toggleEmiTenures. The context check guards those colour
     * lookups.
     */
    private fun updateEmiInstallmentStroke(editTextFocus: Boolean?) {
        if (editTextFocus!!) {
            ViewUtils.updateStrokeColor(
                requireContext(),
                emiInstallmentLayout,
                SdkUiInitializer.apiLayer?.config?.primaryColor, R.color.one_payu_colorPrimary
            )
            if (context != null) {
                selectInstallmentText?.setTextColor(ContextCompat.getColor(
                    requireContext(),
                    R.color.payu_color_0d1b2e
                ))
                totalAmountText?.setTextColor(ContextCompat.getColor(requireContext(),
                    R.color.payu_color_0d1b2e))
            }
        } else {
            ViewUtils.updateStrokeColor(requireContext(), emiInstallmentLayout)
        }
    }

    private fun showPaymentOptionError(errorStr: Boolean?) {
        // The error snackbar appears only while the activity is alive; the value is not read.
        if (activity != null && !requireActivity().isDestroyed && !requireActivity().isFinishing) {
            ViewUtils.showSnackBar(
                getString(R.string.payu_payment_option_error_message),
                R.drawable.payu_emi, activity
            )
        }
    }

    private fun hideKeyboard(hide: Boolean?) {
        if (hide!!) {
            ViewUtils.hideSoftKeyboard(activity)
        }
    }

    private fun toggleProgressDialog(toggle: Boolean?) {
        if (toggle!!) {
            ViewUtils.showProgressDialog(context)
        } else {
            ViewUtils.hideProgressDialog()
        }
    }

    /**
     * Shows the progress dialog when contentIfNotHandled returns true. Any other result, including
     * an event that was already handled, hides the dialog.
     */
    private fun toggleProgressFromEvent(event: Event<Boolean>?) {
        if (event!!.contentIfNotHandled == true) {
            ViewUtils.showProgressDialog(context)
        } else {
            ViewUtils.hideProgressDialog()
        }
    }

    /*
    *  Handling events that require an activity context.
    * */
    private fun onCustomPopupEvent(event: Event<Boolean>?) {
        // Shows the popup content held by the activity view model, then marks the offer as updated
        // on the card view model.
        if (event!!.contentIfNotHandled == true) {
            InfoPopup(requireContext()).show(activityViewModel?.infoPopupContent)
            cardViewModel?.onOfferUpdated(true)
        }
    }

    /*
    *  Handling events that require an activity context.
    * */

    private fun showOfferFailure(event: Pair<Event<Boolean>?, Any?>?) {
        // The pair's first item is the one-time event; the second is not read. The snackbar shows
        // the offer's own failure reason, or a default text, only when an offer is selected; the
        // offer state is reset in either case.
        if (event!!.first!!.contentIfNotHandled == true) {
            if (InternalConfig.selectedOfferInfo != null) {
                ViewUtils.showSnackBar(
                    InternalConfig.selectedOfferInfo?.failureReason
                        ?: requireContext().getString(R.string.payu_offer_not_applicable_on_this),
                    R.drawable.verification, requireActivity(), R.color.payu_color_FCE9E9
                )
            }
            cardViewModel?.onOfferUpdated(false)
        }
    }

    /**
     * The progress bar and the pay button's enabled state are always opposites: true shows
     * progress and disables pay, false hides it and enables pay again.
     */
    private fun onLoadingEvent(event: Event<Boolean>) {
        if (!event.hasBeenHandled) {
            event.contentIfNotHandled?.let {
                payProgressBar?.visibility =
                    if (it) View.VISIBLE else View.GONE
                payButton?.isEnabled = !it
            }
        }
    }

    /**
     * Works like onChargesChanged but uses the stored GST values. A false value also resets the
     * view model's offer state.
     */
    private fun onOfferChangeEvent(event: Event<Boolean>?) {
        event!!.contentIfNotHandled?.let { value ->
            activityViewModel?.showChangeOfferView(value)
            if (!value) {
                cardViewModel?.onOfferUpdated(false)
            }
            if (InternalConfig.selectedOfferInfo?.totalInstantDiscount != null) {
                val amount = SdkUiInitializer.apiLayer?.payUPaymentParams?.amount?.let {
                    it.toDouble() - InternalConfig.selectedOfferInfo?.totalInstantDiscount!!
                }
                activityViewModel?.updateAmountDetails(
                    amount,
                    additionalCharge,
                    gstPercentageValue,
                    gstFlatValue, showConvenienceFee = true
                )
            } else {
                activityViewModel?.updateAmountDetails(
                    additionalCharge = additionalCharge,
                    gstPercentageValue = gstPercentageValue,
                    gstFlatValue = gstFlatValue,
                    showConvenienceFee = false
                )
            }
        }
    }

    /**
     * Uses the payable amount from the view model, but takes the charges from the argument option,
     * not from the typed card; each defaults to 0.0. The fee is shown when any instant discount or
     * EMI offer exists.
     */
    private fun updateCharges(charges: Double?) {
        activityViewModel?.updateAmountDetails(
            charges,
            paymentOption?.additionalCharge
                ?: 0.0,
            paymentOption?.gstPercentageValue
                ?: 0.0,
            paymentOption?.cardBinInfo?.gstFlatValue
                ?: 0.0,
            showConvenienceFee = InternalConfig.selectedOfferInfo?.totalInstantDiscount != null
                    || InternalConfig.emiOfferInfo != null
        )
    }

    /**
     * The offer row is shown only when requested and either no payment option has been picked or
     * the selected offer is validated. Distinct offer keys set the text: several give a count
     * title, one gives its title and description, none hides the row. Example: two map entries
     * with the same offerKey count as one.
     */
    private fun updateOfferSection(show: Boolean?) {
        if (show!!) {
            if (!InternalConfig.isPaymentOptionSelected ||
                InternalConfig.selectedOfferInfo?.isValidated == true
            ) {
                changeOfferLayout?.visibility = View.VISIBLE
                val offerKeys = HashSet<String>()
                InternalConfig.selectedOfferInfo?.offerMap?.values?.forEach { offerInfo ->
                    offerInfo.offerKey?.let { offerKeys.add(it) }
                }
                val size = offerKeys.size
                if (size > 1) {
                    offerTitle?.text =
                        requireContext().getString(R.string.payu_offer_applied_text, size.toString())
                    offerDiscount?.visibility = View.GONE
                } else if (size == 1) {
                    val offerKey = InternalConfig.selectedOfferInfo?.offerMap?.keys?.first()
                    offerTitle?.text = offerKey?.let {
                        InternalConfig.selectedOfferInfo?.offerMap?.get(it)
                    }?.title
                    offerDiscount?.visibility = View.VISIBLE
                    offerDiscount?.text = offerKey?.let {
                        InternalConfig.selectedOfferInfo?.offerMap?.get(it)
                    }?.description
                } else {
                    changeOfferLayout?.visibility = View.GONE
                }
                // The details link appears only for SKU offers.
                if (InternalConfig.selectedOfferInfo?.isSkuOffer == true) {
                    offerDetails?.visibility = View.VISIBLE
                } else {
                    offerDetails?.visibility = View.GONE
                }
                return
            }
        }
        changeOfferLayout?.visibility = View.GONE
    }

    /**
     * true recomputes the amount as payment amount minus the total instant discount, passing null
     * when there is no discount; false resets the amount details on the activity view model.
     */
    private fun applyInstantDiscount(apply: Boolean?) {
        if (apply!!) {
            val price: Double? =
                InternalConfig.selectedOfferInfo?.totalInstantDiscount?.let { discount ->
                    SdkUiInitializer.apiLayer?.payUPaymentParams?.amount?.let {
                        it.toDouble() - discount
                    }
                }
            activityViewModel?.updateAmountDetails(
                price,
                additionalCharge, gstPercentageValue, gstFlatValue,
                showConvenienceFee = InternalConfig.selectedOfferInfo?.totalInstantDiscount != null
            )
        } else {
            activityViewModel?.resetAmountDetails(
                showConvenienceFee = InternalConfig.selectedOfferInfo?.totalInstantDiscount != null
            )
        }
    }

    /**
     * Showing fades the name row in over animationDuration. Hiding fades it out only when it is
     * visible and no fade-out is running, and NameOnCardAnimationListener receives the animation
     * events.
     */
    private fun animateNameOnCardLayout(show: Boolean?) {
        if (show!!) {
            nameOnCardLayout?.visibility = View.VISIBLE
            val fadeIn: Animation = AlphaAnimation(0.0f, 1.0f)
            fadeIn.interpolator = DecelerateInterpolator()
            fadeIn.duration = animationDuration
            nameOnCardLayout?.animation = fadeIn
        } else {
            if (nameOnCardLayout?.visibility == View.VISIBLE && !animating) {
                animating = true
                val fadeOut: Animation = AlphaAnimation(1.0f, 0.0f)
                fadeOut.interpolator = AccelerateInterpolator()
                fadeOut.duration = animationDuration
                nameOnCardLayout?.animation = fadeOut
                fadeOut.setAnimationListener(NameOnCardAnimationListener(this))
            }
        }
    }

    private fun toggleConsentText(show: Boolean?) {
        consentText?.visibility = if (show!!) View.VISIBLE else View.GONE
    }

    private fun requestCvvFocus(focus: Boolean?) {
        if (focus!!) {
            cvvInput!!.requestFocus()
        }
    }

    /**
     * Hides the keyboard, then clears CVV focus, so no field is left editing.
     */
    private fun clearInputFocus(clear: Boolean?) {
        if (clear!!) {
            ViewUtils.hideSoftKeyboard(activity)
            cvvInput!!.clearFocus()
        }
    }

    /**
     * Restores the card row background and asks the view model to reset the card-number state.
     */
    private fun highlightCardNumber(highlight: Boolean?) {
        if (highlight!!) {
            cardNumberLayout?.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext)
            cardViewModel?.resetCardNumberState()
        }
    }

    private fun toggleOverlay(value: Boolean?) {
        // false undoes showOverlay: the listener is removed, the overlay is hidden and scroll
        // touches work again.
        if (value!!) {
            showOverlay()
        } else {
            ViewUtils.removeViewTreeListener(layoutListener, addCardLayout)
            transparentView?.visibility = View.GONE
            scrollView?.setOnTouchListener(null)
        }
    }

    private fun dismissBottomSheet(dismiss: Boolean?) {
        if (dismiss!!) {
            bottomSheet?.dismiss()
        }
    }

    /**
     * Clears the adapter selection and restores the prompt; the value is not read.
     */
    private fun resetEmiSelection(reset: Boolean?) {
        emiTenuresAdapter?.setSelectedPosition(RecyclerView.NO_POSITION)
        selectInstallmentText?.text = requireContext().getText(R.string.payu_select_installment)
    }

    private fun onNameOnCardChanged(text: String?) {
        cardViewModel?.updateNameOnCard(text)
    }

    /**
     * On a payment retry the card-number state is reset for new input.
     */
    private fun onPaymentRetry(retry: Boolean?) {
        if (retry!!) {
            cardViewModel?.resetCardNumberState()
        }
    }

    companion object {
    }
}
