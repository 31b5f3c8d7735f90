// Stand-in for PayU's SDK (in.payu, not served here): the state of the bank account form.
package com.payu.ui.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.payu.base.models.ImageDetails
import com.payu.base.models.PayUBeneficiaryVerificationMode
import com.payu.base.models.PaymentModel
import com.payu.checkoutpro.utils.CheckoutProState

class NetBankingDetailsViewModel(application: Application, extras: Map<String, Any>) : AndroidViewModel(application) {
    val bankImageDetails = MutableLiveData<ImageDetails?>()
    val softKeyboardRequest = MutableLiveData<Boolean>()
    val accountNumberStroke = MutableLiveData<Any?>()
    val accountHolderNameStroke = MutableLiveData<Any?>()
    val ifscStroke = MutableLiveData<Any?>()
    val accountTypeStroke = MutableLiveData<Any?>()
    val verificationModeStroke = MutableLiveData<Any?>()
    val verificationModeSheetRes = MutableLiveData<Int>()
    val accountTypeSheetRes = MutableLiveData<Int>()
    val payEnabled = MutableLiveData<Boolean>()
    val dismissSheet = MutableLiveData<Boolean>()
    val consentVisible = MutableLiveData<Boolean>()
    val accountNumberErrorVisible = MutableLiveData<Boolean>()
    val ifscProgressVisible = MutableLiveData<Boolean>()
    val verificationGroupVisible = MutableLiveData<Boolean>()
    val retryIfscVisible = MutableLiveData<Event<Boolean>>()
    val lockVerificationModeEvent = MutableLiveData<Event<Boolean>>()
    val ifscErrorText = MutableLiveData<String?>()
    val ifscErrorMessage = MutableLiveData<String?>()
    val accountNumberLabelText = MutableLiveData<String?>()
    val siSummaryTitleText = MutableLiveData<String?>()
    val verificationModeText = MutableLiveData<String?>()

    val context: Context = application
    var verificationMode: PayUBeneficiaryVerificationMode? = null
    var ifscValid = false
    var holderNameValid = false
    private val paymentModel = extras["paymentModel"] as? PaymentModel
    private var accountNumber: String? = null
    private var accountType: String? = null

    fun onAccountNumberChanged(number: String?, focused: Boolean) {
        accountNumber = number
        refreshPayState()
    }
    fun onIfscChanged(ifsc: String, focused: Boolean) {
        ifscValid = Regex("[A-Z]{4}0[A-Z0-9]{6}").matches(ifsc)
        refreshPayState()
    }
    fun onAccountHolderNameChanged(name: String?) {
        holderNameValid = !name.isNullOrBlank()
        refreshPayState()
    }
    fun onAccountTypeChanged(type: String?) {
        accountType = type
        refreshPayState()
    }
    fun onVerificationModeSelected(mode: PayUBeneficiaryVerificationMode, byUser: Boolean) {
        verificationMode = mode
        verificationModeText.value = mode.name
        refreshPayState()
    }
    fun refreshPayState() {
        payEnabled.value = !accountNumber.isNullOrEmpty() && ifscValid && holderNameValid && !accountType.isNullOrEmpty()
    }
    fun onAccountNumberFocusChanged(hasFocus: Boolean) {}
    fun onAccountTypeSheetOpen(open: Boolean) {}
    fun onVerificationSheetOpen(open: Boolean) {}
    fun availableVerificationModes(): Collection<PayUBeneficiaryVerificationMode>? = PayUBeneficiaryVerificationMode.values().toList()
    fun closeBottomSheet() {
        dismissSheet.value = true
    }
    fun onPayClicked(holderName: String, accountNumber: String, ifsc: String, accountType: String) {
        paymentModel?.paymentOption?.let { CheckoutProState.viewModel?.makePayment(it) }
    }
}
