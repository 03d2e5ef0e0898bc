// Stand-in for media3's Player.Commands (an invented name): a marker type only.
package player

class PlayerCommands
