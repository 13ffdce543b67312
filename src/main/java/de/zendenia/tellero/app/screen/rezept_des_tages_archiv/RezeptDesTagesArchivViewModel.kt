/*
 * Turns the archive part of the Redux app state into LiveData for a month-by-month recipe archive
 * screen with a pager, chevrons and month and year spinners, and turns user input back into
 * month-selection actions. mapViewState builds the view state, and the init block derives every
 * exposed LiveData from it. Pager positions and MonthInYear values convert both ways through a
 * count of months since January of START_YEAR_RECIPES. onCreate dispatches the current month, so
 * the screen opens on today's month.
 */
package de.zendenia.tellero.app.screen.rezept_des_tages_archiv

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.rezept_des_tages.RezeptDesTagesActions
import de.zendenia.tellero.app.redux.rezept_des_tages.RezeptDesTagesArchivMonthInYearSelected
import de.zendenia.tellero.app.redux.rezept_des_tages.RezeptDesTagesState
import de.zendenia.tellero.app.redux.recipeoftheday.START_YEAR_RECIPES
import de.zendenia.tellero.app.redux.rezept_des_tages.selectMonthsInArchive
import de.zendenia.tellero.app.redux.rezept_des_tages.selectSelectedMonthInYear
import de.zendenia.tellero.app.screen.common.ReduxViewModel
import de.zendenia.tellero.app.service.ResourcesService
import org.obratra.Store
import org.threeten.bp.LocalDate
import org.threeten.bp.format.TextStyle
import java.util.Locale

class RezeptDesTagesArchivViewModel(
    val store: Store<AppState>,
    val resourcesService: ResourcesService
) : ReduxViewModel<RezeptDesTagesArchivViewState>(store) {

    val months: LiveData<List<RezeptDesTagesArchivTabsAdapter.RdtArchivTabInfo>>
    val pagerPosition: LiveData<Int>
    val selectedMonthInYear: LiveData<RezeptDesTagesState.Archiv.MonthInYear>

    val isLeftChevronHidden: LiveData<Boolean>
    val isRightChevronHidden: LiveData<Boolean>

    val spinnerMonths: LiveData<List<MonthSpinnerItem>>
    val spinnerYears: LiveData<List<Int>>

    val selectedMonthPosition: LiveData<Int>
    val selectedYearPosition: LiveData<Int>

    init {
        months = viewState.map { it.months }
        pagerPosition = viewState.map { it.pagerPosition }
        selectedMonthInYear = viewState.map { it.selectedMonthInYear }

        // Hidden on January of START_YEAR_RECIPES, which is pager position 0, the first page.
        isLeftChevronHidden = viewState.map {
            it.selectedMonthInYear.year == START_YEAR_RECIPES && it.selectedMonthInYear.month == 1
        }

        // Hidden on the current calendar month; LocalDate.now() is read again on each state
        // change.
        isRightChevronHidden = viewState.map {
            it.selectedMonthInYear.year == LocalDate.now().year
                    && it.selectedMonthInYear.month == LocalDate.now().monthValue
        }

        spinnerMonths = viewState.map {
            // For the current year the list stops at the current month; any other year gets all
            // twelve.
            val currentMonth = if (it.selectedMonthInYear.year == LocalDate.now().year) {
                LocalDate.now().monthValue
            } else {
                12
            }

            val months = arrayListOf<MonthSpinnerItem>()

            // Day 20 as the bound makes the loop include currentMonth itself: with currentMonth 3,
            // January 1, February 1 and March 1 are before March 20 but April 1 is not, so three
            // items.
            val maxDate = LocalDate.of(it.selectedMonthInYear.year, currentMonth, 20)
            var iterateDate = LocalDate.of(it.selectedMonthInYear.year, 1, 1)
            while (iterateDate.isBefore(maxDate)) {
                months.add(MonthSpinnerItem(iterateDate.month.getDisplayName(TextStyle.FULL, Locale.GERMAN), iterateDate.monthValue))
                iterateDate = iterateDate.plusMonths(1)
            }

            months
        }

        spinnerYears = viewState.map {
            val list = ArrayList<Int>()
            // Newest year first, so position 0 is the current year and the last position is
            // START_YEAR_RECIPES.
            for (i in LocalDate.now().year downTo START_YEAR_RECIPES) {
                list.add(i)
            }
            return@map list
        }

        // Reads spinnerMonths.value, so spinnerMonths must already hold a value. The item is built
        // from the month number with an empty label, and the position is -1 when indexOf finds no
        // equal item.
        selectedMonthPosition = viewState.map {
            spinnerMonths.value!!.indexOf(
                MonthSpinnerItem(
                    "",
                    it.selectedMonthInYear.month
                )
            )
        }

        // Index in the descending year list; the current year gives 0.
        selectedYearPosition = viewState.map {
            spinnerYears.value!!.indexOf(
                it.selectedMonthInYear.year
            )
        }
    }

    override fun mapViewState(appState: AppState): RezeptDesTagesArchivViewState {
        val months = appState.selectMonthsInArchive()
        val selectedMonthInYear = appState.selectSelectedMonthInYear()
        
        return RezeptDesTagesArchivViewState(
            selectedMonthInYear = selectedMonthInYear,
            months = months.mapIndexed { index, monthInYear ->
                RezeptDesTagesArchivTabsAdapter.RdtArchivTabInfo.of(monthInYear, withFeedbackPanel = index == months.size - 3)
            },
            pagerPosition = getViewpagerPositionFrom(appState.selectSelectedMonthInYear())
        )
    }

    override fun onCreate() {
        super.onCreate()

        init()
    }

    /**
     * Selects the current month without passing an interaction argument, unlike the page, spinner
     * and chevron paths.
     */
    fun init() {
        dispatch(
            RezeptDesTagesArchivMonthInYearSelected(
                RezeptDesTagesState.Archiv.MonthInYear(
                    year = LocalDate.now().year,
                    month = LocalDate.now().monthValue
                )
            )
        )
    }

    fun onPageChanged(position: Int,
                      interaction: RezeptDesTagesActions.Interaction) {
        // The position is turned back into a year and month before dispatching.
        dispatch(RezeptDesTagesArchivMonthInYearSelected(getDateFrom(position), interaction))
    }

    fun onYearSelected(): (yearPosition: Int) -> Unit {
        return { yearPosition ->
            viewState.value?.let {
                // The spinner position indexes the descending year list, and the month currently
                // selected is kept.
                val selectedYear = spinnerYears.value!![yearPosition]
                dispatch(
                    RezeptDesTagesArchivMonthInYearSelected(
                        RezeptDesTagesState.Archiv.MonthInYear(selectedYear, it.selectedMonthInYear.month),
                        interaction = RezeptDesTagesActions.Interaction.SPINNER
                    )
                )
            }
        }
    }

    fun onMonthSelected(): (monthPosition: Int) -> Unit {
        return { monthPosition ->
            viewState.value?.let {
                // Position 0 is January, which matches the month spinner list, since it always
                // starts at January.
                val monthInYear = RezeptDesTagesState.Archiv.MonthInYear(it.selectedMonthInYear.year, monthPosition+1)
                dispatch(RezeptDesTagesArchivMonthInYearSelected(monthInYear, interaction = RezeptDesTagesActions.Interaction.SPINNER))
            }
        }
    }

    fun clickChevron(direction: NavDirection) {
        viewState.value?.let {
            when (direction) {
                // Each chevron moves the pager by one month, and getDateFrom turns that position
                // into a year and month.
                NavDirection.PREVIOUS -> onPageChanged(it.pagerPosition - 1, RezeptDesTagesActions.Interaction.CHEVRON)
                NavDirection.NEXT -> onPageChanged(it.pagerPosition + 1, RezeptDesTagesActions.Interaction.CHEVRON)
            }
        }
    }

    // One pager page per month, counted from January of START_YEAR_RECIPES.
    private fun getViewpagerPositionFrom(selectedMonthInYear: RezeptDesTagesState.Archiv.MonthInYear): Int {
        // March of the year after START_YEAR_RECIPES gives 1 * 12 + 2 = 14.
        return (selectedMonthInYear.year - START_YEAR_RECIPES) * 12 + (selectedMonthInYear.month - 1)
    }

    private fun getDateFrom(viewpagerPosition: Int): RezeptDesTagesState.Archiv.MonthInYear {
        // Inverse of getViewpagerPositionFrom: position 14 gives year START_YEAR_RECIPES + 1 and
        // month 14 % 12 + 1 = 3.
        val year = START_YEAR_RECIPES + (viewpagerPosition / 12)
        val month = viewpagerPosition % 12 + 1

        return RezeptDesTagesState.Archiv.MonthInYear(year, month)
    }
}
