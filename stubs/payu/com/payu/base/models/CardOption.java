// Stand-in for PayU's SDK (in.payu, not served here): a card typed in by the payer.
package com.payu.base.models;

public class CardOption extends PaymentOption {
    public boolean shouldSaveCard;
    public String nameOnCard, cardNumber, cvv, expiryMonth, expiryYear;
}
