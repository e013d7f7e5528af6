// Stand-in for the readable name of a listener the merged ObjectCallbackAdapter implements; it
// overrides none of its calls (not app.tasks.TaskListener, DownloadDataCallback's download job).
package app.callback;

public interface TaskListener {
}
