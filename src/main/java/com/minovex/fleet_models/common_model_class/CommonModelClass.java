/*
 * Carries one Name/Value pair that Gson maps from a JSON object with the capitalized keys "Name"
 * and "Value". Both are kept as text, and a missing key leaves its field null.
 */
package com.minovex.fleet_models.common_model_class;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommonModelClass {

    @SerializedName("Value")
    @Expose
    private String Value;
    @SerializedName("Name")
    @Expose
    private String Name;

    public String getValue() {
        return Value;
    }

    public void setValue(String Value) {
        this.Value = Value;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

}
