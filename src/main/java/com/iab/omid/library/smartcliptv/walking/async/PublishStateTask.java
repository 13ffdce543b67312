package com.iab.omid.library.smartcliptv.walking.async;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public class PublishStateTask extends SessionStateTask
{
  public PublishStateTask(StateTask.StateProvider stateProvider, HashSet sessionIds, JSONObject state, long timestamp)
  {
    super(stateProvider, sessionIds, state, timestamp);
  }

  /**
   * Passes the result and timestamp to every session from c_2.c() whose id is in sessionIds. Does
   * nothing when c_2.c() returns null.
   */
  private void publishToSessions(String result)
  {
    com.iab.omid.library.smartcliptv.internal.c_2 registry = com.iab.omid.library.smartcliptv.internal.c_2.c();
    if (registry != null)
    {
      Iterator iterator = ((Collection)registry.b()).iterator();
      while (iterator.hasNext())
      {
        com.iab.omid.library.smartcliptv.adsession.a_2 adSession = (com.iab.omid.library.smartcliptv.adsession.a_2)iterator.next();
        if (this.sessionIds.contains(adSession.getAdSessionId()))
          adSession.getAdSessionStatePublisher().a(result, this.timestamp);
      }
    }
  }

  @Override
  protected String doInBackground(Object[] params)
  {
    // Always sends state, even if it is unchanged; UpdateStateTask skips that case.
    return this.state.toString();
  }

  @Override
  protected void onResult(String result)
  {
    // Sessions are updated before the listener is told, and the queue advances only after
    // delivery.
    publishToSessions(result);
    super.onResult(result);
  }

  @Override
  protected void onPostExecute(Object result)
  {
    onResult((String)result);
  }
}
