// Stand-in for media3's DataReader (an invented name): a marker type only.
package datasource

interface DataReader
