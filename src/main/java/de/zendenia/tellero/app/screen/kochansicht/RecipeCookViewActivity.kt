/*
 * Cook-mode recipe screen that keeps the display awake and lets the user pick one of four text
 * sizes from a submenu. onCreate hands the recipe, servings and origin read from paramsBundle to
 * the view model. The chosen size lives in the view model: onOptionsItemSelected stores it and
 * invalidates the menu. That makes onCreateOptionsMenu rebuild the submenu, scale each option's
 * title and disable the option now selected.
 */
package de.zendenia.tellero.app.screen.kochansicht

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.Menu
import android.view.MenuItem
import android.view.SubMenu
import android.view.WindowManager
import androidx.lifecycle.ViewModelProviders
import de.zendenia.R
import de.zendenia.tellero.app.inject.ActivityComponent
import de.zendenia.tellero.app.inject.bindComponent
import de.zendenia.tellero.app.screen.common.ReduxActivity
import de.zendenia.databinding.RecipeCookActivityBinding

class RecipeCookViewActivity : ReduxActivity<RecipeCookViewViewModel, RecipeCookActivityBinding>(R.layout.recipe_cook_activity) {

    override val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(RecipeCookViewViewModel::class.java)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initVM()
        setToolbarHomeAsUp()
        setTitle(getString(R.string.recipeCook_activity_title))
        keepScreenOn()

    }

    private fun initVM() {
        val params = RecipeCookViewParams.from(paramsBundle)
        viewModel.initParams(
            params.recipeParam(),
            params.servingsParam(),
            params.origin()
        )
    }

    override fun onBindComponent(activityComponent: ActivityComponent) {
        bindComponent()
    }

    private fun keepScreenOn() {
        // Keeps the display on only while this activity's window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.recipe_cook_menu, menu)

        // Assumes the first item of recipe_cook_menu holds a submenu; the !! throws otherwise.
        val textSizeSubMenu = menu.getItem(0).subMenu!!
        setupSubMenu(textSizeSubMenu)


        return true
    }

    private fun setupSubMenu(textSizeSubMenu: SubMenu) {
        with(textSizeSubMenu) {
            // Items whose ids match none of the four branches keep their title and enabled state.
            for (zeroIndexedPosition in 0 until size()) {
                val subMenu = getItem(zeroIndexedPosition)

                // Each option's title is drawn at its own scale and disabled while it is the
                // current size. For example, with LARGER selected only
                // cookModeTextSizeIncreaseAction2 is greyed out. Ids pair with scales and sizes as
                // IncreaseAction1 1.5 EXTRA_LARGE, NormalAction2 1.0 LARGE, IncreaseAction2 1.2
                // LARGER, and NormalAction1 0.78 NORMAL.
                when (subMenu.itemId) {
                    R.id.cookModeTextSizeIncreaseAction1 -> {
                        setTextSize(subMenu, 1.5f)
                        subMenu.isEnabled =
                            viewModel.getSelectedTextSize() != TextSizeMenuOption.EXTRA_LARGE
                    }
                    R.id.cookModeTextSizeNormalAction2 -> {
                        setTextSize(subMenu, 1f)
                        subMenu.isEnabled = viewModel.getSelectedTextSize() != TextSizeMenuOption.LARGE
                    }
                    R.id.cookModeTextSizeIncreaseAction2 -> {
                        setTextSize(subMenu, 1.2f)
                        subMenu.isEnabled = viewModel.getSelectedTextSize() != TextSizeMenuOption.LARGER
                    }
                    R.id.cookModeTextSizeNormalAction1 -> {
                        setTextSize(subMenu, 0.78f)
                        subMenu.isEnabled = viewModel.getSelectedTextSize() != TextSizeMenuOption.NORMAL
                    }
                }
            }
        }
    }

    private fun setTextSize(menuItem: MenuItem, textSize: Float) {
        // toString drops any spans already on the title, so a new scale never stacks on an earlier
        // one.
        val titleSubText = SpannableString(menuItem.title.toString())
        // The span covers the whole title and scales it against the menu's normal text size, so
        // 0.78 shrinks it to 78 percent.
        titleSubText.setSpan(RelativeSizeSpan(textSize), 0, titleSubText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        menuItem.title = titleSubText
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.cookModeTextSizeIncreaseAction1 -> {
                viewModel.setSelectedTextSize(TextSizeMenuOption.EXTRA_LARGE)
                // Makes onCreateOptionsMenu run again so the enabled states follow the new
                // selection.
                invalidateOptionsMenu()
                return true
            }
            R.id.cookModeTextSizeNormalAction2 -> {
                viewModel.setSelectedTextSize(TextSizeMenuOption.LARGE)
                invalidateOptionsMenu()
                return true
            }
            R.id.cookModeTextSizeIncreaseAction2 -> {
                viewModel.setSelectedTextSize(TextSizeMenuOption.LARGER)
                invalidateOptionsMenu()
                return true
            }
            R.id.cookModeTextSizeNormalAction1 -> {
                viewModel.setSelectedTextSize(TextSizeMenuOption.NORMAL)
                invalidateOptionsMenu()
                return true
            }
        }
        // Ids other than the four size options go to the superclass.
        return super.onOptionsItemSelected(item)
    }

}
