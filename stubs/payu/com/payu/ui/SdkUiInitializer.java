// Stand-in for PayU's SDK (in.payu, not served here): holds the payment layer the checkout screens talk to.
package com.payu.ui;

import com.payu.base.models.BaseApiLayer;

public class SdkUiInitializer {
    public static BaseApiLayer apiLayer;

    public static BaseApiLayer getApiLayer() { return apiLayer; }
}
