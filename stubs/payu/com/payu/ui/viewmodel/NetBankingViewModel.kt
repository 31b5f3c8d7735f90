// Stand-in for PayU's SDK (in.payu, not served here): the state of a list of banks, wallets or UPI apps.
package com.payu.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.payu.base.models.OfferInfo
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import com.payu.ui.model.utils.Utils

class NetBankingViewModel(application: Application, extras: Map<String, Any>) : AndroidViewModel(application) {
    val resetBankSelection = MutableLiveData<Boolean>()
    val allBanksText = MutableLiveData<String?>()
    val allBanksIcon = MutableLiveData<Int>()
    val showUpiCollect = MutableLiveData<Boolean>()
    val showTezOmniView = MutableLiveData<Boolean>()
    val showOfferInUpiCollect = MutableLiveData<Boolean>()
    val showCurrencyCard = MutableLiveData<Boolean>()
    val allOptionsList = MutableLiveData<ArrayList<PaymentOption>>()
    val offerList = MutableLiveData<ArrayList<OfferInfo>?>()
    val skuOfferList = MutableLiveData<ArrayList<OfferInfo>?>()
    val hideSearchView = MutableLiveData<Boolean>()
    val hideSearchSection = MutableLiveData<Boolean>()
    val paymentSummary = MutableLiveData<String?>()
    val showOtmMessage = MutableLiveData<Boolean>()
    val displayTopBanks = MutableLiveData<Boolean>()
    val offerAppliedEvent = MutableLiveData<Event<Boolean>?>()
    val offerValidatedEvent = MutableLiveData<Event<Boolean>>()
    val removeOffersRequested = MutableLiveData<Boolean>()
    val offerFailureEvent = MutableLiveData<Pair<Event<Boolean>, String?>>()
    val showProgressDialog = MutableLiveData<Boolean>()
    val showProgressEvent = MutableLiveData<Event<Boolean>>()

    val isL3Screen = false
    var isTopBankSelected = false
    var isOtherBankSelected = false
    var selectedPaymentOption: PaymentOption? = null
    @Suppress("UNCHECKED_CAST")
    var paymentOptionList: ArrayList<PaymentOption>? = extras["allBanksList"] as? ArrayList<PaymentOption>

    init {
        val list = paymentOptionList ?: ArrayList()
        when (extras["paymentType"]) {
            PaymentType.NB -> {
                Utils.topBankList = ArrayList()
                Utils.otherBanksList = ArrayList(list.sortedBy { it.bankName })
            }
            PaymentType.UPI -> {
                Utils.upiIntentList = ArrayList(list.filter { it.paymentType == PaymentType.UPI_INTENT })
                showUpiCollect.value = Utils.getUpiCollectPaymentOption(list) != null
            }
        }
        hideSearchSection.value = list.size < 2
        allOptionsList.value = list
    }

    fun updateOffersOnList(list: ArrayList<PaymentOption>): ArrayList<PaymentOption>? = list
    fun refreshOptions(type: PaymentType) {}
    fun onNoOptionsAvailable() {}
    fun removeOffer(isAutoApply: Boolean) {}
    fun applyOfferOnOptions(type: PaymentType) {}
    fun validateOffer() {}
}
