/*
 * Base for tasks that carry one state object and its timestamp to a fixed set of session ids.
 */
package com.iab.omid.library.smartcliptv.walking.async;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class SessionStateTask extends StateTask
{
  protected final HashSet sessionIds;
  protected final JSONObject state;
  protected final long timestamp;

  public SessionStateTask(StateTask.StateProvider stateProvider, HashSet sessionIds, JSONObject state, long timestamp)
  {
    super(stateProvider);
    // Copied, so later edits to the caller's set leave this task's targets unchanged.
    this.sessionIds = new HashSet(sessionIds);
    this.state = state;
    this.timestamp = timestamp;
  }
}
