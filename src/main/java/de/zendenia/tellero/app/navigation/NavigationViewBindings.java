/*
 * Data-binding adapter for navi_header_viewmodel: inflates the drawer header layout, binds the
 * given view model, applies the bindings at once and appends the header to the NavigationView.
 */
package de.zendenia.tellero.app.navigation;

import android.view.LayoutInflater;

import androidx.databinding.BindingAdapter;

import com.google.android.material.navigation.NavigationView;

import de.zendenia.databinding.NavDrawerHeaderBinding;

public class NavigationViewBindings {

    @BindingAdapter("navi_header_viewmodel")
    public static void bindHeader(NavigationView naviView, NavDrawerViewModel viewModel) {
        // Inflated with attachToRoot false; addHeaderView does the attaching.
        final NavDrawerHeaderBinding binding = NavDrawerHeaderBinding.inflate(LayoutInflater.from(naviView.getContext()), naviView, false);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        naviView.addHeaderView(binding.getRoot());
    }
}
