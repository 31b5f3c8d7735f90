/*
 * Checkout order details for a payment gateway: the order id, an integer amount with its currency,
 * an action URL and key id, extra form parameters, and a production flag.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class CheckoutOrderDto implements Serializable {
  @SerializedName("gateway")       public String gateway;
  @SerializedName("order_id")      public String orderId;
  @SerializedName("amount")        public int    amount;
  @SerializedName("currency")      public String currency;
  @SerializedName("action_url")    public String actionUrl;
  @SerializedName("key_id")        public String keyId;
  /**
   * Maps parameter names to string values; null if the reply has no params key.
   */
  @SerializedName("params")        public Map<String, String> params;
  @SerializedName("is_production") public boolean isProduction;
}
