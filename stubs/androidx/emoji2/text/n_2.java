// Stand-in for the minified name of emoji2's EmojiCompat.MetadataRepoLoaderCallback; hands on to the real callback.
package androidx.emoji2.text;

import app.monitor.EmojiFontMetadata;

public class n_2 {
    public final EmojiCompat.MetadataRepoLoaderCallback callback;

    public n_2(EmojiCompat.MetadataRepoLoaderCallback callback) {
        this.callback = callback;
    }

    /** onFailed */
    public void a(Throwable throwable) {
        callback.onFailed(throwable);
    }

    /** onLoaded */
    public void b(EmojiFontMetadata metadata) {
        callback.onLoaded(metadata.repo);
    }
}
