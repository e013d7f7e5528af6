/*
 * Callback interface with two methods, both taking the same z_2 fragment type.
 */
package androidapi.compat;

import androidx.fragment.app.z_2;

public interface FragmentStateListener {
    void onFragmentStarted(z_2 fragment);

    void onFragmentStopped(z_2 fragment);
}
