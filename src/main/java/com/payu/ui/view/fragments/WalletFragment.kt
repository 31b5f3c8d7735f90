/*
 * Runs the wallet payment screen, where the user enters or picks a phone number, verifies it, sees
 * any applied offer and pays. onCreateView binds the layout's views and gets two view models: the
 * activity-scoped CheckoutViewModel and a WalletViewModel built from the "paymentModel" argument.
 * It then updates charges and calls observeViewModel, which links each LiveData to a small setter
 * that changes one view. User actions go the other way: clicks, focus changes and text edits call
 * the view models, which reply through the same LiveData. Offer state is shared through
 * InternalConfig globals, and the phone hint picker result comes back through onActivityResult
 * under hintRequestCode.
 */
package com.payu.ui.view.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.auth.api.credentials.HintRequest
import com.payu.base.models.ImageDetails
import com.payu.base.models.InternalConfig
import com.payu.base.models.PaymentModel
import com.payu.commonui.utils.CommonUIViewUtils
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.adapters.HorizontalAdapter
import com.payu.ui.model.adapters.HorizontalTilesAdapter
import com.payu.ui.model.managers.NetworkManager
import com.payu.ui.model.utils.AnalyticsUtils
import com.payu.ui.model.utils.ImageViewUtils
import com.payu.ui.model.utils.MultipleClickHandler
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.view.customViews.DialogWrapper
import com.payu.ui.view.customViews.InfoPopup
import com.payu.ui.viewmodel.CheckoutViewModel
import com.payu.ui.viewmodel.Event
import com.payu.ui.viewmodel.NetBankingViewModelFactory
import com.payu.ui.viewmodel.WalletViewModel

/**
 * The fragment is itself the click listener for the remove-offer, offer-details, verify and pay
 * views, and the focus listener for the phone input, so onClick and onFocusChange branch on view
 * id.
 */
class WalletFragment : Fragment(), View.OnClickListener, View.OnFocusChangeListener {
    /**
     * Used as the tag for the pre-auth dialog shown from the pay button.
     */
    internal var logTag = javaClass.simpleName

    private var phoneNumberRow: View? = null
    private var phoneInput: EditText? = null
    private var savedPhoneNumber: String = ""
    private var phoneLabelView: TextView? = null
    private var payButton: Button? = null
    private var walletImageView: ImageView? = null
    private var walletNameView: TextView? = null
    private var footerWalletNameView: TextView? = null
    private var walletFooterLayout: LinearLayout? = null
    private var verifyNumberView: TextView? = null
    private var verifiedTextView: TextView? = null
    /**
     * Starts empty and is replaced with the view model's handles in onCreateView; the first
     * offers-list adapter is built from it.
     */
    private var handleList: ArrayList<String> = ArrayList()
    private var offersList: RecyclerView? = null
    private var consentTextView: TextView? = null
    private var verifyProgressBar: ProgressBar? = null
    private var verifiedIconView: ImageView? = null
    private var siSummaryTitleView: TextView? = null
    private var siSummaryTitleLayout: ConstraintLayout? = null
    private var offerAppliedView: TextView? = null
    private var offerDiscountView: TextView? = null
    private var offerTitleView: TextView? = null
    private var offerDetailsView: TextView? = null
    private var removeOfferButton: TextView? = null
    private var changeOfferLayout: ConstraintLayout? = null
    /**
     * Its checked state is passed to makePayment as the quick-pay save flag; observeViewModel sets
     * its visibility and initial state.
     */
    private var saveCardSwitch: CheckBox? = null
    private var saveCardSwitchLayout: RelativeLayout? = null

    /**
     * Assigned in onCreateView before observeViewModel runs; any access before that throws because
     * the property is lateinit.
     */
    private lateinit var sharedViewModel: CheckoutViewModel
    private var paymentModel: PaymentModel? = null
    /**
     * Stays null when the activity is finishing or destroyed during onCreateView, which turns
     * every walletViewModel?. call in this class into a no-op.
     */
    private var walletViewModel: WalletViewModel? = null
    /**
     * Links requestPhoneHint to onActivityResult; both must use the same value for the picker
     * result to be recognised.
     */
    private val hintRequestCode = 1000

    var gpayMessageLayout: RelativeLayout? = null
    var tpvAccountOptionsLayout: ConstraintLayout? = null
    var tpvInfoView: TextView? = null
    var recommendedOptionsList: RecyclerView? = null
    var recommendedOptionLayout: ConstraintLayout? = null

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Read under the same "paymentModel" key that onCreateView passes to the view model
            // factory; stays null when there are no arguments.
            paymentModel = it.getParcelable<PaymentModel>("paymentModel")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Turns screen protection on or off from the config flag; it falls back to false when the
        // api layer or config is null.
        CommonUIViewUtils.updateLayoutSecurity(
            requireActivity(),
            SdkUiInitializer.apiLayer?.config?.isProtectedScreen ?: false
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Views are bound first because the listeners, colours and observers set up below all use
        // these fields.
        val view = inflater.inflate(R.layout.fragment_wallet, container, false)
        walletNameView = view.findViewById(R.id.tvWalletName)
        phoneLabelView = view.findViewById(R.id.tvPhoneNumberLabel)
        verifyNumberView = view.findViewById(R.id.tvVerifyNumber)
        verifiedTextView = view.findViewById(R.id.tvVerifiedText)
        offerAppliedView = view.findViewById(R.id.tvOfferAppliedView)
        footerWalletNameView = view.findViewById(R.id.tvFooterWalletName)
        payButton = view.findViewById(R.id.btnPay)
        walletFooterLayout = view.findViewById(R.id.llWalletFooter)
        walletImageView = view.findViewById(R.id.ivWallet)
        val saveWalletSwitch: SwitchCompat? = view.findViewById(R.id.switchSaveWallet)
        verifyProgressBar = view.findViewById(R.id.pbVerify)
        verifiedIconView = view.findViewById(R.id.ivVerified)
        phoneNumberRow = view.findViewById(R.id.rlPhoneNumber)
        phoneInput = view.findViewById(R.id.etPhone)
        siSummaryTitleView = view.findViewById(R.id.tv_si_summary_title)
        siSummaryTitleLayout = view.findViewById(R.id.tv_si_summary_title_layout)
        offerTitleView = view.findViewById(R.id.tvOfferTitle)
        offerDetailsView = view.findViewById(R.id.tvOfferDetails)
        removeOfferButton = view.findViewById(R.id.tvRemoveOfferButton)
        changeOfferLayout = view.findViewById(R.id.changeOfferOption)
        offerDiscountView = view.findViewById(R.id.tvOfferDisc)
        saveCardSwitchLayout = view.findViewById(R.id.rlSwitchSaveCard)
        saveCardSwitch = view.findViewById(R.id.switchSaveCard)

        removeOfferButton?.setOnClickListener(this)
        offerDetailsView?.setOnClickListener(this)
        phoneInput?.onFocusChangeListener = this
        verifyNumberView?.setOnClickListener(this)
        payButton?.setOnClickListener(this)

        gpayMessageLayout = view.findViewById(R.id.rlGpayMessage)
        tpvAccountOptionsLayout = view.findViewById(R.id.tpvAccountOptions)
        tpvInfoView = view.findViewById(R.id.tvTpvInfo)
        recommendedOptionLayout = view.findViewById(R.id.recommendedOption)
        recommendedOptionsList =
            recommendedOptionLayout?.findViewById(R.id.rvrecommendedoptions)
        ViewUtils.updateBackgroundColor(
            requireContext(),
            payButton,
            SdkUiInitializer.apiLayer?.config?.primaryColor,
            R.color.one_payu_colorPrimary
        )
        ViewUtils.updateButtonTextColor(
            payButton,
            SdkUiInitializer.apiLayer?.config?.baseTextColor
        )
        // Each edit of the phone field is passed to a PhoneTextWatcher built with this fragment.
        phoneInput?.addTextChangedListener(PhoneTextWatcher(this))

        consentTextView = view.findViewById(R.id.tv_consent_text)
        // The shared view model is scoped to the activity, so other screens that use the same
        // activity see the same charges and offer state.
        sharedViewModel = if (activity != null) {
            ViewModelProvider(requireActivity()).get(CheckoutViewModel::class.java)
        } else {
            throw Exception("Invalid Activity")
        }
        // When an offer has produced a discounted total, charges are recalculated from it with
        // isDiscountUpdated set; otherwise only the option's additional charge and GST percentage
        // are applied.
        if (InternalConfig.selectedOfferInfo?.totalDiscountedAmount != null) {
            sharedViewModel.updateCharges(
                InternalConfig.selectedOfferInfo?.totalDiscountedAmount,
                paymentModel?.paymentOption?.additionalCharge,
                gstPercentageValue = paymentModel?.paymentOption?.gstPercentageValue,
                isDiscountUpdated = true
            )
        } else {
            sharedViewModel.updateCharges(
                additionalCharge = paymentModel?.paymentOption?.additionalCharge,
                gstPercentageValue = paymentModel?.paymentOption?.gstPercentageValue
            )
        }
        // The factory receives the payment model in a map; when paymentModel is null the map is
        // empty.
        val args = HashMap<String, Any>()
        paymentModel?.let {
            args["paymentModel"] = it
        }
        // The wallet view model is only created for a live activity; if this check fails, every
        // step below that needs it is skipped.
        if (!requireActivity().isFinishing && !requireActivity().isDestroyed) {
            walletViewModel = ViewModelProvider(
                this,
                NetBankingViewModelFactory(requireActivity().application, args)
            ).get(WalletViewModel::class.java)
        }
        sharedViewModel.trackPaymentType("L3 " + paymentModel?.paymentOption?.paymentType)
        // Focuses the phone field and also tells the view model directly that the field has focus.
        phoneInput?.requestFocus()
        walletViewModel?.onPhoneFocusChanged(true)

        observeViewModel()
        // The handle list starts hidden; showOffers later swaps in an adapter built from
        // handleSuggestions, and tapping a handle goes to selectHandle.
        walletViewModel?.let {
            handleList = it.handles
            offersList = view.findViewById<RecyclerView>(R.id.list)
            offersList?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            offersList?.adapter = HorizontalAdapter(handleList) { handle -> it.selectHandle(handle) }
            offersList?.visibility = View.GONE
        }
        return view
    }

    /**
     * Links every LiveData to its setter with viewLifecycleOwner, so updates stop when the view is
     * destroyed and resume when it is rebuilt. Each observer only forwards the value; the rules
     * live in the setters below.
     */
    private fun observeViewModel() {
        walletViewModel?.phoneTextLiveData?.observe(viewLifecycleOwner) { phoneText ->
            setPhoneText(phoneText)
        }

        walletViewModel?.walletNameTextLiveData?.observe(viewLifecycleOwner) { walletName ->
            setPhoneLabelText(walletName)
        }

        walletViewModel?.footerWalletNameTextLiveData?.observe(viewLifecycleOwner) { footerWalletName ->
            setFooterWalletName(footerWalletName)
        }

        walletViewModel?.phoneLabelTextLiveData?.observe(viewLifecycleOwner) { phoneLabelText ->
            setPhoneLabel(phoneLabelText)
        }

        walletViewModel?.footerVisibleLiveData?.observe(viewLifecycleOwner) { isVisible ->
            setFooterVisibility(isVisible)
        }

        walletViewModel?.walletImageLiveData?.observe(viewLifecycleOwner) { walletImage ->
            setWalletImage(walletImage)
        }

        walletViewModel?.phoneInputTypeLiveData?.observe(viewLifecycleOwner) { inputType ->
            setPhoneInputType(inputType)
        }

        walletViewModel?.paymentOptionSelectedLiveData?.observe(viewLifecycleOwner) { isSelected ->
            onPaymentOptionSelected(isSelected)
        }

        walletViewModel?.payEnabledLiveData?.observe(viewLifecycleOwner) { isEnabled ->
            updatePayButton(isEnabled)
        }

        walletViewModel?.verifyEnabledLiveData?.observe(viewLifecycleOwner) { isEnabled ->
            updateVerifyButton(isEnabled)
        }

        walletViewModel?.progressVisibleLiveData?.observe(viewLifecycleOwner) { isVisible ->
            updateProgressBar(isVisible)
        }

        walletViewModel?.verifiedIconVisibleLiveData?.observe(viewLifecycleOwner) { isVisible ->
            setVerifiedIconVisibility(isVisible)
        }

        walletViewModel?.verifyNumberVisibleLiveData?.observe(viewLifecycleOwner) { isVisible ->
            setVerifyNumberVisibility(isVisible)
        }

        walletViewModel?.strokeColorLiveData?.observe(viewLifecycleOwner) { strokeColor ->
            updateStrokeColor(strokeColor)
        }

        walletViewModel?.hintRequestLiveData?.observe(viewLifecycleOwner) { shouldRequestHint ->
            startHintRequest(shouldRequestHint)
        }

        walletViewModel?.verifiedTextLiveData?.observe(viewLifecycleOwner) { verifiedText ->
            setVerifiedText(verifiedText)
        }

        walletViewModel?.verifiedTextColorLiveData?.observe(viewLifecycleOwner) { color ->
            setVerifiedTextColor(color)
        }

        walletViewModel?.keyboardToggleLiveData?.observe(viewLifecycleOwner) { hideKeyboard ->
            toggleKeyboard(hideKeyboard)
        }

        walletViewModel?.verifiedVisibleLiveData?.observe(viewLifecycleOwner) { isVisible ->
            setVerifiedVisibility(isVisible)
        }

        walletViewModel?.gpayMessageVisibleLiveData?.observe(viewLifecycleOwner) { isVisible ->
            setGpayMessageVisibility(isVisible)
        }

        walletViewModel?.phoneInputTextLiveData?.observe(viewLifecycleOwner) { phoneInputText ->
            setPhoneTextAndSelection(phoneInputText)
        }

        walletViewModel?.phoneMaxLengthLiveData?.observe(viewLifecycleOwner) { maxLength ->
            setPhoneMaxLength(maxLength)
        }

        walletViewModel?.consentVisibleLiveData?.observe(viewLifecycleOwner) { isVisible ->
            setConsentVisibility(isVisible)
        }

        walletViewModel?.consentTextLiveData?.observe(viewLifecycleOwner) { consentText ->
            setConsentText(consentText)
        }

        walletViewModel?.consentTextColorLiveData?.observe(viewLifecycleOwner) { color ->
            setConsentTextColor(color)
        }

        walletViewModel?.siSummaryLiveData?.observe(viewLifecycleOwner) { summaryText ->
            setSiSummary(summaryText)
        }

        walletViewModel?.shakeVerifiedLiveData?.observe(viewLifecycleOwner) { shouldShake ->
            shakeVerifiedText(shouldShake)
        }

        walletViewModel?.showOffersLiveData?.observe(viewLifecycleOwner) { shouldShow ->
            showOffers(shouldShow)
        }

        walletViewModel?.phoneSelectionLiveData?.observe(viewLifecycleOwner) { selectionIndex ->
            setPhoneSelection(selectionIndex)
        }

        // The offer section and offer-applied label follow the shared view model, so changes made
        // on other screens show up here too.
        sharedViewModel.offerSection.observe(viewLifecycleOwner) { showOfferSection ->
            updateOfferSection(showOfferSection)
        }

        sharedViewModel.offerButton.observe(viewLifecycleOwner) { showOfferButton ->
            updateOfferButtonVisibility(showOfferButton)
        }

        walletViewModel?.paymentOptionErrorLiveData?.observe(viewLifecycleOwner) { shouldShow ->
            showPaymentOptionError(shouldShow)
        }

        walletViewModel?.changeOfferEventLiveData?.observe(viewLifecycleOwner) { event ->
            onChangeOfferEvent(event)
        }

        walletViewModel?.messageEventLiveData?.observe(viewLifecycleOwner) { event ->
            showMessageDialog(event)
        }

        walletViewModel?.offerFailureLiveData?.observe(viewLifecycleOwner) { offerFailureEvent ->
            onOfferFailure(offerFailureEvent)
        }

        sharedViewModel.tpvOptions.observe(viewLifecycleOwner) { shouldShow ->
            showTpvOptions(shouldShow)
        }

        // The quick-pay save switch is shown and pre-checked only when quick pay and its bottom
        // sheet are both enabled and the transaction is not SI; otherwise it is hidden and
        // unchecked, so makePayment gets false.
        if (InternalConfig.isQuickPayEnabled && InternalConfig.isQuickPayBottomSheetEnabled && !Utils.isSiTxn) {
            saveCardSwitchLayout?.visibility = View.VISIBLE
            saveCardSwitch?.isChecked = true
        } else {
            saveCardSwitchLayout?.visibility = View.GONE
            saveCardSwitch?.isChecked = false
        }
    }

    // Opens the phone number hint picker unless a hint request is already pending
    private fun requestPhoneHint() {
        // A null view model or a pending request ends the call before any picker intent is built.
        val viewModel = walletViewModel
        if (viewModel == null || viewModel.hintPending) return
        val context = context ?: return
        // Asks only for phone-number identifiers, so the chosen credential's id is the phone
        // number passed on in onActivityResult.
        val hintRequest = HintRequest.Builder()
            .setPhoneNumberIdentifierSupported(true)
            .build()
        val options = CredentialsOptions.Builder().forceEnableSaveDialog().build()
        val intent = Credentials.getClient(context, options).getHintPickerIntent(hintRequest)
        try {
            // The picker's result arrives in onActivityResult with hintRequestCode. If the intent
            // cannot be sent, the exception is only printed and the view model is not told.
            startIntentSenderForResult(intent.intentSender, hintRequestCode, null, 0, 0, 0, null)
            walletViewModel?.hintPending = false
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }

    /**
     * Each branch is keyed on a view id; taps on any other view fall through and do nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvVerifyNumber -> {
                // Focus moves to the phone row before verification starts; verification runs only
                // with a connection and sends the field's current text.
                phoneNumberRow?.requestFocus()
                if (ViewUtils.isInternetAvailable(requireContext())) {
                    ViewUtils.dismissSnackBar()
                    walletViewModel?.verifyPhoneNumber(phoneInput?.text.toString())
                } else {
                    showNoInternet()
                }
            }

            R.id.btnPay -> {
                if (ViewUtils.isInternetAvailable(requireContext())) {
                    ViewUtils.dismissSnackBar()
                    // A missing api layer, params or SI params counts as not pre-auth.
                    val isPreAuthTxn = SdkUiInitializer.apiLayer?.payUPaymentParams?.payUSIParams?.isPreAuthTxn ?: false
                    if (isPreAuthTxn) {
                        // For pre-auth, payment waits for the dialog: the positive action opens
                        // the privacy URL, and the negative action pays with the quick-pay save
                        // flag forced to false.
                        val builder = DialogWrapper.DialogWrapperBuilder(childFragmentManager, logTag)
                        builder.positiveListener = View.OnClickListener(::onPrivacyClick)
                        builder.negativeListener = View.OnClickListener(::onRemoveOfferClick)
                        val dialogWrapper = builder.build()
                        dialogWrapper.dialogFragment.show(dialogWrapper.fragmentManager, dialogWrapper.tag)
                    } else {
                        makePayment(saveCardSwitch?.isChecked == true)
                        // The tapped pay button is disabled right after payment starts, so a
                        // second tap cannot start a second payment.
                        view?.isEnabled = false
                    }
                    // Screen protection is turned off once pay is tapped with a connection, in
                    // both the pre-auth and direct paths.
                    CommonUIViewUtils.updateLayoutSecurity(requireActivity(), false)
                } else {
                    showNoInternet()
                }
            }

            R.id.tvRemoveOfferButton -> {
                // The offer-change view is only opened when the MultipleClickHandler check passes,
                // which filters repeated taps.
                if (MultipleClickHandler.isSafeOnClickListener()) {
                    sharedViewModel.showChangeOfferView(false)
                }
            }

            R.id.tvOfferDetails -> {
                sharedViewModel.showOfferDetails(isFromInitialView = true)
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Screen protection is always turned off on detach, whatever onAttach set.
        CommonUIViewUtils.updateLayoutSecurity(requireActivity(), false)
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Only the phone field's focus changes reach the view model.
        if (view?.id == R.id.etPhone) {
            walletViewModel?.onPhoneFocusChanged(hasFocus)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are left to the superclass.
        if (requestCode == hintRequestCode) {
            val viewModel = walletViewModel
            // The pending flag is cleared on any result for this request, before the result is
            // checked.
            viewModel?.hintPending = false
            // On success with a non-empty credential id, the id goes to the view model. A
            // cancelled picker or missing data instead closes the picker state and sets
            // keyboardToggleLiveData to false, which makes toggleKeyboard show the keyboard. A
            // success with a null or empty credential changes nothing further.
            if (resultCode == Activity.RESULT_OK && data != null) {
                val credential = data.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
                if (credential != null && credential.id.isNotEmpty()) {
                    walletViewModel?.onPhoneHintSelected(credential.id)
                }
            } else if (viewModel != null) {
                viewModel.pickerOpen = false
                viewModel.keyboardToggleLiveData.value = false
            }
        }
    }

    /**
     * Disabling pay also hides the offer-applied label; enabling it leaves the label to
     * updateOfferButtonVisibility.
     */
    private fun updatePayButton(isEnabled: Boolean) {
        if (isEnabled) {
            ViewUtils.enableView(payButton)
        } else {
            ViewUtils.disableView(payButton)
            offerAppliedView?.visibility = View.GONE
        }
    }

    private fun updateProgressBar(isVisible: Boolean) {
        if (isVisible) {
            verifyProgressBar?.visibility = View.VISIBLE
            // The bar is tinted only when a non-empty primary colour is configured; otherwise it
            // keeps its layout colour.
            SdkUiInitializer.apiLayer?.config?.primaryColor?.let {
                if (it.isNotEmpty()) {
                    ViewUtils.changeProgressBarColor(verifyProgressBar, it)
                }
            }
        } else {
            verifyProgressBar?.visibility = View.GONE
        }
    }

    private fun setPhoneText(text: String) {
        phoneInput?.setText(text)
    }

    private fun setPhoneLabelText(text: String) {
        walletNameView?.text = text
    }

    private fun setFooterWalletName(text: String) {
        footerWalletNameView?.text = text
    }

    private fun setPhoneLabel(text: String) {
        phoneLabelView?.text = text
    }

    private fun setVerifiedVisibility(isVisible: Boolean) {
        verifiedTextView?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setGpayMessageVisibility(isVisible: Boolean) {
        gpayMessageLayout?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setConsentVisibility(isVisible: Boolean) {
        consentTextView?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * A false value does nothing. The `!!` requires the verified text view to have been bound in
     * onCreateView.
     */
    private fun shakeVerifiedText(shouldShake: Boolean) {
        if (shouldShake) {
            ViewUtils.shakeAnimationInView(verifiedTextView!!)
        }
    }

    /**
     * Each show builds a new adapter from the view model's current handleSuggestions. The `!!`
     * relies on this observer only existing when walletViewModel was created.
     */
    private fun showOffers(shouldShow: Boolean) {
        if (shouldShow) {
            offersList?.adapter = HorizontalAdapter(walletViewModel!!.handleSuggestions) { handle -> walletViewModel?.selectHandle(handle) }
            offersList?.visibility = View.VISIBLE
        } else {
            offersList?.visibility = View.GONE
        }
    }

    /**
     * The layout is shown, then hidden again if no offer keys are found. Entries are counted by
     * distinct offerKey, and entries with a null key are skipped. For example, three entries keyed
     * A, A and B give a count of 2. That shows the "offers applied" text with "2" and hides the
     * discount line. A count of 1 shows the title and description of the map's first entry.
     */
    private fun updateOfferSection(showOfferSection: Boolean?) {
        if (showOfferSection == true) {
            changeOfferLayout?.visibility = View.VISIBLE
            val uniqueOffers = hashSetOf<String>()
            InternalConfig.selectedOfferInfo?.offerMap?.values?.forEach {
                it.offerKey?.let { it1 -> uniqueOffers.add(it1) }
            }
            val offerCount = uniqueOffers.size
            if (offerCount > 1) {
                offerTitleView?.text = requireContext().getString(R.string.payu_offer_applied_text, offerCount.toString())
                offerDiscountView?.visibility = View.GONE
            } else if (offerCount == 1) {
                val key = InternalConfig.selectedOfferInfo?.offerMap?.keys?.first()
                val offer = key?.let { InternalConfig.selectedOfferInfo?.offerMap?.get(it) }
                offerTitleView?.text = offer?.title
                offerDiscountView?.visibility = View.VISIBLE
                offerDiscountView?.text = offer?.description
            } else {
                changeOfferLayout?.visibility = View.GONE
            }
            // Offer details can be opened only for SKU offers.
            offerDetailsView?.visibility = if (InternalConfig.selectedOfferInfo?.isSkuOffer == true) View.VISIBLE else View.GONE
            // An offer that is neither auto-applied nor validated, while a payment option is
            // already selected, repeats the selection and phone submission that
            // onPaymentOptionSelected does.
            if (InternalConfig.selectedOfferInfo?.isAutoApply == false && InternalConfig.selectedOfferInfo?.isValidated == false && InternalConfig.isPaymentOptionSelected) {
                sharedViewModel.selectPaymentOption(walletViewModel?.selectedPaymentOption)
                walletViewModel?.onPhoneSubmitted(phoneInput?.text.toString())
            }
        } else {
            changeOfferLayout?.visibility = View.GONE
        }
    }

    private fun updateOfferButtonVisibility(showOfferButton: Boolean?) {
        if (showOfferButton == true) {
            Utils.getValueFromPaymentOption("bankCode", paymentModel?.paymentOption?.otherParams as? HashMap<String, Any?>)
            // The offer-applied label needs three things: an offer chosen, that offer either valid
            // or auto-applied, and a payment option selected. For example, a valid offer with no
            // payment option selected keeps the label hidden.
            val isOfferValid = Utils.isOfferSelected &&
                    (InternalConfig.selectedOfferInfo?.isValid == true || InternalConfig.selectedOfferInfo?.isAutoApply == true) &&
                    InternalConfig.isPaymentOptionSelected

            if (isOfferValid) {
                offerAppliedView?.visibility = View.VISIBLE
            } else {
                offerAppliedView?.visibility = View.GONE
            }
        } else {
            offerAppliedView?.visibility = View.GONE
        }
    }

    private fun showPaymentOptionError(shouldShow: Boolean?) {
        // The snack bar is shown only while the activity is neither destroyed nor finishing.
        if (activity != null && !requireActivity().isDestroyed && activity != null && !requireActivity().isFinishing) {
            ViewUtils.showSnackBar(
                getString(R.string.payu_payment_option_error_message),
                R.drawable.payu_emi, requireActivity()
            )
        }
    }

    /**
     * A null tile list from the shared view model becomes an empty list. A false value leaves the
     * TPV layout as it was.
     */
    private fun showTpvOptions(shouldShow: Boolean?) {
        if (shouldShow == true) {
            val tpvTiles = sharedViewModel.tilesData() ?: ArrayList()
            tpvAccountOptionsLayout?.visibility = View.VISIBLE
            tpvInfoView?.text = requireContext().getString(R.string.payu_tpv_info_summary)
            recommendedOptionsList?.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val adapter = HorizontalTilesAdapter(tpvTiles)
            recommendedOptionsList?.adapter = adapter
        }
    }

    private fun setFooterVisibility(isVisible: Boolean) {
        walletFooterLayout?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The analytics event is logged only for a selected option and a live activity. The payment
     * call always runs with the field's current text and the quick-pay save flag.
     */
    private fun makePayment(quickPaySaveCard: Boolean) {
        val selectedPaymentOption = walletViewModel?.selectedPaymentOption
        if (selectedPaymentOption != null && activity != null && !requireActivity().isFinishing) {
            AnalyticsUtils.logMakePaymentEvent(
                requireActivity().applicationContext, selectedPaymentOption,
                "L3 " + selectedPaymentOption.paymentType, "New VPA"
            )
        }
        walletViewModel?.payWithPhone(phoneInput?.text.toString(), quickPaySaveCard)
    }

    /**
     * Registers the network receiver on the application context before showing the no-internet
     * snack bar.
     */
    private fun showNoInternet() {
        NetworkManager.registerReceiver(requireContext().applicationContext)
        ViewUtils.showSnackBar(requireContext().resources.getString(R.string.payu_no_internet_connection), R.drawable.payu_no_internet, requireActivity())
    }

    /**
     * When enabled, the verify text uses the configured primary colour, falling back to the SDK
     * default. When disabled, it uses a fixed colour resource.
     */
    private fun updateVerifyButton(isEnabled: Boolean) {
        if (isEnabled) {
            verifyNumberView?.isEnabled = true
            ViewUtils.updateTextColor(
                requireContext(),
                verifyNumberView,
                SdkUiInitializer.apiLayer?.config?.primaryColor,
                R.color.one_payu_colorPrimary
            )
        } else {
            verifyNumberView?.isEnabled = false
            verifyNumberView?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.payu_color_8f9dbd
                )
            )
        }
    }

    /**
     * Replaces every existing filter on the phone field with one length limit. For example, 10
     * stops input at ten characters. A null value throws at `!!`.
     */
    private fun setPhoneMaxLength(maxLength: Int?) {
        phoneInput?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength!!))
    }

    /**
     * A null or empty text hides the consent view; any other text shows it, whatever
     * consentVisibleLiveData last set.
     */
    private fun setConsentText(text: String?) {
        if (text.isNullOrEmpty()) {
            consentTextView?.visibility = View.GONE
        } else {
            consentTextView?.visibility = View.VISIBLE
            consentTextView?.text = text
        }
    }

    /**
     * The value is a colour resource id, resolved through the fragment's context.
     */
    private fun setConsentTextColor(color: Int) {
        consentTextView?.setTextColor(ContextCompat.getColor(requireContext(), color))
    }

    /**
     * A non-empty summary shows the SI title layout. An empty summary does not hide it again.
     */
    private fun setSiSummary(summary: String?) {
        if (!summary.isNullOrEmpty()) {
            siSummaryTitleLayout?.visibility = View.VISIBLE
            siSummaryTitleView?.text = summary
        }
    }

    private fun setWalletImage(walletImage: ImageDetails) {
        ImageViewUtils.setImage(walletImageView, walletImage)
    }

    private fun setPhoneInputType(inputType: Int) {
        phoneInput?.inputType = inputType
    }

    /**
     * A false value is ignored. A true one marks the option selected in InternalConfig, which
     * updateOfferSection and updateOfferButtonVisibility read, then passes the option to the
     * shared view model and submits the phone text.
     */
    private fun onPaymentOptionSelected(isSelected: Boolean) {
        if (isSelected) {
            InternalConfig.isPaymentOptionSelected = true
            sharedViewModel.selectPaymentOption(walletViewModel?.selectedPaymentOption)
            walletViewModel?.onPhoneSubmitted(phoneInput?.text.toString())
        }
    }

    /**
     * Any String, whatever its content, selects the configured primary colour with the SDK default
     * as fallback. Any other value is cast to an Int colour, so it must be a non-null Int.
     */
    private fun updateStrokeColor(color: Any?) {
        when (color) {
            is String -> {
                ViewUtils.updateStrokeColor(
                    requireActivity(),
                    phoneNumberRow,
                    SdkUiInitializer.apiLayer?.config?.primaryColor,
                    R.color.one_payu_colorPrimary
                )
            }
            else -> {
                ViewUtils.updateStrokeColor(requireContext(), phoneNumberRow, color as Int)
            }
        }
    }

    /**
     * Only true starts the picker; false is ignored and does not close one already open.
     */
    private fun startHintRequest(shouldRequestHint: Boolean) {
        if (shouldRequestHint) {
            requestPhoneHint()
        }
    }

    private fun setVerifiedText(text: String) {
        verifiedTextView?.text = text
    }

    /**
     * A null from contentIfNotHandled is passed as false. The second argument is always false from
     * this path.
     */
    private fun onChangeOfferEvent(event: Event<Boolean>) {
        sharedViewModel.showChangeOfferView(event.contentIfNotHandled ?: false, false)
    }

    /**
     * Only the first event of the pair is read. The failure reason is captured before
     * selectedOfferInfo is cleared, because clearing it first would lose the reason. A null reason
     * falls back to the generic "offer not applicable" text.
     */
    private fun onOfferFailure(pairValue: Pair<Event<Boolean>, Event<String>>) {
        val isFailureHandled = pairValue.first.contentIfNotHandled
        if (isFailureHandled != null) {
            val errorMessage = InternalConfig.selectedOfferInfo?.failureReason
            InternalConfig.selectedOfferInfo = null
            val displayMessage = errorMessage ?: requireContext().getString(R.string.payu_offer_not_applicable_on_this)
            ViewUtils.showSnackBar(displayMessage, R.drawable.verification, requireActivity(), R.color.payu_color_FCE9E9)
        }
    }

    /**
     * Positive action of the pre-auth dialog; the clicked view is not used.
     */
    private fun onPrivacyClick(view: View?) {
        ViewUtils.openPrivacyUrl(requireActivity())
    }

    /**
     * Negative action of the pre-auth dialog. It pays with quick-pay saving off, whatever the
     * switch shows.
     */
    private fun onRemoveOfferClick(view: View?) {
        makePayment(false)
    }

    /**
     * True hides the keyboard using the phone field's window token; false shows it.
     */
    private fun toggleKeyboard(hideKeyboard: Boolean) {
        if (hideKeyboard) {
            ViewUtils.hideSoftKeyboardFromToken(requireActivity(), phoneInput)
        } else {
            ViewUtils.showSoftKeyboard(requireActivity())
        }
    }

    /**
     * Negative indices are ignored. For example, -1 leaves the cursor where it is, while 3 places
     * it after the third character.
     */
    private fun setPhoneSelection(selectionIndex: Int) {
        if (selectionIndex >= 0) {
            phoneInput?.setSelection(selectionIndex)
        }
    }

    private fun setVerifiedTextColor(color: Int) {
        verifiedTextView?.setTextColor(ContextCompat.getColor(requireContext(), color))
    }

    /**
     * Unlike setPhoneText, this moves the cursor to the end. For example, "98765" leaves the
     * cursor at index 5.
     */
    private fun setPhoneTextAndSelection(text: String) {
        phoneInput?.setText(text)
        phoneInput?.setSelection(text.length)
    }

    /**
     * The popup opens only for content that is true; its text comes from the shared view model's
     * popupMessage.
     */
    private fun showMessageDialog(event: Event<Boolean>) {
        if (event.contentIfNotHandled == true) {
            val infoPopup = InfoPopup(requireContext())
            infoPopup.show(sharedViewModel.popupMessage)
        }
    }

    private fun setVerifiedIconVisibility(isVisible: Boolean) {
        verifiedIconView?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setVerifyNumberVisibility(isVisible: Boolean) {
        verifyNumberView?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

}
