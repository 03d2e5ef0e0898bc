// Stand-in for Glide's Options (an invented name): a marker type only.
package encoding

class EncodingOptions
