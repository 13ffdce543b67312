/*
 * Wires the navigation component's bridge from an activity provider adapter.
 */
package de.tellero.component.navigation.di

import de.tellero.component.navigation.adapter.IActivityProviderAdapter
import de.tellero.component.navigation.bridge.INavigationBridge
import de.tellero.component.navigation.bridge.NavigationBridge

/**
 * Component depdendency configuration
 */
object NavigationModule {

    /**
     * Builds a new NavigationBridge on every call and returns it typed as INavigationBridge, so
     * callers only see the interface.
     */
    fun provideNavigationBridge(activityProvider: IActivityProviderAdapter): INavigationBridge =
        NavigationBridge(activityProvider = activityProvider)
}
