/*
 * Shows a splash layout, then opens the gallery screen after three seconds counted only while the
 * activity is in the foreground. A background thread sleeps in 100 ms steps and keeps its own
 * count, and the lifecycle callbacks steer it through two shared flags.
 */
package com.solsalix.face;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.imadpush.ad.poster.AppPosterManager;

public class SplashScreenActivity extends Activity {
    
    
    long m_dwSplashTime = 3000;
    /**
     * Volatile because these flags are written on the UI thread and read by the timer thread.
     */
    volatile boolean m_bPaused = false;
    volatile boolean m_bSplashActive = true;
    Intent intent;
    int timerStarted=0;
    
    @Override
    
    public void onCreate (Bundle icicle) {
      super.onCreate(icicle);
      setContentView(R.layout.splash);
      intent = new Intent(getApplicationContext(), GalleryActivity.class);
      final Thread splashTimer = new Thread() {
        public void run() {
          timerStarted = 1;
          try {
            // Only unpaused ticks count: 30 unpaused ticks reach 3000 ms, so a 2 s pause stretches
            // the wait to about 5 s.
            long ms = 0;
            // count only the time spent while the activity is not paused
            while(m_bSplashActive && ms < m_dwSplashTime) {
              sleep(100);
              if(!m_bPaused)
              ms+=100;
            }
            if(m_bSplashActive)
            startActivity(intent);
          } catch(Exception e){
            Log.e("Splash", e.toString());
          } finally {
            // Runs on every exit, including an interrupt or an early stop, so the splash never
            // stays on screen after the timer ends.
            finish();
          }
        }
      };
       if(timerStarted == 0)
      splashTimer.start();
      
      
      new AppPosterManager(
              SplashScreenActivity.this,  //Activity Instance
              true);
      
    }

    @Override
    protected void onPause() {
      super.onPause();
      m_bPaused = true;
    }

    @Override
    protected void onResume() {
      super.onResume();
      m_bPaused = false;
    }

    @Override
    protected void onDestroy() {
      super.onDestroy();
      // Ends the timer thread; a closed splash opens no gallery.
      m_bSplashActive = false;
    }

  }
