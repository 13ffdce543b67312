package de.zendenia.tellero.app.inject;

/**
 * Declares no members of its own; it only exposes LegacyGraphEntryPoint under this type.
 */
public interface HiltWrapper_LegacyGraphEntryPoint extends LegacyGraphEntryPoint {
}
