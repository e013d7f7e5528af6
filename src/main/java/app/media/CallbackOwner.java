package app.media;

/**
 * The owner a CallbackTask is made for; the task keeps only its callback.
 */
public interface CallbackOwner {
}
