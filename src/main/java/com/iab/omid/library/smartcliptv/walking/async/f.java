package com.iab.omid.library.smartcliptv.walking.async;

import android.text.TextUtils;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public class f extends com.iab.omid.library.smartcliptv.walking.async.a_2
{
  public f(b_2.b_3 paramDataSource, HashSet paramHashSet, JSONObject paramJSONObject, long paramLong)
  {
    super(paramDataSource, paramHashSet, paramJSONObject, paramLong);
  }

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
          localAdSession.getAdSessionStatePublisher().b(paramString, this.e);
      }
    }
  }

  @Override
  protected String doInBackground(Object[] paramArrayOfObject)
  {
    // When utils.c_2.h returns true for d and the stored value, nothing is stored and null is
    // returned.
    if (com.iab.omid.library.smartcliptv.utils.c_2.h(this.d, this.b.a()))
      return null;
    // Stores d before returning it, so the next task compares against this value.
    this.b.a(this.d);
    return this.d.toString();
  }

  @Override
  protected void a(String paramString)
  {
    // TextUtils.isEmpty treats null and "" alike, so a skipped update publishes nothing. The
    // listener is still told so the queue moves on.
    if (!TextUtils.isEmpty(paramString))
      b(paramString);
    super.a(paramString);
  }

  @Override
  protected void onPostExecute(Object paramObject)
  {
    a((String)paramObject);
  }
}
