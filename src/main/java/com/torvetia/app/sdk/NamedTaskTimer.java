package com.torvetia.app.sdk;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Timer that keeps at most one task per name in tasks. Registering a name again cancels the
 * earlier task.
 */
class NamedTaskTimer extends Timer
{
  private com.torvetia.app.sdk.a_2 logger = null;
  private Map<String, NamedTask> tasks = null;

  public NamedTaskTimer(com.torvetia.app.sdk.a_2 logger)
  {
    this.logger = logger;
    this.tasks = new HashMap();
  }

  public boolean cancelTask(String name)
  {
    NamedTask task = this.tasks.get(name);
    if (task != null)
    {
      // Taking the task's lock makes cancel wait for a run() already in progress. Clearing the
      // flag first keeps execute() from being called again.
      synchronized (task.lock)
      {
        task.enabled = false;
        task.cancel();
      }
      this.tasks.remove(name);
      // purge removes cancelled tasks from the timer queue. Returns false for an unknown name.
      super.purge();
      return true;
    }
    return false;
  }

  public NamedTask getTask(String name)
  {
    return this.tasks.get(name);
  }

  /**
   * Only sets the flag that lets run() call execute(). It does not reschedule. Returns false for
   * an unknown name.
   */
  public boolean enableTask(String name)
  {
    NamedTask task = this.tasks.get(name);
    if (task != null)
    {
      if (!task.enabled)
        task.enabled = true;
      return true;
    }
    return false;
  }

  abstract class NamedTask extends TimerTask
  {
    private Object lock = new Object();
    private boolean enabled = false;

    public NamedTask(String name, long period)
    {
      register(name, period, period);
    }

    public NamedTask(String name, long delay, long period)
    {
      register(name, delay, period);
    }

    private void register(String name, long delay, long period)
    {
      try
      {
        if ((name != null) && (!name.isEmpty()))
        {
          // A negative delay or a period that is not positive is rejected and logged. Note the
          // log gives the period first, then the delay.
          if ((delay >= 0L) && (period > 0L))
          {
            // Cancels any task already under this name before this one takes its place.
            NamedTaskTimer.this.cancelTask(name);
            NamedTaskTimer.this.tasks.put(name, this);
            NamedTaskTimer.this.schedule(this, delay, period);
            return;
          }
          NamedTaskTimer.this.logger.a('E', "Cannot add task (%s). Period/Delay invalid. Period = %d Delay = %d", new Object[] { name, Long.valueOf(period), Long.valueOf(delay) });
          return;
        }
        NamedTaskTimer.this.logger.a('E', "Cannot add task. Invalid name");
        return;
      }
      catch (Exception e)
      {
        NamedTaskTimer.this.logger.a(e, 'E', "Exception while initializing scheduler name(%s)", new Object[] { name });
      }
    }

    public abstract boolean execute();

    @Override
    public void run()
    {
      synchronized (this.lock)
      {
        // execute() is called only while the flag is set. When execute() returns false the flag
        // is cleared until enableTask(name) sets it again.
        if ((this.enabled) && (!execute()))
          this.enabled = false;
        return;
      }
    }
  }
}
