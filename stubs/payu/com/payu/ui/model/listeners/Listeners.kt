// Stand-in for PayU's SDK (in.payu, not served here): the callbacks between the checkout screens and their adapters and sheets.
package com.payu.ui.model.listeners

import android.view.View
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentOption

interface BottomSheetValidateApiListener {
    fun validate(paymentOption: PaymentOption?, bsResultListener: BottomSheetValidateResultListener)
}

fun interface BottomSheetValidateResultListener {
    fun onValidateResultListener(isValid: Boolean)
}

fun interface ValidateOfferResultListener {
    fun onValidateOfferResponse(isValid: Boolean)
}

interface OfferApplyListener {
    fun validate(paymentOption: PaymentOption, onValidateOfferResultListener: ValidateOfferResultListener) {}
    fun validateOffer() {}
    fun showOfferView(showOffer: Boolean) {}
    fun showOfferNotAvailableSnackBar() {}
    fun removeOffer(isAutoApply: Boolean) {}
    fun updateSelectedOfferForUserSelected() {}
    fun clearFocus(endAction: () -> Unit) {}
    fun getCurrentFocus(): View? = null
}

interface OnOtherPaymentOptionsAdapterListener {
    fun otherOptionSelected(paymentMode: PaymentMode)
    fun updateHeaderAmount(paymentOption: PaymentOption?)
    fun updateHeaderAmount(paymentOption: PaymentOption, resetAmount: Boolean)
    fun updateSelectedPaymentOption(paymentOption: PaymentOption)
}

interface OnBankAdapterListener {
    fun itemSelected(paymentOption: PaymentOption, isOfferValid: Boolean, isTopItem: Boolean)
    fun emiSelected(paymentOption: PaymentOption, isForcedPayment: Boolean)
    fun itemUnSelected(isTopItem: Boolean)
    fun addNewCard()
}

interface OnOfferDetailsListener {
    fun updateOffer()
    fun removeOffer()
    fun removeOffers()
}

interface OnNetBankingAdapterListener {
    fun showSkuBottomSheet(show: Boolean)
    fun validateOffer(paymentOption: PaymentOption, validateOfferResultListener: ValidateOfferResultListener)
    fun showChangeOfferView(shouldShowChangeOffer: Boolean, isAutoApply: Boolean)
    fun showSnackBar(message: String?, icon: Int?, bgColor: Int?)
    fun isActivityAlive(): Boolean
    fun showLoginSettings()
    fun hideBottomSheet()
}
