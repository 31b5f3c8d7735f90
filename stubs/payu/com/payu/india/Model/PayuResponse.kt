// Stand-in for PayU's SDK (in.payu, not served here): the merchant's payment options, charges and taxes.
package com.payu.india.Model

class PayuResponse {
    var isClosedLoopWalletPayAvailable = false
    var isSodexoAvailable = false
    var merchantInfo: MerchantInfo? = null
    var taxSpecification: TaxSpecification? = null
    var upi: Upi? = null
    var netBanks: List<PaymentDetails>? = null
    var bnpl: List<PaymentDetails>? = null
    var cashCard: List<PaymentDetails>? = null
    var creditCard: List<PaymentDetails>? = null
    var debitCard: List<PaymentDetails>? = null
    var mealCard: List<PaymentDetails>? = null
}

class MerchantInfo(var walletIdentifier: String?)

class TaxSpecification {
    var ccTaxValue: String? = null
    var dcTaxValue: String? = null
    var nbTaxValue: String? = null
    var upiTaxValue: String? = null
    var bnplTaxValue: String? = null
    var cashTaxValue: String? = null
    var mealCardTaxValue: String? = null
}

class PaymentDetails(var bankCode: String?, var additionalCharge: String?)

class Upi(var category: String?, var additionalCharge: String?)

class PaymentProductDetails(var category: String?)
