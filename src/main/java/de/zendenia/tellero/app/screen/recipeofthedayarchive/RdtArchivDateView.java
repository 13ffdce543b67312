/*
 * Custom view with a month spinner and a year spinner that mirror the RdtSpinnerDisplayModel held
 * by its view model. Both adapters are created once, when the view model exists. After that, every
 * spinner state emission refills both adapters and moves each spinner to the selected entry.
 */
package de.zendenia.tellero.app.screen.recipeofthedayarchive;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.databinding.CompRdtArchivDateBinding;

import java.util.List;

@Bind(layoutResource = R.layout.comp_rdt_archiv_date, viewModel = RdtArchivDateViewModel.class)
public class RdtArchivDateView extends BaseUpdatableCustomView<RdtSpinnerDisplayModel, RdtArchivDateViewModel, CompRdtArchivDateBinding> {

    private ArrayAdapter<RdtSpinnerDisplayModel.MonthSpinnerItem> monthSpinnerAdapter;
    private ArrayAdapter<Integer> yearSpinnerAdaper;

    public RdtArchivDateView(Context context) {
        super(context);
    }

    public RdtArchivDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RdtArchivDateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override protected void onViewModelCreated() {
        // Year entries use the platform spinner item layout and month entries use the app's own.
        // Both share the same dropdown layout.
        yearSpinnerAdaper = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item);
        monthSpinnerAdapter = new ArrayAdapter<>(getContext(), R.layout.comp_spinner_item);
        yearSpinnerAdaper.setDropDownViewResource(R.layout.comp_spinner_dropdown);
        monthSpinnerAdapter.setDropDownViewResource(R.layout.comp_spinner_dropdown);
        binding().yearSpinner.setAdapter(yearSpinnerAdaper);
        binding().monthSpinner.setAdapter(monthSpinnerAdapter);

        // Runs for each new spinner state, so the spinners always show the latest state pushed
        // into the view model.
        rxViewBinder().bind(viewModel().spinnerState).to(new SubscriberAdapter<RdtSpinnerDisplayModel>() {
            @Override public void onNext(RdtSpinnerDisplayModel displayModel) {
                List<Integer> years = displayModel.getYears();
                List<RdtSpinnerDisplayModel.MonthSpinnerItem> months = displayModel.getMonths();

                // Clears before adding, so each emission replaces the lists instead of appending
                // to the previous ones.
                monthSpinnerAdapter.clear();
                monthSpinnerAdapter.addAll(months);

                yearSpinnerAdaper.clear();
                yearSpinnerAdaper.addAll(years);

                // Indices are looked up only after refilling, because they must point into the
                // lists now held by the adapters. The month lookup uses an item built from just
                // the selected month value.
                int selectedMonthIdx = months.indexOf(new RdtSpinnerDisplayModel.MonthSpinnerItem("", displayModel.getSelectedMonthValue()));
                int selectedYearIdx = years.indexOf(displayModel.getSelectedYearValue());
                binding().monthSpinner.setSelection(selectedMonthIdx);
                binding().yearSpinner.setSelection(selectedYearIdx);
            }
        });
    }

}
