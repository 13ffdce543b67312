/*
 * Holds the resource ID of the widget's one style, BrochureWidget.
 */
package com.brivitro.brochurewidget;

public abstract class R$style {
    public static int BrochureWidget = 2132017447;
}
