// Stand-in for PayU's SDK (in.payu, not served here): the state of the phone or UPI ID form of a wallet or UPI collect.
package com.payu.ui.viewmodel

import android.app.Application
import android.text.InputType
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.payu.base.models.ImageDetails
import com.payu.base.models.PaymentModel
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import com.payu.base.models.UPIOption
import com.payu.checkoutpro.utils.CheckoutProState
import com.payu.ui.R

class WalletViewModel(application: Application, extras: Map<String, Any>) : AndroidViewModel(application) {
    val phoneTextLiveData = MutableLiveData<String>()
    val walletNameTextLiveData = MutableLiveData<String>()
    val footerWalletNameTextLiveData = MutableLiveData<String>()
    val phoneLabelTextLiveData = MutableLiveData<String>()
    val verifiedTextLiveData = MutableLiveData<String>()
    val phoneInputTextLiveData = MutableLiveData<String>()
    val consentTextLiveData = MutableLiveData<String?>()
    val siSummaryLiveData = MutableLiveData<String?>()
    val footerVisibleLiveData = MutableLiveData<Boolean>()
    val paymentOptionSelectedLiveData = MutableLiveData<Boolean>()
    val payEnabledLiveData = MutableLiveData<Boolean>()
    val verifyEnabledLiveData = MutableLiveData<Boolean>()
    val progressVisibleLiveData = MutableLiveData<Boolean>()
    val verifiedIconVisibleLiveData = MutableLiveData<Boolean>()
    val verifyNumberVisibleLiveData = MutableLiveData<Boolean>()
    val hintRequestLiveData = MutableLiveData<Boolean>()
    val keyboardToggleLiveData = MutableLiveData<Boolean>()
    val verifiedVisibleLiveData = MutableLiveData<Boolean>()
    val gpayMessageVisibleLiveData = MutableLiveData<Boolean>()
    val consentVisibleLiveData = MutableLiveData<Boolean>()
    val shakeVerifiedLiveData = MutableLiveData<Boolean>()
    val showOffersLiveData = MutableLiveData<Boolean>()
    val paymentOptionErrorLiveData = MutableLiveData<Boolean?>()
    val phoneInputTypeLiveData = MutableLiveData<Int>()
    val verifiedTextColorLiveData = MutableLiveData<Int>()
    val consentTextColorLiveData = MutableLiveData<Int>()
    val phoneSelectionLiveData = MutableLiveData<Int>()
    val phoneMaxLengthLiveData = MutableLiveData<Int?>()
    val walletImageLiveData = MutableLiveData<ImageDetails>()
    val strokeColorLiveData = MutableLiveData<Any?>()
    val changeOfferEventLiveData = MutableLiveData<Event<Boolean>>()
    val messageEventLiveData = MutableLiveData<Event<Boolean>>()
    val offerFailureLiveData = MutableLiveData<Pair<Event<Boolean>, Event<String>>>()

    val handles = ArrayList<String>()
    val handleSuggestions = ArrayList<String>()
    val selectedPaymentOption: PaymentOption? = (extras["paymentModel"] as? PaymentModel)?.paymentOption
    var hintPending = false
    var pickerOpen = false

    init {
        val upi = selectedPaymentOption is UPIOption
        walletNameTextLiveData.value = selectedPaymentOption?.bankName ?: ""
        phoneLabelTextLiveData.value = application.getString(if (upi) R.string.payu_enter_vpa_id else R.string.payu_or_phone_number)
        phoneInputTypeLiveData.value = if (upi) InputType.TYPE_CLASS_TEXT else InputType.TYPE_CLASS_PHONE
        payEnabledLiveData.value = true
    }

    fun selectHandle(handle: String) {}
    fun onPhoneFocusChanged(hasFocus: Boolean) {}
    fun onPhoneSubmitted(phone: String) {}
    fun verifyPhoneNumber(phone: String) {}
    fun payWithPhone(phone: String, saveForQuickPay: Boolean) {
        val option = selectedPaymentOption ?: return
        if (option is UPIOption) option.vpa = phone else option.phoneNumber = phone
        CheckoutProState.viewModel?.makePayment(option)
    }
    fun onPhoneHintSelected(phone: String) {}
}
