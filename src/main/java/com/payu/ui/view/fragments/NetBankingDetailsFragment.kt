/*
 * Collects the beneficiary bank-account details for a net-banking payment: account number, IFSC,
 * holder name, account type and verification mode. On pay, it passes them to
 * NetBankingDetailsViewModel. onCreateView binds the views and registers the fragment as focus,
 * text, click and sheet listener. It then builds the view models and updates charges on the
 * activity-scoped CheckoutViewModel. If beneficiary details are supplied, it prefills those fields
 * and locks them. Edits and focus changes go to the view model, and observeViewModel renders its
 * LiveData back as stroke colours, error texts, progress, sheet requests and pay-button state. The
 * "paymentModel" argument must be present before onCreateView runs, because it is dereferenced
 * with `!!` there.
 */
package com.payu.ui.view.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.payu.base.models.ImageDetails
import com.payu.base.models.InternalConfig
import com.payu.base.models.NBOptions
import com.payu.base.models.PayUBeneficiaryDetail
import com.payu.base.models.PayUBeneficiaryVerificationMode
import com.payu.base.models.PaymentModel
import com.payu.commonui.utils.CommonUIViewUtils
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.managers.NetworkManager
import com.payu.ui.model.utils.ImageViewUtils
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.model.widgets.RoundedCornerBottomSheet
import com.payu.ui.viewmodel.Event
import com.payu.ui.viewmodel.CheckoutViewModel
import com.payu.ui.viewmodel.NetBankingDetailsViewModel
import com.payu.ui.viewmodel.NetBankingViewModelFactory

/**
 * One instance serves every role: focus listener for three text fields, click listener,
 * TextWatcher for four fields, and listener for the bottom sheets it opens, so each callback must
 * first work out which view or sheet is calling.
 */
class NetBankingDetailsFragment : Fragment(), View.OnFocusChangeListener, View.OnClickListener,
    RoundedCornerBottomSheet.OnBottomSheetListener, TextWatcher {
    private var payButton: Button? = null
    /**
     * Holds only the most recently shown sheet; showBottomSheet replaces it and dismissBottomSheet
     * acts on it alone.
     */
    private var bottomSheet: RoundedCornerBottomSheet? = null
    private var ifscProgress: ProgressBar? = null
    private var accountNumberInput: EditText? = null
    private var ifscInput: EditText? = null
    private var accountHolderNameInput: EditText? = null
    private var accountTypeInput: EditText? = null
    private var bankImage: ImageView? = null
    private var verificationModeInput: EditText? = null
    private var accountNumberLabel: TextView? = null
    private var consentText: TextView? = null
    private var ifscError: TextView? = null
    private var accountNumberMinLengthError: TextView? = null
    private var accountHolderNameLayout: View? = null
    private var ifscLayout: View? = null
    private var accountTypeLayout: View? = null
    private var verificationModeLayout: View? = null
    private var verificationModeGroup: Group? = null
    private var retryIfscButton: ImageView? = null
    private var accountNumberLayout: View? = null
    /**
     * Holds either the label of the checked account-type radio button or the prefilled type name;
     * onPayClicked uses it ahead of the field's own text.
     */
    private var selectedAccountType: String? = null
    private var viewModel: NetBankingDetailsViewModel? = null
    /**
     * Holds the id of the last checked account-type radio button, so reopening the sheet can check
     * it again.
     */
    private var selectedRadioId: Int? = null
    private var paymentModel: PaymentModel? = null
    /**
     * Set only when the beneficiary account number was prefilled; while true, updateIfscStroke
     * ignores every IFSC stroke update.
     */
    private var beneficiaryPrefilled: Boolean = false
    /**
     * Scoped to the activity rather than to this fragment, so charges and offer state are shared
     * with whatever else uses CheckoutViewModel.
     */
    private var activityViewModel: CheckoutViewModel? = null
    private var offerTitle: TextView? = null
    private var offerDetails: TextView? = null
    private var removeOfferButton: TextView? = null
    private var changeOfferOption: RelativeLayout? = null
    private var offerDiscount: TextView? = null
    private var recommendedOptionLayout: ConstraintLayout? = null
    private var siSummaryTitle: TextView? = null
    private var siSummaryTitleLayout: ConstraintLayout? = null

    /**
     * Reads the payment model from the arguments; with no arguments or no such key, it stays null
     * and onCreateView then fails at the `!!` on paymentModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            paymentModel = bundle.getParcelable("paymentModel")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching (false), because the fragment manager adds the returned view
        // to the container itself.
        val inflatedView = inflater.inflate(R.layout.add_net_banking_details_layout, container, false)
        accountNumberInput = inflatedView?.findViewById<EditText?>(R.id.et_account_number)
        accountHolderNameInput = inflatedView?.findViewById<EditText?>(R.id.et_account_holder_name)
        // AllCaps upper-cases input and LengthFilter rejects characters past eleven, so typing
        // "abcd0123456x" leaves "ABCD0123456" in the field.
        ifscInput = inflatedView?.findViewById<EditText?>(R.id.etIfsc)?.apply {
            filters = arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(11))
        }
        ifscError = inflatedView?.findViewById(R.id.tvIfscError)
        retryIfscButton = inflatedView?.findViewById(R.id.ivRetryIfscDetails)
        ifscProgress = inflatedView?.findViewById(R.id.pbfetchIfsc)
        accountTypeInput = inflatedView?.findViewById<EditText?>(R.id.et_account_type)
        bankImage = inflatedView?.findViewById(R.id.iv_bank_image)
        accountNumberLayout = inflatedView?.findViewById(R.id.rlAccountNumber)
        payButton = inflatedView?.findViewById(R.id.btnPay)
        consentText = inflatedView?.findViewById(R.id.tv_consent_text)
        accountNumberMinLengthError = inflatedView?.findViewById(R.id.tvAccountNumberMinLengthError)
        accountHolderNameLayout = inflatedView?.findViewById(R.id.rlAccountHolderName)
        ifscLayout = inflatedView?.findViewById(R.id.rlIfsc)
        accountTypeLayout = inflatedView?.findViewById(R.id.rlAccountType)
        accountNumberLabel = inflatedView?.findViewById(R.id.tvAccountNumberLabel)
        verificationModeLayout = inflatedView?.findViewById(R.id.rlVerificationMode)
        verificationModeGroup = inflatedView?.findViewById(R.id.llVerificationMode)
        verificationModeInput = inflatedView?.findViewById<EditText?>(R.id.et_verification_mode)
        siSummaryTitle = inflatedView?.findViewById(R.id.tv_si_summary_title)
        siSummaryTitleLayout = inflatedView?.findViewById(R.id.tv_si_summary_title_layout)
        offerTitle = inflatedView?.findViewById(R.id.tvOfferTitle)
        offerDetails = inflatedView?.findViewById(R.id.tvOfferDetails)
        removeOfferButton = inflatedView?.findViewById(R.id.tvRemoveOfferButton)
        changeOfferOption = inflatedView?.findViewById(R.id.changeOfferOption)
        offerDiscount = inflatedView?.findViewById(R.id.tvOfferDisc)
        recommendedOptionLayout = inflatedView?.findViewById(R.id.recommendedOption)
        // The listeners below are attached before any prefill, so each setText done during prefill
        // also reaches afterTextChanged.
        removeOfferButton?.setOnClickListener(this)
        // Pay starts disabled; only a true value from the view model's payEnabled enables it.
        ViewUtils.disableView(payButton)
        // Only account number, holder name and IFSC take focus listeners; account type and
        // verification mode are click-driven and open bottom sheets instead.
        accountNumberInput?.onFocusChangeListener = this
        accountHolderNameInput?.onFocusChangeListener = this
        ifscInput?.onFocusChangeListener = this
        accountTypeInput?.setOnClickListener(this)
        verificationModeInput?.setOnClickListener(this)
        // afterTextChanged picks the edited field by which field has focus, so text set into the
        // account-type field matches no branch unless another field is focused, and otherwise only
        // refreshes pay state.
        accountNumberInput?.addTextChangedListener(this)
        accountHolderNameInput?.addTextChangedListener(this)
        ifscInput?.addTextChangedListener(this)
        accountTypeInput?.addTextChangedListener(this)
        payButton?.setOnClickListener(this)
        retryIfscButton?.setOnClickListener(this)
        // Applies the configured primary colour to the pay button, falling back to the SDK's own
        // primary colour resource when none is set.
        ViewUtils.updateBackgroundColor(
            requireContext(),
            payButton,
            SdkUiInitializer.apiLayer?.config?.primaryColor,
            R.color.one_payu_colorPrimary
        )
        ViewUtils.updateButtonTextColor(payButton, SdkUiInitializer.apiLayer?.config?.baseTextColor)
        // The map is the only route for the payment model into NetBankingViewModelFactory; a null
        // paymentModel throws here.
        val data = HashMap<String, Any>()
        data["paymentModel"] = paymentModel!!
        // If the activity is gone, finishing or destroyed, neither view model is created; every
        // later viewModel?. call is then a no-op and observeViewModel registers nothing.
        if (activity != null && !requireActivity().isFinishing && !requireActivity().isDestroyed) {
            val factory = NetBankingViewModelFactory(requireActivity().application, data)
            // Passing `this` scopes the detail view model to the fragment, so it is kept across
            // configuration changes of this fragment only.
            viewModel =
                ViewModelProvider(this, factory)[NetBankingDetailsViewModel::class.java]
            activityViewModel = activity?.let { ViewModelProvider(it)[CheckoutViewModel::class.java] }
                ?: throw Exception("Invalid Activity")
            // When an offer carries a discounted total, it is passed as the amount; otherwise only
            // charge, GST and e-NACH flag are named and the amount parameter keeps its default.
            if (InternalConfig.selectedOfferInfo?.totalDiscountedAmount != null) {
                activityViewModel?.updateCharges(
                    InternalConfig.selectedOfferInfo?.totalDiscountedAmount,
                    paymentModel?.paymentOption?.additionalCharge,
                    gstPercentageValue = paymentModel?.paymentOption?.gstPercentageValue,
                    isEnachPayment = Utils.isEnachPayment(paymentModel?.paymentOption?.paymentType)
                )
            } else {
                activityViewModel?.updateCharges(
                    additionalCharge = paymentModel?.paymentOption?.additionalCharge,
                    gstPercentageValue = paymentModel?.paymentOption?.gstPercentageValue,
                    isEnachPayment = Utils.isEnachPayment(paymentModel?.paymentOption?.paymentType)
                )
            }
            // The safe cast gives null for any payment option that is not NBOptions, which skips
            // the whole beneficiary prefill.
            val nbOptions = paymentModel?.paymentOption as? NBOptions
            // Set once the account number field has been prefilled or focused
            var setupDone = false
            if (nbOptions != null) {
                val beneficiary: PayUBeneficiaryDetail? = nbOptions.beneficiaryDetails
                // Prefill depends on the account number alone: without it, any other beneficiary
                // fields are ignored and the user enters everything.
                if (!beneficiary?.beneficiaryAccountNumber.isNullOrEmpty()) {
                    beneficiaryPrefilled = true
                    setTextAndLock(accountNumberInput, beneficiary?.beneficiaryAccountNumber)
                    // Reports the prefilled number with hasFocus false, the same flag
                    // onFocusChange sends when the field loses focus.
                    viewModel?.onAccountNumberChanged(beneficiary?.beneficiaryAccountNumber, false)

                    if (!beneficiary?.beneficiaryIfsc.isNullOrEmpty()) {
                        setTextAndLock(ifscInput, beneficiary?.beneficiaryIfsc)
                        // The second argument is true only on this prefill path; typing and the
                        // retry button pass false.
                        viewModel?.onIfscChanged(beneficiary?.beneficiaryIfsc!!, true)
                    }
                    if (!beneficiary?.beneficiaryName.isNullOrEmpty()) {
                        setTextAndLock(accountHolderNameInput, beneficiary?.beneficiaryName)
                        viewModel?.onAccountHolderNameChanged(beneficiary?.beneficiaryName)
                    }
                    beneficiary?.beneficiaryAccountType?.let {
                        // Both the field and selectedAccountType get the type's typeName, so pay
                        // uses the prefilled type even though no radio button was checked.
                        setTextAndLock(accountTypeInput, it.typeName)
                        selectedAccountType = it.typeName
                        viewModel?.onAccountTypeChanged(selectedAccountType)
                        // Clears every compound drawable on the locked field, so it shows no
                        // icons.
                        accountTypeInput?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    }
                    beneficiary?.verificationMode?.let {
                        // Passes false here, while taps in the verification sheet pass true; the
                        // field is then locked so the sheet cannot be opened by clicking it.
                        viewModel?.onVerificationModeSelected(it, false)
                        lockField(verificationModeInput)
                        verificationModeInput?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    }
                    // Pay state is recomputed once all prefilled values are in; setupDone becomes
                    // true only if the view model exists.
                    viewModel?.let {
                        it.refreshPayState()
                        setupDone = true
                    }
                } else {
                    // With no beneficiary account number, the user starts at the account-number
                    // field, and the view model is told it has focus.
                    accountNumberInput?.requestFocus()
                    viewModel?.onAccountNumberFocusChanged(true)
                    setupDone = true
                }
            }
            // Reached when the option is not NBOptions, or when the prefill branch ran without a
            // view model, so focus falls back to the account-number field.
            if (!setupDone) {
                accountNumberInput?.requestFocus()
                viewModel?.onAccountNumberFocusChanged(true)
            }
        }
        // Runs after the view models are assigned, because each observer reads them through a safe
        // call and silently skips a null model.
        observeViewModel()
        return inflatedView
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
     * cannot touch stale view fields. Stroke streams emit either a colour resource Int or a colour
     * String, which updateStroke tells apart by type.
     */
    private fun observeViewModel() {
        viewModel?.bankImageDetails?.observe(viewLifecycleOwner, ::setBankImage)
        viewModel?.softKeyboardRequest?.observe(viewLifecycleOwner, ::toggleSoftKeyboard)
        viewModel?.accountNumberStroke?.observe(
            viewLifecycleOwner,
            ::updateAccountNumberStroke
        )
        viewModel?.verificationModeSheetRes?.observe(
            viewLifecycleOwner,
            ::showVerificationModeSheet
        )
        viewModel?.accountTypeSheetRes?.observe(
            viewLifecycleOwner,
            ::showAccountTypeSheet
        )
        viewModel?.payEnabled?.observe(viewLifecycleOwner, ::setPayButtonEnabled)
        viewModel?.dismissSheet?.observe(viewLifecycleOwner, ::dismissBottomSheet)
        viewModel?.consentVisible?.observe(viewLifecycleOwner, ::setConsentTextVisible)
        viewModel?.accountNumberErrorVisible?.observe(
            viewLifecycleOwner,
            ::setAccountNumberErrorVisible
        )
        viewModel?.accountHolderNameStroke?.observe(
            viewLifecycleOwner,
            ::updateAccountHolderNameStroke
        )
        viewModel?.ifscStroke?.observe(viewLifecycleOwner, ::updateIfscStroke)
        viewModel?.accountTypeStroke?.observe(viewLifecycleOwner, ::updateAccountTypeStroke)
        viewModel?.verificationModeStroke?.observe(
            viewLifecycleOwner,
            ::updateVerificationModeStroke
        )
        viewModel?.ifscProgressVisible?.observe(viewLifecycleOwner, ::setIfscProgressVisible)
        // Retry visibility is wrapped in Event, so each emission is acted on once and is not
        // replayed when the view is recreated.
        viewModel?.retryIfscVisible?.observe(viewLifecycleOwner, ::setRetryIfscVisible)
        viewModel?.ifscErrorText?.observe(viewLifecycleOwner, ::setIfscErrorText)
        viewModel?.ifscErrorMessage?.observe(viewLifecycleOwner, ::showIfscError)
        viewModel?.accountNumberLabelText?.observe(
            viewLifecycleOwner,
            ::setAccountNumberLabel
        )
        viewModel?.siSummaryTitleText?.observe(viewLifecycleOwner, ::showSiSummaryTitle)
        viewModel?.verificationModeText?.observe(viewLifecycleOwner, ::setVerificationModeText)
        viewModel?.verificationGroupVisible?.observe(
            viewLifecycleOwner,
            ::setVerificationModeGroupVisible
        )
        // Also an Event: a lock request is applied once, and a later false value leaves an already
        // locked field locked.
        viewModel?.lockVerificationModeEvent?.observe(viewLifecycleOwner, ::lockVerificationMode)
        // Observes the activity-scoped offer state, so offer changes made elsewhere in checkout
        // update this screen's offer card.
        activityViewModel?.offerUpdate?.observe(
            viewLifecycleOwner,
            ::updateOfferViews
        )
    }

    /**
     * Any focus change on the three text fields first marks both bottom sheets as closed in the
     * view model, then handles the field that changed.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        viewModel?.onAccountTypeSheetOpen(false)
        viewModel?.onVerificationSheetOpen(false)
        when (v?.id) {
            R.id.et_account_number -> {
                viewModel?.onAccountNumberFocusChanged(hasFocus)
                // Reports the current text together with the focus flag, so the view model can
                // apply its rules for editing versus leaving the field.
                viewModel?.onAccountNumberChanged(accountNumberInput?.text?.toString(), hasFocus)
            }

            R.id.etIfsc -> {
                viewModel?.let { model ->
                    if (hasFocus) {
                        // On focus, the IFSC error is cleared only while the code is invalid, so a
                        // message for a valid code stays visible.
                        if (!model.ifscValid) {
                            model.ifscErrorText.value = null
                        }
                        // Stores either a colour resource Int or the configured colour String;
                        // updateStroke later handles both.
                        if (SdkUiInitializer.apiLayer?.config?.primaryColor.isNullOrEmpty()) {
                            model.ifscStroke.value = R.color.one_payu_colorPrimary
                        } else {
                            model.ifscStroke.value = SdkUiInitializer.apiLayer?.config?.primaryColor
                        }
                    } else {
                        // On leaving the field, a valid IFSC gets the neutral stroke, and an
                        // invalid one gets the error text and the red stroke.
                        if (model.ifscValid) {
                            model.ifscStroke.value = R.color.payu_color_338f9dbd
                        } else {
                            model.ifscErrorText.value = model.context.getString(R.string.payu_invalid_ifsc_code)
                            model.ifscStroke.value = R.color.payu_color_de350b
                        }
                    }
                }
            }

            R.id.et_account_holder_name -> {
                viewModel?.let { model ->
                    if (hasFocus) {
                        // The keyboard is requested for the holder-name field here, and hidden
                        // again through the same LiveData when it loses focus.
                        model.softKeyboardRequest.value = true
                        if (SdkUiInitializer.apiLayer?.config?.primaryColor.isNullOrEmpty()) {
                            model.accountHolderNameStroke.value = R.color.one_payu_colorPrimary
                        } else {
                            model.accountHolderNameStroke.value = SdkUiInitializer.apiLayer?.config?.primaryColor
                        }
                    } else {
                        model.softKeyboardRequest.value = false
                        // On blur, the stroke is neutral or red according to holderNameValid, with
                        // no error text for this field.
                        if (model.holderNameValid) {
                            model.accountHolderNameStroke.value = R.color.payu_color_338f9dbd
                        } else {
                            model.accountHolderNameStroke.value = R.color.payu_color_de350b
                        }
                    }
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Ignores `s` and reads the focused field's own text instead; the `!!` calls assume the views
     * were found at inflation.
     */
    override fun afterTextChanged(s: Editable?) {
        when {
            accountNumberInput!!.hasFocus() -> {
                viewModel?.onAccountNumberChanged(
                    accountNumberInput?.text?.toString(),
                    accountNumberInput!!.hasFocus()
                )
            }

            ifscInput!!.hasFocus() -> {
                // Passes false, as the retry button does, unlike the true passed during prefill.
                viewModel?.onIfscChanged(ifscInput?.text.toString(), false)
            }

            accountHolderNameInput!!.hasFocus() -> {
                viewModel?.onAccountHolderNameChanged(
                    accountHolderNameInput?.text?.toString()
                )
            }
        }
        // Runs after every text change in any watched field, even when no branch matched.
        viewModel?.refreshPayState()
    }

    override fun bottomSheetAttach() {
    }

    /**
     * On sheet close, asks the window to keep the soft keyboard hidden.
     */
    override fun handleBottomSheetClose() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun bottomSheetDetach() {
    }

    /**
     * Called with each sheet's inflated view. The tag decides the setup: the verification tag gets
     * mode rows, and any other tag is treated as the account-type sheet.
     */
    override fun getInflatedView(view: View, roundedCornerBottomSheet: RoundedCornerBottomSheet) {
        if (roundedCornerBottomSheet.tag == "VerificationMode_Bottom_Sheet_Tag") {
            viewModel?.onAccountTypeSheetOpen(false)
            viewModel?.onVerificationSheetOpen(true)
            // The `!!` calls require the verification layout to contain all three radio buttons
            // and their rows.
            val netbankingRadioButton = view.findViewById<RadioButton>(R.id.rb_net_banking)!!
            val rlNetbanking = view.findViewById<RelativeLayout>(R.id.rl_net_banking)!!
            val debitCardRadioButton = view.findViewById<RadioButton>(R.id.rb_debit_card)!!
            val rlDebitCard = view.findViewById<RelativeLayout>(R.id.rl_debit_card)!!
            val aadhaarRadioButton = view.findViewById<RadioButton>(R.id.rb_aadhaar)!!
            val rlAadhaarRadioButton = view.findViewById<RelativeLayout>(R.id.rl_aadhaar)!!
            // Each row is shown only when availableVerificationModes contains that mode; a null
            // list hides all three.
            rlNetbanking.visibility =
                if (viewModel?.availableVerificationModes()
                        ?.contains(PayUBeneficiaryVerificationMode.NET_BANKING) == true
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            rlDebitCard.visibility =
                if (viewModel?.availableVerificationModes()
                        ?.contains(PayUBeneficiaryVerificationMode.DEBIT_CARD) == true
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            rlAadhaarRadioButton.visibility =
                if (viewModel?.availableVerificationModes()
                        ?.contains(PayUBeneficiaryVerificationMode.AADHAAR) == true
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            // Preselects the current mode; the else branch checks Aadhaar for AADHAAR and for any
            // other non-null mode.
            if (viewModel?.verificationMode != null) {
                when (viewModel?.verificationMode) {
                    PayUBeneficiaryVerificationMode.NET_BANKING -> {
                        netbankingRadioButton.isChecked = true
                        debitCardRadioButton.isChecked = false
                        aadhaarRadioButton.isChecked = false
                    }

                    PayUBeneficiaryVerificationMode.DEBIT_CARD -> {
                        netbankingRadioButton.isChecked = false
                        debitCardRadioButton.isChecked = true
                        aadhaarRadioButton.isChecked = false
                    }

                    else -> {
                        netbankingRadioButton.isChecked = false
                        debitCardRadioButton.isChecked = false
                        aadhaarRadioButton.isChecked = true
                    }
                }
            }
            // Listeners go on the radio buttons, not on their rows, so only a tap on a button
            // reports a mode.
            netbankingRadioButton.setOnClickListener { onNetBankingClicked(it) }
            debitCardRadioButton.setOnClickListener { onDebitCardClicked(it) }
            aadhaarRadioButton.setOnClickListener { onAadhaarClicked(it) }
        } else {
            viewModel?.onVerificationSheetOpen(false)
            viewModel?.onAccountTypeSheetOpen(true)
            // The previous choice is checked before the change listener is attached, so this
            // call's restore does not reach onAccountTypeChecked, which would close the sheet.
            if (selectedRadioId != null) {
                view.findViewById<RadioGroup?>(R.id.rg_account_type)
                    ?.check(selectedRadioId!!)
            }
            val accountTypeGroup = view.findViewById<RadioGroup?>(R.id.rg_account_type)
            accountTypeGroup?.setOnCheckedChangeListener { group, checkedId ->
                onAccountTypeChecked(
                    group,
                    checkedId
                )
            }
        }
        // Both sheet layouts are searched for the close icon; it closes through the view model
        // instead of dismissing directly.
        view.findViewById<ImageView?>(R.id.ivCloseIcon)
            ?.setOnClickListener { viewModel?.closeBottomSheet() }
    }

    private fun onAadhaarClicked(view: View?) {
        viewModel?.onVerificationModeSelected(PayUBeneficiaryVerificationMode.AADHAAR, true)
    }

    private fun onDebitCardClicked(view: View?) {
        viewModel?.onVerificationModeSelected(PayUBeneficiaryVerificationMode.DEBIT_CARD, true)
    }

    private fun onNetBankingClicked(view: View?) {
        viewModel?.onVerificationModeSelected(PayUBeneficiaryVerificationMode.NET_BANKING, true)
    }

    /**
     * Takes the account type from the checked button's visible label, writes it into the field and
     * closes the sheet. Writing the field also fires afterTextChanged, which refreshes pay state.
     */
    private fun onAccountTypeChecked(group: RadioGroup, checkedId: Int) {
        selectedRadioId = checkedId
        selectedAccountType =
            group.findViewById<RadioButton?>(checkedId)?.text?.toString()
        viewModel?.onAccountTypeChanged(selectedAccountType)
        accountTypeInput?.setText(selectedAccountType)
        viewModel?.closeBottomSheet()
    }

    private fun updateAccountHolderNameStroke(colorRes: Any?) {
        updateStroke(accountHolderNameLayout, colorRes)
    }

    /**
     * Skipped whenever the beneficiary was prefilled, even if no IFSC came with it.
     */
    private fun updateIfscStroke(colorRes: Any?) {
        if (!beneficiaryPrefilled) {
            updateStroke(ifscLayout, colorRes)
        }
    }

    /**
     * A non-null text is shown in red as an error; null hides the IFSC message view.
     */
    private fun setIfscErrorText(text: String?) {
        if (text != null) {
            ifscError?.text = text
            ifscError?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.payu_color_de350b
                )
            )
            ifscError?.visibility = View.VISIBLE
        } else {
            ifscError?.visibility = View.GONE
        }
    }

    /**
     * Uses the same message view as setIfscErrorText but in the primary colour (blue fallback),
     * and shows it even when text is null.
     */
    private fun showIfscError(text: String?) {
        ifscError?.text = text
        ViewUtils.updateTextColor(
            requireContext(),
            ifscError,
            SdkUiInitializer.apiLayer?.config?.primaryColor,
            R.color.payu_color_0065ff
        )
        ifscError?.visibility = View.VISIBLE
    }

    private fun setIfscProgressVisible(visible: Boolean) {
        if (visible) {
            ifscProgress?.visibility = View.VISIBLE
            // Tints the spinner only when a primary colour is configured; otherwise the bar keeps
            // its own colour.
            if (!SdkUiInitializer.apiLayer?.config?.primaryColor.isNullOrEmpty()) {
                ViewUtils.changeProgressBarColor(ifscProgress, SdkUiInitializer.apiLayer?.config?.primaryColor)
            }
        } else {
            ifscProgress?.visibility = View.GONE
        }
    }

    private fun setRetryIfscVisible(event: Event<Boolean>) {
        // Returns early when the event was already handled, leaving the button as it was.
        val visible = event.contentIfNotHandled ?: return
        retryIfscButton?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun updateAccountTypeStroke(colorRes: Any?) {
        updateStroke(accountTypeLayout, colorRes)
    }

    /**
     * A false value does nothing; only the sheet held in bottomSheet is dismissed.
     */
    private fun dismissBottomSheet(dismiss: Boolean) {
        if (dismiss) {
            bottomSheet?.dismiss()
        }
    }

    private fun updateAccountNumberStroke(colorRes: Any?) {
        updateStroke(accountNumberLayout, colorRes)
    }

    /**
     * The emitted value is the layout resource to inflate; the tag lets getInflatedView pick the
     * setup.
     */
    private fun showVerificationModeSheet(value: Int) {
        showBottomSheet(value, "VerificationMode_Bottom_Sheet_Tag")
    }

    private fun showAccountTypeSheet(value: Int) {
        showBottomSheet(value, "AccountType_Bottom_Sheet_Tag")
    }

    private fun updateVerificationModeStroke(colorRes: Any?) {
        updateStroke(verificationModeLayout, colorRes)
    }

    private fun setConsentTextVisible(visible: Boolean) {
        if (!visible) {
            consentText?.visibility = View.GONE
        } else {
            consentText?.visibility = View.VISIBLE
        }
    }

    private fun setVerificationModeText(text: String?) {
        verificationModeInput?.setText(text)
    }

    /**
     * Any value other than true disables pay.
     */
    private fun setPayButtonEnabled(enabled: Boolean) {
        when (enabled) {
            true -> ViewUtils.enableView(payButton)
            else -> ViewUtils.disableView(payButton)
        }
    }

    private fun setAccountNumberErrorVisible(visible: Boolean) {
        accountNumberMinLengthError?.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun setVerificationModeGroupVisible(visible: Boolean) {
        verificationModeGroup?.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun lockVerificationMode(event: Event<Boolean>) {
        val shouldLock = event.contentIfNotHandled ?: return
        if (shouldLock) {
            lockField(verificationModeInput)
        }
    }

    private fun setAccountNumberLabel(label: String?) {
        accountNumberLabel?.text = label
    }

    private fun setBankImage(imageDetails: ImageDetails?) {
        ImageViewUtils.setImage(bankImage, imageDetails)
    }

    private fun toggleSoftKeyboard(isVisible: Boolean) {
        if (isVisible) ViewUtils.showSoftKeyboard(requireActivity())
        else ViewUtils.hideSoftKeyboard(requireActivity())
    }

    /**
     * A new sheet is created on every request, and this fragment registers as its listener right
     * after show.
     */
    private fun showBottomSheet(bottomSheetView: Int, tag: String) {
        if (activity != null && !requireActivity().isFinishing && !requireActivity().isDestroyed) {
            bottomSheet = RoundedCornerBottomSheet.newInstance(bottomSheetView)
            bottomSheet?.show(requireActivity().supportFragmentManager, tag)
            bottomSheet?.setListener(this)
        }
    }

    /**
     * Shows the title only for non-empty text; an empty or null title leaves the layout's current
     * visibility unchanged.
     */
    private fun showSiSummaryTitle(title: String?) {
        if (title?.isNotEmpty() == true) {
            siSummaryTitleLayout?.visibility = View.VISIBLE
            siSummaryTitle?.text = title
        }
    }

    /**
     * Applies the protected-screen setting from config on attach (false when unset); onDetach and
     * the pay click reset it to false.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        CommonUIViewUtils.updateLayoutSecurity(
            requireActivity(),
            SdkUiInitializer.apiLayer?.config?.isProtectedScreen ?: false
        )
    }

    override fun onDetach() {
        super.onDetach()
        CommonUIViewUtils.updateLayoutSecurity(requireActivity(), false)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnPay -> {
                // With no connection, no payment is started; a network receiver is registered and
                // an offline snackbar is shown.
                if (ViewUtils.isInternetAvailable(requireContext())) {
                    ViewUtils.dismissSnackBar()
                    CommonUIViewUtils.updateLayoutSecurity(requireActivity(), false)
                    viewModel?.onPayClicked(
                        accountHolderNameInput?.text.toString(),
                        accountNumberInput?.text.toString(),
                        ifscInput?.text.toString(),
                        selectedAccountType ?: accountTypeInput?.text?.toString().orEmpty()
                    )
                } else {
                    NetworkManager.registerReceiver(requireContext().applicationContext)
                    ViewUtils.showSnackBar(
                        resources.getString(R.string.payu_no_internet_connection),
                        R.drawable.payu_no_internet,
                        activity
                    )
                }
            }

            R.id.tvRemoveOfferButton -> {
                activityViewModel?.showChangeOfferView(false)
            }

            R.id.ivRetryIfscDetails -> {
                // Retry resubmits the IFSC currently in the field, as if it had just been typed.
                viewModel?.onIfscChanged(ifscInput?.text.toString(), false)
            }

            R.id.et_verification_mode -> {
                // Moving focus to the layout takes it off the text fields, so their onFocusChange
                // runs before the sheet opens.
                verificationModeLayout?.requestFocus()
                viewModel?.softKeyboardRequest?.value = false
                viewModel?.let {
                    it.softKeyboardRequest.value = false
                    // Setting this resource triggers the observer, which calls
                    // showVerificationModeSheet with that layout.
                    it.verificationModeSheetRes.value = R.layout.mode_of_verification_type_bottom_sheet_layout
                }
            }

            R.id.et_account_type -> {
                accountTypeLayout?.requestFocus()
                viewModel?.softKeyboardRequest?.value = false
                viewModel?.let {
                    it.softKeyboardRequest.value = false
                    // Same flow as verification mode, but the observer opens the account-type
                    // sheet.
                    it.accountTypeSheetRes.value = R.layout.account_type_bottom_sheet_layout
                }
            }
        }
    }

    private fun updateOfferViews(isOfferApplied: Boolean?) {
        when (isOfferApplied) {
            true -> {
                changeOfferOption?.visibility = View.VISIBLE
                // Counts distinct non-null offerKey values across offerMap entries. Keys "A", "A"
                // and "B" give 2, which shows the plural title with "2" and hides the discount
                // line.
                val uniqueOfferKeys: MutableSet<String> =
                    InternalConfig.selectedOfferInfo?.offerMap?.values
                        ?.mapNotNull { it.offerKey }
                        ?.toMutableSet() ?: mutableSetOf()
                val appliedOfferCount = uniqueOfferKeys.size
                when {
                    appliedOfferCount > 1 -> {
                        offerTitle?.text = requireContext().getString(
                            R.string.payu_offer_applied_text,
                            appliedOfferCount.toString()
                        )
                        offerDiscount?.visibility = View.GONE
                    }

                    appliedOfferCount == 1 -> {
                        // With exactly one distinct key, the title and description come from the
                        // map's first entry in iteration order.
                        val offerKey: String? = InternalConfig.selectedOfferInfo?.offerMap?.keys?.first()
                        offerTitle?.text =
                            InternalConfig.selectedOfferInfo?.offerMap?.get(offerKey)?.title
                        offerDiscount?.visibility = View.VISIBLE
                        offerDiscount?.text =
                            InternalConfig.selectedOfferInfo?.offerMap?.get(offerKey)?.description
                    }

                    else -> {
                        // A count of zero, for an empty map or only null keys, hides the offer
                        // card even though an offer is flagged as applied.
                        changeOfferOption?.visibility = View.GONE
                    }
                }

                // The offer details view is shown only for SKU offers.
                if (InternalConfig.selectedOfferInfo?.isSkuOffer == true) {
                    offerDetails?.visibility = View.VISIBLE
                } else {
                    offerDetails?.visibility = View.GONE
                }
            }

            else -> {
                changeOfferOption?.visibility = View.GONE
            }
        }
    }

    /**
     * For a String, the string's own value is ignored and the configured primary colour (or
     * fallback) is applied. Any other value is cast to a colour resource Int, so a null or non-Int
     * value fails here.
     */
    private fun updateStroke(view: View?, colorRes: Any?) {
        when (colorRes) {
            is String -> ViewUtils.updateStrokeColor(
                requireActivity(),
                view,
                SdkUiInitializer.apiLayer?.config?.primaryColor,
                R.color.one_payu_colorPrimary
            )

            else -> ViewUtils.updateStrokeColor(requireContext(), view, colorRes as Int)
        }
    }

    /**
     * Disables the field, removes both kinds of focusability and dims it to half opacity; nothing
     * in this fragment unlocks it again.
     */
    private fun lockField(field: EditText?) {
        field?.isEnabled = false
        field?.isFocusable = false
        field?.isFocusableInTouchMode = false
        field?.alpha = 0.5f
    }

    /**
     * Text is set before locking, so the fragment's TextWatcher still fires for this change.
     */
    private fun setTextAndLock(field: EditText?, text: String?) {
        field?.setText(text)
        lockField(field)
    }

    companion object
}
