/*
 * Builds the list of payment modes for saved (global vault) options. Closed-loop wallet and Sodexo
 * modes are added first from CheckoutProState. After that, each saved option, in comparator order,
 * is handed to the converter for its type. Any mode whose option list ends up null or empty is
 * dropped. The charge helpers fill additionalCharge and gstPercentageValue from the shared
 * payuResponse, falling back to 0.0, so that response should be set in CheckoutProState before
 * these methods run.
 */
package com.payu.checkoutpro.reConverter

import android.content.Context
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import com.payu.base.models.SodexoCardOption
import com.payu.checkoutpro.utils.CheckoutProState
import com.payu.checkoutpro.utils.PaymentParamsHelper
import com.payu.india.Model.QuickPay.QuickPaySavedOption

internal object PaymentModeBuilder {

    fun buildPaymentModes(context: Context, data: List<QuickPaySavedOption>): ArrayList<PaymentMode> {
        val paymentModes = ArrayList<PaymentMode>()
        // Wallet modes are added even when data is empty, and they always come before the saved
        // options.
        addWalletModes(paymentModes)
        if (data.isNotEmpty()) {
            // Sorts a copy, so the caller's list keeps its order.
            val sortedData = data.sortedWith(SavedOptionComparator())
            sortedData.forEach block@{ option ->
                val paymentMode = PaymentMode()
                paymentMode.type = PaymentParamsHelper.toPaymentType(option.paymentType)
                // Types other than the five handled here add nothing to optionDetail.
                when (paymentMode.type) {
                    PaymentType.CARD -> {
                        paymentMode.optionDetail =
                            SavedCardOptionConverter.buildSavedCardOptions(option)
                    }

                    PaymentType.NB -> {
                        val netBankingOption = PaymentOption()
                        val paymentOptionList = ArrayList<PaymentOption>()
                        // A saved bank becomes an option only if CheckoutProState already lists a
                        // net banking option with that ibibo code.
                        val rawOption =
                            CheckoutProState.paymentOptionsByType[PaymentType.NB]?.get(option.ibiboCode)
                        (rawOption as? PaymentOption)?.let {
                            netBankingOption.bankName = option.pgTitle
                            netBankingOption.otherParams =
                                PaymentParamsHelper.buildOtherParams("nb", option.ibiboCode)
                            netBankingOption.bankCode = option.ibiboCode
                            // A bank that is not up is flagged as down.
                            netBankingOption.bankDown = !option.isPgUP
                            netBankingOption.paymentType = PaymentType.NB
                            netBankingOption.subText = option.pgDetails
                            netBankingOption.phoneNumber = option.phoneNumber
                            applyTypeCharges(netBankingOption, PaymentType.NB)
                            paymentOptionList.add(netBankingOption)
                        }
                        paymentMode.optionDetail = paymentOptionList

                    }

                    PaymentType.UPI -> {
                        paymentMode.optionDetail =
                            UpiOptionFactory.buildUpiOptions(context, option)
                    }

                    PaymentType.BNPL -> {
                        // While payments are blocked, BNPL options are not built for this mode,
                        // and the same holds for wallets below.
                        if (!CheckoutProState.isPaymentBlocked)
                            paymentMode.optionDetail = BnplOptionConverter.buildBnplOptions(option)
                    }

                    PaymentType.WALLET -> {
                        if (!CheckoutProState.isPaymentBlocked)
                            paymentMode.optionDetail =
                                WalletOptionFactory.buildWalletOptions(context, option)
                    }

                    else -> {}
                }
                // Global Vault specific changes
                paymentMode.globalVaultPaymentMode = true
                paymentMode.type = PaymentParamsHelper.toPaymentType(option.paymentType)
                // Global Vault specific changes ends.
                val optionDetail = paymentMode.optionDetail
                when {
                    // Inside forEach, return@block skips to the next option, so modes with no
                    // options are never added.
                    optionDetail.isNullOrEmpty() -> return@block
                    else -> paymentModes.add(paymentMode)
                }
            }
        }
        return paymentModes
    }

    /**
     * Adds at most two modes: a closed-loop wallet mode and a Sodexo mode, each guarded by its own
     * checks and both skipped while payments are blocked.
     */
    fun addWalletModes(paymentModes: ArrayList<PaymentMode>) {
        val isClosedLoopWalletAvailable =
            CheckoutProState.payuResponse != null && CheckoutProState.payuResponse!!.isClosedLoopWalletPayAvailable
        val walletIdentifier = CheckoutProState.payuResponse?.merchantInfo?.walletIdentifier
        val walletUrn =
            CheckoutProState.baseApiLayer?.payUPaymentParams?.additionalParams?.get("walletUrn")?.toString()
        // The literal text "null" is rejected as well as an empty identifier, and walletUrn here
        // comes from the payment params, not from CheckoutProState.walletUrn.
        if (isClosedLoopWalletAvailable && !walletIdentifier.isNullOrEmpty() && walletIdentifier != "null" && !walletUrn.isNullOrEmpty()
            && !CheckoutProState.isPaymentBlocked
        ) {
            val closedLoopWalletMode =
                CheckoutProState.buildClosedLoopWalletMode(CheckoutProState.payuResponse)
            (closedLoopWalletMode.optionDetail?.get(0) as? SodexoCardOption)?.fetchedStatus = -1
            paymentModes.add(closedLoopWalletMode)
        }
        if (CheckoutProState.payuResponse?.isSodexoAvailable == true && !CheckoutProState.walletUrn.isNullOrEmpty()
            && !CheckoutProState.isPaymentBlocked
        ) {
            val sodexoMode =
                CheckoutProState.buildSodexoMode(CheckoutProState.payuResponse)
            (sodexoMode.optionDetail?.get(0) as? SodexoCardOption)?.let {
                it.fetchedStatus = -1
                applyMealCardCharges(it)
            }
            paymentModes.add(sodexoMode)
        }
    }

    /**
     * Every meal card whose bank code matches exactly (case-sensitive) overwrites the charges, so
     * the last match wins. For example, a charge of "12.5" gives 12.5 and "abc" gives 0.0.
     */
    fun applyMealCardCharges(option: SodexoCardOption) {
        CheckoutProState.payuResponse?.mealCard?.forEach {
            if (it.bankCode.equals(option.bankCode)) {
                option.apply {
                    additionalCharge = it.additionalCharge?.toDoubleOrNull() ?: 0.0
                    gstPercentageValue =
                        CheckoutProState.payuResponse?.taxSpecification?.mealCardTaxValue?.toDoubleOrNull() ?: 0.0
                }
            }
        }
    }

    /**
     * Sets charge and tax on the option by payment type. Types not listed, and bank types with no
     * matching entry, leave the option unchanged.
     */
    fun applyTypeCharges(option: PaymentOption, type: PaymentType) {
        when (type) {
            PaymentType.NB -> {
                // only the first matching net bank is applied
                CheckoutProState.payuResponse?.netBanks?.firstOrNull { option.bankCode == it.bankCode }?.let {
                    option.apply {
                        additionalCharge = it.additionalCharge?.toDoubleOrNull() ?: 0.0
                        gstPercentageValue =
                            CheckoutProState.payuResponse?.taxSpecification?.nbTaxValue?.toDoubleOrNull() ?: 0.0
                    }
                }
            }

            PaymentType.BNPL -> {
                // Unlike net banking, every matching BNPL entry overwrites the charges, so the
                // last match wins. Cash cards below behave the same way.
                CheckoutProState.payuResponse?.bnpl?.forEach {
                    if (option.bankCode ==  it.bankCode ) {
                        option.apply {
                            additionalCharge = it.additionalCharge?.toDoubleOrNull() ?: 0.0
                            gstPercentageValue =
                                CheckoutProState.payuResponse?.taxSpecification?.bnplTaxValue?.toDoubleOrNull() ?: 0.0
                        }
                    }
                }
            }

            PaymentType.UPI, PaymentType.UPI_INTENT -> {
                // UPI charges are one flat value from the response, applied without any bank-code
                // match.
                option.apply {
                    additionalCharge =
                        CheckoutProState.payuResponse?.upi?.additionalCharge?.toDoubleOrNull() ?: 0.0
                    gstPercentageValue =
                        CheckoutProState.payuResponse?.taxSpecification?.upiTaxValue?.toDoubleOrNull() ?: 0.0
                }
            }

            PaymentType.CASH -> {
                CheckoutProState.payuResponse?.cashCard?.forEach {
                    if (option.bankCode ==  it.bankCode ) {
                        option.apply {
                            additionalCharge = it.additionalCharge?.toDoubleOrNull() ?: 0.0
                            gstPercentageValue =
                                CheckoutProState.payuResponse?.taxSpecification?.cashTaxValue?.toDoubleOrNull() ?: 0.0
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
