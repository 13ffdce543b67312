package com.torvetia.app.sdk;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Timer that keeps at most one task per name in a. Registering a name again cancels the earlier
 * task.
 */
class l1 extends Timer
{
  private com.torvetia.app.sdk.a_2 b = null;
  private Map<String, a_2> a = null;

  public l1(com.torvetia.app.sdk.a_2 paramLogger)
  {
    this.b = paramLogger;
    this.a = new HashMap();
  }

  public boolean c(String paramString)
  {
    a_2 localNamedTask = (a_2)this.a.get(paramString);
    if (localNamedTask != null)
    {
      // Taking the task's lock makes cancel wait for a run() already in progress. Clearing the
      // flag first keeps a() from being called again.
      synchronized (localNamedTask.b)
      {
        localNamedTask.a = false;
        localNamedTask.cancel();
      }
      this.a.remove(paramString);
      // purge removes cancelled tasks from the timer queue. Returns false for an unknown name.
      super.purge();
      return true;
    }
    return false;
  }

  public a_2 a(String paramString)
  {
    return (a_2)this.a.get(paramString);
  }

  /**
   * Only sets the flag that lets run() call a(). It does not reschedule. Returns false for an
   * unknown name.
   */
  public boolean b(String paramString)
  {
    a_2 localNamedTask = (a_2)this.a.get(paramString);
    if (localNamedTask != null)
    {
      if (!localNamedTask.a)
        localNamedTask.a = true;
      return true;
    }
    return false;
  }

  abstract class a_2 extends TimerTask
  {
    private Object b = new Object();
    private boolean a = false;

    public a_2(String paramString, long paramLong)
    {
      a(paramString, paramLong, paramLong);
    }

    public a_2(String paramString, long paramLong1, long paramLong2)
    {
      a(paramString, paramLong1, paramLong2);
    }

    private void a(String paramString, long paramLong1, long paramLong2)
    {
      try
      {
        if ((paramString != null) && (!paramString.isEmpty()))
        {
          // A negative delay or a period that is not positive is rejected and logged. Note the
          // log gives the period first, then the delay.
          if ((paramLong1 >= 0L) && (paramLong2 > 0L))
          {
            // Cancels any task already under this name before this one takes its place.
            l1.this.c(paramString);
            l1.this.a.put(paramString, this);
            l1.this.schedule(this, paramLong1, paramLong2);
            return;
          }
          l1.this.b.a('E', "Cannot add task (%s). Period/Delay invalid. Period = %d Delay = %d", new Object[] { paramString, Long.valueOf(paramLong2), Long.valueOf(paramLong1) });
          return;
        }
        l1.this.b.a('E', "Cannot add task. Invalid name");
        return;
      }
      catch (Exception localException)
      {
        l1.this.b.a(localException, 'E', "Exception while initializing scheduler name(%s)", new Object[] { paramString });
      }
    }

    public abstract boolean a();

    @Override
    public void run()
    {
      synchronized (this.b)
      {
        // a() is called only while the flag is set. When a() returns false the flag is cleared
        // until b(name) sets it again.
        if ((this.a) && (!a()))
          this.a = false;
        return;
      }
    }
  }
}
