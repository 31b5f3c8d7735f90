// Stand-in for PayU's SDK (in.payu, not served here): the payment models the checkout screens read.
package com.payu.base.models

import android.os.Parcel
import android.os.Parcelable

class SavedCardOption : CardOption() {
    var cardToken: String? = null
    var tokenTxn = false
    var paymentMode: String? = null
    var userCredential: String? = null
}

class EMIOption : CardOption(), Cloneable {
    var isBank = false
    fun isBankOption() = isBank
    public override fun clone(): Any = super.clone()
}

class SodexoCardOption : CardOption() {
    var fetchedStatus = 0
    var loadAmount: String? = null
    var balance: String? = null
}

class UPIOption : PaymentOption() {
    var vpa: String? = null
    var packageName: String? = null
    var appName: String? = null
}

class WalletOption : PaymentOption() {
    var pgAppVersion: String? = null
}

class BnplOption : PaymentOption() {
    var isEligible: Boolean? = null
}

class NBOptions : PaymentOption() {
    var beneficiaryDetails: PayUBeneficiaryDetail? = null
}

class OlwPaymentOption : PaymentOption()

class PayUBeneficiaryDetail(
    val beneficiaryAccountNumber: String?, val beneficiaryIfsc: String?, val beneficiaryName: String?,
    val beneficiaryAccountType: PayUBeneficiaryAccountType?, val verificationMode: PayUBeneficiaryVerificationMode?
)

enum class PayUBeneficiaryAccountType(val typeName: String?) { SAVINGS("Savings"), CURRENT("Current") }

enum class PayUBeneficiaryVerificationMode { NET_BANKING, DEBIT_CARD, AADHAAR }

class CardBinInfo {
    var cardType: CardType? = null
    var cardScheme: CardScheme? = null
    var binNumber: String? = null
    var cardCategory: String? = null
    var gstFlatValue: Double? = null
}

enum class CardType { CC, DC }

enum class CardScheme { VISA, MAST, MAES, AMEX, DINR, JCB, RUPAY, SODEXO }

enum class PaymentType { CARD, NB, UPI, UPI_INTENT, WALLET, BNPL, EMI, SODEXO, CASH, OPEN_LOOP_WALLET }

enum class PaymentState { Default, INTENT, VPAEligibility, VpaAndMobileEligibility, MobileEligibility, CardTenureEligibility }

enum class BottomSheetType { L1_BOTTOM_SHEET }

enum class MPinAction { SET }

class PaymentModel(var paymentOption: PaymentOption?, var paymentFlowState: PaymentFlowState?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {}
}

class BaseConfig {
    var enableREOptions = false
    var primaryColor: String? = null
    var baseTextColor: String? = null
    var isProtectedScreen = false
    var customNoteDetails: List<Any>? = null
}

class OfferInfo(var offerKey: String?, var title: String?, var description: String?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {}
}

class ImageDetails(val drawable: Int)

class ImageParam(val paymentOption: PaymentOption, val isSearch: Boolean, val defaultDrawable: Int)
