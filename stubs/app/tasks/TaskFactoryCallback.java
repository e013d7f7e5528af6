// Stands for the minified name of media3's audio-capabilities check of its default track selector (a player-engine internal; plain stand-in).
package app.tasks;

public final class TaskFactoryCallback {
    public TaskFactoryCallback(TaskFactory factory) {
    }
}
