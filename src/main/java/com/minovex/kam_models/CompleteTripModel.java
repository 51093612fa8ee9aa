/*
 * Serializable holder for one completed trip: identifiers, several dates, parties, bill details,
 * PODPATH and vehicle number, each kept as a String with a plain getter and setter. Values are not
 * validated or converted, so dates and amounts stay as text in whatever format the setter
 * received. Every field reads null until it is set.
 */
package com.minovex.kam_models;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or removing a
 * field makes earlier serialized copies fail to deserialize.
 */
public class CompleteTripModel implements Serializable {

    /**
     * Field names use mixed casing and each accessor repeats it exactly, so IndentDt is read by
     * getIndentDt and PKG_WEIGHT by getPKG_WEIGHT.
     */
    private String IndentDt;
    private String LRNO;
    private String PKG_WEIGHT;
    private String LRDT;
    private String EDD;
    private String ArrivalDt;
    private String DeliveryDt;
    private String Consignor;
    private String Consignee;
    private String BILLNO;
    private String BILLDT;
    /**
     * Kept as text, so arithmetic or numeric sorting needs the caller to parse it first; comparing
     * the strings goes character by character, which puts "90" after "100".
     */
    private String BillAmount;
    private String Submitteddt;
    private String DueDt;
    private String PaymentDt;
    /**
     * A stored path string only; nothing here checks that it points anywhere.
     */
    private String PODPATH;
    private String vehicleno;

    public String getVehicleno() {
        return vehicleno;
    }

    public void setVehicleno(String vehicleno) {
        this.vehicleno = vehicleno;
    }

    public String getIndentDt() {
        return IndentDt;
    }

    public void setIndentDt(String IndentDt) {
        this.IndentDt = IndentDt;
    }

    public String getLRNO() {
        return LRNO;
    }

    public void setLRNO(String LRNO) {
        this.LRNO = LRNO;
    }

    public String getPKG_WEIGHT() {
        return PKG_WEIGHT;
    }

    public void setPKG_WEIGHT(String PKG_WEIGHT) {
        this.PKG_WEIGHT = PKG_WEIGHT;
    }

    public String getLRDT() {
        return LRDT;
    }

    public void setLRDT(String LRDT) {
        this.LRDT = LRDT;
    }

    public String getEDD() {
        return EDD;
    }

    public void setEDD(String EDD) {
        this.EDD = EDD;
    }

    public String getArrivalDt() {
        return ArrivalDt;
    }

    public void setArrivalDt(String ArrivalDt) {
        this.ArrivalDt = ArrivalDt;
    }

    public String getDeliveryDt() {
        return DeliveryDt;
    }

    public void setDeliveryDt(String DeliveryDt) {
        this.DeliveryDt = DeliveryDt;
    }

    public String getConsignor() {
        return Consignor;
    }

    public void setConsignor(String Consignor) {
        this.Consignor = Consignor;
    }

    public String getConsignee() {
        return Consignee;
    }

    public void setConsignee(String Consignee) {
        this.Consignee = Consignee;
    }

    public String getBILLNO() {
        return BILLNO;
    }

    public void setBILLNO(String BILLNO) {
        this.BILLNO = BILLNO;
    }

    public String getBILLDT() {
        return BILLDT;
    }

    public void setBILLDT(String BILLDT) {
        this.BILLDT = BILLDT;
    }

    public String getBillAmount() {
        return BillAmount;
    }

    public void setBillAmount(String BillAmount) {
        this.BillAmount = BillAmount;
    }

    public String getSubmitteddt() {
        return Submitteddt;
    }

    public void setSubmitteddt(String Submitteddt) {
        this.Submitteddt = Submitteddt;
    }

    public String getDueDt() {
        return DueDt;
    }

    public void setDueDt(String DueDt) {
        this.DueDt = DueDt;
    }

    public String getPaymentDt() {
        return PaymentDt;
    }

    public void setPaymentDt(String PaymentDt) {
        this.PaymentDt = PaymentDt;
    }

    public String getPODPATH() {
        return PODPATH;
    }

    public void setPODPATH(String PODPATH) {
        this.PODPATH = PODPATH;
    }
}
