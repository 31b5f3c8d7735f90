/*
 * Converts one saved card into a list holding at most one SavedCardOption. It splits the bank name
 * and masked number out of the title, builds BIN info from the payment type and ibibo code, copies
 * token and user fields, and applies credit or debit card charges. The option is returned only for
 * token transactions, and the list is empty otherwise.
 */
package com.payu.checkoutpro.reConverter

import com.payu.base.models.CardBinInfo
import com.payu.base.models.CardType
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import com.payu.base.models.SavedCardOption
import com.payu.checkoutpro.utils.CheckoutProState
import com.payu.checkoutpro.utils.PaymentParamsHelper
import com.payu.india.Model.QuickPay.QuickPaySavedOption

internal object SavedCardOptionConverter {

    fun buildSavedCardOptions(option: QuickPaySavedOption): ArrayList<PaymentOption> {
        val savedCardOption = SavedCardOption()
        val paymentOptionList = ArrayList<PaymentOption>()

        // "Bank-512345XXXXXX1234" gives bank name "Bank" and card number "512345XXXXXX1234".
        // Titles that do not split into exactly two parts leave both fields unset.
        val titleSplit = option.pgTitle?.split("-")
        if (titleSplit?.size == 2) {
            savedCardOption.cardNumber = titleSplit[1]
            savedCardOption.bankName = titleSplit[0]
        }
        savedCardOption.bankDown = !option.isPgUP
        savedCardOption.bankCode = option.ibiboCode

        val cardBinInfo = CardBinInfo()
        // The payment type, uppercased, must name a CardType constant, or valueOf throws
        // IllegalArgumentException.
        cardBinInfo.cardType = CardType.valueOf(option.paymentType.uppercase())
        cardBinInfo.cardScheme = PaymentParamsHelper.getCardScheme(option.ibiboCode)
        if (titleSplit?.size == 2) {
            // The BIN is the first six characters of the card number, for example "512345".
            cardBinInfo.binNumber = savedCardOption.cardNumber.substring(0, 6)
        }

        savedCardOption.cardBinInfo = cardBinInfo
        savedCardOption.cardToken = option.pgDetails
        savedCardOption.tokenTxn = option.isTokenTxn
        savedCardOption.paymentType = PaymentType.CARD
        savedCardOption.phoneNumber = option.phoneNumber
        savedCardOption.paymentMode = option.paymentType
        savedCardOption.otherParams =
            PaymentParamsHelper.buildOtherParams("cc", savedCardOption.bankName)
        savedCardOption.userCredential = option.userCredential
        // The card type for charges comes from category (null becomes ""), while cardBinInfo's
        // type above comes from paymentType.
        applyCardCharges(savedCardOption, PaymentParamsHelper.toCardType(option.category ?: ""))

        // A non-token option is built in full but then dropped, leaving the list empty.
        if (option.isTokenTxn) {
            paymentOptionList.add(savedCardOption)
        }

        return paymentOptionList
    }

    /**
     * Case-insensitive bank-code match, and each match overwrites the charges, so the last one
     * wins. Card types other than CC and DC, and cards with no match, leave the charges unchanged.
     */
    fun applyCardCharges(option: SavedCardOption, type: CardType) {
        when (type) {
            CardType.CC -> {
                CheckoutProState.payuResponse?.creditCard?.forEach {
                    if (it.bankCode.equals(option.bankCode, true)) {
                        option.additionalCharge = it.additionalCharge?.toDoubleOrNull() ?: 0.0
                        option.gstPercentageValue =
                            CheckoutProState.payuResponse?.taxSpecification?.ccTaxValue?.toDoubleOrNull()
                                ?: 0.0
                    }
                }
            }

            CardType.DC -> {
                CheckoutProState.payuResponse?.debitCard?.forEach {
                    if (it.bankCode.equals(option.bankCode, true)) {
                        option.additionalCharge = it.additionalCharge?.toDoubleOrNull() ?: 0.0
                        option.gstPercentageValue =
                            CheckoutProState.payuResponse?.taxSpecification?.dcTaxValue?.toDoubleOrNull()
                                ?: 0.0
                    }
                }
            }

            else -> { /* no touch */ }
        }
    }
}
