/*
 * Weak reference to a View that does not block its garbage collection.
 */
package com.iab.omid.library.smartcliptv.weakreference;

import android.view.View;

import java.lang.ref.WeakReference;

public class ViewReference extends WeakReference<View>
{
  public ViewReference(View view)
  {
    super(view);
  }
}
