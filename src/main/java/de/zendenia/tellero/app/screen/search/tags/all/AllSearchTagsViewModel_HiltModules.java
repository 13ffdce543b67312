package de.zendenia.tellero.app.screen.search.tags.all;

import androidx.lifecycle.ViewModel;

/**
 * Groups two holders that cannot be instantiated: BindsModule exposes AllSearchTagsViewModel as a
 * ViewModel through an abstract binds method, and KeyModule supplies the constant true.
 */
public final class AllSearchTagsViewModel_HiltModules {
  private AllSearchTagsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AllSearchTagsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
