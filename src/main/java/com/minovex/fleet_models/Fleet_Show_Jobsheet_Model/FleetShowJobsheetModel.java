/*
 * Holds one job sheet record as Gson fills it from a JSON object, combining job order, mechanic,
 * vehicle, battery, spare part and driver complaint values in one flat object. Each field is bound
 * to its JSON key by @SerializedName, so a Java field can be renamed without affecting parsing,
 * but the key string must match the response exactly. The getters and setters only read and write
 * the fields. Nothing is validated, converted or derived, so a key missing from the JSON leaves
 * its field null.
 */
package com.minovex.fleet_models.Fleet_Show_Jobsheet_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Has only the implicit no-argument constructor, which Gson can use to create an instance before
 * it sets the fields by reflection.
 */
public class FleetShowJobsheetModel {
        /**
         * Every field, including counts and dates, is a String except Status. Gson reads a JSON
         * number into a String field as its text, so callers must parse values such as
         * TotalNoOfTyres or KilometerRun themselves.
         */
        @SerializedName("JobOrderNo")
        @Expose
        private String jobOrderNo;
        @SerializedName("JobOrderType")
        @Expose
        private String jobOrderType;
        /**
         * The key "MachanicName" is matched literally. The getter and setter use the same
         * spelling, so renaming them affects every caller but not the JSON binding.
         */
        @SerializedName("MachanicName")
        @Expose
        private String machanicName;
        @SerializedName("TotalNoOfTyres")
        @Expose
        private String totalNoOfTyres;
        /**
         * A JSON value of 12500 arrives here as the String "12500". Comparing or summing it needs
         * an explicit parse, which throws NumberFormatException on empty or non-numeric text.
         */
        @SerializedName("KilometerRun")
        @Expose
        private String kilometerRun;
        @SerializedName("DriverCode")
        @Expose
        private String driverCode;
        @SerializedName("DriverName")
        @Expose
        private String driverName;
        @SerializedName("BatteryNo")
        @Expose
        private String batteryNo;
        /**
         * BatteryExprDate and the other date fields keep whatever text the server sends, so their
         * format is set by the JSON, not by this class.
         */
        @SerializedName("BatteryExprDate")
        @Expose
        private String batteryExprDate;
        @SerializedName("VehicleNo")
        @Expose
        private String vehicleNo;
        @SerializedName("VehicleModel")
        @Expose
        private String vehicleModel;
        @SerializedName("VehicleInDate")
        @Expose
        private String vehicleInDate;
        @SerializedName("SpareItemName")
        @Expose
        private String spareItemName;
        @SerializedName("SpareModel")
        @Expose
        private String spareModel;
        @SerializedName("SpareUnitOfMeasurement")
        @Expose
        private String spareUnitOfMeasurement;
        /**
         * SpareQuantity and SpareUnitOfMeasurement are stored side by side as plain text, with no
         * unit conversion done here.
         */
        @SerializedName("SpareQuantity")
        @Expose
        private String spareQuantity;
        @SerializedName("DriverComplaintDateTime")
        @Expose
        private String driverComplaintDateTime;
        @SerializedName("DriverWorkGroupName")
        @Expose
        private String driverWorkGroupName;
        @SerializedName("DriverComplaint")
        @Expose
        private String driverComplaint;
        /**
         * Message and Status are read from the same JSON object as the data fields, so each record
         * carries its own copies of them.
         */
        @SerializedName("Message")
        @Expose
        private String message;
        /**
         * Status is the only boxed number. It is null when the key is absent or null, so unboxing
         * it into an int throws NullPointerException. A non-numeric JSON value makes Gson fail the
         * whole parse.
         */
        @SerializedName("Status")
        @Expose
        private Integer status;

        public String getJobOrderNo() {
            return jobOrderNo;
        }

        public void setJobOrderNo(String jobOrderNo) {
            this.jobOrderNo = jobOrderNo;
        }

        public String getJobOrderType() {
            return jobOrderType;
        }

        public void setJobOrderType(String jobOrderType) {
            this.jobOrderType = jobOrderType;
        }

        public String getMachanicName() {
            return machanicName;
        }

        public void setMachanicName(String machanicName) {
            this.machanicName = machanicName;
        }

        public String getTotalNoOfTyres() {
            return totalNoOfTyres;
        }

        public void setTotalNoOfTyres(String totalNoOfTyres) {
            this.totalNoOfTyres = totalNoOfTyres;
        }

        public String getKilometerRun() {
            return kilometerRun;
        }

        public void setKilometerRun(String kilometerRun) {
            this.kilometerRun = kilometerRun;
        }

        public String getDriverCode() {
            return driverCode;
        }

        public void setDriverCode(String driverCode) {
            this.driverCode = driverCode;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getBatteryNo() {
            return batteryNo;
        }

        public void setBatteryNo(String batteryNo) {
            this.batteryNo = batteryNo;
        }

        public String getBatteryExprDate() {
            return batteryExprDate;
        }

        public void setBatteryExprDate(String batteryExprDate) {
            this.batteryExprDate = batteryExprDate;
        }

        public String getVehicleNo() {
            return vehicleNo;
        }

        public void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }

        public String getVehicleModel() {
            return vehicleModel;
        }

        public void setVehicleModel(String vehicleModel) {
            this.vehicleModel = vehicleModel;
        }

        public String getVehicleInDate() {
            return vehicleInDate;
        }

        public void setVehicleInDate(String vehicleInDate) {
            this.vehicleInDate = vehicleInDate;
        }

        public String getSpareItemName() {
            return spareItemName;
        }

        public void setSpareItemName(String spareItemName) {
            this.spareItemName = spareItemName;
        }

        public String getSpareModel() {
            return spareModel;
        }

        public void setSpareModel(String spareModel) {
            this.spareModel = spareModel;
        }

        public String getSpareUnitOfMeasurement() {
            return spareUnitOfMeasurement;
        }

        public void setSpareUnitOfMeasurement(String spareUnitOfMeasurement) {
            this.spareUnitOfMeasurement = spareUnitOfMeasurement;
        }

        public String getSpareQuantity() {
            return spareQuantity;
        }

        public void setSpareQuantity(String spareQuantity) {
            this.spareQuantity = spareQuantity;
        }

        public String getDriverComplaintDateTime() {
            return driverComplaintDateTime;
        }

        public void setDriverComplaintDateTime(String driverComplaintDateTime) {
            this.driverComplaintDateTime = driverComplaintDateTime;
        }

        public String getDriverWorkGroupName() {
            return driverWorkGroupName;
        }

        public void setDriverWorkGroupName(String driverWorkGroupName) {
            this.driverWorkGroupName = driverWorkGroupName;
        }

        public String getDriverComplaint() {
            return driverComplaint;
        }

        public void setDriverComplaint(String driverComplaint) {
            this.driverComplaint = driverComplaint;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Returns the value as stored, which may be null. Compare it with equals or check it for
         * null before unboxing.
         */
        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }
    }
