package kiosk

import android.content.Intent
import android.os.Bundle
import com.zallanex.jmb.MainActivity
import com.zallanex.jmb.admin.AdminScreenActivity
import com.zallanex.jmb.language.LangBaseActivity

/**
 * A visitor's session on a kiosk device, started by the admin's language choice: opens the main
 * screen; when the device goes back on power, hands over to the admin screen, which wipes the
 * visitor's state and sends the device to sleep.
 */
class KioskActivity : LangBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, MainActivity::class.java))
    }

    override fun onStop2() {
        super.onStop2()
        startActivity(Intent(this, AdminScreenActivity::class.java).putExtra("turnOffScreen", true))
    }
}
