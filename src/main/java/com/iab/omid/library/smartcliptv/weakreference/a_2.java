package com.iab.omid.library.smartcliptv.weakreference;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Holds the View weakly, so this reference alone does not keep it from being collected.
 */
public class a_2 extends WeakReference<View>
{
  public a_2(View paramView)
  {
    super(paramView);
  }
}
