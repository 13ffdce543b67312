/*
 * Three tracking strings whose JSON keys are "1", "2" and "3".
 */
package de.tellero.api.model.magazine;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HomeMagazineTeaserTrackingParametersCk implements Serializable {
    /**
     * SerializedName is needed here because a Java field name cannot begin with a digit.
     */
    @SerializedName("1")
    public String ck1;
    @SerializedName("2")
    public String ck2;
    @SerializedName("3")
    public String ck3;
}
