/*
 * Passes a QuickFeedbackPanelDisplayModel to QuickFeedbackPanelViewModel through a Bundle, under
 * the same key that QuickFeedbackPanel uses when its view model does not exist yet.
 */
package de.zendenia.tellero.app.views.feedback;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;

public final class QuickFeedbackPanelParams extends NavParams implements NavParams.Injector<QuickFeedbackPanelViewModel> {
  public QuickFeedbackPanelParams(Bundle bundle) {
    // A missing key yields null, and the view model then skips its initial update.
    this.feedbackDisplayModel = (de.zendenia.tellero.app.views.feedback.QuickFeedbackPanelDisplayModel) bundle.getSerializable("feedbackDisplayModel");
  }
  public QuickFeedbackPanelParams() {
  }
  public static QuickFeedbackPanelParams from(Bundle bundle) {
    return new QuickFeedbackPanelParams(bundle);
  }
  public static QuickFeedbackPanelParams create() {
    return new QuickFeedbackPanelParams();
  }
  @Override
  public void inject(QuickFeedbackPanelViewModel model) {
    model.feedbackDisplayModel = feedbackDisplayModel;
  }
  private de.zendenia.tellero.app.views.feedback.QuickFeedbackPanelDisplayModel feedbackDisplayModel;
  public QuickFeedbackPanelParams feedbackDisplayModel(de.zendenia.tellero.app.views.feedback.QuickFeedbackPanelDisplayModel feedbackDisplayModel) {
    this.feedbackDisplayModel = feedbackDisplayModel;
    return this;
  }
  public de.zendenia.tellero.app.views.feedback.QuickFeedbackPanelDisplayModel feedbackDisplayModel() {
    return this.feedbackDisplayModel;
  }
  @Override
  public Bundle toBundle() {
    // Stores the model as a Serializable, so all of its fields must be serializable for this to
    // succeed.
    Bundle bundle = new Bundle();
    bundle.putSerializable("feedbackDisplayModel", feedbackDisplayModel);
    return bundle;
  }
}
