// Stand-in for emoji2's MetadataRepo.Node (an invented name): its children by code point and its emoji, if any.
package emoji;

import android.util.SparseArray;

public class TrieNode {
    public SparseArray<TrieNode> children;
    public EmojiInfo data;
}
