// Stand-in for PayU's SDK (in.payu, not served here): the card form's state: it checks the card number, expiry and CVV and pays with the card.
package com.payu.ui.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.payu.base.models.CardOption
import com.payu.base.models.CardScheme
import com.payu.base.models.CardType
import com.payu.base.models.EMIOption
import com.payu.base.models.PayUSIParams
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import com.payu.base.models.SodexoCardOption
import com.payu.base.models.calculateEmi.CalculateEmiRequest
import com.payu.checkoutpro.utils.CheckoutProState
import com.payu.checkoutpro.utils.PaymentParamsHelper
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.models.ToolTipModel
import com.payu.ui.model.utils.Utils

class AddCardViewModel(application: Application) : AndroidViewModel(application) {
    val applicationContext: Context = application

    val bankDownLiveData = MutableLiveData<Boolean>()
    val cardNumberFocused = MutableLiveData<Boolean>()
    val nameOnCardFocused = MutableLiveData<Boolean>()
    val expiryFocused = MutableLiveData<Boolean>()
    val cvvFocused = MutableLiveData<Boolean>()
    val payButtonEnabled = MutableLiveData<Boolean>()
    val clearExpiry = MutableLiveData<Boolean>()
    val showOverlay = MutableLiveData<Boolean>()
    val hideToolTip = MutableLiveData<Boolean>()
    val dismissBottomSheet = MutableLiveData<Boolean>()
    val resetEmiSelection = MutableLiveData<Boolean>()
    val showEmiInterest = MutableLiveData<Boolean>()
    val emiInstallmentFocused = MutableLiveData<Boolean>()
    val hideKeyboard = MutableLiveData<Boolean>()
    val showConsentText = MutableLiveData<Boolean>()
    val isSodexoCard = MutableLiveData<Boolean>()
    val showProgressDialog = MutableLiveData<Boolean>()
    val resetCardNumberLayout = MutableLiveData<Boolean>()
    val clearCvvFocus = MutableLiveData<Boolean>()
    val requestCvvFocus = MutableLiveData<Boolean>()
    val cardDetailsUpdated = MutableLiveData<Boolean>()
    val gvCard = MutableLiveData<Boolean>()
    val showEmiSwitch = MutableLiveData<Boolean>()
    val paymentOptionError = MutableLiveData<Boolean>()
    val showEmiTenures = MutableLiveData<Boolean>()
    val showSaveCardSwitch = MutableLiveData<Boolean>()
    val showNudgeBackButton = MutableLiveData<Boolean>()
    val showNoCostEmi = MutableLiveData<Boolean>()
    val cardNumberError = MutableLiveData<String?>()
    val offerMessage = MutableLiveData<String?>()
    val customNote = MutableLiveData<String?>()
    val expiryError = MutableLiveData<String?>()
    val cvvError = MutableLiveData<String?>()
    val cardNumberLabel = MutableLiveData<String?>()
    val installmentText = MutableLiveData<String?>()
    val emiTenureText = MutableLiveData<String?>()
    val emiInterestText = MutableLiveData<String?>()
    val cardCategory = MutableLiveData<String?>()
    val nameOnCardText = MutableLiveData<String?>()
    val emiSummaryText = MutableLiveData<String?>()
    val processingFeeText = MutableLiveData<String?>()
    val cashBackText = MutableLiveData<String?>()
    val progressDialogEvent = MutableLiveData<Event<Boolean>>()
    val offerChangeEvent = MutableLiveData<Event<Boolean>>()
    val showInfoPopupEvent = MutableLiveData<Event<Boolean>>()
    val calculateEmiEvent = MutableLiveData<Event<Boolean>>()
    val payButtonLoading = MutableLiveData<Event<Boolean>>()
    val cvvLength = MutableLiveData<Int>()
    val offerTextColor = MutableLiveData<Int>()
    val bottomSheetLayout = MutableLiveData<Int>()
    val additionalCharge = MutableLiveData<Double?>()
    val payableAmount = MutableLiveData<Double?>()
    val cardScheme = MutableLiveData<CardScheme?>()
    val cardType = MutableLiveData<CardType?>()
    val gstCharges = MutableLiveData<Pair<Double?, Double?>?>()
    val emiOptions = MutableLiveData<MutableList<PaymentOption>?>()
    val expiryToolTip = MutableLiveData<ToolTipModel?>()
    val cvvToolTip = MutableLiveData<ToolTipModel?>()
    val offerFailure = MutableLiveData<Pair<Event<Boolean>?, Any?>?>()
    val calculateEmiRequest = MutableLiveData<CalculateEmiRequest?>()

    val cardNumberSeparator = " "
    val skipCardNumberFocus = false
    val cardOption = CardOption().apply {
        paymentType = PaymentType.CARD
        otherParams = PaymentParamsHelper.buildOtherParams("cc", "CC")
    }
    val sodexoCardOption = SodexoCardOption()
    val emiOption: EMIOption? = null
    val isEmiFlow = false
    var ptInitiatedFrom = ""
    var isNameOnCardValid = false
    var isBankDown = false
    val showBankDownError: Boolean? = false
    var selectedTenure: Any? = null

    private var numberValid = false
    private var expiryValid = false

    fun onCardNumberChanged(input: String) {
        val digits = input.filter { it.isDigit() }
        cardOption.cardNumber = digits
        numberValid = digits.length in 13..19 && luhn(digits)
        if (numberValid) cardNumberError.value = null
        validatePayButton()
    }

    /** A number left empty, short or failing the check digit shows its error when the field loses focus. */
    fun onCardNumberFocusChanged(hasFocus: Boolean) {
        cardNumberFocused.value = hasFocus
        if (!hasFocus && !numberValid) cardNumberError.value = applicationContext.getString(R.string.payu_invalid_card_number)
    }

    private fun luhn(digits: String): Boolean {
        var sum = 0
        digits.reversed().forEachIndexed { i, c ->
            val d = (c - '0') * (if (i % 2 == 1) 2 else 1)
            sum += if (d > 9) d - 9 else d
        }
        return sum % 10 == 0
    }

    fun onExpiryChanged(input: String) {
        expiryValid = Utils.isValidExpiry(input)
        if (expiryValid) {
            cardOption.expiryMonth = input.substring(0, 2)
            cardOption.expiryYear = "20" + input.takeLast(2)
        }
        expiryError.value = if (input.length >= 5 && !expiryValid) applicationContext.getString(R.string.payu_invalid_expiry) else null
        validatePayButton()
    }

    fun onCvvChanged(input: String) {
        cardOption.cvv = input
        validatePayButton()
    }

    fun onMobileNumberChanged(input: String) {}

    fun validatePayButton() {
        payButtonEnabled.value = numberValid && expiryValid && cardOption.cvv?.length in 3..4
    }

    fun onExpiryFocusChanged(hasFocus: Boolean) {
        expiryFocused.value = hasFocus
    }

    fun onCvvFocusChanged(hasFocus: Boolean) {
        cvvFocused.value = hasFocus
    }

    fun onEmiSwitchChanged(checked: Boolean) {}
    fun resetEmiTenures() {}
    fun showSaveCardNudge() {
        bottomSheetLayout.value = R.layout.save_card_nudge_bottomsheet
    }
    fun showExpiryToolTip() {}
    fun showCvvToolTip() {}
    fun removeOffer() {}
    fun onOfferUpdated(updated: Boolean) {}
    fun closeBottomSheet() {
        dismissBottomSheet.value = true
    }
    fun updateSaveCardNudge(show: Boolean) {}
    fun updateSodexoCard(option: SodexoCardOption) {}
    fun updateCardOption(option: CardOption) {}
    fun getSiParams(): PayUSIParams? = SdkUiInitializer.apiLayer?.payUPaymentParams?.payUSIParams
    fun makePayment(option: PaymentOption) {
        CheckoutProState.viewModel?.makePayment(option)
    }
    fun onEmiInstallmentClicked() {}
    fun getEmiOptionList(): List<PaymentOption>? = null
    fun calculateEmi(request: CalculateEmiRequest) {}
    fun resetCardNumberState() {}
    fun updateNameOnCard(name: String?) {}
}
