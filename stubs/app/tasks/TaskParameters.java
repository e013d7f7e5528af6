// Stands for the minified name of media3's default track selector's parameters (a player-engine internal; plain stand-in).
package app.tasks;

public class TaskParameters {
}
