/*
 * A slide page whose layout and view model are wired only by the Bind annotation and the lazy base
 * fragment; the class adds no code of its own.
 */
package de.zendenia.tellero.app.screen.hometabs.aktuell.superslider;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseLazyFragment;
import de.zendenia.databinding.HomeSupersliderSlideFragmentBinding;

@Bind(layoutResource = R.layout.home_superslider_slide_fragment, viewModel = SupersliderSlideViewModel.class)
public class SupersliderSlideFragment extends BaseLazyFragment<SupersliderSlideViewModel, HomeSupersliderSlideFragmentBinding> {


}
