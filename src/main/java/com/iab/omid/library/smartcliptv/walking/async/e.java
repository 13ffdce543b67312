package com.iab.omid.library.smartcliptv.walking.async;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public class e extends com.iab.omid.library.smartcliptv.walking.async.a_2
{
  public e(b_2.b_3 paramDataSource, HashSet paramHashSet, JSONObject paramJSONObject, long paramLong)
  {
    super(paramDataSource, paramHashSet, paramJSONObject, paramLong);
  }

  /**
   * Passes the result and timestamp e to every session from c_2.c() whose id is in c. Does nothing
   * when c_2.c() returns null.
   */
  private void b(String paramString)
  {
    com.iab.omid.library.smartcliptv.internal.c_2 localRegistry = com.iab.omid.library.smartcliptv.internal.c_2.c();
    if (localRegistry != null)
    {
      Iterator localIterator = ((Collection)localRegistry.b()).iterator();
      while (localIterator.hasNext())
      {
        com.iab.omid.library.smartcliptv.adsession.a_2 localAdSession = (com.iab.omid.library.smartcliptv.adsession.a_2)localIterator.next();
        if (this.c.contains(localAdSession.getAdSessionId()))
          localAdSession.getAdSessionStatePublisher().a(paramString, this.e);
      }
    }
  }

  @Override
  protected String doInBackground(Object[] paramArrayOfObject)
  {
    // Always sends d, even if it is unchanged; f skips that case.
    return this.d.toString();
  }

  @Override
  protected void a(String paramString)
  {
    // Sessions are updated before the listener is told, and the queue advances only after
    // delivery.
    b(paramString);
    super.a(paramString);
  }

  @Override
  protected void onPostExecute(Object paramObject)
  {
    a((String)paramObject);
  }
}
