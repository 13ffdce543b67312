/*
 * Holds the raw palette as fixed Compose Color constants, grouped by color family and numbered by
 * step. Every family except olive also has DM-suffixed entries. Public values are used by name
 * from other code, while private ones can only be reached inside this object.
 */
package de.tellero.foundation.dsy.res

import androidx.compose.ui.graphics.Color

/**
 * Being an object, its values are created once, on first access, and shared by every caller.
 */
object CkColors {

    // region broccoli
    val broccoli_100 = Color(0xFF3B8047)
    /**
     * DM entries sit next to the plain entry with the same number where one exists, as
     * broccoli_100 does. Some have no plain twin, such as chiliDM_75.
     */
    val broccoliDM_100 = Color(0xFF629A6C)
    val broccoli_115 = Color(0xFF37713F)
    val broccoliDM_115 = Color(0xFF7AA982)
    val broccoli_75 = Color(0xFF6CA075)
    val broccoliDM_75 = Color(0xFF303A32)
    val broccoli_45 = Color(0xFFA7C6AC)
    val broccoliDM_45 = Color(0xFF456346)
    val broccoli_15 = Color(0xFFE2ECE4)
    val broccoliDM_15 = Color(0xFF58885F)
    // endregion

    // region olive
    val olive_100 = Color(0xFF212018)
    val olive_75 = Color(0xFF595852)
    val olive_45 = Color(0xFF9B9A97)
    /**
     * Private, so unlike the other olive steps it cannot be referenced outside CkColors.
     */
    private val olive_15 = Color(0xFFDEDEDD)
    // endregion

    // region basmati
    val basmati_100 = Color(0xFFFFFFFF)
    val basmatiDM_15 = Color(0xFFDCDCDC)
    // endregion

    // region chili
    val chili_15 = Color(0xFFF2D9D9)
    val chili_100 = Color(0xFFA70000)
    val chili_115 = Color(0xFF930403)
    val chiliDM_75 = Color(0xFF4F251E)
    val chiliDM_100 = Color(0xFFDA3232)
    val chiliDM_115 = Color(0xFFE05151)
    // endregion

    // region mirabelle
    val mirabelle_15 = Color(0xFFFFF8DC)
    val mirabelle_45 = Color(0xFFFFE894)
    val mirabelle_115 = Color(0xFFFFBD1E)
    val mirabelleDM_115 = Color(0xFFFFE586)
    /**
     * Private, while mirabelleDM_100 is public, so outside code can only use the DM entry at this
     * step.
     */
    private val mirabelle_100 = Color(0xFFFFCD12)
    val mirabelleDM_75 = Color(0xFF4D462A)
    val mirabelleDM_100 = Color(0xFFFFE171)
    // endregion

    // region pepper
    val pepper_100 = Color(0xFFA7A7A2)
    val pepperDM_75 = Color(0xFF373736)
    private val pepper_45 = Color(0xFFD7D7D5)
    val pepperDM_45 = Color(0xFF646461)
    val pepper_75 = Color(0xFFBDBDB9)
    private val pepper_15 = Color(0xFFF2F2F1)
    val pepperDM_15 = Color(0xFF91918D)
    // endregion

    // region garlic
    private val garlic_100 = Color(0xFFF3F4F0)
    private val garlicDM_15 = Color(0xFFD4D5D2)
    val garlic_75 = Color(0xFFF6F7F4)
    val garlic_45 = Color(0xFFFAFAF8)
    val garlic_15 = Color(0xFFFDFDFD)
    // endregion

    // region watermelon
    val watermelon_45 = Color(0xFFFFB7BA)
    val watermelon_100 = Color(0xFFFF6067)
    /**
     * Same value as watermelon_100, so both names render identically.
     */
    val watermelonDM_100 = Color(0xFFFF6067)
    val watermelon_115 = Color(0xFFDE565B)
    val watermelonDM_115 = Color(0xFFE36F74)
    // endregion

    // region blackberry
    val blackberry_100 = Color(0xFF734B6D)
    val blackberryDM_93 = Color(0xFF2B2228)
    val blackberryDM_75 = Color(0xFF352632)
    val blackberry_115 = Color(0xFF674560)
    val blackberry_15 = Color(0xFFEAE4E9)
    /**
     * blackberry_7 and blackberryDM_93 are the only entries that fall off the 15, 45, 75, 100 and
     * 115 steps used everywhere else.
     */
    val blackberry_7 = Color(0xFFF4F1F4)
    // endregion

    // region blueberry
    val blueberryDM_100 = Color(0xFF2678A1)
    val blueberry_100 = Color(0xFF006090)
    val blueberry_15 = Color(0xFFD9E7EE)
    // endregion

    val dp01 = Color(0xFF2C2B24)
    val dp02 = Color(0xFF313028)
    val dp06 = Color(0xFF393931)
}
