/*
 * Custom view that shows a quick feedback panel. Its display model reaches the view model either
 * directly or through params when the view model does not exist yet.
 */
package de.zendenia.tellero.app.views.feedback;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.databinding.CompQuickFeedbackPanelBinding;

/**
 * The annotation binds the comp_quick_feedback_panel layout and QuickFeedbackPanelViewModel to
 * this view.
 */
@Bind(viewModel = QuickFeedbackPanelViewModel.class, layoutResource = R.layout.comp_quick_feedback_panel)
public class QuickFeedbackPanel extends BaseUpdatableCustomView<QuickFeedbackPanelDisplayModel, QuickFeedbackPanelViewModel, CompQuickFeedbackPanelBinding> {

    public QuickFeedbackPanel(Context context) {
        super(context);
    }

    public QuickFeedbackPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuickFeedbackPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * With a live view model, the model is updated at once. Otherwise it is stored under
     * "feedbackDisplayModel", the key QuickFeedbackPanelParams reads, so the view model gets it
     * through inject and applies it in onViewModelCreated.
     */
    public void setDisplayModel(QuickFeedbackPanelDisplayModel displayModel) {
        if (viewModel() != null) {
            viewModel().update(displayModel);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("feedbackDisplayModel", displayModel);
            setParams(bundle);
        }
    }
}
