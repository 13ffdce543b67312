package de.tellero.component.consent;

public abstract class BuildConfig {
    public static final Boolean SOURCEPOINT_STAGING = (boolean) false;
}
