/*
 * Constant ids that the bindings compare against, such as viewModel in setVariable and _all in
 * onFieldChange of the dialog binding.
 */
package de.zendenia;

/** Ids of the bindable properties and layout variables of this module's bindings. */
public class BR {
  /**
   * _all marks a change of every property of an observable at once; the dialog binding reacts only
   * to this id.
   */
  public static final int _all = 0;

  public static final int availablePackage = 1;

  public static final int categories = 2;

  public static final int displayModel = 4;

  public static final int emptyStateDisplayModel = 5;

  public static final int isLoading = 8;

  public static final int isNormal = 9;

  public static final int isPfiffig = 10;

  public static final int isSimpel = 11;

  public static final int itemModel = 12;

  public static final int note = 13;

  public static final int selectedMinimumRating = 14;

  public static final int showUpcomingFeatureInformation = 15;

  public static final int userVote = 18;

  /**
   * The dialog binding's setVariable matches the literal 19 against this id.
   */
  public static final int viewModel = 19;

  public static final int voteDescription = 21;

  public static final int votingEnabled = 22;

  public static final int withTopMargin = 23;
}
