package com.iab.omid.library.smartcliptv.walking.async;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

/**
 * Background task that reports its end to at most one listener. Subclasses read and write through
 * the data source b.
 */
public abstract class b_2 extends AsyncTask
{
  private a_2 a;

  protected final b_3 b;

  public b_2(b_3 paramDataSource)
  {
    this.b = paramDataSource;
  }

  public void a(a_2 paramTaskListener)
  {
    this.a = paramTaskListener;
  }

  /**
   * Runs on the UI thread via onPostExecute. The result is ignored here; only the listener, if
   * set, is told.
   */
  protected void a(String paramString)
  {
    a_2 localTaskListener = this.a;
    if (localTaskListener != null)
      localTaskListener.a(this);
  }

  public void a(ThreadPoolExecutor paramThreadPoolExecutor)
  {
    executeOnExecutor(paramThreadPoolExecutor, new Object[0]);
  }

  @Override
  protected void onPostExecute(Object paramObject)
  {
    a((String)paramObject);
  }

  public static abstract interface b_3
  {
    public abstract JSONObject a();

    public abstract void a(JSONObject paramJSONObject);
  }

  public static abstract interface a_2
  {
    public abstract void a(b_2 paramTask);
  }
}
