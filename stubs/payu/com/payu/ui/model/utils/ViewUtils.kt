// Stand-in for PayU's SDK (in.payu, not served here): view helpers of the checkout screens (colours follow the layouts; messages are toasts).
package com.payu.ui.model.utils

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.payu.ui.model.models.ToolTipModel

object ViewUtils {
    fun attachViewTreeListener(view: View?, overlay: View?): ViewTreeObserver.OnGlobalLayoutListener? = null
    fun removeViewTreeListener(listener: ViewTreeObserver.OnGlobalLayoutListener?, view: View?) {}
    fun changeProgressBarColor(progressBar: ProgressBar?, color: String?) {}

    fun enableView(view: View?) {
        view?.isEnabled = true
    }

    fun disableView(view: View?) {
        view?.isEnabled = false
    }

    fun showSnackBar(message: String?, icon: Int?, activity: Activity?) {
        if (activity != null && message != null) Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    fun showSnackBar(message: String?, icon: Int?, activity: Activity?, bgColor: Int) = showSnackBar(message, icon, activity)
    fun dismissSnackBar() {}
    fun getToolbar(context: Context, additionalCharge: Double?): Any? = null
    fun showProgressDialog(context: Context?) {}
    fun hideProgressDialog() {}

    fun hideSoftKeyboard(activity: Activity?) {
        val view = activity?.currentFocus ?: return
        hideSoftKeyboardFromToken(activity, view)
    }

    fun hideSoftKeyboardFromToken(activity: Activity, view: View?) {
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view?.windowToken, 0)
    }

    fun showSoftKeyboard(view: View) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
    }

    fun showSoftKeyboard(activity: Activity) {
        activity.currentFocus?.let { showSoftKeyboard(it) }
    }

    fun showTextToolTip(activity: Activity, anchor: View, arrow: Any?, toolTip: ToolTipModel) = showSnackBar(toolTip.text, null, activity)
    fun showImageToolTip(activity: Activity, anchor: View, arrow: Any?, toolTip: ToolTipModel) = showSnackBar(toolTip.text, null, activity)
    fun hideToolTip() {}

    @Suppress("DEPRECATION")
    fun isInternetAvailable(context: Context): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

    fun showNetworkError(activity: Activity) = showSnackBar("No internet connection", null, activity)
    fun openPrivacyUrl(activity: Activity) {}
    fun shakeAnimationInView(view: View) {}
    fun updateBackgroundColor(context: Context, view: View?, color: String?, defaultColor: Int) {}
    fun updateButtonTextColor(button: Button?, color: String?) {}
    fun updateTextColor(context: Context, view: TextView?, color: String?, defaultColor: Int) {}
    fun updateStrokeColor(context: Context, view: View?) {}
    fun updateStrokeColor(context: Context, view: View?, color: Int) {}
    fun updateStrokeColor(context: Context, view: View?, color: String?, defaultColor: Int) {}
}
