// Stand-in for PayU's SDK (in.payu, not served here): the checkout's look and options (none used).
package com.payu.checkoutpro.models;

public class PayUCheckoutProConfig {
}
