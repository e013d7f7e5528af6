// Beacon SDK stand-in: what a monitor manager is built from (its settings, the scan start and stop
// tasks, the force-scan scheduler); the default holds none.
package config;

public final class MonitorArgs {
    public Object settings;
    public Object startTask;
    public Object stopTask;
    public Object scanner;
}
