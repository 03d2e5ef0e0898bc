// Stand-in for a media3 EventDispatcher payload (an invented name): a marker type only.
package media

interface EventPayload
