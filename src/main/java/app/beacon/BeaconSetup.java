/*
 * Configuration subclass whose constructor takes a creator and two millisecond intervals but keeps
 * none of them.
 */
package app.beacon;

import app.config.BaseConfiguration;
import app.factory.ConfigurationCreator;

public final class BeaconSetup extends BaseConfiguration {

    public BeaconSetup(ConfigurationCreator configurationCreator, int actionsCallbackFrequencyInMillis, int monitoringIntervalMillisOtherBeacons) {

    }
}
