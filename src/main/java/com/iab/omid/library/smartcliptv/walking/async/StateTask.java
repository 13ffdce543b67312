/*
 * Runs work on an executor through AsyncTask and hands the result string to onResult, which
 * subclasses extend and which then tells the single listener the task is done. The listener is how
 * a queue learns to start its next task, so overriding onResult without calling super stalls it.
 */
package com.iab.omid.library.smartcliptv.walking.async;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

/**
 * Background task that reports its end to at most one listener. Subclasses read and write through
 * stateProvider.
 */
public abstract class StateTask extends AsyncTask
{
  private TaskListener listener;

  protected final StateProvider stateProvider;

  public StateTask(StateProvider stateProvider)
  {
    this.stateProvider = stateProvider;
  }

  public void setListener(TaskListener listener)
  {
    this.listener = listener;
  }

  protected void onResult(String result)
  {
    TaskListener listener = this.listener;
    if (listener != null)
      listener.onTaskCompleted(this);
  }

  /**
   * No arguments are passed; subclasses read their inputs from their own fields.
   */
  public void start(ThreadPoolExecutor executor)
  {
    executeOnExecutor(executor, new Object[0]);
  }

  @Override
  protected void onPostExecute(Object result)
  {
    onResult((String)result);
  }

  public static abstract interface StateProvider
  {
    public abstract JSONObject getState();

    public abstract void setState(JSONObject state);
  }

  public static abstract interface TaskListener
  {
    public abstract void onTaskCompleted(StateTask task);
  }
}
