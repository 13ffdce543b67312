/*
 * Describes one magazine category with id, name, publish flag, page url and top-level flag.
 * Default supplies a published top-level entry, and toString yields only the name.
 */
package de.zendenia.tellero.app.model.magazine

data class MagazineCategory(
    val id: String,
    val name: String,
    val published: Boolean,
    val url: String,
    val isTopLevel: Boolean = false,
) {

    companion object {
        val Default = MagazineCategory(
            "34",
            "Übersicht",
            true,
            "https://www.recipes.example/magazin/",
            true
        )
    }

    override fun toString(): String {
        return name
    }

}
