/*
 * Holds one application-wide JobManager from the priority job queue library and lets callers add
 * jobs to it. AndroidAnnotations injects the root context and then calls init, which builds the
 * JobManager, so addJob works only after that injection step. The manager's log output is routed
 * through the app's Logging class under the tag "JOBS".
 */
package de.zendenia.tellero.schedule;

import android.content.Context;

import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.config.Configuration;
import com.path.android.jobqueue.log.CustomLogger;

import de.zendenia.tellero.log.Logging;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

/**
 * Service class for handling jobs and tasks in background
 */
@EBean(scope = EBean.Scope.Singleton)
public class SchedulerService {

    /**
     * Filled in before init runs; configureJobManager needs it for both the Configuration builder
     * and the JobManager.
     */
    @RootContext
    Context context;

    /**
     * Null until init has run; addJob would then throw a NullPointerException.
     */
    private JobManager jobManager;

    @AfterInject
    public void init()
    {
        configureJobManager();
    }

    /**
     * Returns the id that JobManager.addJob assigns to the queued job.
     */
    public long addJob(Job job){
        return jobManager.addJob(job);
    }

    /**
     * Configures the {@link JobManager}.
     */
    private void configureJobManager() {
        // Only the logger is customised; all other settings keep the builder's defaults.
        Configuration configuration = new Configuration.Builder(context)
                .customLogger(new CustomLogger() {
                    private static final String TAG = "JOBS";
                    @Override
                    public boolean isDebugEnabled() {
                        // Returning true means debug messages are always formatted and logged.
                        return true;
                    }

                    @Override
                    public void d(String text, Object... args) {
                        // The message is built with String.format, so text must be a valid format
                        // string for args.
                        Logging.d(TAG, String.format(text, args));
                    }

                    @Override
                    public void e(Throwable t, String text, Object... args) {
                        Logging.e(TAG, String.format(text, args), t);
                    }

                    @Override
                    public void e(String text, Object... args) {
                        Logging.e(TAG, String.format(text, args));
                    }
                })
                .build();
        // Built once per SchedulerService instance; with the singleton scope all callers share
        // this manager.
        jobManager = new JobManager(context, configuration);
    }
}
