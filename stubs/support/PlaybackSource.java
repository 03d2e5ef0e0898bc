// Stand-in for the source a media3 standalone clock was built from (its second constructor's
// argument); no member is read.
package support;

public class PlaybackSource {}
