/*
 * Declares a mutable top-level start year, exposed to Java under the class name
 * RezeptDesTagesStateKt.
 */
@file:JvmName("RezeptDesTagesStateKt")

package de.zendenia.tellero.app.redux.rezept_des_tages

var START_YEAR_RECIPES = 2003
