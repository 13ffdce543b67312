/*
 * Three tracking strings read from JSON keys "1", "2" and "3", which SerializedName maps because
 * Java names cannot start with a digit.
 */
package de.tellero.api.model.magazine;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MagazineTeaserTrackingParametersCk implements Serializable {

    @SerializedName("1")
    public String ck1;
    @SerializedName("2")
    public String ck2;
    @SerializedName("3")
    public String ck3;
}
