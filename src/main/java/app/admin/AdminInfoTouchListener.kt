/*
 * Writes a seekbar's current progress into a system value on every touch event delivered to the
 * view. Action 0 sets screen brightness from binding.m, and any other action sets the music stream
 * volume from binding.n. It returns false, so the seekbar still receives the touch and moves as
 * usual.
 */
package app.admin

import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import com.zallanex.jmb.admin.AdminInfoFragment
import com.zallanex.jmb.admin.AdminScreenActivity

class AdminInfoTouchListener(val fragment: AdminInfoFragment, val action: Int): View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (action) {
            0 -> {
                //this code will change the system setting (brightness)
                if (Settings.System.canWrite(fragment.requireContext())) {
                    Settings.System.putInt(
                        fragment.requireContext().contentResolver,
                        Settings.System.SCREEN_BRIGHTNESS,
                        fragment.binding!!.m.progress)

                    Settings.System.getInt(fragment.requireContext().contentResolver, Settings.System.SCREEN_BRIGHTNESS, -1)
                } else {
                    val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS).setData(
                        Uri.parse(
                            "package:" + (fragment.activity as AdminScreenActivity).packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    fragment.startActivity(intent)
                }
            }
            else -> {
                // Flags 0 changes the volume without showing the system volume UI.
                fragment.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, fragment.binding!!.n.progress, 0)
            }
        }

        return false
    }
}
