/*
 * Runs state tasks one at a time, in the order they were enqueued. The queue sets itself as each
 * task's listener, so a finished task starts the next one. The executor has a single thread, so
 * tasks never overlap.
 */
package com.iab.omid.library.smartcliptv.walking.async;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class StateTaskQueue
  implements StateTask.TaskListener
{
  private final ArrayDeque<StateTask> pendingTasks = new ArrayDeque();
  private StateTask currentTask = null;
  private final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue();
  private final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, this.workQueue);

  private void startNext()
  {
    this.currentTask = this.pendingTasks.poll();
    if (this.currentTask != null)
      this.currentTask.start(this.executor);
  }

  public void enqueue(StateTask task)
  {
    task.setListener(this);
    this.pendingTasks.add(task);
    // A task starts here only when none is running; otherwise it waits until onTaskCompleted polls
    // it.
    if (this.currentTask == null)
      startNext();
  }

  @Override
  public void onTaskCompleted(StateTask task)
  {
    // Clearing currentTask lets the next queued task start. With an empty queue, currentTask
    // stays null until enqueue() is called again.
    this.currentTask = null;
    startNext();
  }
}
