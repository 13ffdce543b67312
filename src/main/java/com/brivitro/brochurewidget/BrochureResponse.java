/*
 * Holds the offers payload that ResponseReader parses from the result field.
 */
package com.brivitro.brochurewidget;

public class BrochureResponse {
	OffersResponse result;
}
