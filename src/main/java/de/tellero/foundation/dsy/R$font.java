/*
 * Holds identifiers of font resources: Caveat regular, Source Sans Pro in regular, semibold and
 * bold, and Source Serif Pro in regular and semibold.
 */
package de.tellero.foundation.dsy;

public abstract class R$font {
  public static int caveat_regular = 2131296256;

  public static int source_sans_pro = 2131296259;

  public static int source_sans_pro_bold = 2131296260;

  public static int source_sans_pro_semibold = 2131296261;

  public static int source_serif_pro = 2131296262;

  public static int source_serif_pro_semibold = 2131296263;
}
