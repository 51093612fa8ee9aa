/*
 * Stores a grade entry that Gson fills from the JSON keys pk_classid and classname, keeping both
 * as Strings so numeric ids are held as text.
 */
package com.minovex.hrms_models.ViewGrade;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("pk_classid")
    @Expose
    private String pkClassid;
    /**
     * The Java field and the JSON key share the name classname, yet the annotation still pins the
     * key if the field is renamed.
     */
    @SerializedName("classname")
    @Expose
    private String classname;

    /**
     * 
     * @return
     *     The pkClassid
     */
    public String getPkClassid() {
        return pkClassid;
    }

    /**
     * 
     * @param pkClassid
     *     The pk_classid
     */
    public void setPkClassid(String pkClassid) {
        this.pkClassid = pkClassid;
    }

    /**
     * 
     * @return
     *     The classname
     */
    public String getClassname() {
        return classname;
    }

    /**
     * 
     * @param classname
     *     The classname
     */
    public void setClassname(String classname) {
        this.classname = classname;
    }

}
