/*
 * Request body carrying one transaction id, set through the constructor and sent under the txnid
 * key.
 */
package ebook.digital.library.net.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayuVerifyTransactionRequest implements Serializable {
  @SerializedName("txnid") public String txnid;

  public PayuVerifyTransactionRequest(String txnid) {
    this.txnid = txnid;
  }
}
