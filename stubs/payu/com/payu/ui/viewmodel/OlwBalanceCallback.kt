// Stand-in for PayU's SDK (in.payu, not served here): receives an open-loop wallet's balance (none are offered here).
package com.payu.ui.viewmodel

import android.content.Context

class OlwBalanceCallback(val viewModel: CheckoutViewModel, val context: Context)
