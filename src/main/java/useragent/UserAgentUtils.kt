package useragent

import android.content.Context
import androidx.media3.common.util.Util
import com.zallanex.jmb.R

/** The user agent the video layer sends with its media requests. */
object UserAgentUtils {
    fun userAgent(context: Context): String =
        Util.getUserAgent(context, context.getString(R.string.app_name))
}
