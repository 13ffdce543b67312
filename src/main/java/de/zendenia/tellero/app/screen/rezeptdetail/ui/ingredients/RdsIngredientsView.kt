/*
 * Renders a recipe's servings line and its ingredient table from a display model passed to update.
 * Each update stores the model, binds it to the layout, sets the servings text with a bold part,
 * and then starts a fresh render coroutine on the main dispatcher. That coroutine converts the
 * ingredient groups off the main thread, clears the table, and adds an optional header for each
 * group, one row per ingredient, and dividers between rows of the same group. The helpers read the
 * stored model, so update must run before any of them.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TableLayout
import android.widget.TextView
import de.tellero.api.model.IngredientGroup
import de.tellero.raclette.Updatable
import de.zendenia.R
import de.zendenia.tellero.app.util.extensions.asDisplayModels
import de.zendenia.databinding.RdsIngredientsViewBinding
import de.zendenia.databinding.RecipeItemIngredientBinding
import de.zendenia.databinding.RecipeItemIngredientGroupBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch

class RdsIngredientsView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr: Int=0) : FrameLayout(context, attrs, defStyleAttr), Updatable<RdsIngredientsDisplayModel> {
    /**
     * Assigned only in update. Any read before the first update throws, because the property is
     * lateinit.
     */
    private lateinit var displayModel: RdsIngredientsDisplayModel
    private val binding = RdsIngredientsViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Keeps the latest render coroutine so that a newer update can cancel it before it adds rows
     * to the table.
     */
    private var renderJob: Job? = null

    override fun update(item: RdsIngredientsDisplayModel) {
        this.displayModel = item
        binding.displayModel = item

        setServingsText()
        renderIngredients()
    }

    /**
     * Delegates to update, so it has the same effects and ordering.
     */
    fun setDisplayModel(displayModel: RdsIngredientsDisplayModel) = update(displayModel)

    private fun setServingsText() {
        val context = context
        val res = context.resources
        val text = res.getQuantityString(
            R.plurals.recipe_ingredients_person_count,
            displayModel.actualServings,
            displayModel.actualServings
        )

        // 3 dazu addieren, damit "Für" selbst nicht mit zur Bold-Markierung gehört
        val textBiggerStart = text.indexOf("Für") + 3
        // For a text like "Für 4 Portionen", start is 0+3=3 and end is 6, so " 4 " becomes bold.
        val textBiggerEnd = text.indexOf("Portion")
        // Ungültiger Bereich: keine Bold-Markierung
        val validRange = textBiggerEnd >= textBiggerStart && textBiggerStart >= 0

        val spannable = SpannableStringBuilder(text)
        // When the range is invalid, the span covers 0..0, which is empty and makes nothing bold.
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            if (validRange) textBiggerStart else 0,
            if (validRange) textBiggerEnd else 0,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val personCount = findViewById<TextView>(R.id.recipe_ingredients_person_count)!!
        personCount.text = spannable
    }

    private fun renderIngredients() {
        renderJob?.cancel()
        // The previous job is cancelled first, so two renders never interleave their rows in the
        // panel.
        renderJob = CoroutineScope(Dispatchers.Main).launch {
            // Suspends while the mapping runs on the default dispatcher, then resumes on the main
            // dispatcher, where the views are changed.
            val ingredients = convert(displayModel.ingredientsGroup)

            val inflater = LayoutInflater.from(context)

            // The table is cleared only after conversion finishes, so the old rows stay visible
            // until the new ones are ready.
            findViewById<TableLayout>(R.id.recipe_ingredients_panel)!!.removeAllViews()

            ingredients.forEachIndexed { index, ingredientGroup ->
                if (ingredientGroup.hasHeader()) {
                    // Every header except the one for group 0 gets a top margin.
                    findViewById<TableLayout>(R.id.recipe_ingredients_panel)!!.addView(
                        buildIngredientHeader(
                            inflater,
                            ingredientGroup,
                            index != 0
                        )
                    )
                }
                // This inner index shadows the group index and counts ingredients within the
                // current group only.
                ingredientGroup.ingredients.forEachIndexed { index, ingredient ->
                    findViewById<TableLayout>(R.id.recipe_ingredients_panel)!!.addView(
                        buildIngredient(
                            inflater,
                            ingredient
                        )
                    )
                    // With 3 ingredients, dividers follow rows 0 and 1 but not row 2, so no
                    // divider sits between groups.
                    if (index < ingredientGroup.ingredients.size - 1) {
                        findViewById<TableLayout>(R.id.recipe_ingredients_panel)!!.addView(
                            inflater.inflate(R.layout.comp_divider, findViewById<TableLayout>(R.id.recipe_ingredients_panel), false)
                        )
                    }
                }
            }
        }
    }

    private fun buildIngredientHeader(
        inflater: LayoutInflater,
        ingredientGroup: IngredientGroupDisplayModel,
        hasMarginTop: Boolean
    ): View {
        // attachToRoot is false, so the caller attaches the returned root.
        val bindingGroup = RecipeItemIngredientGroupBinding.inflate(
            inflater,
            findViewById<TableLayout>(R.id.recipe_ingredients_panel),
            false
        )
        bindingGroup.withTopMargin = hasMarginTop
        bindingGroup.root.findViewById<TextView>(R.id.recipe_item_ingredient_group_name)!!.text =
            ingredientGroup.header

        return bindingGroup.root
    }

    private fun buildIngredient(
        inflater: LayoutInflater,
        ingredient: IngredientDisplayModel
    ): View {
        val binding = RecipeItemIngredientBinding.inflate(
            inflater,
            findViewById<TableLayout>(R.id.recipe_ingredients_panel),
            false
        )
        // The row's content comes from the binding expressions in the ingredient layout.
        binding.displayModel = ingredient
        return binding.root
    }

    /**
     * The flow maps groups one after another and toList collects them, so the output order matches
     * the input order. An empty list yields an empty table. The servings values are read from the
     * stored model at mapping time.
     */
    internal suspend fun convert(ingredientsGroup: List<IngredientGroup>): List<IngredientGroupDisplayModel> {
        return ingredientsGroup
            .asFlow()
            .map { ingredientGroup ->
                val header = ingredientGroup.header
                val ingredients = ingredientGroup.ingredients

                IngredientGroupDisplayModel(
                    header,
                    ingredients.asDisplayModels(
                        baseServings = displayModel.recipeServings,
                        actualServings = displayModel.actualServings,
                        openUrl = displayModel.openIngredientUrl
                    )
                )
            }.flowOn(Dispatchers.Default)
            .toList()
    }
}
