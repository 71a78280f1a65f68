package locale

import android.content.Context
import android.content.res.Configuration
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.util.Locale

/**
 * The base context every activity gets in attachBaseContext: the app's locale (Persian, right to
 * left) on its configuration, wrapped by ViewPump so that the default font of App.onCreate applies.
 */
class LocaleWrapper {

    companion object {
        @JvmStatic
        fun wrap(context: Context): Context {
            val locale = Locale("fa")
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)
            return ViewPumpContextWrapper.wrap(context.createConfigurationContext(configuration))
        }
    }
}
