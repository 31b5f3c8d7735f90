// Stand-in for PayU's SDK (in.payu, not served here): the merchant's options and the checkout's state.
package com.payu.checkoutpro.utils

import com.payu.base.models.BaseApiLayer
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import com.payu.base.models.SodexoCardOption
import com.payu.base.models.UPIOption
import com.payu.base.models.WalletOption
import com.payu.base.models.CardOption
import com.payu.checkoutpro.reConverter.PaymentModeBuilder
import com.payu.india.Model.PaymentDetails
import com.payu.india.Model.PayuResponse
import com.payu.india.Model.QuickPay.QuickPaySavedOption
import com.payu.india.Model.TaxSpecification
import com.payu.india.Model.Upi
import com.payu.ui.viewmodel.CheckoutViewModel

object CheckoutProState {
    /** What PayU answers for a merchant key: its banks and wallets, UPI, and the payer's saved options. */
    class Options(
        val netBanks: List<Bank>?, val wallets: List<Bank>?, val upi: Upi?, val taxSpecification: TaxSpecification?,
        val savedOptions: List<QuickPaySavedOption>?
    )

    class Bank(val bankCode: String?, val bankName: String?, val additionalCharge: String?)

    var paymentOptionsByType: Map<PaymentType, Map<String, Any>> = emptyMap()
    var paymentOptionMap: Map<PaymentType, Map<String, Any>> = emptyMap()
    var isPaymentBlocked = false
    var payuResponse: PayuResponse? = null
    var baseApiLayer: BaseApiLayer? = null
    var walletUrn: String? = null
    var savedOptions: List<QuickPaySavedOption> = emptyList()
    var otherModes: ArrayList<PaymentMode> = ArrayList()
    var viewModel: CheckoutViewModel? = null

    fun load(options: Options) {
        val response = PayuResponse()
        response.netBanks = options.netBanks?.map { PaymentDetails(it.bankCode, it.additionalCharge) }
        response.upi = options.upi
        response.taxSpecification = options.taxSpecification
        payuResponse = response
        val banks = ArrayList(options.netBanks.orEmpty().map {
            option(PaymentOption(), it, PaymentType.NB, "nb").also { o -> PaymentModeBuilder.applyTypeCharges(o, PaymentType.NB) }
        })
        val wallets = ArrayList<PaymentOption>(options.wallets.orEmpty().map { option(WalletOption(), it, PaymentType.WALLET, "cashcard") })
        val upiCollect = option(UPIOption(), Bank("UPI", "UPI", null), PaymentType.UPI, "upi")
        PaymentModeBuilder.applyTypeCharges(upiCollect, PaymentType.UPI)
        paymentOptionsByType = mapOf(PaymentType.NB to banks.associateBy { it.bankCode!! })
        paymentOptionMap = mapOf(
            PaymentType.WALLET to wallets.associateBy { it.bankCode!! },
            PaymentType.UPI to mapOf("UPI" to upiCollect)
        )
        savedOptions = options.savedOptions.orEmpty()
        otherModes = ArrayList()
        otherModes.add(mode("Cards", PaymentType.CARD, null, arrayListOf(CardOption().apply { paymentType = PaymentType.CARD })))
        if (banks.isNotEmpty()) otherModes.add(mode("Net Banking", PaymentType.NB, banks, arrayListOf(PaymentOption().apply {
            bankName = "Net Banking"
            paymentType = PaymentType.NB
            optionList = banks
        })))
        if (wallets.isNotEmpty()) otherModes.add(mode("Wallets", PaymentType.WALLET, wallets, wallets))
    }

    private fun option(o: PaymentOption, bank: Bank, type: PaymentType, pg: String) = o.apply {
        bankName = bank.bankName
        bankCode = bank.bankCode
        paymentType = type
        otherParams = PaymentParamsHelper.buildOtherParams(pg, bank.bankCode)
    }

    private fun mode(name: String, type: PaymentType, named: List<PaymentOption>?, options: ArrayList<PaymentOption>) = PaymentMode().apply {
        this.name = name
        this.type = type
        l1OptionSubText = named?.take(3)?.joinToString { it.bankName }
        optionDetail = options
    }

    /**
     * The response is ignored: the mode always holds one empty Sodexo card option, unlike PayU's
     * SDK, which builds it from the response.
     */
    fun buildClosedLoopWalletMode(response: PayuResponse?) = PaymentMode().apply {
        type = PaymentType.SODEXO
        optionDetail = arrayListOf(SodexoCardOption())
    }

    fun buildSodexoMode(response: PayuResponse?) = PaymentMode().apply {
        type = PaymentType.SODEXO
        optionDetail = arrayListOf(SodexoCardOption())
    }
}
