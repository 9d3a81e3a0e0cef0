/*
 * Builds and submits the job that runs AdJobService once any network connection is available.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.services;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

public class ServiceManager {

  //The methods below are to perform some operations in background
  public static void scheduleJobService(Context context) {

    JobScheduler jobScheduler =  (JobScheduler)context.getSystemService(Context.JOB_SCHEDULER_SERVICE);

    ComponentName componentName = new ComponentName(context, AdJobService.class);
    // Job id 1 names this job, so scheduling again with the same id replaces the pending one; any
    // retry the job asks for backs off linearly from 6000 ms.
    JobInfo jobInfo = new JobInfo.Builder(1,componentName)
        .setBackoffCriteria(6000L, JobInfo.BACKOFF_POLICY_LINEAR)
        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).build();

    // getSystemService can return null, and then nothing is scheduled.
    if (jobScheduler != null) {
      jobScheduler.schedule(jobInfo);
    }
  }
}
