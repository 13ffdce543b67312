/*
 * Serializable wrapper whose only field receives the teaser_type_app_tip array through its
 * SerializedName mapping.
 */
package de.tellero.api.model.magazine;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HomeMagazineTeasers implements Serializable {

    @SerializedName("teaser_type_app_tip")
    public HomeMagazineTeaser[] teaserTypeAppTip;

}
