/*
 * Binding helpers that attach click, touch and selection listeners, load HTML into a WebView, and
 * give ViewPager2 a two-way currentItem attribute. For that attribute, the currentItemAttrChanged
 * adapter registers a page callback that makes data binding read currentItem again through the
 * inverse adapter. setCurrentItem writes only on an actual change.
 */
package de.zendenia.tellero.app.util.ui.bindings

import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.AdapterView
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.lifecycle.LiveData
import androidx.viewpager2.widget.ViewPager2
import de.tellero.api.model.recipe.RecipeBase
import de.tellero.raclette.rx.Command
import de.zendenia.tellero.app.common.screencontext.ScreenContext

fun bindClickCommandWithParameterAndContext(view:View, command:Command<RecipeBase>, parameter: RecipeBase, screenContext: String){
    // Views shown in the RECIPE_SIMILAR screen context get no click listener, so tapping them
    // never calls the command.
    if(screenContext != ScreenContext.RECIPE_SIMILAR.name()) view.setOnClickListener { command.call(parameter) }
}

fun onTouchView(view:View, callback:()->Unit) {
    view.setOnTouchListener { v, event ->
        if(event.action == MotionEvent.ACTION_UP) callback()
        // Returning true consumes every touch event, so the view's own click handling never runs
        // and only ACTION_UP fires the callback.
        true
    }
}

fun onSelectItem(view:AdapterView<*>, callback:(Int) -> Unit){
    view.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {}

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position:Int, id:Long) {
            val selectedItem = parent?.getItemAtPosition(position)
            // A position whose adapter item is null is ignored.
            if(selectedItem != null) callback(position)
        }
    }
}

fun loadData(webView: WebView, data: String) {
    webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null)
}

fun loadDataWithLiveData(webView: WebView, data: LiveData<String>) {
    // Only the value present at call time is loaded; a null value loads nothing, and later changes
    // are not observed.
    data.value?.let { webView.loadDataWithBaseURL(null, it, "text/html", "utf-8", null) }
}

@BindingAdapter("currentItem")
fun setCurrentItem(viewPager2: ViewPager2, currentItem: Int) {
    if (viewPager2.currentItem != currentItem) viewPager2.currentItem = currentItem
}

@InverseBindingAdapter(attribute = "currentItem")
fun getCurrentItem(viewPager2: ViewPager2): Int = viewPager2.currentItem

@BindingAdapter("currentItemAttrChanged")
fun setListeners(
    viewPager2: ViewPager2,
    attrChange: InverseBindingListener
) {
    viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            attrChange.onChange()
        }
    })
}
