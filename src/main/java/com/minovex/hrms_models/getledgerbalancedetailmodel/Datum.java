/*
 * Holds one ledger record read from JSON by Gson, which fills the employee key and the ledger
 * balance as Strings from their exact keys and leaves either null if its key is absent.
 */
package com.minovex.hrms_models.getledgerbalancedetailmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("pk_empid")
    @Expose
    private String pkEmpid;
    @SerializedName("Ledger_balance")
    @Expose
    private String ledgerBalance;

    public String getPkEmpid() {
        return pkEmpid;
    }

    public void setPkEmpid(String pkEmpid) {
        this.pkEmpid = pkEmpid;
    }

    public String getLedgerBalance() {
        return ledgerBalance;
    }

    public void setLedgerBalance(String ledgerBalance) {
        this.ledgerBalance = ledgerBalance;
    }

}
