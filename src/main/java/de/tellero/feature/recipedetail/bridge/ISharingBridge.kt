/*
 * Declares one operation that shares a heading, a subtitle and a link.
 */
package de.tellero.feature.recipedetail.bridge

public interface ISharingBridge {
    public fun share(heading: String, subtitle: String, link: String)
}
