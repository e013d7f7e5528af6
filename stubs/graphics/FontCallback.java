// Stand-in for a readable name of androidx.core's FontsContractCompat.FontRequestCallback.
package graphics;

import androidx.core.provider.FontsContractCompat;

public abstract class FontCallback extends FontsContractCompat.FontRequestCallback {
}
