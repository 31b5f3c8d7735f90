// Stand-in for PayU's SDK (in.payu, not served here): the offer applied to the payment (no offers are served here).
package com.payu.base.models;

import java.util.HashMap;

public class SelectedOfferInfo {
    public String failureReason;
    public Boolean isValid, isValidated, isSkuOffer;
    public HashMap<String, OfferInfo> offerMap;
    public Double totalInstantDiscount, totalDiscountedAmount;
    private boolean autoApply;

    public boolean isAutoApply() { return autoApply; }
}
