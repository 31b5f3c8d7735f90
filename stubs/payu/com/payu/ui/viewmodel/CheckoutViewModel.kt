// Stand-in for PayU's SDK (in.payu, not served here): the checkout screen's state: its payment modes, the screen shown next and the payment.
package com.payu.ui.viewmodel

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.payu.base.models.OlwPaymentOption
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentModel
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import com.payu.base.models.SodexoCardOption
import com.payu.checkoutpro.CheckoutProApiLayer
import com.payu.checkoutpro.reConverter.PaymentModeBuilder
import com.payu.checkoutpro.utils.CheckoutProState
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.models.BottomSheetLoaderData
import com.payu.ui.model.models.SimpleStatusBottomSheetData
import com.payu.ui.view.fragments.NetBankingFragment
import com.payu.ui.view.fragments.WalletFragment

class CheckoutViewModel(application: Application) : AndroidViewModel(application) {
    val appContext: Context = application

    val addQuickOptionsLiveData = MutableLiveData<ArrayList<PaymentMode>?>()
    val screenStartTimeLiveData = MutableLiveData<Long?>()
    val addOtherOptionsLiveData = MutableLiveData<ArrayList<PaymentMode>?>()
    val refreshOtherOptionsLiveData = MutableLiveData<Boolean?>()
    val showSIsummaryLiveData = MutableLiveData<String?>()
    val allPaymentModesLiveData = MutableLiveData<ArrayList<PaymentMode>?>()
    val selectedOfferLiveData = MutableLiveData<Boolean>()
    val optionSelectedLiveData = MutableLiveData<Boolean>()
    val isSavedOptionsToggled = MutableLiveData<Boolean>()
    val showSavedOptionsLiveData = MutableLiveData<Boolean>()
    val globalVaultLogoutLiveData = MutableLiveData<Boolean?>()
    val manageCardClickLiveData = MutableLiveData<Boolean>()
    val addRecommendedOptionLiveData = MutableLiveData<ArrayList<PaymentMode>?>()
    val shouldHideSavedOptionsLiveData = MutableLiveData<Boolean>()
    val showPhoneSettingsLiveData = MutableLiveData<Boolean>()
    val sodexoLoadLiveData = MutableLiveData<Pair<Event<Boolean>, Any?>>()
    val showOffersLandingPage = MutableLiveData<Event<Boolean>>()
    val offerAppliedSuccessEvent = MutableLiveData<Event<Boolean>>()
    val loadPayLiveData = MutableLiveData<Pair<Event<Boolean>, Any?>>()
    val offerNotAvailable = MutableLiveData<Pair<Event<Boolean>, Any?>>()
    val offerFiltersLiveData = MutableLiveData<Event<Boolean>?>()
    val showTPVSummaryLiveData = MutableLiveData<Boolean>()
    val consentLiveData = MutableLiveData<Event<Boolean>>()
    val bottomSheetLiveData = MutableLiveData<Pair<Int, Any?>?>()
    val selectedPaymentOptionLiveData = MutableLiveData<PaymentOption?>()
    val userLoginState = MutableLiveData<Boolean>()
    val errorPaymentOption = MutableLiveData<PaymentOption?>()
    val showOfferSection = MutableLiveData<Boolean?>()
    val offerApplyRequested = MutableLiveData<Boolean>()
    val emiOfferUpdated = MutableLiveData<Boolean>()
    val showTpvAccountView = MutableLiveData<Boolean>()
    val forcedPaymentRequested = MutableLiveData<Boolean>()
    val instantDiscountUpdated = MutableLiveData<Boolean?>()
    val resetCardNumber = MutableLiveData<Boolean?>()
    val offerUpdate = MutableLiveData<Boolean?>()
    val offerSection = MutableLiveData<Boolean?>()
    val offerButton = MutableLiveData<Boolean?>()
    val tpvOptions = MutableLiveData<Boolean?>()

    /** The screen the checkout activity shows next, the status sheet it shows, and its end. */
    val nextScreen = MutableLiveData<Event<Pair<Fragment, String?>>>()
    val statusSheet = MutableLiveData<Event<SimpleStatusBottomSheetData>>()
    val finished = MutableLiveData<Event<Boolean>>()

    var selectedPaymentOption: PaymentOption? = null
    var selectedPaymentMode: PaymentMode? = null
    val savedCardNumber: String? = null
    val infoPopupContent: Any? = null
    val popupMessage: Any? = null

    init {
        CheckoutProState.viewModel = this
        screenStartTimeLiveData.value = System.currentTimeMillis()
        addQuickOptionsLiveData.value = PaymentModeBuilder.buildPaymentModes(application, CheckoutProState.savedOptions)
        addOtherOptionsLiveData.value = CheckoutProState.otherModes
        allPaymentModesLiveData.value = CheckoutProState.otherModes
    }

    fun resetGlobalVault() {}
    fun setPaymentModes(modes: ArrayList<PaymentMode>?) {
        addOtherOptionsLiveData.value = modes
    }
    fun updateOfferApplied(applied: Boolean) {}
    fun clearOfferFilter() {}
    fun refreshOffers(refresh: Boolean) {}
    fun loadAndPay(option: SodexoCardOption) = makePayment(option)

    fun showFragment(fragment: Fragment, tag: String?, type: PaymentType?) {
        nextScreen.value = Event(Pair(fragment, tag))
    }
    fun loadFragment(fragment: Fragment, tag: String?, type: PaymentType?) = showFragment(fragment, tag, type)
    fun showNextScreen() {}
    fun handleTileClick(activity: FragmentActivity) {}

    fun showPaymentOptions(options: ArrayList<PaymentOption>, type: PaymentType) {
        val fragment = NetBankingFragment()
        fragment.arguments = Bundle().apply {
            putParcelableArrayList("allBanksList", options)
            putSerializable("paymentType", type)
        }
        showFragment(fragment, type.name, type)
    }

    /** What the payment layer does with an option: lists show their options, a wallet asks for the phone, the rest pay. */
    fun onPaymentState(model: PaymentModel) {
        val option = model.paymentOption ?: return
        val list = option.optionList
        when {
            !list.isNullOrEmpty() -> showPaymentOptions(list, option.paymentType ?: return)
            option.paymentType == PaymentType.WALLET -> loadFragment(WalletFragment().apply {
                arguments = Bundle().apply { putParcelable("paymentModel", model) }
            }, "WalletFragment", PaymentType.WALLET)
            else -> makePayment(option)
        }
    }

    fun showBottomSheetScreen(fragment: Fragment, data: BottomSheetLoaderData) {}
    fun showChangeOfferView(show: Boolean, isAutoApply: Boolean = false) {}
    fun onOfferRemoved() {}
    fun onGlobalVaultSettingsClicked() {}
    fun showOfferDetails(isFromInitialView: Boolean) {}
    fun validateOfferForPaymentOption(category: String?, bankCode: String?) {}
    fun validateOffer() {}
    fun updateSelectedOfferForUserSelected() {}
    fun updateOffer() {}
    fun setScreenName(name: String) {}
    fun setScreenLevel(level: String) {}
    fun setCurrentScreen(screen: String) {}
    fun trackPaymentType(type: String) {}

    fun quickOptionSelected(mode: PaymentMode) {
        selectedPaymentMode = mode
        mode.optionDetail?.firstOrNull()?.let { makePayment(it) }
    }
    fun otherOptionSelected(mode: PaymentMode) {
        selectedPaymentMode = mode
    }
    fun selectPaymentOption(option: PaymentOption?) {
        selectedPaymentOption = option
        selectedPaymentOptionLiveData.value = option
    }
    fun onPaymentOptionChanged(option: PaymentOption?) = selectPaymentOption(option)

    /** Gets the payment hash, then shows the result: every payment here ends unpaid. */
    fun makePayment(paymentOption: PaymentOption) {
        val layer = SdkUiInitializer.apiLayer as? CheckoutProApiLayer ?: return
        layer.requestHash(paymentOption) {
            statusSheet.value = Event(SimpleStatusBottomSheetData(
                appContext.getString(R.string.payu_payment_failed), appContext.getString(R.string.payu_please_try_another_payment),
                R.drawable.verification, R.color.payu_color_FCE9E9, 1500, false, OlwPaymentOption()
            ) {
                layer.reportFailure()
                finished.value = Event(true)
            })
        }
    }

    fun getTpvTiles(): ArrayList<PaymentMode>? = null
    fun tilesData(): ArrayList<PaymentMode>? = null
    fun getTpvAccountTiles(): ArrayList<PaymentMode>? = null
    fun setHeaderAmount(additionalCharge: Double?, gstCharges: Double?) {}
    fun resetHeaderAmount() {}
    fun updateAmountDetails(
        amount: Double? = null, additionalCharge: Double? = null, gstPercentageValue: Double? = null,
        gstFlatValue: Double? = null, isEnachPayment: Boolean = false, showConvenienceFee: Boolean = false
    ) {}
    fun resetAmountDetails(isEnachPayment: Boolean = false, showConvenienceFee: Boolean = false) {}
    fun updateCharges(
        amount: Double? = null, additionalCharge: Double? = null, gstPercentageValue: Double? = null,
        isEnachPayment: Boolean = false, isDiscountUpdated: Boolean = false
    ) {}
    fun getPhoneNumber(): String? = SdkUiInitializer.apiLayer?.payUPaymentParams?.phone
    fun getUserIdentifier(): String? = null
    fun showSkuBottomSheet(show: Boolean) {}
    fun showOlwLogin() {}
    fun showLoginSettings() {}
    fun hideBottomSheet() {}

    fun startDismissTimer(delay: Long, action: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed(action, delay)
    }

    fun onStatusSheetDismissed(data: SimpleStatusBottomSheetData) {
        data.postDelayAction?.invoke()
    }
}
