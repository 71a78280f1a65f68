/*
 * Base for the app's activities that fixes the font scale, registers itself as App.currentActivity
 * and applies the saved theme; onResume makes a returning activity current again.
 */
package com.norvara.config

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.helper.ActivityHelper
import logging.Logger

open class BaseActivity : AppCompatActivity() {

    /**
     * Setting fontScale to 1 and scaledDensity to density makes sp sizes render like dp regardless
     * of the system text size; this runs before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val configuration = resources.configuration
        configuration.fontScale = 1f

        val metrics: DisplayMetrics = resources.displayMetrics
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        metrics.scaledDensity = configuration.fontScale * metrics.density
        baseContext.resources.updateConfiguration(configuration, metrics)

        super.onCreate(savedInstanceState)
        App.currentActivity = this
        if (App.activityHelper == null) {
            App.activityHelper = ActivityHelper()
        }
        Logger.log("Start Activity : " + javaClass.simpleName)
        // Matching is exact: only light and Dark select a style, and any other saved value keeps
        // the existing theme.
        if (App.themes == "light") {
            App.AppHelpers.getCurrentActivity().setTheme(App.AppHelpers.getAppContext().resources.getIdentifier("AppTheme.Light", "style", App.AppHelpers.getAppContext().packageName))
        } else if (App.themes == "Dark") {
            App.AppHelpers.getCurrentActivity().setTheme(App.AppHelpers.getAppContext().resources.getIdentifier("AppTheme.Dark", "style", App.AppHelpers.getAppContext().packageName))
        }
    }

    /**
     * Activity's two-argument onCreate delegates to the one-argument version, so the setup above
     * also runs; final stops subclasses from replacing it.
     */
    final override fun onCreate(pSavedInstanceState: Bundle?, pPersistentState: PersistableBundle?) {
        super.onCreate(pSavedInstanceState, pPersistentState)
        if (App.activityHelper == null) {
            App.activityHelper = ActivityHelper()
        }
    }

    override fun onResume() {
        super.onResume()
        val state = App.appState
        App.currentActivity = this
    }

    fun openActivity(activity: BaseActivity) {
        val myIntent = Intent(this, activity.javaClass)
        startActivity(myIntent)
    }

    fun createIntent(activity: AppCompatActivity): Intent {
        return Intent(this, activity.javaClass)
    }

}
