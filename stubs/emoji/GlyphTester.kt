// Stand-in for emoji2's EmojiCompat.GlyphChecker (an invented name): a marker type only.
package emoji

interface GlyphTester
