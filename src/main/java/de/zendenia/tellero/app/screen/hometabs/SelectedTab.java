/*
 * Immutable pair of a tab position and the interaction mode that selected it; the mode may be
 * null, as in HomeTabsViewModel's initial value at position 0.
 */
package de.zendenia.tellero.app.screen.hometabs;

public class SelectedTab {

  private final int pos;
  private final TabsInteractionListener.InteractionMode mode;

  public SelectedTab(final int pos, final TabsInteractionListener.InteractionMode mode) {
    this.pos = pos;
    this.mode = mode;
  }

  public int getPos() {
    return pos;
  }

  public TabsInteractionListener.InteractionMode getMode() {
    return mode;
  }

  @Override
  public String toString() {
    return "SelectedTab{" +
        "pos=" + pos +
        ", mode=" + mode +
        '}';
  }
}
