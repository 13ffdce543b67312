/*
 * Builds EditTextDialogViewModel for Dagger: get() constructs an instance with the no-argument
 * constructor, runs the members injector over it and returns it, while the static create() only
 * wraps the injector.
 */
package de.zendenia.tellero.app.views.dialog.edittext;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EditTextDialogViewModel_Factory implements Factory<EditTextDialogViewModel> {
  private final MembersInjector<EditTextDialogViewModel> editTextDialogViewModelMembersInjector;

  public EditTextDialogViewModel_Factory(MembersInjector<EditTextDialogViewModel> editTextDialogViewModelMembersInjector) {
    this.editTextDialogViewModelMembersInjector = editTextDialogViewModelMembersInjector;
  }

  @Override
  public EditTextDialogViewModel get() {
    // A new object is made on every get() call, so two calls never return the same instance.
    return (EditTextDialogViewModel) MembersInjectors.injectMembers(editTextDialogViewModelMembersInjector, new EditTextDialogViewModel());
  }

  public static Factory<EditTextDialogViewModel> create(MembersInjector<EditTextDialogViewModel> editTextDialogViewModelMembersInjector) {
    return new EditTextDialogViewModel_Factory(editTextDialogViewModelMembersInjector);
  }
}
