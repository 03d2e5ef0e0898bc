// Stand-in for emoji2's EmojiProcessor.ProcessorSm (an invented name): its match state. The presentation test is
// library-internal; no single code point counts as an emoji presentation here.
package emoji;

public class ProcessorStateMachine {
    public final TrieNode root;
    public TrieNode currentNode;
    public TrieNode flushNode;
    public int state = 1;
    public int currentDepth;
    public int lastCodepoint;

    public ProcessorStateMachine(TrieNode root, boolean useEmojiAsDefaultStyle, int[] emojiAsDefaultStyleExceptions) {
        this.root = root;
        this.currentNode = root;
    }

    public void reset() {
        state = 1;
        currentNode = root;
        currentDepth = 0;
    }

    public boolean isEmojiPresentation() {
        return false;
    }
}
