// Stand-in for PayU's SDK (in.payu, not served here): receives a payment option's image.
package com.payu.base.listeners

import com.payu.base.models.ImageDetails

interface OnFetchImageListener {
    fun onImageGenerated(imageDetails: ImageDetails)
}
