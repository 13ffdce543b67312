/*
 * Holds the addresses of legal and support pages, such as terms, imprint, privacy and content
 * reporting, as compile-time constants.
 */
package de.zendenia.tellero.app.constants

object LEGAL {
    const val REPORT_CONTENT_URL = "https://kundenservice.recipes.example/hc/de/requests/new?ticket_form_id=12623772053020"
    const val AGB_COMPARE_URL = "https://recipes.example/agb_vergleich"
    const val AGB_URL = "https://recipes.example/agb"
    const val IMPRINT_URL = "https://www.recipes.example/impressum.php"
    const val PRIVACY_URL = "https://www.recipes.example/magazin/datenschutz.html"
    /**
     * Same page as `PRIVACY_URL`, plus a fragment that jumps to the consent-management section.
     */
    const val PRIVACY_SETTINGS_URL = "https://www.recipes.example/magazin/datenschutz.html#consent-management-mit-sourcepoint"
}
