/*
 * Stores the new state and publishes it to the matching sessions, unless utils.c_2.h returns true
 * for it and the stored state. In that case the result is null and nothing is published.
 * Completion still goes through StateTask.onResult, so the listener is told either way.
 */
package com.iab.omid.library.smartcliptv.walking.async;

import android.text.TextUtils;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public class UpdateStateTask extends SessionStateTask
{
  public UpdateStateTask(StateTask.StateProvider stateProvider, HashSet sessionIds, JSONObject state, long timestamp)
  {
    super(stateProvider, sessionIds, state, timestamp);
  }

  /**
   * Calls b on the state publisher of each session from the registry whose id is in sessionIds;
   * PublishStateTask calls a instead.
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
          adSession.getAdSessionStatePublisher().b(result, this.timestamp);
      }
    }
  }

  @Override
  protected String doInBackground(Object[] params)
  {
    // When utils.c_2.h returns true for state and the stored value, nothing is stored and null
    // is returned.
    if (com.iab.omid.library.smartcliptv.utils.c_2.h(this.state, this.stateProvider.getState()))
      return null;
    // Stores state before returning it, so the next task compares against this value.
    this.stateProvider.setState(this.state);
    return this.state.toString();
  }

  @Override
  protected void onResult(String result)
  {
    // The null from the skipped case stops here, but super.onResult still runs so the queue moves
    // on.
    if (!TextUtils.isEmpty(result))
      publishToSessions(result);
    super.onResult(result);
  }

  @Override
  protected void onPostExecute(Object result)
  {
    onResult((String)result);
  }
}
