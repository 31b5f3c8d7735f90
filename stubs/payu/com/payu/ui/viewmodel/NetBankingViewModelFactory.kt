// Stand-in for PayU's SDK (in.payu, not served here): makes the view models of the payment screens.
package com.payu.ui.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class NetBankingViewModelFactory(private val application: Application, private val extras: Map<String, Any>) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        AddCardViewModel::class.java -> AddCardViewModel(application)
        NetBankingDetailsViewModel::class.java -> NetBankingDetailsViewModel(application, extras)
        WalletViewModel::class.java -> WalletViewModel(application, extras)
        else -> NetBankingViewModel(application, extras)
    } as T
}
