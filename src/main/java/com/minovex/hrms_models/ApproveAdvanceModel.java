package com.minovex.hrms_models;

/** An advance request awaiting approval: the request, with the employee's name and ledger balance. */
public class ApproveAdvanceModel extends AdvanceRequestsModel {

    private String empName;
    /**
     * The balance is kept as text, as received. Parse it before doing any arithmetic.
     */
    private String ledger_balance;

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getLedger_balance() {
        return ledger_balance;
    }

    public void setLedger_balance(String ledger_balance) {
        this.ledger_balance = ledger_balance;
    }
}
