package com.iab.omid.library.smartcliptv.walking.async;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class c_2
  implements b_2.a_2
{
  private final ArrayDeque<b_2> c = new ArrayDeque();
  private b_2 d = null;
  private final BlockingQueue<Runnable> a = new LinkedBlockingQueue();
  /**
   * One worker thread, so queued tasks run one after another in the order they were added.
   */
  private final ThreadPoolExecutor b = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, this.a);

  private void a()
  {
    this.d = ((b_2)this.c.poll());
    if (this.d != null)
      this.d.a(this.b);
  }

  /**
   * The listener is set before queuing, so this queue always hears when the task ends. A task
   * starts at once only when nothing is running.
   */
  public void b(b_2 paramTask)
  {
    paramTask.a(this);
    this.c.add(paramTask);
    if (this.d == null)
      a();
  }

  @Override
  public void a(b_2 paramTask)
  {
    // Clearing d lets the next queued task start. With an empty queue, d stays null until b() is
    // called again.
    this.d = null;
    a();
  }
}
