// Stand-in for a media3 source part (an invented name): a marker type only.
package source

interface SourceComponent
