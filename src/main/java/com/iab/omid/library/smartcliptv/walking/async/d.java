package com.iab.omid.library.smartcliptv.walking.async;

public class d extends b_2
{
  public d(b_2.b_3 paramDataSource)
  {
    super(paramDataSource);
  }

  @Override
  protected String doInBackground(Object[] paramArrayOfObject)
  {
    // Passes null to the data source. The result is always null.
    this.b.a(null);
    return null;
  }
}
