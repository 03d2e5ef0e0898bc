// Stand-in for media3's MediaLoadData.
package source

open class LoadData
