// Stand-in for emoji2's metadata loader callback (EmojiCompat.MetadataRepoLoaderCallback) under an
// invented name: told when the background font load fails.
package callbacks;

public interface FloatRounder {
    void onFailure(Throwable error);
}
