/*
 * Empty type that fills the display-model slot of the RDS promotion view and view model.
 */
package de.zendenia.tellero.app.smartlist.rdspromotion;

public class RdsPromotionDisplayModel {
}
