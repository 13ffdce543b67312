package de.zendenia.tellero.app.screen.search.tags.top;

import androidx.lifecycle.ViewModel;

/**
 * Groups two holders that cannot be instantiated: BindsModule exposes TopSearchTagsViewModel as a
 * ViewModel through an abstract binds method, and KeyModule supplies the constant true.
 */
public final class TopSearchTagsViewModel_HiltModules {
  private TopSearchTagsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TopSearchTagsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
