package de.tellero.cts.model

/**
 * One tracking event: its name, its params in list order and, when set, the origin that it
 * defines for the "ck_origin" placeholders of later events.
 */
data class AnalyticsEvent(
    val name: String,
    val params: List<Param> = emptyList(),
    val definesOrigin: String? = null,
) {
    data class Param(val name: String, val value: Any)

    /** The params by name; a later param of the same name wins. */
    val extras: Map<String, Any>
        get() = params.associate { it.name to it.value }
}
