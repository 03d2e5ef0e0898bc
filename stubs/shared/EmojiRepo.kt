// Stand-in for emoji2's MetadataRepo (an invented name): the root of its emoji trie.
package shared

class EmojiRepo(val root: Any?)
