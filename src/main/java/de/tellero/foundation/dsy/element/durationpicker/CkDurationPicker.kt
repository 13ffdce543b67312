/*
 * Lets the user pick a duration in days, hours and minutes. CkDurationPickerMath splits the
 * starting minute count into the three units, and each unit is kept as saveable int state. The
 * parent recombines the units into one total and reports it through onDurationChanged each time
 * the total changes. Each unit is drawn by DurationPickerWheel as either a snapping VerticalPager
 * or a numeric text field, depending on a toggle. The wheels never own their values: they send
 * every change up through their onDurationChanged lambda, and the parent passes the new value back
 * down as selectedItem.
 */
package de.tellero.foundation.dsy.element.durationpicker

import android.text.TextUtils
import android.view.HapticFeedbackConstants
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import de.tellero.foundation.dsy.R
import de.tellero.foundation.dsy.element.button.CkIconButton
import de.tellero.foundation.dsy.element.button.ckButtonPaddingHorizontal
import de.tellero.foundation.dsy.element.textinput.CkTextInputBase
import de.tellero.foundation.dsy.modifier.click.noRippleClickable
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.dividerDefault
import de.tellero.foundation.dsy.util.extensions.isEmptyOrZeros
import de.tellero.foundation.dsy.util.extensions.padWithZeros
import de.tellero.foundation.dsy.util.extensions.toIntOrZero
import de.tellero.foundation.util.context.isScreenReaderOn
import kotlin.math.abs
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Duration picker that displays a [VerticalPager] or a text input per unit that you can use to select
 * minutes, hours, and days for [durationInMinutes].
 *
 * @param type Specifies which wheels should be displayed.
 * @param durationInMinutes The initial duration in minutes.
 * @param onDurationChanged A callback that is called with the currently selected duration in minutes.
 * @param onDone A callback that is called when the user confirms the minutes input with the keyboard's "done"-action.
 */
@Composable
public fun CkDurationPicker(
    type: CkDurationPickerType,
    durationInMinutes: Int,
    onDurationChanged: (durationInMinutes: Int) -> Unit,
    onDone: () -> Unit,
) {
    val context = LocalContext.current
    // Starts from the device's screen reader setting on the first composition only. After that,
    // only the toggle button changes it, and the saved value survives recreation.
    var isScreenReaderOn by rememberSaveable { mutableStateOf(context.isScreenReaderOn()) }

    // Both are remembered without keys, so only the first durationInMinutes passed in is split
    // into units. Later values of the parameter do not move the wheels.
    val pickerMath = remember { CkDurationPickerMath() }
    val originalTime = remember { pickerMath.calculateTime(durationInMinutes) }

    // rememberSaveable restores these after recreation, so originalTime seeds them only the very
    // first time.
    var days by rememberSaveable { mutableIntStateOf(originalTime.days) }
    var hours by rememberSaveable { mutableIntStateOf(originalTime.hours) }
    var minutes by rememberSaveable { mutableIntStateOf(originalTime.minutes) }

    // Runs once for the life of the composition. snapshotFlow re-reads the three states whenever
    // any of them changes. The first emission reports the starting total, and distinctUntilChanged
    // suppresses a repeat when a change leaves the total the same.
    LaunchedEffect(Unit) {
        snapshotFlow { pickerMath.daysToMinutes(days) + pickerMath.hoursToMinutes(hours) + minutes }
            .distinctUntilChanged()
            .collectLatest(onDurationChanged)
    }

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
            // The days wheel exists only for DaysHoursMinutes. Otherwise the hours wheel becomes
            // the first picker.
            if (type == CkDurationPickerType.DaysHoursMinutes) {
                DurationPickerWheel(
                    type = PickerWheelType.Days,
                    modifier = Modifier.weight(1f),
                    selectedItem = days,
                    isFirstPicker = true,
                    isScreenReaderOn = isScreenReaderOn,
                    onDurationChanged = { days = it },
                )

                PickerDivider()
            }

            DurationPickerWheel(
                type = PickerWheelType.Hours,
                modifier = Modifier.weight(1f),
                selectedItem = hours,
                isFirstPicker = type != CkDurationPickerType.DaysHoursMinutes,
                isScreenReaderOn = isScreenReaderOn,
                onDurationChanged = { hours = it },
            )

            PickerDivider()

            // Minutes is always the last wheel. Its Done keyboard action forwards to onDone, and
            // typing two digits in it never moves focus onward.
            DurationPickerWheel(
                type = PickerWheelType.Minutes,
                modifier = Modifier.weight(1f),
                selectedItem = minutes,
                isScreenReaderOn = isScreenReaderOn,
                onItemSelectedOrEnter = onDone,
                onDurationChanged = { minutes = it },
            )
        }

        Spacer(modifier = Modifier.height(Dimens.size_32))

        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
            // Flipping the mode swaps the branch inside every DurationPickerWheel. That drops the
            // remembered pager or text state of the branch being left, so the newly shown input is
            // seeded again from the current unit value.
            CkIconButton(
                imageVector = ImageVector.vectorResource(if (isScreenReaderOn) R.drawable.ic_swipe_vertical else R.drawable.ic_keyboard),
                onClick = { isScreenReaderOn = !isScreenReaderOn },
                modifier = Modifier.offset(x = -ckButtonPaddingHorizontal, y = 0.dp),
                contentDescription = stringResource(
                    if (isScreenReaderOn) {
                        R.string.cookbook_create_recipe_duration_switch_input_mode_picker
                    } else {
                        R.string.cookbook_create_recipe_duration_switch_input_mode_textfield
                    },
                ),
            )
        }
    }
}

/**
 * Shows a text input instead of the scrollable wheel when [isScreenReaderOn] is true.
 */
@Composable
private fun DurationPickerWheel(
    type: PickerWheelType,
    selectedItem: Int,
    onDurationChanged: (Int) -> Unit,
    isScreenReaderOn: Boolean,
    modifier: Modifier = Modifier,
    isFirstPicker: Boolean = false,
    onItemSelectedOrEnter: () -> Unit = {},
) {
    // Merging descendants makes the title and the input one accessibility node, so the unit title
    // is read together with its value.
    Column(
        modifier = Modifier.semantics(mergeDescendants = true) {}.then(modifier),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(Dimens.defaultPadding),
    ) {
        Text(
            text = stringResource(type.titleId),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.body1,
        )

        // Item height is the current font size in dp plus padding. With a 16dp font and 8dp
        // padding, an item is 24dp, the picker is 72dp tall (three items) and 56dp wide.
        val textHeight = with(LocalDensity.current) { LocalTextStyle.current.fontSize.toDp() }
        val itemHeight = textHeight + Dimens.defaultPadding
        val pickerHeight = itemHeight * 3
        val pickerWidth = itemHeight * 2 + Dimens.defaultPadding

        if (isScreenReaderOn) {
            Box(
                modifier = Modifier
                    .width(pickerWidth)
                    .padding(horizontal = Dimens.defaultPadding)
                    .height(pickerHeight),
                contentAlignment = Alignment.Center,
            ) {
                val focusManager = LocalFocusManager.current
                val focusRequester = remember { FocusRequester() }
                var focusState by remember { mutableStateOf<FocusState?>(null) }
                // Saved so that focus comes back after recreation. It starts true only for the
                // first picker, so only that field requests focus at launch.
                var hasFocus by rememberSaveable { mutableStateOf(isFirstPicker) }
                var textInput by rememberSaveable(stateSaver = TextFieldValue.Saver) {
                    mutableStateOf(TextFieldValue.create(selectedItem.toString()))
                }

                // The focus request runs once, when this branch enters composition. After that,
                // the flow follows the focus changes reported by onFocusChanged, skipping the
                // initial null.
                LaunchedEffect(Unit) {
                    if (hasFocus) {
                        focusRequester.requestFocus()
                    }
                    snapshotFlow { focusState }
                        .distinctUntilChanged()
                        .filterNotNull()
                        .collect { state ->
                            hasFocus = state.hasFocus
                            if (state.hasFocus) {
                                // Each time the field gains focus, the caret moves to the end so
                                // that typing appends. For "05", the selection becomes 2..2.
                                textInput = textInput.copy(selection = TextRange(textInput.text.length, textInput.text.length))
                            }
                        }
                }

                CkTextInputBase(
                    value = textInput,
                    onValueChange = {
                        val oldText = textInput.text
                        val newText = it.text
                        if (TextUtils.isDigitsOnly(newText) && newText.length < 3 && newText.toIntOrZero() < type.pageCount) {
                            textInput = it
                            onDurationChanged(newText.toIntOrZero())
                            // Jump to the next wheel once two digits have been typed
                            if (newText.length == 2 && oldText.length < 2 && type != PickerWheelType.Minutes) {
                                focusManager.moveFocus(FocusDirection.Next)
                            }
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                        .focusRequester(focusRequester)
                        .onFocusChanged { focusState = it }
                        .onPreviewKeyEvent {
                            // Backspace in an empty input moves back to the previous wheel
                            if (it.type == KeyEventType.KeyDown && it.key == Key.Backspace && textInput.text.isEmpty() && !isFirstPicker) {
                                focusManager.moveFocus(FocusDirection.Previous)
                                true
                            } else {
                                false
                            }
                        },
                    placeholder = "00",
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = if (type == PickerWheelType.Minutes) ImeAction.Done else ImeAction.Next,
                    ),
                    keyboardActions = KeyboardActions(onDone = { onItemSelectedOrEnter() }),
                    singleLine = true,
                    textAlign = TextAlign.Center,
                )
            }
        } else {
            val coroutineScope = rememberCoroutineScope()
            // initialPage only takes effect when the state is first created. The pager state is
            // saveable, so a later selectedItem does not scroll the wheel.
            val pagerState = rememberPagerState(initialPage = selectedItem) { type.pageCount }
            // The border animates to the primary color while the wheel is being scrolled and back
            // to the divider color when it settles.
            val pageBorderColor by animateColorAsState(
                targetValue = if (pagerState.isScrollInProgress) {
                    MaterialTheme.colors.primary
                } else {
                    MaterialTheme.colors.dividerDefault
                },
                label = "pageBorderColorAnimation",
            )
            val view = LocalView.current

            // onEach comes before drop(1). The starting page is therefore still reported through
            // onDurationChanged, which rewrites the same value. The haptic tick fires only for
            // pages reached after that.
            LaunchedEffect(pagerState) {
                snapshotFlow { pagerState.currentPage }
                    .distinctUntilChanged()
                    .onEach(onDurationChanged)
                    .drop(1)
                    .collectLatest {
                        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
                    }
            }

            // One item of vertical content padding lets the first and last pages rest in the
            // middle slot. Three items are visible, with the current page in the centre.
            VerticalPager(
                state = pagerState,
                modifier = Modifier
                    .height(pickerHeight)
                    .width(pickerWidth)
                    .padding(horizontal = Dimens.defaultPadding)
                    .border(Dimens.size_1, pageBorderColor, RoundedCornerShape(Dimens.size_8)),
                contentPadding = PaddingValues(vertical = itemHeight),
                pageSize = PageSize.Fixed(itemHeight),
                flingBehavior = PagerDefaults.flingBehavior(
                    state = pagerState,
                    pagerSnapDistance = PagerSnapDistance.atMost(type.pageCount),
                    snapAnimationSpec = spring(dampingRatio = 0.2f, stiffness = 50f),
                    snapPositionalThreshold = 0.75f,
                ),
            ) { page ->
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth()
                        .graphicsLayer {
                            // Fade and shrink pages the further they are from the current one
                            val pageOffset = abs(pagerState.currentPage - page + pagerState.currentPageOffsetFraction)
                            alpha = lerp(0.4f, 1f, 1f - pageOffset.coerceIn(0f, 1f))
                            val scale = lerp(0.8f, 1f, 1f - pageOffset.coerceIn(0f, 1f))
                            scaleX = scale
                            scaleY = scale
                        }
                        .noRippleClickable(page != pagerState.currentPage, Role.Button) {
                            coroutineScope.launch {
                                pagerState.animateScrollToPage(page)
                            }
                        },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = page.toString().padWithZeros(),
                        fontWeight = if (page == pagerState.currentPage) FontWeight.SemiBold else FontWeight.Normal,
                        style = MaterialTheme.typography.body1,
                    )
                }
            }
        }
    }
}

@Composable
private fun RowScope.PickerDivider() {
    // The colon is centred against the row and then pushed down by the body1 font size. body1 is
    // the style of the wheel titles above the inputs.
    val modifier = Modifier.align(Alignment.CenterVertically)
    val offsetY = with(LocalDensity.current) { MaterialTheme.typography.body1.fontSize.toDp() }
    Text(
        text = ":",
        modifier = modifier.offset(y = offsetY),
        style = MaterialTheme.typography.button,
    )
}

/**
 * A value that isEmptyOrZeros accepts becomes empty text, which leaves the "00" placeholder
 * visible. Any other value is passed through padWithZeros. In both cases the caret is placed at
 * the end of the text.
 */
internal fun TextFieldValue.Companion.create(value: String): TextFieldValue {
    val text = if (value.isEmptyOrZeros()) "" else value.padWithZeros()
    return TextFieldValue(text = text, selection = TextRange(text.length, text.length))
}
