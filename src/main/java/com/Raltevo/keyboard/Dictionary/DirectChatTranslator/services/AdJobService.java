/*
 * Runs as a scheduled background job that asks the data repository to fetch ads, handing it a new
 * DataHandler to receive the result.
 */
package com.Raltevo.keyboard.Dictionary.DirectChatTranslator.services;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.listeners.DataHandler;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.repository.DataRepository;
import com.Raltevo.keyboard.Dictionary.DirectChatTranslator.utils.Logger;

public class AdJobService extends JobService {

  public static final String TAG = "AdJobService";

  @Override public boolean onStartJob(JobParameters params) {
    Logger.logRed(TAG, "OnStart Job");
    DataRepository.getInstance().getAdsFromFirestore(new DataHandler());
    // Returning false tells the scheduler that no work is still running, so the fetch is not
    // tracked as part of the job.
    return false;
  }

  @Override public boolean onStopJob(JobParameters params) {
    // False means a stopped job is not rescheduled.
    return false;
  }
}
