package de.zendenia.tellero.app.screen.rezept_des_tages_archiv

/**
 * A month entry for a spinner; shown by its name, compared by its value only.
 */
data class MonthSpinnerItem(var name: String, var value: Int) {

    override fun toString(): String {
        return name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match; a null other yields a null class here and so returns false.
        if (other?.javaClass != MonthSpinnerItem::class.java) return false
        other as MonthSpinnerItem
        if (value != other.value) {
            return false
        }

        return true
    }

    /**
     * Must stay consistent with equals: hashes on value only, so ("Jan", 1) and ("Januar", 1)
     * collide and compare equal.
     */
    override fun hashCode(): Int {
        return value
    }


}
